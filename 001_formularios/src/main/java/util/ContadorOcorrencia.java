/*
 * A running integer total that starts at zero and grows by one or by a given amount, paired with
 * the name of the object it counts.
 */
package util;

class ContadorOcorrencia {
  
  private int cont = 0;
  private String nomeObj = null;
  
  public ContadorOcorrencia(){
    //vazio
  }
  
  public void incrementa(){
    this.cont++;
  }
  
  public void incrementa(int valor){
    this.cont = this.cont + valor;
  }
  
  public int getTotal(){
    return this.cont;
  }
  
  public void setNomeObj(String nome){
    this.nomeObj = nome;
  }
  
  public String getNomeObjeto(){
    return this.nomeObj;
  }
}

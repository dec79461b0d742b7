/*
 * Test command decoder whose constructor builds a FormTeste bound to itself, records the form's
 * class name and registers it with addFormulario. Its main area is an AreaTeste, and the list,
 * inclusion, alteration, default-form and command-name hooks return null or false or do nothing,
 * so only the form and area wiring has effect.
 */
package teste;

import formularios.Area;
import formularios.CampoDeFormulario;
import formularios.DecodificadorComandos;
import formularios.ObjetoItemLista;

public class DecTeste extends DecodificadorComandos {

  private Area area = new AreaTeste();

  private CampoDeFormulario campoTeste = new CampoDeFormulario(false,1);
  
  private CampoDeFormulario campoTeste2 = new CampoDeFormulario(false,5);

  public DecTeste() {
    FormTeste formTeste = new FormTeste(this);
    formTeste.setClassName(FormTeste.class.getName());
    addFormulario(formTeste);
  }

  public boolean criarNovoObjeto() {
    return false;
  }

  public ObjetoItemLista[] getListaObjetos() {
    return null;
  }

  public Object getObjetoDadosInclusao() {
    return null;
  }

  public void setObjetoAlteracao(ObjetoItemLista objetoItemLista) {
  }


  /**
   * Returns fixed text holding an input tag whose idArea attribute is areaTeste.
   */
  public String getHTMLImagem() {
    return "  Teste de imagem HTML <input idArea='areaTeste' > " + " fim do espaço. ";
  }

  public static void main(String[] args) {
    new DecTeste();
  }

  public CampoDeFormulario getCampoTeste() {
    return campoTeste;
  }

  public Area getAreaPrincipal() {
    return this.area;
  }

  public String getFormularioDefault() {
    return null;
  }

  public String getNomeComando() {
    return null;
  }

  public CampoDeFormulario getCampoTeste2() {
    return campoTeste2;
  }

}

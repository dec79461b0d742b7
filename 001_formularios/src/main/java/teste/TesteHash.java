/*
 * Stores an instance under key "1" in a HashTableControlavel, then removes it through the
 * instance's own store before printing the table size.
 */
package teste;

import util.ArmazemObjetos;
import util.HashTableControlavel;
import util.ObjetoArmazenavel;

public class TesteHash implements ObjetoArmazenavel {
  
  public String getIdentidadeObjetoArmazem() {
    return null;
  }

  private ArmazemObjetos armazemObjetos = null;

  public static void main(String[] args) {
    HashTableControlavel hashTableControlavel = new HashTableControlavel("XXX", 120, 20);
    TesteHash testeHash = new TesteHash();
    hashTableControlavel.put("1",testeHash);
    testeHash.r();
    System.out.println(hashTableControlavel.size());
  }

  public void informaExclusao() {
    r();
  }

  public void setArmazemObjetos(ArmazemObjetos armazemObjetos) {
    this.armazemObjetos = armazemObjetos;
  }

  /**
   * Needs setArmazemObjetos to have run first, since the field starts as null.
   */
  public void r() {
    armazemObjetos.remove("1");
  }
}

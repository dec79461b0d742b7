/*
 * Abstract table built with the no-argument Tabela constructor that reports null as its column
 * array.
 */
package tabelas;


public abstract class Visao extends Tabela {

  public Visao() {
    super();
  }

  public Coluna[] getColunas() {
    return null;
  }

}

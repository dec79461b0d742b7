/*
 * Test table TABELA_B sharing TabelaTeste's database, with two key columns, one attribute and a
 * relation to TabelaC that TabelaA chains into relacionamento_AB. As in TabelaA, the instance is
 * created before the columns so each column receives a non-null table.
 */
package teste;

import tabelas.Coluna;
import tabelas.ColunaInteiros;
import tabelas.Registro;
import tabelas.Relacionamento;
import tabelas.Tabela;
import tabelas.TabelaTeste;
import tabelas.UsuarioDB;

class TabelaB extends Tabela {
  private static String nome = "TABELA_B";

  private static TabelaB instancia = new TabelaB();

  public static TabelaB getInstancia() {
    return instancia;
  }
  
  public static final ColunaInteiros colunaChave = new ColunaInteiros("CH_BBBB", instancia, true);

  public static final ColunaInteiros colunaChave2 = new ColunaInteiros("CH_BB22", instancia, true);

  public static final ColunaInteiros colunaAtributo = new ColunaInteiros("B_2", instancia, false);


  public static final Relacionamento relacionamento_BC = new Relacionamento("BC", instancia, TabelaC.getInstancia());


  private static Coluna[] colunas = {
    colunaChave, colunaChave2,
    colunaAtributo
  };


  public TabelaB() {
    super(TabelaTeste.getInstancia().getBancoDeDados(), nome);
  }

  public Coluna[] getColunas() {
    return colunas;
  }

  protected UsuarioDB getUsuarioDB() {
    return new UsuarioDB("sa", "");
  }

  public Registro getRegistroVazio() {
    return new Registro(this);
  }

  /**
   * Returns an array of the requested length with every slot null, for the caller to fill.
   */
  public Registro[] getRegistrosVazios(int numeroRegistros) {
    return new Registro[numeroRegistros];
  }

}

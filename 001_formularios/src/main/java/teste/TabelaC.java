/*
 * Test table TABELA_C sharing TabelaTeste's database, holding only key columns, and the target of
 * both TabelaA's and TabelaB's relations.
 */
package teste;

import tabelas.Coluna;
import tabelas.ColunaInteiros;
import tabelas.Registro;
import tabelas.Tabela;
import tabelas.TabelaTeste;
import tabelas.UsuarioDB;

class TabelaC extends Tabela {
  private static String nome = "TABELA_C";

  /**
   * Declared before the columns so each of them receives this instance during class
   * initialization.
   */
  private static TabelaC instancia = new TabelaC();

  public static TabelaC getInstancia() {
    return instancia;
  }

  /**
   * These names repeat TabelaA's key columns, and the next pair repeat TabelaB's, so C's rows
   * carry both tables' keys.
   */
  public static final ColunaInteiros colunaChaveA = new ColunaInteiros("CH_AAAA", instancia, true);

  public static final ColunaInteiros colunaChaveA2 = new ColunaInteiros("CH_AA22", instancia, true);


  public static final ColunaInteiros colunaChaveB = new ColunaInteiros("CH_BBBB", instancia, true);

  public static final ColunaInteiros colunaChaveB2 = new ColunaInteiros("CH_BB22", instancia, true);

  
  private static Coluna[] colunas = {
    colunaChaveA, colunaChaveA2,
    colunaChaveB, colunaChaveB2
  };


  public TabelaC() {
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

  public Registro[] getRegistrosVazios(int numeroRegistros) {
    return new Registro[numeroRegistros];
  }

}

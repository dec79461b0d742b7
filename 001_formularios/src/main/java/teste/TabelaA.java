/*
 * Test table TABELA_A with two key columns and one attribute, plus relations that main uses to
 * query rows related to an in-memory record. Initializing this class builds its instance, which
 * pulls in TabelaTeste's database, and then the relation fields initialize TabelaC and TabelaB as
 * well. main creates all three tables, builds a record with keys 1 and 2 and attribute 9, and asks
 * relacionamento_AB for its related records.
 */
package teste;

import java.sql.SQLException;

import tabelas.Coluna;
import tabelas.ColunaInteiros;
import tabelas.Registro;
import tabelas.Relacionamento;
import tabelas.Tabela;
import tabelas.TabelaTeste;
import tabelas.UsuarioDB;

public class TabelaA extends Tabela {
  private static String nome = "TABELA_A";

  private static TabelaA instancia = new TabelaA();

  public static TabelaA getInstancia() {
    return instancia;
  }
  
  public static final ColunaInteiros colunaChave = new ColunaInteiros("CH_AAAA", instancia, true);

  public static final ColunaInteiros colunaChave2 = new ColunaInteiros("CH_AA22", instancia, true);

  public static final ColunaInteiros colunaAtributo = new ColunaInteiros("A_2", instancia, false);


  public static final Relacionamento relacionamento_AC = new Relacionamento("AC", instancia, TabelaC.getInstancia());

  /**
   * Built from relacionamento_AC and TabelaB.relacionamento_BC, so TabelaB's class initialization
   * runs here if it has not already.
   */
  public static final Relacionamento relacionamento_AB = new Relacionamento("AC", relacionamento_AC, TabelaB.relacionamento_BC);


  private static Coluna[] colunas = {
    colunaChave, colunaChave2,
    colunaAtributo
  };


  public TabelaA() {
    // A, B e C usam o banco HSQLDB em memoria de TabelaTeste.
    super(TabelaTeste.getInstancia().getBancoDeDados(), nome);
  }

  public Coluna[] getColunas() {
    return colunas;
  }

  protected UsuarioDB getUsuarioDB() {
    return new UsuarioDB("sa", "");
  }
  
  public static void main(String[] args) throws SQLException {
    getInstancia().criarSe();
    TabelaB.getInstancia().criarSe();
    TabelaC.getInstancia().criarSe();
    Registro rA = getInstancia().getRegistroVazio();
    rA.getCampo(colunaChave).setValor(1);
    rA.getCampo(colunaChave2).setValor(2);
    rA.getCampo(colunaAtributo).setValor(9);
    relacionamento_AB.getRegistrosRelacionados(rA);
  }

  public Registro getRegistroVazio() {
    return new Registro(this);
  }

  public Registro[] getRegistrosVazios(int numeroRegistros) {
    return new Registro[numeroRegistros];
  }

}

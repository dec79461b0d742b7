/*
 * Declares a test table TESTE kept as a static singleton, its four columns, and a main that
 * exercises it end to end. Static fields initialize in textual order: nome, then the instance,
 * then the columns that each receive that instance, then the colunas array; getColunas and getNome
 * read these statics. main creates the table, saves 50 new records, reads them all back, updates
 * each one's moment and saves it again, then reads and prints everything once more.
 */
package tabelas;

import java.util.GregorianCalendar;

public class TabelaTeste extends Tabela {

  private static String nome = "TESTE";
  /**
   * Must stay above the column fields: they are built during class initialization and would
   * receive null if the instance were created after them.
   */
  private static TabelaTeste instancia = new TabelaTeste();

  public TabelaTeste() {
    // The anonymous BD_HSQLDB supplies "mem:teste" as its file; TabelaA, TabelaB and TabelaC reuse
    // this same database object through getInstancia().getBancoDeDados().
    super(new BD_HSQLDB() {
      public String getFile() {
        return "mem:teste";
      }
    }, nome);
  }

  public static TabelaTeste getInstancia() {
    return instancia;
  }

  public static final ColunaInteiros colunaCodigoIdentificadorColecao = new ColunaInteiros("CD_IDFR_COLECAO", instancia, true, true);

  public static final ColunaInteiros colunaCodigoIdentificadorAcervo = new ColunaInteiros("CD_IDFR_ACERVO", instancia, true);
  
  public static final ColunaString colunaNomeColecao = new ColunaString("NM_COLECAO", instancia, false) {
    public int getLength() {
      return 250;
    }
  };

  
  public static final ColunaTimestamp colunaMomento = new ColunaTimestamp("VL_MOM", instancia, false);


  private static Coluna[] colunas = {
    colunaCodigoIdentificadorColecao, colunaCodigoIdentificadorAcervo,
    colunaNomeColecao, colunaMomento
  };


  public Coluna[] getColunas() {
    return colunas;
  }

  public String getNome() {
    return nome;
  }
  
  

  public Registro getRegistroVazio() {
    return new RegistroTeste();
  }

  /**
   * Returns an array of the given length whose slots are all null, for the caller to fill.
   */
  public Registro[] getRegistrosVazios(int numeroRegistros) {
    return new RegistroTeste[numeroRegistros];
  }

  protected UsuarioDB getUsuarioDB() {
    return new UsuarioDB("sa", "");
  }

  public static void main(String[] args) throws Exception {
    TabelaTeste tt = TabelaTeste.getInstancia();
    tt.criarSe();
    for (int i=0;i<50;i++) {
      RegistroTeste rt = (RegistroTeste)instancia.getRegistroVazio();
      // The collection code is never set here; only acervo, name and moment are filled before each
      // save.
      rt.setCodigoIdentificadorAcervo(3);
      rt.setNomeColecao("Teste 1");
      rt.setMomento(new GregorianCalendar());
      rt.salvar();
    }
    
    RegistroTeste[] rs = (RegistroTeste[])tt.getRegistros();
    for (int i=0;i<rs.length;i++) {
      System.out.println(rs[i].getCodigoIdentificadorAcervo());
      System.out.println(rs[i].getCodigoIdentificadorColecao());
      System.out.println(rs[i].getNomeColecao());
      System.out.println(rs[i].getMomento());
      rs[i].setMomento(new GregorianCalendar());
      rs[i].salvar();
    }

    rs = (RegistroTeste[])tt.getRegistros();
    for (int i=0;i<rs.length;i++) {
      System.out.println(rs[i].getCodigoIdentificadorAcervo());
      System.out.println(rs[i].getCodigoIdentificadorColecao());
      System.out.println(rs[i].getNomeColecao());
      System.out.println(rs[i].getMomento());
    }
    
  }

}

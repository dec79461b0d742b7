package tabelas;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import loginterface.LogMensagens;

import util.GregorianCalendarAutoApresentavel;
import util.HashTableControlavel;
import util.Messages;

/** 
Descreve a estrutura de uma tabela do bando de dados,
encapsula todas as conexões com o bando de dados, para realização das operações
inserir, ler, atualizar, excluir e fornece métodos para inserir, para manipular dados da tabela e
views do banco de dados.
*/
public abstract class Tabela<RegistroExtendido extends Registro>
{
  
  /********** ATRIBUTOS STATIC *************/
  
  // aliases usados para as tabelas relacionadas nas junções
  final static private String[] literais = 
  {"B","C","D","E","F","G","H","I","J","K",
  "L","M","N","O","P","Q","S","T","U","W","X","Y","Z"};
  
    /********** ATRIBUTOS *************/
  
  private String nome = null;
  /**
   * -1 means the key columns have not been counted yet.
   */
  private int numeroColunasChavePrimaria = -1;
  private BancoDeDados bancoDeDados = null;
  private String listaNomeCampos = null;
  
  private HashTableControlavel  relacionamentosOrigem = null;
  private HashTableControlavel  relacionamentosDestino = null;
  
  private Vector<IndiceUnico> indicesUnicos = new Vector<IndiceUnico>();

  /* os campos chaves armazenados em cache */
  private Campo[] camposChave = null;
  
  /**
   * Undo statements are generated only while this is true; it starts false.
   */
  private boolean rollBackAtivo = false;
  
  private Hashtable<String, Coluna>  hashColunas = null;
  
  /********** CONSTRUTORES *************/
  
  public Tabela(BancoDeDados banco, String nome)
  {
    bancoDeDados = banco;
    this.nome = nome;
  }
  
  /**
   * Name and database stay null here; setBancoDeDados must be called before any database
   * operation.
   */
  public Tabela()
  {
    
  }

  
  /********** METODOS *************/
  /** 
   * Devolve um objeto da classe HashTableControlavel
   * contendo todos os relacionamentos
   * em que esta tabela é a tabela de origem.
   * 
   * Relacionamentos em que esta tabela é detino
   * não fazem parte da HashTableControlavel.
   * 
   *  @return 
   */
  
  private HashTableControlavel getHashRelacionamentosOrigem()
  {
    if(relacionamentosOrigem == null)
      relacionamentosOrigem = new HashTableControlavel();
    return relacionamentosOrigem;
  }
  
  private HashTableControlavel getHashRelacionamentosDestino()
  {
    if(relacionamentosDestino == null)
      relacionamentosDestino = new HashTableControlavel();
    return relacionamentosDestino;
  }
  
  public void addInciceUnico(IndiceUnico indiceUnico)
  {
    indicesUnicos.add(indiceUnico);
  }
  
  public IndiceUnico[] getIncicesUnicos()
  {
    // The caller gets a fresh array, so changing it does not alter the indices held by this table.
    IndiceUnico[] indicesUnicos = new IndiceUnico[this.indicesUnicos.size()];
    this.indicesUnicos.copyInto(indicesUnicos);
    return indicesUnicos;
  }
  
  public void addRelacionamento(Relacionamento relacionamento)
  {
    // A relationship goes to the origin map when its origin table has this table's name, and to
    // the destination map otherwise. A self-relationship therefore lands only in the origin map,
    // and a repeated name replaces the earlier entry.
    if(relacionamento.getTabelaOrigem().getNome().equals(getNome()))
      getHashRelacionamentosOrigem().put(relacionamento.getNome(), relacionamento); 
    else
      getHashRelacionamentosDestino().put(relacionamento.getNome(), relacionamento);
  }
  
  public Relacionamento getRelacionamentoOrigem(String nome)
  {
    return (Relacionamento)getHashRelacionamentosOrigem().get(nome);
  }
  
  public Relacionamento getRelacionamentoDestino(String nome)
  {
    return (Relacionamento)getHashRelacionamentosDestino().get(nome);
  }
  
  public Relacionamento[] getRelacionamentosOrigem()
  {
    HashTableControlavel hashRel = getHashRelacionamentosOrigem();
    Relacionamento[] relacionamentos =  new  Relacionamento[hashRel.size()];
    hashRel.copyInto(relacionamentos);
    return relacionamentos;
  }
  
  public Relacionamento[] getRelacionamentosDestino()
  {
    HashTableControlavel hashRel = getHashRelacionamentosDestino();
    Relacionamento[] relacionamentos =  new  Relacionamento[hashRel.size()];
    hashRel.copyInto(relacionamentos);
    return relacionamentos;
  }
  
  public int getNumeroColunasChavePrimaria()
  {
    // -1 marks "not counted yet". Once counted, the number is cached and later changes to
    // getColunas() are not seen.
    if(numeroColunasChavePrimaria >= 0)
      return this.numeroColunasChavePrimaria;
    numeroColunasChavePrimaria = 0;
    Coluna[] colunas = getColunas();
    for (int i = 0; i < colunas.length; i++)
    {
      if(colunas[i].isParteChavePrimaria())
        numeroColunasChavePrimaria++;
    }
    return this.numeroColunasChavePrimaria;
  }
  
  public ChavePrimaria getChavePrimaria()
  {
    return new ChavePrimaria(this);
  }
  
  /**
   * Devolve um array com todas as colunas
   * desta tabela.
   * Não podem ser nulo
   * @return
   */
  
  public abstract Coluna[] getColunas();
  
  /**
   * Devolve um registro no qual não foi
   * lido nada, devolve para inciar alguma operação
   */
  
  public abstract RegistroExtendido getRegistroVazio();
  
  
  /*
   * Devolve um objeto contendo informação para se 
   * conectar. Deve ser implementado.
   */
  
  protected abstract UsuarioDB getUsuarioDB();
  
  
  /**
   * Excluir o registro desta tabela.
   * @throws SQLException
   */
  
  public synchronized void excluirRegistro(RegistroExtendido registro) throws SQLException
  {
    // usado para gerar identiicação única da tupla no bd
    String where = registro.getIdentificadorChavePrimaria();
    // Without a key identifier the target row cannot be addressed, so the call fails before any
    // connection is opened.
    if(where == null)
      throw new SQLException(Messages.getString("Tabela.0")); //$NON-NLS-1$
    String sql = registro.getSQLUpdate();
    Connection conn = getConnection(getUsuarioDB());
    if(conn == null)
    {
      LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.1")); //$NON-NLS-1$
      return;
    }
    String sqlUndo = ""; //$NON-NLS-1$
    
    // The undo insert must be built from the row as it is now in the database, so it has to be
    // read before the delete runs.
    if(isRollBackAtivo())
    {
      // gerar log para poder desfazer
      Registro registroLog = (Registro)getRegistro(where);
      // If the row cannot be found no delete is attempted; the method logs and returns without
      // throwing.
      if(registroLog == null)
      {
        LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.2")); //$NON-NLS-1$
        fecharConn(conn);
        return;
      }
      String sql_1 = ""; //$NON-NLS-1$
      String sql_2 = ""; //$NON-NLS-1$
      
      for (int i = 0; i < getColunas().length; i++)
      {
        String nomeCampo = getColunas()[i].getNome();
        Campo c = registroLog.getCampo(nomeCampo);
        // Null fields are left out of the recreating insert, so those columns get the database
        // default when it is replayed.
        if(c.getValor()!=null)
        {
          if(sql_1.length()>0)
          {
            sql_1 += ","; //$NON-NLS-1$
            sql_2 += ","; //$NON-NLS-1$
          }
          sql_1 += nomeCampo;
          sql_2 += c.getRepresentacaoString();
        }
      }
      sqlUndo = "insert into "+getNome()+" ("+sql_1+") values ("+sql_2+")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    Statement stmt = null;
    stmt = conn.createStatement();
    sql = "delete from "+getNome()+" where " + where; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // se o registro devolver false para executandoDelete()
    // abortar pois usuário não quer que seja atualizando esse registro
    if(!registro.executandoDelete())
    {
      stmt.close();
      fecharConn(conn);
      return;
    }
    long tempo = -1;
    try
    {
      LogMensagens.getLogMensagens().addMensagem("Executando delete="+sql); //$NON-NLS-1$
      long antes = new java.util.Date().getTime();
      stmt.executeUpdate(sql);
      long depois = new java.util.Date().getTime();
      tempo = depois - antes;
    }
    catch(SQLException e)
    {
      LogMensagens.getLogMensagens().addMensagemErro("Erro na query:"+sql, e); //$NON-NLS-1$
      stmt.close();
      fecharConn(conn);
      throw e;
    }
    stmt.close();
    fecharConn(conn);
    // After a delete the record counts as new and unsaved, so saving it again goes through an
    // insert.
    registro.setNovo(true);
    registro.setSalvo(false);
    // Every delete is logged, even with rollback off, where the undo part is the empty string. An
    // entry looks like "[tempo=+12ms delete from T where k=1] insert into T (k,n) values (1,'a')".
    getBancoDeDados().addLogUndo("[tempo=+"+tempo+"ms "+sql+"] "+sqlUndo); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    registro.atualizarIdentificadorChavePrimaria();
  }

  /**
   * Atualiza um registro que tenha sido lido ou criado. Devolve a mensagem SQL enviada para o banco.
   * @param registro
   * @throws SQLException
   */
  
  public synchronized String atualizarRegistro(RegistroExtendido registro) throws SQLException
  {
    // usado para gerar identiicação única da tupla no bd
    String where = registro.getIdentificadorChavePrimaria();
    if(where == null)
      throw new SQLException(Messages.getString("Tabela.3")); //$NON-NLS-1$
    String sql  = registro.getSQLUpdate();
    String sqlUndo = null;
    
    if(isRollBackAtivo())
    {
      // gerar log para poder desfazer
      Registro registroLog = (Registro)getRegistro(where);
      // If the current row is not found no undo statement exists, and further down the update is
      // then left out of the undo log entirely.
      if(registroLog != null)
        sqlUndo = "update "+getNome()+" set "+registroLog.getSQLUpdate()+" where "+where; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    Connection conn = getConnection(getUsuarioDB());
    if(conn == null)
    {
      LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.4")); //$NON-NLS-1$
      return null;
    }
    Statement stmt = null;
    stmt = conn.createStatement();
    sql = "update "+getNome()+" set " + sql+ " where " + where; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    // A veto from executandoUpdate() returns a message text rather than the SQL, and no statement
    // is executed.
    if(!registro.executandoUpdate())
    {
      stmt.close();
      fecharConn(conn);
      return Messages.getString("Tabela.5"); //$NON-NLS-1$
    }
    
    long tempo = -1;
    try
    {
      LogMensagens.getLogMensagens().addMensagem("Executando update="+sql); //$NON-NLS-1$
      long antes = new java.util.Date().getTime();
      stmt.executeUpdate(sql);
      long depois = new java.util.Date().getTime();
      tempo = depois - antes;
    }
    catch(SQLException e)
    {
      LogMensagens.getLogMensagens().addMensagemErro("Erro na query:"+sql, e); //$NON-NLS-1$
      // A failed update reaches the caller as a RuntimeException wrapping the SQLException, not as
      // the declared SQLException. The finally block still closes the statement and connection.
      throw new RuntimeException("Erro na query:"+sql, e); //$NON-NLS-1$
    }
    finally
    {
      stmt.close();
      fecharConn(conn);
    }
    // The identifier is refreshed after the update so later operations address the row by its
    // current key values.
    registro.atualizarIdentificadorChavePrimaria();
    if(sqlUndo!=null)
      getBancoDeDados().addLogUndo("[tempo=+"+tempo+"ms "+sql+"] "+sqlUndo); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    return sql;
  }
  
  /** 
   * Salvar um registro previamente criado e configurado
   * @throws SQLException 
   */
  
  public synchronized String salvarNovoRegistro(RegistroExtendido registro) throws SQLException
  {
    String sql_1 = ""; //$NON-NLS-1$
    String sql_2 = ""; //$NON-NLS-1$
    
    for (int i = 0; i < getColunas().length; i++)
    {
      String nomeCampo = getColunas()[i].getNome();
      Campo c = registro.getCampo(nomeCampo);
      // Null fields are omitted from the column list, so those columns receive the database
      // default or NULL.
      if(c.getValor()!=null)
      {
        if(sql_1.length()>0)
        {
          sql_1 += ","; //$NON-NLS-1$
          sql_2 += ","; //$NON-NLS-1$
        }
        sql_1 += nomeCampo;
        
        sql_2 += c.getRepresentacaoString();
      }
    }
      
    Connection conn = getConnection(getUsuarioDB());
    if(conn == null)
    {
      LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.6")); //$NON-NLS-1$
      return null;
    }
    Statement stmt = null;
    stmt = conn.createStatement();
    String query = "insert into "+getNome()+" ("+sql_1+") values ("+sql_2+")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    // A veto from executandoInsert() skips the insert and returns a message text instead of the
    // SQL.
    if(!registro.executandoInsert())
    {
      stmt.close();
      fecharConn(conn);
      LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.7")); //$NON-NLS-1$
      return Messages.getString("Tabela.8"); //$NON-NLS-1$
    }
    
    long tempo = -1;
    try
    {
      LogMensagens.getLogMensagens().addMensagem("Executando insert="+query); //$NON-NLS-1$
      long antes = new java.util.Date().getTime();
      stmt.executeUpdate(query);
      long depois = new java.util.Date().getTime();
      tempo = depois - antes;
    }
    catch(SQLException e)
    {
      stmt.close();
      fecharConn(conn);
      // An insert failure is rethrown as a RuntimeException carrying the query text.
      throw new RuntimeException("Erro na query:"+query +" "+e.toString()+e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
    }
    stmt.close();
    fecharConn(conn);
    registro.setNovo(false);
    // The identifier must be refreshed before the undo delete below is built, because that delete
    // needs the key of the row just inserted.
    registro.atualizarIdentificadorChavePrimaria();
    String sqlUndo = null;
    
    if(isRollBackAtivo())
    {
      if(sqlUndo == null)
      {
        String where = registro.getIdentificadorChavePrimaria();
        sqlUndo = "[tempo=+"+tempo+"ms "+query + "] delete from "+getNome()+" where " + where;  //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    else
    {
      // With rollback off the insert is still logged with its timing, only without an undo
      // statement.
      sqlUndo = "[tempo=+"+tempo+"ms "+query+"]";  //$NON-NLS-1$ //$NON-NLS-2$
    }
    if(sqlUndo != null)
    {
      getBancoDeDados().addLogUndo(sqlUndo);
    }
    return query;
  }
  
  /**
   * Devolve true se getRegistro() deve devolver um registro rápido,
   * criado sem fazer a leitura do banco de dados.
   * Pode ser usado para tabelas com grande quantidade de registos.
   * @return
   */
  
  
  
  public boolean isHabilitadoCriarRegistroAssincrono()
  {
    return false;
  }
  
    /**
   * Devolve um objeto Regitro no qual os atributos não estão carregados.
   * Não acessa o BD; guarda apenas a cláusula where para identificação única e habilitar um update.
   * @param clausulaWhere
   * @return
   */
  
  private RegistroExtendido getRegistroRapido(String clausulaWhere)
  {
    RegistroExtendido r = getRegistroVazio();
    r.setRegistroRapido(true);
    r.setClausulaWhereBusca(clausulaWhere);
    return r;
  }
  
  /**
   * 
   * @return devolve um array com os campos das chaves primaria
   */
  
  public Campo[] getCamposChave()
  {
    // Key fields are taken once from an empty record and the same array is returned on every later
    // call.
    if(camposChave == null)
      camposChave = getRegistroVazio().getCamposChave();
    return camposChave;
  }

  /**
   * Devolve a primeira tupla desta tabela filtrada por um where.
   * 
   * @param clausulaWhere
   * @return
   */
  
  public RegistroExtendido  getRegistro(String clausulaWhere) throws SQLException
  {
    // When fast records are enabled the database is not read at all; the record only carries the
    // where clause.
    if(isHabilitadoCriarRegistroAssincrono())
    {
      RegistroExtendido r = getRegistroRapido(clausulaWhere);
      if(r!=null)
        return r;
    }
    // Returns null when no row matches.
    RegistroExtendido[] rs = getRegistros(clausulaWhere);
    if(rs.length>0)
      return rs[0];
    else
      return null;
  }
  
  /*
   * Devolve todas as tuplas contidas
   * dentro desta tabela
   */
  
  public RegistroExtendido[]  getRegistros() throws SQLException
  {
    return getRegistros(""); //$NON-NLS-1$
  }
  
  /**
   * Devolve  o array de tuplas de tabelas filtradas por um where
   * Devolve null caso o BD esteja inacessivo.
   *
   * @throws SQLException 
   * 
   */
  
  public synchronized RegistroExtendido[]  getRegistros(String clausulaWhere) throws SQLException
  {
    LogMensagens.getLogMensagens().addMensagem("getRegistros("+clausulaWhere+")"); //$NON-NLS-1$
    // An empty related-table array leads to the default, unqualified select.
    return getRegistros(clausulaWhere, new Tabela[]{});
  }
  

  
  /**
   * Devolve apenas a primeira tupla encontrada que satisfaça as condições de ligação. 
   * Utilizado para quando estiver sendo utilizado para um Relacionamento 1:1,
   * e for esperado no máximo um resultado retornado
   * @param clausulaWhere A Clausula where padrão que filtra os registros
   * @param tabelasRelacionadas Tabelas para a ligação no where
   * @return
   */
  
  public synchronized RegistroExtendido getRegistro(String clausulaWhere, Tabela[] tabelasRelacionadas) throws SQLException
  {
    Registro[] registros = getRegistros(clausulaWhere,tabelasRelacionadas);
    // More than one row is only logged; the first row is still returned.
    if(registros.length > 1)
      LogMensagens.getLogMensagens().addMensagem("Inesperadamente foram recebidos "+registros.length +" registros!"); //$NON-NLS-1$
    if(registros.length>=1)
      return (RegistroExtendido)registros[0];
    return null;
  }
  
  /**
   * Devolve  o array de tuplas de tabelas filtradas por um where
   * e devolve um array de registros referentes a esta tabela.
   * A técnica consiste em ligar as tabelas através do Where, dessa forma, monta uma consulta e filtra ostabelas. 
   * A string SQL gerada fica mais ou menos desse jeito:
   * "Select listaCampos From(listanomeTabelas) Where string"
   * as tabelas recebem aliases A, B, ...
   * @param clausulaWhere 
   * @param tabelasRelacionadas devem ser usadas no where
   * @return Devolve null caso não possa conectar no banco de dados.
   */
  
  
  
  public synchronized RegistroExtendido[]  getRegistros(String clausulaWhere, Tabela[] tabelasRelacionadas) throws SQLException
  {
    String from = ""; //$NON-NLS-1$
    // A null or empty array is treated the same as having no related tables.
    if(tabelasRelacionadas!=null && tabelasRelacionadas.length>0)
      from = " " + getNomesTabelas(tabelasRelacionadas); //$NON-NLS-1$
    return getRegistros(clausulaWhere, from);
  }
  
 /**
   * Devolve  o array de objetos
   * referente a esta tabela.
   * A técnica consiste em ligar as tabelas através do Where, dessa forma, monta uma consulta e filtra ostabelas. 
   * A string SQL gerada fica mais ou menos desse jeito:
   * "Select listaCampos From(clausulaFrom) Where string"
   * @param clausulaWhere
   * @param clausulaFrom
   * @return Devolve null caso não possa conectar no banco de dados.
   * @throws SQLException 
   */
  
  public synchronized RegistroExtendido[]  getRegistros(String clausulaWhere, String clausulaFrom) throws SQLException  
  {
    ResultSet rs = null;
    String query = "select "; //$NON-NLS-1$
    Statement stmt = null;
    Connection conn = null;

    // With no extra FROM text the columns are listed unqualified. Once other tables are joined in,
    // every column is prefixed with A., so names shared with a joined table still resolve to this
    // table.
    if(clausulaFrom == null || clausulaFrom.trim().length() == 0)
      query += getListaNomeCampos() +" from "+getNome()+" ";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //padrão           
    else
      query += getListaNomeCompletoCampos() +" from "+getNome()+" "+ clausulaFrom; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    if(clausulaWhere!=null && clausulaWhere.length()>0)
      query += " where "+clausulaWhere +" ";  //$NON-NLS-1$ //$NON-NLS-2$

    long tempo = -1;
    try
    {
      LogMensagens.getLogMensagens().addMensagem("Executando select="+query); //$NON-NLS-1$
      conn = getConnection(getUsuarioDB());

      if(conn == null)
      {
        LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.9")); //$NON-NLS-1$
        return null;
      }
      stmt = conn.createStatement();
      long antes = new java.util.Date().getTime();
      rs = stmt.executeQuery(query);
      long depois = new java.util.Date().getTime();
      tempo = depois - antes;
      // Selects are also written to the undo log, with timing and an empty undo part.
      getBancoDeDados().addLogUndo("[tempo=+"+tempo+"ms "+query+"] "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      Vector<RegistroExtendido> registros = new Vector<RegistroExtendido>();
      int numMaxReg = getNumeroMaximoRegistrosRetornados();
      
      // Rows past getNumeroMaximoRegistrosRetornados() are dropped. With a limit of 200, the 200th
      // pass probes for a 201st row and calls quandoLerMaisRegistrosQueLimite() at most once. The
      // loop condition then stops, so no further rows are read.
      for (int k = 0; rs.next() && (k < numMaxReg); k++)
      {
        RegistroExtendido registro = null;
        if(registro == null)
        {
          registro =  getRegistroVazio();
          // A single veto from executandoSelect() discards everything read so far and returns
          // null, not a partial array.
          if(!registro.executandoSelect())
          {
            LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.10")); //$NON-NLS-1$
            rs.close();
            stmt.close();
            fecharConn(conn);
            return null;
          }   
          registro.setNovo(false); // agora esta no banco e não é mais novo, agora é salvo
          for (int i = 0; i < getColunas().length; i++)
          {
            String nomeCampo = getColunas()[i].getNome();
            // Date columns are read with getDate and stored as a calendar directly on the field.
            // Every other column is passed to carregarCampoValorBD as text, and a SQL NULL date
            // goes through it as null.
            if(getColunas()[i] instanceof ColunaData)
            {
              Date d = rs.getDate(nomeCampo);
              if(d!=null)
              {
                  GregorianCalendar gc = new GregorianCalendarAutoApresentavel(d);
                  registro.getCampo(nomeCampo).setValor(gc);
              }
              else
                registro.carregarCampoValorBD(nomeCampo, null);
            }
            else
              registro.carregarCampoValorBD(nomeCampo, rs.getString(nomeCampo));
          }
        }
        // The key identifier is rebuilt only after every field is loaded, because it is derived
        // from the key field values.
        registro.atualizarIdentificadorChavePrimaria();
        registros.add(registro);
        // The extra rs.next() here only detects that more rows exist. The loop header advances
        // again before its limit test fails, so that row is never loaded.
        if( ((k+1) ==  numMaxReg) && (rs.next()))
          quandoLerMaisRegistrosQueLimite();
      }

      // The array comes from the subclass, so its runtime type is the concrete record type. That
      // is what lets the cast on return succeed for callers typed with RegistroExtendido, and
      // getRegistrosVazios must keep returning that type.
      Registro[] r = getRegistrosVazios(registros.size());
      for (int i = 0; i < r.length; i++)
      {
        r[i] = registros.elementAt(i);
      }
      rs.close();
      stmt.close();
      fecharConn(conn);
      return (RegistroExtendido[])r;
    }
    catch(SQLException e)
    {
      LogMensagens.getLogMensagens().addMensagemErro("Erro na query:"+query, e); //$NON-NLS-1$
      if(rs != null)
        rs.close();
      if(stmt != null)
        stmt.close();
      fecharConn(conn);
      throw e;
    }
    catch(Exception e)
    {
      LogMensagens.getLogMensagens().addMensagemErro("Erro na query:"+query, e); //$NON-NLS-1$
      if(rs != null)
        rs.close();
      if(stmt != null)
        stmt.close();
      fecharConn(conn);
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Executar um select que não venha com a lista completa de campos.
   * @param query
   * @return
   * @throws SQLException
   */
  
  public synchronized RegistroExtendido[] executarQuerySelect(String query) throws SQLException  
  {
    ResultSet rs = null;
    Statement stmt = null;
    Connection conn = null;
    long tempo = -1;
    try
    {
      LogMensagens.getLogMensagens().addMensagem("Executando select="+query); //$NON-NLS-1$
      conn = getConnection(getUsuarioDB());

      if(conn == null)
      {
        LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.9")); //$NON-NLS-1$
        return null;
      }
      stmt = conn.createStatement();
      long antes = new java.util.Date().getTime();
      rs = stmt.executeQuery(query);
      long depois = new java.util.Date().getTime();
      tempo = depois - antes;
      getBancoDeDados().addLogUndo("[tempo=+"+tempo+"ms "+query+"] "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      Vector<RegistroExtendido> registros = new Vector<RegistroExtendido>();
      int numMaxReg = getNumeroMaximoRegistrosRetornados();
      
      for (int k = 0; rs.next() && (k < numMaxReg); k++)
      {
        RegistroExtendido registro = null;
        if(registro == null)
        {
          registro =  getRegistroVazio();
          if(!registro.executandoSelect())
          {
            LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.10")); //$NON-NLS-1$
            rs.close();
            stmt.close();
            fecharConn(conn);
            return null;
          }   
          registro.setNovo(false); // agora esta no banco e não é mais novo, agora é salvo
          for (int i = 0; i < getColunas().length; i++)
          {
            String nomeCampo = getColunas()[i].getNome();
            if(getColunas()[i] instanceof ColunaData)
            {
              Date d = rs.getDate(nomeCampo);
              if(d!=null)
              {
                  GregorianCalendar gc = new GregorianCalendarAutoApresentavel(d);
                  registro.getCampo(nomeCampo).setValor(gc);
              }
              else
                registro.carregarCampoValorBD(nomeCampo, null);
            }
            else
              registro.carregarCampoValorBD(nomeCampo, rs.getString(nomeCampo));
          }
        }
        registro.atualizarIdentificadorChavePrimaria();
        registros.add(registro);
        if( ((k+1) ==  numMaxReg) && (rs.next()))
          quandoLerMaisRegistrosQueLimite();
      }

      Registro[] r = getRegistrosVazios(registros.size());
      for (int i = 0; i < r.length; i++)
      {
        r[i] = registros.elementAt(i);
      }
      rs.close();
      stmt.close();
      fecharConn(conn);
      return (RegistroExtendido[])r;
    }
    catch(SQLException e)
    {
      LogMensagens.getLogMensagens().addMensagemErro("Erro na query:"+query, e); //$NON-NLS-1$
      if(rs != null)
        rs.close();
      if(stmt != null)
        stmt.close();
      fecharConn(conn);
      throw e;
    }
    catch(Exception e)
    {
      LogMensagens.getLogMensagens().addMensagemErro("Erro na query:"+query, e); //$NON-NLS-1$
      if(rs != null)
        rs.close();
      if(stmt != null)
        stmt.close();
      fecharConn(conn);
      throw new RuntimeException(e);
    }
  }
  
  /*
   * Chamado ao ler mais que getNumeroMaximoRegistrosRetornados().
   * Ao sobrecarregar isso pode ser usando para alertar o usuário e dar
   * a opçaõ de desistir da busca.
   * Cuidado, pode ter havido  muita demora ao chamar esse método
   */
  
  public void quandoLerMaisRegistrosQueLimite()
  {
    
  }
  /**
   * Devolve a quantidade de registros maxima retornada da execução.
   * Deve ser usado um valor razoávl, como 200.
   * @return
   */
  public int getNumeroMaximoRegistrosRetornados()
  {
    return Integer.MAX_VALUE;
  }
  
  public String getNomeColuna(int numeroColuna)
  {
    return getColunas()[numeroColuna].getNome();
  }
  

  
  public BancoDeDados getBancoDeDados()
  {
    return bancoDeDados;
  }
  
  public String getNome()
  {
    return nome;
  }

  public abstract RegistroExtendido[] getRegistrosVazios(int quantidade);
  
  public Coluna getColuna(String nomeColuna)
  {
    // The name-to-column map is built once, on first use. An unknown name returns null.
    if(hashColunas == null)
    {
      hashColunas = new Hashtable<String, Coluna>();
      Coluna[] colunas = getColunas();
      for (int i = 0; i < colunas.length; i++)
      {
        hashColunas.put(colunas[i].getNome(),colunas[i]);
      }
    }
    return (Coluna)hashColunas.get(nomeColuna);
  }
  
  
  /**
   * Devolve string contendo a lista de nomes de campos separados por vírgula
   * @return
   */
  
  public String getListaNomeCampos()
  {
    // The list is built once and cached. It starts with a space and separates entries with ", ",
    // so it can follow "select " directly.
    if(listaNomeCampos == null)
    {
      Coluna[] coluna = getColunas();
      listaNomeCampos = " "; //$NON-NLS-1$
      for (int i = 0; i < coluna.length; i++)
      {
        if(i > 0)
          listaNomeCampos += ", "; //$NON-NLS-1$
        listaNomeCampos += coluna[i];
      }
    }
    return listaNomeCampos;
  }
  
  /**
   * Devolve string contendo a lista completa de campos com o alias A (A.campo, ...)
   * @return
   */
  
  public String getListaNomeCompletoCampos()
  {
    // This list is rebuilt on every call, e.g. " A.x, A.y" for columns x and y.
    String listC = null;
    Coluna[] coluna = getColunas();
    listC = " "; //$NON-NLS-1$
    for (int i = 0; i < coluna.length; i++)
    {
      if(i > 0)
        listC += ", "; //$NON-NLS-1$
      String nColuna = "A."+coluna[i].getNome(); //$NON-NLS-1$
      listC += nColuna;
    }
    return listC;
  }
  
  /**
   * Devolve a lista de nomes das tabelas relacionadas para o from.
   * a temnologia de junção de tabelas utiliza alaises, dados por letras do alfabeto
   * sequencialmente A, B, ... , etc
   */
  
  private String getNomesTabelas(Tabela[] tabelas1)
  {
    // Alias A always belongs to this table, and related tables take the letters from literais in
    // order, so two related tables X and Y give " A, X B, Y C ". literais has 23 entries, so
    // passing more than 23 related tables throws ArrayIndexOutOfBoundsException.
    StringBuffer sb = new StringBuffer(" A"); //$NON-NLS-1$

    for (int i = 0; i < tabelas1.length; i++)
    {
      sb.append(", "); //$NON-NLS-1$
      sb.append(tabelas1[i].getNome());
      sb.append(" "+literais[i]); //$NON-NLS-1$
    }
    sb.append(" "); //$NON-NLS-1$
    return sb.toString();
  }
  
  /**
   * Devolve o valor máximo para a coluna indicada no where.
   * @param coluna qual coluna desta tabela que vai ser operada
   * @param clausulaWhere usada para filtrar
   * @return
   */
  
  public Campo getMAX(Coluna coluna, String clausulaWhere)
  {
    return getValorOperacao(coluna,clausulaWhere,"MAX"); //$NON-NLS-1$
  }
  
  /**
   * Devolve o valor mínimo para a coluna indicada no where.
   * @param coluna qual coluna desta tabela que vai ser operada
   * @param clausulaWhere usada para filtrar
   * @return
   */
  
  public Campo getMIN(Coluna coluna, String clausulaWhere)
  {
    return getValorOperacao(coluna,clausulaWhere,"MIN"); //$NON-NLS-1$
  }
  
  /**
   * Devolve o valor médio de uma operação para a coluna indicada no where.
   * @param coluna qual coluna desta tabela que vai ser operada
   * @param clausulaWhere usada para filtrar
   * @return
   */
  
  public Campo getAVG(Coluna coluna, String clausulaWhere)
  {
    return getValorOperacao(coluna,clausulaWhere,"AVG"); //$NON-NLS-1$
  }
  
  /**
   * Devolve a soma dos valores referentes a uma operação para a coluna indicada no where.
   * @param coluna qual coluna desta tabela que vai ser operada
   * @param clausulaWhere usada para filtrar
   * @return
   */
  
  public Campo getSUM(Coluna coluna, String clausulaWhere)
  {
    return getValorOperacao(coluna,clausulaWhere,"SUM"); //$NON-NLS-1$
  }
  
  /**
   * Devolve a quantidade de valores para a coluna indicada no where.
   * @param coluna qual coluna desta tabela que vai ser operada
   * @param clausulaWhere usada para filtrar
   * @return
   */
  
  public Campo getCOUNT(Coluna coluna, String clausulaWhere)
  {
    return getValorOperacao(coluna,clausulaWhere,"COUNT"); //$NON-NLS-1$
  }
  
  /**
   * Devolve a quantidade de registros desta tabela que satisfazem o where.
   * @param clausulaWhere usada para filtrar
   * @return
   */
  
  public int getCOUNT(String clausulaWhere)
  {
    return getValorCount(clausulaWhere);
  }
  
  /**
   * Devolve a quantidade de registros desta tabela que satisfazem o where.
   * @param clausulaWhere usada para filtrar
   * @return
   */
  private int getValorCount(String clausulaWhere)
  {
    Connection conn = null;
    Statement stmt = null;
    String query = null;
    ResultSet rs = null;
    try
    {
      conn = getConnection(getUsuarioDB());

      if(conn == null)
      {
        LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.11")); //$NON-NLS-1$
        // An unavailable connection becomes a RuntimeException through the catch below.
        // getValorOperacao returns null in the same case.
        throw new SQLException("Sem conexão para executar operação");
      }
      stmt = conn.createStatement();

      query = "select "+"COUNT"+"(*)"+" from "+getNome(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      
      if(clausulaWhere!=null && clausulaWhere.length()>0)
        query += " where "+clausulaWhere + " ";  //$NON-NLS-1$ //$NON-NLS-2$
      
      LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.18")+query); //$NON-NLS-1$
      rs = stmt.executeQuery(query);
      int resp = 0;
      // An empty result leaves the count at 0.
      if(rs.next())
      {
         resp = rs.getInt(1);
      }
      rs.close();
      stmt.close();
      fecharConn(conn);
      return resp;
    }
    catch(SQLException e)
    {
      LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("Tabela.19")+query, e); //$NON-NLS-1$
      try
      {
        if(rs != null)
          rs.close();
        if(stmt != null)
          stmt.close();
        fecharConn(conn);
      }
      catch(Exception ex)
      {
        throw new RuntimeException(ex);
      }
      throw new RuntimeException(e);
    }
    catch(Exception e)
    {
      LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("Tabela.17")+query, e); //$NON-NLS-1$
      try
      {
        rs.close();
        stmt.close();
        fecharConn(conn);
      }
      catch(Exception ex)
      {
        throw new RuntimeException(ex);
      }
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Devolve valor agregado conforme a operação indicada op.<br>O valor devolvido é um objeto Campo 
   * contendo também a informação qual coluna representa o resultado.<br>A string SQL gerada fica mais ou menos desse jeito:<br>
   * "Select operação(Coluna) From(com essa tabela) Where string"
   * @param coluna qual coluna desta tabela que vai ser operada
   * @param clausulaWhere usada para filtrar
   * @param operacao nome da operação que vai ser executada sobre os registros desta tabela
   * @return objeto do tipo Campo contendo o resultado da operação.
   */
  
  private Campo getValorOperacao(Coluna coluna, String clausulaWhere, String operacao)
  {
    Connection conn = null;
    Statement stmt = null;
    String query = null;
    ResultSet rs = null;
    try
    {
      conn = getConnection(getUsuarioDB());

      if(conn == null)
      {
        LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.11")); //$NON-NLS-1$
        return null;
      }
      stmt = conn.createStatement();

      query = "select "+operacao+"("+coluna+")"+" from "+getNome(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
      
      if(clausulaWhere!=null && clausulaWhere.length()>0)
        query += " where "+clausulaWhere + " ";  //$NON-NLS-1$ //$NON-NLS-2$

      LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.18")+query); //$NON-NLS-1$
      rs = stmt.executeQuery(query);
      // The returned field always carries the column, and its value stays unset when the query
      // yields no row. The result is read as text whatever the aggregate, e.g. "select MAX(col)
      // from T where x".
      Campo campo = new Campo(coluna);
      if(rs.next())
      {
        campo.setValor(rs.getString(1));
      }
      rs.close();
      stmt.close();
      fecharConn(conn);
      return campo;
    }
    catch(SQLException e)
    {
      LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("Tabela.19")+query, e); //$NON-NLS-1$
      try
      {
        if(rs != null)
          rs.close();
        if(stmt != null)
          stmt.close();
        fecharConn(conn);
      }
      catch(Exception ex)
      {
        throw new RuntimeException(ex);
      }
      throw new RuntimeException(e);
    }
    catch(Exception e)
    {
      LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("Tabela.17")+query, e); //$NON-NLS-1$
      try
      {
        rs.close();
        stmt.close();
        fecharConn(conn);
      }
      catch(Exception ex)
      {
        throw new RuntimeException(ex);
      }
      throw new RuntimeException(e);
    }
  }
  
  /**
   * The connection is closed only in auto-commit mode. A session connection from
   * getConexaoEmSessao is left open here.
   */
  private void fecharConn(Connection conn)
  {
     if(isConexaoAutoCommited())
     {
       try
      {
        conn.close();
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
     }
  }
  
  public Connection  getConnection(UsuarioDB usuario) throws SQLException
  {
    // Where the connection comes from follows isConexaoAutoCommited(), and fecharConn uses the
    // same test. Changing one without the other leaves connections open or closes session
    // connections.
    if(isConexaoAutoCommited())
      return getBancoDeDados().getConexaoControlada(usuario);
    else
      return getBancoDeDados().getConexaoEmSessao(usuario);
  }
  
  
  /**
   * Devolve uma objeto contendo chave da tabela = chave
   * @param chaveReduida valores da chave primária separados por "_"
   * @return
   * @throws SQLException
   */
  
  public RegistroExtendido getRegistroPorChaveReduzida(String chaveReduida) throws SQLException
  {
    Coluna[] colunasDaChavePrimaria = getChavePrimaria().getColunas();
    StringBuffer clausulaWhere = new StringBuffer();
    // Tokens are matched to the primary key columns in their order. For two key columns, "12_7"
    // gives the first column equal to 12 and the second equal to 7. A key value that contains "_"
    // cannot be expressed, and fewer tokens than key columns throws NoSuchElementException.
    StringTokenizer st = new StringTokenizer(chaveReduida, "_"); //$NON-NLS-1$
    for (int i = 0; i < colunasDaChavePrimaria.length; i++)
    {
      if(i>0)
        clausulaWhere.append(" and "); //$NON-NLS-1$
      clausulaWhere.append(colunasDaChavePrimaria[i].igual(st.nextElement()));
    }
    return getRegistro(clausulaWhere.toString());
  }
  
  public void execUndo(String sqlsUndo[])
  {
    Statement stmt = null;
    Connection conn = null;
    String query = null;
    try
    {
      conn = getConnection(getUsuarioDB());
      if(conn == null)
      {
        LogMensagens.getLogMensagens().addMensagem(Messages.getString("Tabela.12")); //$NON-NLS-1$
      }
      stmt = conn.createStatement();
      // Statements run in array order. The first failure stops the rest and is rethrown with the
      // failing query text.
      for (int i = 0; i < sqlsUndo.length; i++)
      {
        query = sqlsUndo[i];
        stmt.executeUpdate(query);
      }
      stmt.close();
      fecharConn(conn);
    }
    catch(SQLException e)
    {
      try
      {
        stmt.close();
      }
      catch (Exception e1)
      {
      }
      fecharConn(conn);
      throw new RuntimeException(Messages.getString("Tabela.16")+ query +" "+e.toString()+e.getMessage(), e); //$NON-NLS-1$
    }
  }
  
  /**
   * Devolve true se deve  ser auto commited, defaul é true, se sobrecarregado e alterado
   * a conexão é obtida por getConexaoEmSessao() do banco de dados
   * @return
   */
  
  public boolean isConexaoAutoCommited()
  {
    // Returning false switches both the connection source and fecharConn to session mode.
    return true;
  }
  
  
  /**
   * So usado em depuração, tenta inserir e excluir um registro de teste.
   * @return mensagem com o nome da tabela e o resultado do teste
   */
  
  public String testeAcessos()
  {
    Connection conn = null;
    try
    {
      // The test takes its connection straight from the database object, not from getConnection,
      // so it closes that connection itself on every path that reaches the statements.
      conn = bancoDeDados.getConnection(getUsuarioDB());
    }
    catch (Exception e)
    {
      return getNome() + Messages.getString("Tabela.15")+e.toString()+ " "+ e.getMessage();       //$NON-NLS-1$
    }
    Coluna colunas[] = getColunas();
    
    String sql_1 = ""; //$NON-NLS-1$
    String sql_2 = ""; //$NON-NLS-1$
    
    for (int i = 0; i < getColunas().length; i++)
    {
      String nomeCampo = getColunas()[i].getNome();

      if(sql_1.length()>0)
      {
        sql_1 += ","; //$NON-NLS-1$
        sql_2 += ","; //$NON-NLS-1$
      }
      sql_1 += nomeCampo;
      
      // Every column gets its test value, and the delete below targets the same key test values.
      // If that delete fails, the test row stays in the table.
      sql_2 += " "+colunas[i].getValorTeste() +" ";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    }
    String query = "insert into "+getNome()+" ("+sql_1+") values ("+sql_2+")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    Statement stmt = null;
    try
    {
      stmt = conn.createStatement();      
    }
    catch (Exception e)
    {
      return getNome() + Messages.getString("Tabela.14");//criar statment //$NON-NLS-1$
    }
    try
    {
      stmt.executeUpdate(query);
    }
    catch(SQLException e)
    {
      try
      {
        stmt.close();
        conn.close();
      }
      catch (Exception e2)
      {
        return getNome() + Messages.getString("Tabela.13")+e.toString()+ " "+ e.getMessage() + " " + e2.toString() + " "+ e2.getMessage()+"   "+query; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
      }
      return getNome() + Messages.getString("Tabela.20")+e.toString()+ " "+ e.getMessage()+"   "+query; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    try
    {
      stmt.close();
    }
    catch (Exception e2)
    {
      return getNome() + Messages.getString("Tabela.21")+e2.toString()+ " "+ e2.getMessage()+"   "+query; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    try
    {
      stmt = conn.createStatement();      
    }
    catch (Exception e)
    {
      return getNome() + Messages.getString("Tabela.22"); //$NON-NLS-1$
    }

    Coluna[] colunasDaChavePrimaria = getChavePrimaria().getColunas();
    StringBuffer clausulaWhere = new StringBuffer();
    for (int i = 0; i < colunasDaChavePrimaria.length; i++)
    {
      String nomeCampo = colunasDaChavePrimaria[i].getNome();
      if(clausulaWhere.length()>0)
        clausulaWhere.append(" and "); //$NON-NLS-1$
      clausulaWhere.append(nomeCampo);
      clausulaWhere.append("="); //$NON-NLS-1$
      clausulaWhere.append(" "+colunasDaChavePrimaria[i].getValorTeste()+" "); //$NON-NLS-1$ //$NON-NLS-2$
    }
    query = "delete from "+getNome()+" where " + clausulaWhere.toString(); //$NON-NLS-1$ //$NON-NLS-2$
    try
    {
      stmt.executeUpdate(query);
    }
    catch(SQLException e)
    {
      try
      {
        stmt.close();
        conn.close();
      }
      catch (Exception e2)
      {
        return getNome() + Messages.getString("Tabela.23")+e.toString()+ " "+ e.getMessage() + " " + e2.toString() + " "+ e2.getMessage()+"   "+query; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
      }
      return getNome() + Messages.getString("Tabela.24")+e.toString()+ " "+ e.getMessage()+"   "+query; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    try
    {
      stmt.close();
    }
    catch (Exception e2)
    {
      return getNome() + Messages.getString("Tabela.25")+e2.toString()+ " "+ e2.getMessage()+"   "+query; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    try
    {
      conn.close();
    }
    catch (Exception e2)
    {
      return getNome() + Messages.getString("Tabela.26")+e2.toString()+ " "+ e2.getMessage()+"   "+query; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }   
    return getNome() + Messages.getString("Tabela.27");     //$NON-NLS-1$
  }

  public boolean isRollBackAtivo()
  {
    return rollBackAtivo;
  }
  
  /**
   * Afeta com que o roll bach deva ou não ser gerenciado.
   * Normalmente o rollBack não é ativado para tabelas do sistema que controle
   * o Undo e Redo, problemas de rollBack recursivo.
   * @param rollBackAtivo
   */
  public void setRollBackAtivo(boolean rollBackAtivo) {
    this.rollBackAtivo = rollBackAtivo;
  }
  
  /**
   * Define o banco de dados.
   * @param bancoDeDados The bancoDeDados to set.
   */
  public void setBancoDeDados(BancoDeDados bancoDeDados) {
    this.bancoDeDados = bancoDeDados;
  }
  
//******************* criação da estrutura nova

  public void criarSe() {
    Coluna colunas[] = this.getColunas();
    StringBuffer sb = new StringBuffer();
    StringBuffer sbChave = new StringBuffer();
    sb.append("CREATE TABLE "+this.getNome()+" (");
    for (int i=0;i < colunas.length;i++)
    {
      if (i > 0)
      {
        sb.append(", ");             
      }
      sb.append(colunas[i].getCodigoDDL());
      if(colunas[i].isParteChavePrimaria())
      {
        if(sbChave.length() > 0)
        {
          sbChave.append(",");
        }
        sbChave.append(colunas[i].getNome());
      }
    }
    // The PRIMARY KEY clause is always appended. With key columns k1 and k2 the statement ends in
    // ", PRIMARY KEY (k1,k2))".
    sb.append(", PRIMARY KEY (");
    sb.append(sbChave);
    sb.append(")");
    sb.append(")");
    System.out.println(":"+sb.toString());
    // cria a estrutura na base de dados
    try
    {
      Connection conn = getConnection(getUsuarioDB());
      Statement st = null;
      st = conn.createStatement();
      int i = st.executeUpdate(sb.toString());
      // The -1 result is only reported on standard output, not raised.
      if (i == -1)
      {
        System.out.println(
          "db error : " + sb.toString());
      }
      st.close();
    }
    catch (SQLException ex)
    {
      throw new RuntimeException(ex);
    }
  }
  
//********************* fim da criação da estrutura nova
}

package tabelas;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.GregorianCalendar;

import loginterface.LogMensagens;

import util.GregorianCalendarAutoApresentavel;

/**
 *  Esta é uma classe abstrata para abstrair para o sistema quaisquer banco de dados.
 *  Cada banco concreto define a conexao e os formatos de data e hora; aqui ficam
 *  o controle das conexoes em sessao por thread e o acesso aos contadores de conexoes.
 */
public abstract class BancoDeDados{
	
    /////////////////////////////////////////////////////////////////////////
    // Esta é a versão das classes relacionadas ao banco de dados.
    ////////////////////////////////////////////////////////////////////////
    public static String getVersao(){
        return "15/12/2010 15:27";
    }
	
    /**
     * The counters are static on FakeConnection, shared by every BancoDeDados instance.
     */
    public static int getNumeroConexoesAbertas(){
        return FakeConnection.numConnAbertas;
    }
    public static int getNumeroConexoesUsadas(){
    	return FakeConnection.numConnUsadas;
    }
    public static int getNumeroConexoesEconomizadas(){
        return FakeConnection.numConnEconomizadas;
    }
    public static int getNumeroConexoesErrosCobertos(){
    	return FakeConnection.numConnErrosCobertos;
    }
    public static int getNumeroConexoesErrosDescobertos(){
        return FakeConnection.numConnErrosDescobertos;
    }
    
    /**
     * These setters change static values, so they affect all databases at once.
     */
    public static void setTimeConn(int timeConn){
    	FakeConnection.timeConn = timeConn;
    }
    public static void setTimeLixeira(int timeLixeira){
    	FakeConnection.timeLixeira = timeLixeira;
    }
    public static int getTimeConn(){
    	return FakeConnection.timeConn;
    }
    public static int getTimeLixeira(){
    	return FakeConnection.timeLixeira;
    }
    public static int getNumMaxConn(){
    	return FakeConnection.numMaxConn;
    }
    
    public static void setNumMaxConn(int numMaxConn){
    	FakeConnection.numMaxConn = numMaxConn;
    }

    public abstract Connection getConnection(UsuarioDB usuarioDB) throws SQLException;
    
    /*************************************************************************
     * Indica ao sistema qual a estrutura de <i>timestamps</i> a ser utilizada,
     * conforme sejam limitrofes do banco de dados.
     */
    public abstract String getFormatoTimestampt(GregorianCalendar gc);
    
    public abstract String getFormatoTime(GregorianCalendar calendar);
    
    public abstract String getFormatoDate(GregorianCalendar calendar);
    
    public abstract GregorianCalendarAutoApresentavel getGregorianCalendar(String analizado);
    
    /**
     * Período de permanência de uma conexão de BD.
     * Tempo em MILISEGUNDOS
     */
    public  int getNumeroMilisegundosPermanenciaConexao(){
        // 300000 ms is 5 minutes.
        return 300000;
    }
    
	public String getStringDataType(int length){
		// Accepted lengths: 1 to 254 give CHAR (10 gives "CHAR(10)"), 255 to 2499 give VARCHAR
		// (300 gives "VARCHAR(300)"). Zero, negative values and 2500 or more throw.
		if (length<=0)
			throw new RuntimeException("Comprimento de campo irregular ["+length+"]");
		if (length<255)
			return "CHAR("+length+")";
		else if (length<2500)
			return "VARCHAR("+length+")";
		else
			throw new RuntimeException("Comprimento de campo irregular ["+length+"]");
	}
	
	/*************************************************************************
	 * Retorna a conexao em sessao associada a thread atual.
	 */
	public Connection getConexaoControlada(UsuarioDB usuarioDB) throws SQLException{
		return getConexaoEmSessao(usuarioDB);
	}
	
    /**
     * The conn argument is ignored; the FakeConnection is built from this database and usuarioDB.
     */
    public Connection getFakeConnection(Connection conn, UsuarioDB usuarioDB){
    	return FakeConnection.getFakeConnection(this, usuarioDB);
    }
	
    //////////////////////////////////////////////////
    // Valor de autocommit das conexoes em sessao; subclasses podem sobrescrever.
    //////////////////////////////////////////////////
    public boolean autoControlaSessao(){
        // false means session connections start with autocommit off, so changes persist only on
        // commit or when the capsule is closed normally.
        return false;
    }
    
	/**
	 * Retorna a conexao da CapsulaConn associada a esta Thread. Se CapsulaConn ainda nao existir, ela eh criada agora.
	 * 
	 * @return conexao associada a thread ativa, ou null se a capsula ja registrou erro
	 * @throws SQLException se houver algum problema com o controle parcial da sessao
	 */
    public Connection getConexaoEmSessao(UsuarioDB usuarioDB) throws SQLException{
    	//  Identificacao da conexao com base neste
    	CapsulaConn capsulaConn = (CapsulaConn)PoolConexoesControladas.getInstancia().getConn();
    	//  Caso ela ainda nao exista, vamos define-la agora.
    	if (capsulaConn == null){
    		// Autocommit is set before the connection is wrapped, so the capsule never sees
    		// another mode.
    		Connection connection =  getFakeConnection(null, usuarioDB);
    		connection.setAutoCommit(autoControlaSessao());
    		capsulaConn = new CapsulaConn(connection);
    		// The capsule keeps the id returned by the pool so it can remove itself when closed.
    		capsulaConn.setId(PoolConexoesControladas.getInstancia().putConn(capsulaConn));
    		// Registered as an error monitor so an error on the thread triggers rollback in the
    		// capsule.
    		LogMensagens.getLogMensagens().addMonitorErrosThread(capsulaConn);
    	}
    	// Null once the capsule has recorded an error. That capsule stays in the pool, so no new
    	// connection is created here.
    	return capsulaConn.getConn();
    }
    
    // Confirma a transacao da conexao em sessao da thread atual, se houver.
    public void commit() throws SQLException{
    	CapsulaConn capsulaConn = (CapsulaConn)PoolConexoesControladas.getInstancia().getConn();
    	if (capsulaConn != null)
    		capsulaConn.getConn().commit();
    }
    
    // Registra um comando de undo na conexao em sessao da thread atual.
    public void addLogUndo(String sqlUndo){
    	// With no capsule in session, the undo command is silently dropped.
    	CapsulaConn capsulaConn = (CapsulaConn)PoolConexoesControladas.getInstancia().getConn();
    	if (capsulaConn != null)
    		capsulaConn.addLogUndo(sqlUndo);
    }

    // Retorna os comandos de undo da conexao em sessao, do mais recente ao mais antigo,
    //  ou null se nao houver conexao em sessao.
    public static String[] obterUndo(){
    	CapsulaConn capsulaConn = (CapsulaConn)PoolConexoesControladas.getInstancia().getConn();
    	if (capsulaConn != null)
            return capsulaConn.getLogUndo();
        return null;
    }
    // Limpa os comandos de undo da conexao em sessao.
    public static void limparUndo(){
    	CapsulaConn capsulaConn = (CapsulaConn)PoolConexoesControladas.getInstancia().getConn();
    	if (capsulaConn != null)
            capsulaConn.limparLogUndo();
    }

    // Retorna os identificadores did registrados na conexao em sessao,
    //  ou null se nao houver conexao em sessao.
    public static String obterDid(){
    	CapsulaConn capsulaConn = (CapsulaConn)PoolConexoesControladas.getInstancia().getConn();
    	if (capsulaConn != null)
    		return capsulaConn.getLogDid();
        return null;
    }

    public void fecharConn() throws SQLException{
    	CapsulaConn capsulaConn = (CapsulaConn)PoolConexoesControladas.getInstancia().getConn();
    	// Commits or rolls back, then closes; repeated calls do nothing more than log.
    	if (capsulaConn != null)
    		capsulaConn.informaEncerramento();
    }
    
    /*************************************************************************
     * Hora do servidor de banco de dados; nesta classe nao e fornecida.
     */
    public GregorianCalendar getCurrentTimeStamp(){
        // Always null here; subclasses supply the server time.
        return null;
    }
}

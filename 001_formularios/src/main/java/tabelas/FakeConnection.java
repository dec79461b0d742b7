/*
 * Wraps a real JDBC Connection so that a few physical connections are shared through a small reuse
 * pool keyed by id. getFakeConnection hands out a free wrapper, creates a new one, or waits, and
 * marks the wrapper busy. close() only marks it free again. Each call through getConn() swaps the
 * underlying connection when it is missing, closed or older than the database's permanence limit.
 * Swapped-out or expired connections go into the connLixeira bin and are closed only when the bin
 * removes them. Both tables and all counters are static, so every wrapper in the JVM shares them.
 */
package tabelas;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import loginterface.LogMensagens;

import util.HashTableControlavel;
import util.Messages;

class FakeConnection implements Connection {

	public static  int  numMaxConn 				=4;// numero maximo de conexões abertas simultaneamente.
	public static  int  numContagemEsperaConn  	=50;// apos o metodo getFake realizar essa quantidade de relacões e todas estiverem em uso, ele passa adiante criando uma nova conexão.
	/**
	 * Incremented in the constructor and again on every renewal, so it counts physical connections
	 * obtained rather than wrappers; it also seeds each new wrapper's id.
	 */
	public static  int  numConnUsadas			=0;
	/**
	 * Goes up whenever a physical connection is obtained and down only when the bin's remove
	 * closes one successfully.
	 */
	public static  int  numConnAbertas			=0;
	public static  int  numConnErrosCobertos	=0;
	public static  int  numConnErrosDescobertos	=0;
	public static  int  numConnEconomizadas		=0;// a quantidade de conexões economizadas por usar o fake no lugar de direto o pool.
	public static  int  timeConn				=300;//tempo de vida de uma conexão
	public static  int  timeLixeira				=300;//tempo de permanencia de uma conexão na lixeira
	
	/**
	 * Registry of live wrappers keyed by id; removing an entry does not close it but hands it to
	 * the bin, so a wrapper still referenced elsewhere keeps working until the bin closes its
	 * connection.
	 */
	public static  HashTableControlavel connAbertas = new HashTableControlavel("FakeConn", timeConn, 60,3){
		
		private static final long serialVersionUID = -3841081742899118240L;

		@Override
		public synchronized Object remove(Object key) {
			FakeConnection fc =(FakeConnection)get(key);
			if(fc!=null){
				connLixeira.put(fc.id,fc);
				return super.remove(key);
			}
			return null;
		}
		@Override
		public int getTimeout(){
			return timeConn;
		}
	};
	
	/**
	 * Holding area for both whole wrappers, keyed by id, and bare replaced connections, keyed by
	 * their toString(), waiting to be physically closed.
	 */
	public static  HashTableControlavel connLixeira = new HashTableControlavel("LixeiraConn", timeLixeira, 60){
		
		private static final long serialVersionUID = -5612820062903029642L;

		@Override
		public synchronized Object remove(Object key) {
			Object obj =get(key);
			if(obj instanceof FakeConnection){
				FakeConnection fc=(FakeConnection)obj;
				if(fc!=null){
					if(fc.conn_!=null){
						try {
							fc.conn_.close();
							// Decremented only after close() returns normally; a failing close is
							// printed and the counter keeps its value.
							FakeConnection.numConnAbertas--;
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
				}
			}else if(obj instanceof Connection){
				Connection conn=(Connection)obj;
				if(conn!=null){
					try {
						conn.close();
						FakeConnection.numConnAbertas--;
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			}else
				throw new RuntimeException(Messages.getString("BancoDeDados.1")+obj);
			return super.remove(key);
		}
		@Override
		public int getTimeout(){
			return timeLixeira;
		}
	};
	
	/**Devolve a conn assim que essa estiver livre ou apos numContagemEsperaConn tentativas*/
	public static synchronized FakeConnection getFakeConnection(BancoDeDados bd, UsuarioDB usuario){
		// With an empty registry there is nothing to reuse, so a wrapper is created at once.
		if(connAbertas.size()==0)
			return getFK( bd, usuario);
		int i=0;
		// Each round scans all wrappers, then either grows the pool or sleeps 100 ms. With the
		// default of 50 rounds, a caller facing a full pool waits about 5 seconds before a
		// connection beyond numMaxConn is created anyway. The whole wait holds the class lock, so
		// other callers block too.
		while(i<numContagemEsperaConn){
			Enumeration enumConnAbertas=connAbertas.elements();
			while(enumConnAbertas.hasMoreElements()){
				FakeConnection fc;
				Object o=enumConnAbertas.nextElement();
				fc=(FakeConnection)o;
				// isLivre both tests and claims the wrapper, so the returned one is already marked
				// busy and no second caller can take it.
				if(fc.isLivre()){//Se estiver livre, passa a conn a frente cabrastamente
					return fc;
				}				
			}
			// Example: with numMaxConn at 4 and 3 wrappers all busy, a fourth is created instead
			// of sleeping.
			if(connAbertas.size()<numMaxConn){
				return getFK( bd, usuario);
			}
			try {
				Thread.sleep(100);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			i++;
		}
		return getFK( bd, usuario);
	}
	private static  FakeConnection getFK(BancoDeDados bd, UsuarioDB usuario){
		try {
			Connection conn=bd.getConnection(usuario);
			FakeConnection fc=new FakeConnection(conn, bd, usuario);
			// Marked busy before being registered, so a concurrent scan cannot hand it out too.
			fc.emUso=true;
			connAbertas.put(fc.id,fc);
			return fc;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	//Daqui para baixo é o corpo da classe
	private Connection conn_=null;
	private BancoDeDados bd=  null;
	private UsuarioDB usuario = null;
	/**
	 * Field initializers run before the constructor body, so the id uses the counter value before
	 * this wrapper's own increment. For example, with the counter at 7, the id is "Conn7" and the
	 * counter becomes 8.
	 */
	private String id	=  "Conn"+numConnUsadas;
	/**
	 * Creation or renewal time in milliseconds, compared in getConn against the database's
	 * permanence limit.
	 */
	private long tempoConn=-1;
	private boolean emUso=false;
	
	@Override
	public void abort(Executor executor) throws SQLException {
		getConn().abort(executor);
	}

	@Override
	public int getNetworkTimeout() throws SQLException {
		return getConn().getNetworkTimeout();
	}

	@Override
	public String getSchema() throws SQLException {
		return getConn().getSchema();
	}

	@Override
	public void setNetworkTimeout(Executor executor, int milliseconds)
	throws SQLException {
		getConn().setNetworkTimeout( executor,  milliseconds);
	}

	@Override
	public void setSchema(String schema) throws SQLException {
		getConn().setSchema( schema);
	}

	/**
	 * Synchronized check-and-set: it returns true at most once until close() clears emUso again.
	 */
	public synchronized boolean isLivre() {
		if(emUso){
			return false;
		}else{
			emUso=true;
			return true;
		}		
	}
	
	/**
	 * Gate for most delegating methods. It replaces the physical connection when it is null,
	 * closed, or has lived longer than bd allows, and wraps SQLException in RuntimeException.
	 */
	public Connection getConn() {
		if(conn_==null){
			renovarConexao();
		}
		try{
			if(conn_.isClosed()){
				renovarConexao();
			}
		}catch(SQLException e){
			throw new RuntimeException(e);
		}
		long tAtual=new Date().getTime();
		// Example: created at t=1000 with a limit of 60000 ms, a call at t=62000 sees an age of
		// 61000 and renews.
		if((tAtual-tempoConn)> bd.getNumeroMilisegundosPermanenciaConexao()){
			renovarConexao();
		}
		
		return conn_;
	}
	
	/**
	 * These create*, clientInfo, isValid and wrapper methods use conn_ directly and skip
	 * getConn(), so no null, closed or age check or renewal happens before the call.
	 */
	@Override
	public Array createArrayOf(String typeName, Object[] elements)
	throws SQLException {
		return conn_.createArrayOf(typeName, elements);
	}

	@Override
	public Blob createBlob() throws SQLException {
		return conn_.createBlob();
	}

	@Override
	public Clob createClob() throws SQLException {
		return conn_.createClob();
	}

	@Override
	public NClob createNClob() throws SQLException {
		return conn_.createNClob();
	}

	@Override
	public SQLXML createSQLXML() throws SQLException {
		return conn_.createSQLXML();
	}

	@Override
	public Struct createStruct(String typeName, Object[] attributes)
	throws SQLException {
		return conn_.createStruct(typeName, attributes);
	}

	@Override
	public Properties getClientInfo() throws SQLException {
		return conn_.getClientInfo();
	}

	@Override
	public  String getClientInfo(String name) throws SQLException {
		return conn_.getClientInfo( name);
	}

	@Override
	public boolean isValid(int timeout) throws SQLException {
		return conn_.isValid(timeout);
	}

	@Override
	public boolean isWrapperFor(Class iface) throws SQLException {
		return conn_.isWrapperFor(iface);
	}

	@Override
	public void setClientInfo(Properties properties)
	throws SQLClientInfoException {
		conn_.setClientInfo(properties);
	}

	@Override
	public  void setClientInfo(String name, String value)
	throws SQLClientInfoException {
		conn_.setClientInfo( name,  value);
	}

	@Override
	public  Object unwrap(Class iface) throws SQLException {
		return conn_.unwrap(iface);
	}

	/**
	 * The old connection is handed to the bin instead of being closed here. Open statements on it
	 * therefore keep working until the bin removes it. Both counters increase as for a new
	 * wrapper.
	 */
	private void renovarConexao(){
		try {
			fecharConexao(conn_);
			conn_=bd.getConnection(usuario);
			tempoConn=new Date().getTime();
			numConnAbertas++;
			numConnUsadas++;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	private void fecharConexao(Connection conn){
		if(conn==null)
			return;
		try {
			// Keyed by the connection's toString(), so two connections with equal strings would
			// overwrite each other in the bin.
			connLixeira.put(conn.toString(),conn);
		} catch (Throwable e) {
		}
	}
	private FakeConnection(Connection conn, BancoDeDados bd,UsuarioDB usuario_){
		this.bd=bd;
		this.usuario=usuario_;
		numConnAbertas++;
		numConnUsadas++;
		conn_=conn;
		tempoConn=new Date().getTime();		
	}	

	@Override
	public void clearWarnings() throws SQLException {
		this.getConn().clearWarnings();		
	}

	/**
	 * Returns the wrapper to the pool by clearing the busy flag; the physical connection stays
	 * open for the next caller.
	 */
	@Override
	public synchronized void close() throws SQLException {
		emUso=false;
	}
	
	/**
	 * Commit and setAutoCommit do nothing, so transaction control on the physical connection is
	 * left to its defaults and to the undo-based rollback below.
	 */
	@Override
	public void commit() throws SQLException {
	}

	@Override
	public Statement createStatement() throws SQLException {
		try {
			return new FakeStatement(this.bd, this.usuario, this.getConn().createStatement());
		} catch (SQLException e) {
			// A failure to create a statement triggers one renewal and one retry; a second failure
			// propagates to the caller.
			this.renovarConexao();
			Statement statement = new FakeStatement(this.bd, this.usuario, this.getConn().createStatement());
			return statement;
		}
	}

	@Override
	public  Statement createStatement(int resultSetType,int resultSetConcurrency, int resultSetHoldability) throws SQLException {

		return new FakeStatement(this.bd, this.usuario, this.getConn().createStatement( resultSetType, resultSetConcurrency, resultSetHoldability));
	}
	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {

		return new FakeStatement(this.bd, this.usuario, this.getConn().createStatement( resultSetType, resultSetConcurrency));
	}

	@Override
	public boolean getAutoCommit() throws SQLException {
		return getConn().getAutoCommit();
	}

	@Override
	public String getCatalog() throws SQLException {
		return getConn().getCatalog();
	}

	@Override
	public int getHoldability() throws SQLException {

		return this.getConn().getHoldability();
	}

	@Override
	public DatabaseMetaData getMetaData() throws SQLException {
		return getConn().getMetaData();
	}

	@Override
	public int getTransactionIsolation() throws SQLException {
		return getConn().getTransactionIsolation();
	}

	@Override
	public Map getTypeMap() throws SQLException {
		return getConn().getTypeMap();
	}

	@Override
	public SQLWarning getWarnings() throws SQLException {
		return getConn().getWarnings();
	}

	@Override
	public boolean isClosed() throws SQLException {
		return getConn().isClosed();
	}

	@Override
	public boolean isReadOnly() throws SQLException {
		return getConn().isReadOnly();
	}

	@Override
	public String nativeSQL(String sql) throws SQLException {
		return getConn().nativeSQL(sql);
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType,int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		return getConn().prepareCall(sql,  resultSetType, resultSetConcurrency,  resultSetHoldability);
	}

	@Override
	public  CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		return getConn().prepareCall(sql,  resultSetType,  resultSetConcurrency);
	}

	@Override
	public CallableStatement prepareCall(String sql) throws SQLException {
		return getConn().prepareCall(sql); 
	}

	@Override
	public  PreparedStatement prepareStatement(String sql, int resultSetType,int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		return getConn().prepareStatement(sql,  resultSetType,  resultSetConcurrency,  resultSetHoldability);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType,int resultSetConcurrency) throws SQLException {
		return getConn().prepareStatement(sql,  resultSetType,  resultSetConcurrency);
	}

	@Override
	public PreparedStatement prepareStatement(String sql,int autoGeneratedKeys) throws SQLException {
		return getConn().prepareStatement(sql,  autoGeneratedKeys);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)throws SQLException {
		return getConn().prepareStatement(sql,  columnIndexes);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, String[] columnNames)throws SQLException {
		return getConn().prepareStatement(sql,  columnNames);
	}

	@Override
	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return getConn().prepareStatement(sql);
	}

	@Override
	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		getConn().releaseSavepoint(savepoint);
	}

	@Override
	public synchronized void rollback() throws SQLException {

		LogMensagens.getLogMensagens().addMensagem(Messages.getString("BancoDeDados.2")+bd.autoControlaSessao());
		// Does nothing beyond the log entry unless bd controls the session itself.
		if(!bd.autoControlaSessao())
			return ;

		String[] undo=BancoDeDados.obterUndo();
		// The undo list is cleared before it is replayed, so if a statement fails partway, the
		// rest of the list is not kept for another attempt.
		BancoDeDados.limparUndo();

		Statement stmt=null;
		Connection conn=null;
		String query=null;
		try{

			conn=getConn();
			if(conn==null)
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("BancoDeDados.3"));
			stmt=conn.createStatement();
			// Undo statements run in array order on a single Statement, each as an update.
			for (int i = 0; i < undo.length; i++) {
				query= undo[i];
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("BancoDeDados.4")+query);
				stmt.executeUpdate(query);	
			}
			stmt.close();
		} catch (SQLException e) {
			try{
				stmt.close();
			}catch(Exception e1){}
			// The message carries the query that failed, since query holds the last one attempted.
			throw new RuntimeException(Messages.getString("BancoDeDados.5")+query+" "+e.toString()+e.getMessage(),e);
		}
	}

	@Override
	public void rollback(Savepoint savepoint) throws SQLException {
		getConn().rollback(savepoint);
	}

	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException {
	}

	@Override
	public void setCatalog(String catalog) throws SQLException {
		 getConn().setCatalog( catalog);
	}

	@Override
	public void setHoldability(int holdability) throws SQLException {
		 getConn().setHoldability(holdability);
	}

	@Override
	public void setReadOnly(boolean readOnly) throws SQLException {
		getConn().setReadOnly(readOnly);

	}

	@Override
	public Savepoint setSavepoint() throws SQLException {
		return getConn().setSavepoint();
	}

	@Override
	public Savepoint setSavepoint(String name) throws SQLException {
		return getConn().setSavepoint(name);
	}

	@Override
	public void setTransactionIsolation(int level) throws SQLException {
		 getConn().setTransactionIsolation(level);
	}

	@Override
	public void setTypeMap(Map map) throws SQLException {
		 getConn().setTypeMap(map);
	}


}

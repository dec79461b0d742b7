package tabelas;

import java.sql.Connection;
import java.util.Vector;

import loginterface.LogMensagens;
import loginterface.MonitorErrosThread;

import util.ArmazemObjetos;
import util.Messages;
import util.ObjetoArmazenavel;

/**
 * Objeto que encapsula uma conexao de uma thread. Recebe avisos de erro da thread
 * e de exclusao do armazem de objetos, e guarda o historico de undo e de did.
 */
class CapsulaConn implements MonitorErrosThread, ObjetoArmazenavel{

	private Connection conn = null;
	/**
	 * Becomes false on the first error and never returns to true.
	 */
	private boolean fimNormal = true;
	private boolean encerrada = false;
	private String id = null;
	private ArmazemObjetos armazemObjetos = null;
	
	///////////////////////////////////////////////////
	//                                               //
	//     T R A C K      O F      L O G             //
	//                                               //
	///////////////////////////////////////////////////
    private Vector logUndo = new Vector();        
    private Vector logDid = new Vector();        

    public CapsulaConn(Connection conn){
    	super();
    	this.conn = conn;
    }

    public void setId(String id) {
		this.id = id;
	}
	public String getIdMonitor() {
		return CapsulaConn.class.getName();
	}
	public String getIdentidadeObjetoArmazem() {
		return id;
	}
	
	// Encerra a conexao: commit se nao houve erro, rollback caso contrario, e a fecha.
	public void informaEncerramento(){
		// Logged on every call, including ones after the connection is already closed.
		LogMensagens.getLogMensagens().addMensagem(Messages.getString("BancoDeDados.0"));
		if(encerrada)
			return;
		// Set before committing, so a second call, including one made through informaExclusao,
		// returns at once.
		encerrada = true;
		try{
			if (fimNormal)
				conn.commit();
			else
				conn.rollback();
        }catch(Exception e){
        	// Failures are printed and ignored so that close still runs.
        	e.printStackTrace();
        }
		try{
			conn.close();
		}catch(Exception e){
        	e.printStackTrace();
		}
		if (armazemObjetos != null){
			armazemObjetos.remove(id);
			// Cleared so the removal from the object store happens only once.
			armazemObjetos = null;
		}
	}

	public void informaExclusao() {
		informaEncerramento();
	}

	public void informaErro(Throwable t) {
		// Only the first error rolls back; later errors just keep fimNormal false.
		if (fimNormal){
			try{
				conn.rollback();
			}catch(Exception e){
	        	e.printStackTrace();
			}
		}
		fimNormal = false;
	}
	
	/**
	 * Retorna a conexao armazenada na capsula.
	 * 
	 * @return conexao recebida no construtor, ou null se ja houve erro
	 */
	public Connection getConn(){
		if (!fimNormal)
			return null;
		return conn;
	}

	public void setArmazemObjetos(ArmazemObjetos armazemObjetos) {
		this.armazemObjetos = armazemObjetos;
	}
	
    // Registra um comando de undo. Um prefixo "[...]" e guardado separado
    //  no log de did; o restante, se houver, vai para o log de undo.
    public void addLogUndo(String sqlUndo){
        // Only the first bracket pair is split off. "[x] DELETE ..." stores "[x]\n" as did and
        // "DELETE ..." as undo; a bare "[x]" adds no undo.
        if (sqlUndo.indexOf("[")>=0){
        	int posI = sqlUndo.indexOf("[");
        	int posF = sqlUndo.indexOf("]");
        	String strDid = sqlUndo.substring(posI,posF+1)+"\n";
        	logDid.add(strDid);
        	sqlUndo = sqlUndo.substring(posF+1).trim();
        	if (sqlUndo.length()==0)
        		return;
        }
        logUndo.add(sqlUndo);
    }

    // Retorna os comandos de undo do mais recente ao mais antigo.
    public String[] getLogUndo(){
        // Reversed order: entries added as A, B, C are returned as C, B, A.
        String[] log = new String[logUndo.size()];
        for (int i=0;i<log.length;i++)
            log[i] = (String)logUndo.elementAt(log.length-i-1);
        return log;
    }
    
    public void limparLogUndo(){
        logUndo.clear();
    }

    // Retorna todos os did registrados, concatenados na ordem de registro.
    public String getLogDid(){
    	// Each did already ends in a newline, so entries are simply concatenated.
    	StringBuffer log = new StringBuffer();
    	for (int i=0;i<logDid.size();i++)
            log.append((String)logDid.elementAt(i));
        return log.toString();
    }
}

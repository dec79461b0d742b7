/*
 * Keeps command decoders in two static tables shared by the whole application. decodificadores
 * maps a composite id, made of the class name, "____" and a caller id or HTTP session id, to a
 * ParDecodificadorTimestamp. idsDecodificadores maps each decoder's internal id back to that
 * composite id. The getDedodificador overloads create a decoder by reflection on first use and
 * refresh its timestamp on later lookups; each also reads the internal-id entry. As a servlet it
 * only receives an internal id and performs such a lookup, writing nothing to the response.
 */
package formularios;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import loginterface.LogMensagens;

import util.HashTableControlavel;
import util.ObjectBox;

public class PoolDecodificadores extends HttpServlet {

	private static final long serialVersionUID = 1544654165465L;

	//	 chave = id decodificador, valor=ParDecodificadorTimestamp 
	private static HashTableControlavel decodificadores = new HashTableControlavel("DecodificadoresComando",60*15,60);
	
	//	 chave = id interno decodificador, valor=id decodificador 
	private static HashTableControlavel idsDecodificadores = new HashTableControlavel("idsDecodificadoresComando",60*15,60);

	
	/**
	 * Returns null for an unknown composite id. Otherwise it refreshes the pair's timestamp before
	 * returning the decoder.
	 */
	public static DecodificadorComandos getDedodificador(String id){
		ParDecodificadorTimestamp pardec = (ParDecodificadorTimestamp)decodificadores.get(id);
		
		if(pardec==null){
			return null;
		}
		pardec.atualizarTimestamp();
		DecodificadorComandos dec = pardec.getDecodificadorComandos();		
		idsDecodificadores.get(dec.getIdInterno());

		return dec;
	}

	/**
	 * Turns the internal id in parameter i into its composite id and looks it up; unknown ids are
	 * ignored.
	 */
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		LogMensagens.getLogMensagens().iniciar(
				"ThreadInternaManuten\u00e7\u00e3oSessao"); //$NON-NLS-1$
		String id = req.getParameter("i"); //$NON-NLS-1$

		String idDec = (String) idsDecodificadores.get(id);
		if (idDec != null) {
			getDedodificador(idDec);
		}
		LogMensagens.getLogMensagens().encerrar();
	}
	


	
	public static DecodificadorComandos getDedodificador(String className, String id)
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException {
		
		// Class a.B with id 7 gives the key a.B____7.
		String idDec = className + "____" + id; //$NON-NLS-1$

		ParDecodificadorTimestamp pardec = (ParDecodificadorTimestamp)decodificadores.get(idDec);

		// The first request for a key builds the decoder and registers it in both tables; later
		// requests only refresh its timestamp.
		if (pardec == null) {
			pardec = new ParDecodificadorTimestamp(className, idDec);
			DecodificadorComandos dec = pardec.getDecodificadorComandos();
			dec.setId(idDec);
			decodificadores.put(idDec, pardec);
			idsDecodificadores.put(dec.getIdInterno(), idDec);

		}else{
			pardec.atualizarTimestamp();			
		}
		DecodificadorComandos dec = pardec.getDecodificadorComandos();
		idsDecodificadores.get(dec.getIdInterno());

		return dec;
	}
	
	


	public static DecodificadorComandos getDedodificador(String className, PageContext sessao)
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException {
		
		// Keyed by the session id, so each HTTP session gets its own decoder for each class.
		String idDec = className + "____" + sessao.getSession().getId(); //$NON-NLS-1$

		ParDecodificadorTimestamp pardec = (ParDecodificadorTimestamp)decodificadores.get(idDec);

		if (pardec == null) {
			pardec = new ParDecodificadorTimestamp(className, idDec);
			DecodificadorComandos dec = pardec.getDecodificadorComandos();
			dec.setId(idDec);
			decodificadores.put(idDec, pardec);
			idsDecodificadores.put(dec.getIdInterno(), idDec);

		}else{
			pardec.atualizarTimestamp();			
		}
		DecodificadorComandos dec = pardec.getDecodificadorComandos();
		idsDecodificadores.get(dec.getIdInterno());

		return dec;
	}
	

	public static DecodificadorComandos[] getDecodificadores(){
		// The array is sized from size() before the values are iterated.
		DecodificadorComandos[] resultado = new DecodificadorComandos[decodificadores.size()];
		Iterator iterator = decodificadores.values().iterator();
		for(int i=0;i<resultado.length;i++){
			ParDecodificadorTimestamp parDecodificadorTimestamp = (ParDecodificadorTimestamp) iterator.next();
			resultado[i] = parDecodificadorTimestamp.getDecodificadorComandos();
		}

		return resultado;		
	}
	
	
	public static void reset(){
		decodificadores.clear();
	}


	/**
	 * className is not used. id must already be the full composite key, as getId returns it for
	 * decoders created by this pool.
	 */
	public static void removerDecodificador(String className, String id) {
		String idDec = id;
		LogMensagens.getLogMensagens().addMensagem("Removendo decodificador ["+idDec+"] do pool"); //$NON-NLS-1$ //$NON-NLS-2$

		Object obj = decodificadores.remove(idDec);
		DecodificadorComandos dec = null;
		// The removed value may come back wrapped in an ObjectBox holding the pair.
		if(obj instanceof ObjectBox)
			dec = ((ParDecodificadorTimestamp)((ObjectBox)obj).getObject()).getDecodificadorComandos();
		if(obj instanceof DecodificadorComandos)
			dec = (DecodificadorComandos)obj;
		// finalizar runs only when a decoder was found under the key.
		if(dec!=null)
			dec.finalizar();
	}
	
	public static void removerDecodificador(DecodificadorComandos decodificadorComandos) {
		removerDecodificador(decodificadorComandos.getClassName(), decodificadorComandos.getId());


	}

}

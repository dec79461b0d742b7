/*
 * Reads one HTTP request from an accepted socket on the thread that runs it, filling hashtables of
 * parameters, headers and cookies that the servlet-style getters then read. run() takes the first
 * three bytes to spot GET, then buscarDadosDestino reads the request line for the path and query
 * parameters. GET then reads the rest of the header; other methods go to obterDadosParametrosPost,
 * which decodes a url-encoded body or leaves a multipart body in the input stream. Callers poll
 * concluida and the isEncerrada methods for the outcome, and cancelar sets a flag that every read
 * loop checks.
 */
package server;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpSession;

public class Requisicao implements Runnable, DadosRequisicao, RequisicaoWeb {

	public String getAuthType() {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getContextPath() {		
		throw new RuntimeException("Método não implementado.");
	}

	public Cookie[] getCookies() {		
		throw new RuntimeException("Método não implementado.");
	}

	public long getDateHeader(String nomeHeader) {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getHeader(String nomeHeader) {		
		throw new RuntimeException("Método não implementado.");
	}

	public Enumeration getHeaderNames() {		
		throw new RuntimeException("Método não implementado.");
	}

	public Enumeration getHeaders(String nomeHeader) {		
		throw new RuntimeException("Método não implementado.");
	}

	public int getIntHeader(String nomeHeader) {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getMethod() {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getPathInfo() {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getPathTranslated() {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getQueryString() {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getRemoteUser() {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getRequestedSessionId() {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getRequestURI() {		
		throw new RuntimeException("Método não implementado.");
	}

	/**
	 * A fixed "/" is returned whatever destino holds.
	 */
	public String getServletPath() {		
		return "/";
	}

	public HttpSession getSession() {		
		throw new RuntimeException("Método não implementado.");
	}

	public HttpSession getSession(boolean criar) {		
		throw new RuntimeException("Método não implementado.");
	}

	public Principal getUserPrincipal() {		
		throw new RuntimeException("Método não implementado.");
	}

	public boolean isRequestedSessionIdFromCookie() {		
		throw new RuntimeException("Método não implementado.");
	}

	public boolean isRequestedSessionIdFromUrl() {		
		throw new RuntimeException("Método não implementado.");
	}

	public boolean isRequestedSessionIdFromURL() {		
		throw new RuntimeException("Método não implementado.");
	}

	public boolean isRequestedSessionIdValid() {		
		throw new RuntimeException("Método não implementado.");
	}

	public boolean isUserInRole(String papel) {		
		throw new RuntimeException("Método não implementado.");
	}

	public Object getAttribute(String nome) {
		throw new RuntimeException("Método não implementado.");
	}

	public Enumeration getAttributeNames() {		
		throw new RuntimeException("Método não implementado.");
	}

	public String getCharacterEncoding() {		
		throw new RuntimeException("Método não implementado.");
	}

	public int getContentLength() {		
		throw new RuntimeException("Método não implementado.");
	}

	public Locale getLocale() {		
		throw new RuntimeException("Método não implementado.");
	}

	public Enumeration getLocales() {		
		throw new RuntimeException("Método não implementado.");
	}

	/**
	 * Gives the first stored value, or null when the name is absent or has no values; for
	 * "a=1&a=2" this is the value added first.
	 */
	public String getParameter(String nomeParametro) {
		String[] rs = getValoresParametro(nomeParametro);
		if(rs==null || rs.length==0)return null;
		return rs[0];
	}

	/**
	 * Names come from both the query string and a url-encoded body, since both feed parametros
	 * through addValorParametro.
	 */
	public Enumeration getParameterNames() {		
		return parametros.keys();
	}

	public String[] getParameterValues(String nomeParametro) {
		return getValoresParametro(nomeParametro);
	}

	public String getProtocol() {
		throw new RuntimeException("Método não implementado.");
	}

	public BufferedReader getReader() throws IOException {
		throw new RuntimeException("Método não implementado.");
	}

	public String getRealPath(String caminho) {
		throw new RuntimeException("Método não implementado.");
	}

	public String getRemoteAddr() {
		throw new RuntimeException("Método não implementado.");
	}

	public String getRemoteHost() {
		throw new RuntimeException("Método não implementado.");
	}

	public RequestDispatcher getRequestDispatcher(String caminho) {
		throw new RuntimeException("Método não implementado.");
	}

	public String getScheme() {
		throw new RuntimeException("Método não implementado.");
	}

	public String getServerName() {
		throw new RuntimeException("Método não implementado.");
	}

	public int getServerPort() {
		throw new RuntimeException("Método não implementado.");
	}

	public String getLocalAddr() {
		throw new RuntimeException("Método não implementado.");
	}

	public String getLocalName() {
		throw new RuntimeException("Método não implementado.");
	}

	public int getLocalPort() {
		throw new RuntimeException("Método não implementado.");
	}

	public int getRemotePort() {
		throw new RuntimeException("Método não implementado.");
	}

	public boolean isSecure() {
		throw new RuntimeException("Método não implementado.");
	}

	public void removeAttribute(String nome) {
		throw new RuntimeException("Método não implementado.");
	}

	public void setAttribute(String nome, Object valor) {
		throw new RuntimeException("Método não implementado.");
	}

	
	public Map getParameterMap() {		
		throw new RuntimeException("Método não implementado.");
	}

	
	public StringBuffer getRequestURL() {		
		throw new RuntimeException("Método não implementado.");
	}

	
	public void setCharacterEncoding(String codificacao) throws UnsupportedEncodingException {
		throw new RuntimeException("Método não implementado.");		
	}	
	/**
	 * Only a leading "GET" sets GET in run; POST and POST_MULTIPART are set later from the
	 * Content-Type, and anything else stays METODO_INDETERMINADO.
	 */
	private static int METODO_INDETERMINADO=0,GET=1,POST=2,POST_MULTIPART=3;
	/**
	 * status starts at INATIVA, becomes EXECUTANDO in run, and ends at ENCERRADO_SUCESSO or
	 * ENCERRADO_FALHA, the two values concluida accepts.
	 */
	private static int INATIVA=0,EXECUTANDO=1,ENCERRADO_SUCESSO=2,ENCERRADO_FALHA=9;
	private String destino=null;	
	private int metodo=METODO_INDETERMINADO;
	private int status=INATIVA;
	/**
	 * Maps each decoded parameter name to a Parametro to which every value for that name is added.
	 */
	private Hashtable parametros=new Hashtable();
	private ServletInputStream in=null;
	private OutputStream out=null;
	private Socket socRequisicao=null;
	private String host=null;	
	private boolean cancelada=false;
	
	/**
	 * Header name to raw value, filled only by obterDadosParametrosPost, so it stays empty for
	 * GET.
	 */
	private Hashtable atributosRequisicao=new Hashtable();
	
	private String retorno=null;
	private String contentType="text/html";
	/**
	 * Raw request text read so far; obterCookies searches it for the Cookie header line.
	 */
	private StringBuffer dadosRequisicao=new StringBuffer();
	private Hashtable cookies=new Hashtable();

	public Requisicao(Socket socRequisicao){
		this.socRequisicao=socRequisicao;
	}
	public void run(){
		status=EXECUTANDO;
		try{
			in=new ServInput(socRequisicao.getInputStream());
			out=socRequisicao.getOutputStream();
			int cont=0;
			//em alguns ambientes os dados da requisicao levam até 3s para chegar
			while(in.available()<3 && cont<3){
				cont++;
				Thread.sleep(1000);
			}
			if(in.available()<3){ 
				status=ENCERRADO_FALHA;
				return;
			}
			// These three bytes are not kept in dadosRequisicao, so for "POST /x HTTP/1.1" the
			// buffer starts at "T /x", and for GET it starts at " /x".
			byte b3[]=new byte[3];
			in.read(b3);
			StringBuffer sb=new StringBuffer();
			for(int i=0;i<b3.length;i++)
				sb.append((char)b3[i]);
			String metodo=sb.toString();
			if(metodo.toUpperCase().equals("GET"))
				this.metodo=GET;
			// Runs for every method before the branch, so query-string parameters are parsed for
			// POST too.
			buscarDadosDestino();
			if(cancelada){
				status=ENCERRADO_FALHA;
				return;
			}else if(this.metodo==GET){
				// GET has no body, so reading up to the blank line is all that is needed before
				// cookies are parsed.
				obterDadosCabecalhoGet();
				obterCookies();
				status=ENCERRADO_SUCESSO;
				return;
			}
			obterDadosParametrosPost();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// For GET this runs a second time; it puts the same keys again, replacing their values
			// with equal ones.
			obterCookies();
			if(status==EXECUTANDO)
				status=ENCERRADO_SUCESSO;
		}
	}
	private void obterCookies() {
		//procurar dados de cookies no cabecalho
		int posCookies=dadosRequisicao.indexOf("\nCookie:");
		if(posCookies==-1)return;
		// Skips the nine characters of "\nCookie: ", so parsing starts at the first cookie name.
		posCookies+=("\nCookie: ".length());
		int posFimCookies=dadosRequisicao.indexOf("\n",posCookies);
		String cookies=dadosRequisicao.substring(posCookies,posFimCookies);
		// Pairs are split on spaces and a trailing ';' is cut, so "Cookie: a=1; b=x%20y\r" gives a
		// to "1" and b to the decoded value; trim also drops the closing '\r'.
		StringTokenizer st=new StringTokenizer(cookies," ");
		while(st.hasMoreTokens()){
			String ck=st.nextToken();
			int posIgual=ck.indexOf('=');
			String idck=ck.substring(0,posIgual);
			String vlck=ck.substring(posIgual+1,ck.length());
			idck=idck.trim();			
			int posPV=vlck.indexOf(';');
			if(posPV>-1)
				vlck=vlck.substring(0,posPV);
			vlck=vlck.trim();
			vlck=ServidorWeb.decodificarURL(vlck);
			idck=ServidorWeb.decodificarURL(idck);
			System.out.println("Cookie Lido:"+idck);
			this.cookies.put(idck,vlck);
		}		
	}
	public boolean concluida(){
		if(status==ENCERRADO_SUCESSO || status==ENCERRADO_FALHA)
			return true;
		return false;
	}

	public boolean isEncerradaSucesso(){
		if(status==ENCERRADO_SUCESSO)
			return true;
		return false;
	}
	
	public boolean isEncerradaFalha(){
		if(status==ENCERRADO_FALHA)
			return true;
		return false;
	}
	
	
	public boolean isMetodoGET() {	
		if(metodo==GET)
			return true;
		return false;
	}

	public boolean isMetodoPOST() {
		if(metodo==POST)
			return true;
		return false;
	}
	
	public boolean isMetodoPOST_MULTIPART() {
		if(metodo==POST_MULTIPART)
			return true;
		return false;
	}
	

	private void buscarDadosDestino() throws IOException, InterruptedException {
		//lê até encontrar final da primeira linha que contêm o destino
		while(dadosRequisicao.indexOf("\n")==-1){
			// Returning on cancel leaves destino null and run then marks the request as failed.
			if(cancelada)
				return;
			if(in.available()>0){
				int b=in.read();
				dadosRequisicao.append((char)b);
			}else{
				Thread.sleep(50);
			}
		}
		// posFim is the space before the protocol and posInicio follows the first space.
		int posFim=dadosRequisicao.lastIndexOf(" ");
		int posInicio=dadosRequisicao.indexOf(" ")+1;
		
		//se houver parametros na url então a ? antecede os parametros
		int posInterroga=dadosRequisicao.lastIndexOf("?");
			
		// Trace for " /busca?q=a%20b HTTP/1.1": posInicio 1, '?' at 7 moves posFim to 7, so
		// destino is "/busca".
		if(posInterroga>posInicio && posInterroga<posFim)
			posFim=posInterroga;
	
		String destino=dadosRequisicao.substring(posInicio,posFim);
		this.destino=ServidorWeb.decodificarURL(destino);
		//obtem parametros da URL se houver
		int posFimParms=dadosRequisicao.lastIndexOf("HTTP")-1;
		// host holds the remote socket address text, not the Host header.
		host=socRequisicao.getRemoteSocketAddress().toString();
		if(posFim+1<posFimParms){
			String parms=dadosRequisicao.substring(posFim+1,posFimParms);
			atribuirValorParametros(parms);	
		}
	}

	
	/**
	 * Appending to the shared buffer is what lets obterCookies find the Cookie line for GET.
	 */
	private void obterDadosCabecalhoGet() throws IOException, InterruptedException {
		//ler até encontrar a linha em branco que encerra o cabecalho
		while(dadosRequisicao.indexOf("\r\n\r\n")==-1){
			if(cancelada)return;
			if(in.available()>0){
				int b=in.read();
				dadosRequisicao.append((char)b);
			}else{
				Thread.sleep(5);
			}
		}
	}

	private void obterDadosParametrosPost() throws IOException, InterruptedException {
		// A local buffer shadows the field, so the headers reach the field only after both content
		// headers are found.
		StringBuffer dadosRequisicao=new StringBuffer();
		//ler todo o cabecalho, até a linha em branco: o Content-Length pode vir antes de outros campos
		while(dadosRequisicao.indexOf("\r\n\r\n")==-1){
			if(cancelada)return;
			if(in.available()>0){
				int b=in.read();
				dadosRequisicao.append((char)b);
			}else{
				Thread.sleep(50);
			}
		}

		//le todo cabecalho, e guarda em atributos e valores
		StringTokenizer st=new StringTokenizer(dadosRequisicao.toString(),"\n",false);
		while(st.hasMoreElements()){
			String s=st.nextToken();
			int pos2Ponto=s.indexOf(":");		
			// The blank line and any line without a colon are skipped.
			if(pos2Ponto<0)continue;
			String n=s.substring(0,pos2Ponto);
			String v=s.substring(pos2Ponto+1,s.length()-1);
			atributosRequisicao.put(n,v);
		}		
		//o tipo de conteudo determina o canal de entrada de dados;
		String contentType=(String)atributosRequisicao.get("Content-Type");
		String contentLength=(String)atributosRequisicao.get("Content-Length");
		
		if(contentType==null || contentLength==null){
			status=ENCERRADO_FALHA;		
			return;
		}
		
		this.dadosRequisicao.append(dadosRequisicao);
		
		//o corpo multipart fica no canal de entrada, para o MultipartParser
		if(contentType.indexOf("multipart/form-data")>=0){
			metodo=POST_MULTIPART;
			return;
		}
		
		if(contentType.indexOf("urlencoded")>=0){
			metodo=POST;
			
			//o corpo são exatamente Content-Length bytes após a linha em branco, guardados à medida que chegam
			int length=Integer.parseInt(contentLength.trim());					
			ByteArrayOutputStream corpo=new ByteArrayOutputStream();
			byte[] bloco=new byte[4096];
			while(corpo.size()<length){
				if(cancelada)return;
				int lidos=in.read(bloco,0,Math.min(bloco.length,length-corpo.size()));
				if(lidos<0)
					throw new EOFException();
				if(lidos==0)
					Thread.sleep(50);
				corpo.write(bloco,0,lidos);
			}
			byte[] bytes=corpo.toByteArray();
			
			// Each body byte becomes one char before the text is split on '&' and decoded.
			dadosRequisicao=new StringBuffer();
			for(int i=0;i<bytes.length;i++)
				dadosRequisicao.append((char)bytes[i]);
			
			atribuirValorParametros(dadosRequisicao.toString());
			
			this.dadosRequisicao.append(dadosRequisicao);
			return;
		}
		//não possui formato entendido pelo servidor;
	}


	/**
	 * Values keep the space that followed the colon, so callers may need to trim.
	 */
	public String getAtributoRequisicao(String nome) {		
		return (String)atributosRequisicao.get(nome);
	}

		
	public String getHost() {
		return host;
	}
	/**
	 * Hands out the internal buffer itself, so changes by the caller affect later cookie parsing.
	 */
	public StringBuffer getDadosRequisicao(){
		return dadosRequisicao;
	}
	/**
	 * Empty pieces such as in "a=1&&b" are skipped; "b" with no '=' is added with a null value,
	 * and names are trimmed before decoding but values are not.
	 */
	private void atribuirValorParametros(String strParms) {
		StringTokenizer st=new StringTokenizer(strParms,"&",false);
		while(st.hasMoreElements()){
			String s=st.nextToken();
			int posIgual=s.indexOf("=");
			if(posIgual>=0){
				String n=s.substring(0,posIgual);
				String v=s.substring(posIgual+1);	
				n=n.trim();
				addValorParametro(ServidorWeb.decodificarURL(n),ServidorWeb.decodificarURL(v));
			}else{
				addValorParametro(ServidorWeb.decodificarURL(s),null);
			}
		}
	}
	/**
	 * Read loops return when they see the flag; run sets ENCERRADO_FALHA for it only when it is
	 * seen right after buscarDadosDestino.
	 */
	public void cancelar() {
		cancelada=true;		
	}
	public String getDestino() {
		return destino;
	}
	/**
	 * The stream is positioned after what run consumed, which for multipart is the start of the
	 * body.
	 */
	public ServletInputStream getInputStream(){
		return in;
	}
	private void addValorParametro(String nome, String valor) {
		Parametro p=(Parametro)parametros.get(nome);
		if(p==null){
			p=new Parametro(nome);
			parametros.put(nome,p);
		}
		p.addValor(valor);
	}
	/**
	 * Returns null for a name never added, which getParameter turns into null.
	 */
	public String[] getValoresParametro(String nomeParametro) {
		Parametro p=(Parametro)parametros.get(nomeParametro);
		if(p==null)return null;
		return p.getValores();
	}
	public OutputStream getOutputStream() {		
		return out;
	}	
	/**
	 * retorno and contentType are only stored and returned here, for the code that writes the
	 * response.
	 */
	public void setRetorno(String retorno){
		this.retorno=retorno;
	}
	public String getRetorno() {
		return retorno;
	}
	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType=contentType;
	}
	
	/**
	 * Names and values are stored URL-decoded, so the lookup uses the decoded name.
	 */
	public String getValorCookie(String nomeCookie){
		return (String)cookies.get(nomeCookie);
	}
}

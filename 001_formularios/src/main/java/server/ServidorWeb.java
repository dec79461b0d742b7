/*
 * Runs a socket server that gives each accepted connection to its own Atendente thread along with
 * the file root. It also maps request paths to AplicacaoWeb instances. Applications are registered
 * under path prefixes, and all state is held in static fields shared by every thread.
 */
package server;

import java.lang.reflect.Constructor;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;

import util.ComparadorStrings;

public class ServidorWeb {	
	private static String fileLocation="C:\\usuario";
	private static int porta=888;
	private static Hashtable<String,Class> aplicacoesRegistradas=new Hashtable<String,Class>();
	private static String[] chaves=null;
	private static int timeout=40;
	  
	/*
	 * Registrar uma aplicação web
	
	*/
	public static void registrarAcplicacao(String gatilho, Class classe){
		// A trigger that is already registered gets its class replaced, and the whole sorted key
		// array is rebuilt on every registration.
		aplicacoesRegistradas.put(gatilho,classe);
		//ordenando as chaves para levar em conta o tamanho
		Enumeration<String> chaves=aplicacoesRegistradas.keys();
		String[] chs=new String[aplicacoesRegistradas.size()];
		for(int i=0;i<chs.length && chaves.hasMoreElements();i++)
			chs[i]=chaves.nextElement();
		
		ComparadorStrings cs=new ComparadorStrings(){
			public int compare(Object o1, Object o2) {
				// Negating the result reverses the order of ComparadorStrings, and getAcplicacao
				// tries keys in this reversed order.
				return -1*super.compare(o1, o2);
			}			
		};		
		Arrays.sort(chs,cs);
		ServidorWeb.chaves=chs;
	}
	/**
	 @param nome - nome a ser procurado
	 @return classe associada ao nome
	 retorna a classe de acordo com uma estratégia de mascaramento
	 o mascaramento procura a maior chave que seja compativel com o nome 
	 utilizando startsWith
	*/
	public static Class getAcplicacao(String nome){
		if(nome==null)return null;
		if(chaves==null)
			return null;
		//olha pela maior chave que seja compativel;
		for(int i=0;i<chaves.length;i++){
			String ch=chaves[i];
			// The first prefix match in array order wins. For example, "/app/x" starts with both
			// "/app" and "/app/x", so whichever of those keys is earlier in the array decides the
			// class.
			if(nome.startsWith(ch))
				return (Class)aplicacoesRegistradas.get(ch);
		}
		return null;		
	}

	public static void main(String[] args) {		
		if(args.length>0 && (args[0])!=null)
			ServidorWeb.fileLocation=args[0];
		try{
			ServerSocket serverSoc=new ServerSocket(getPorta());
			//aguardando conexões
			while(true){
				// The loop never exits, so only an exception, such as failing to bind the port,
				// ends main.
				Socket canal=new SocketVisivel(serverSoc.accept());
				//lançando uma thread para atendimento
				Atendente a=new Atendente(canal);
				a.setSocReq(canal);
				if(fileLocation!=null)
					a.setFileLocation(fileLocation);
				// A thread that was just created is never alive, so start always runs here.
				if(!a.isAlive())
					a.start();
				}
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	public static String decodificarURL(String url) {
		try {
			// Uses the platform default charset, and turns a checked decoding failure into an
			// unchecked one.
			return URLDecoder.decode(url,System.getProperty("file.encoding"));
		} catch (Exception e) {
			throw new RuntimeException(e);			
		}
	}
	
	public static int getPorta(){
		return porta;
	}
	public static void setPorta(int porta) {
		ServidorWeb.porta=porta;
	}
	public static int getTimeOut() {
		return timeout;
	}
	public static void setTimeout(int timeout) {
		ServidorWeb.timeout=timeout;
	}	
	
	public static AplicacaoWeb getAplicacaoWeb(String nomeArquivo){
		try{			
			if(nomeArquivo.equals("/__DIR")){
				AplicacaoWeb aplic=null;
				Class c=Class.forName("aplicacao.TesteAplicacaoWeb");
				Constructor<?> cons=c.getConstructor();				
				aplic=(AplicacaoWeb)cons.newInstance();
				return aplic;
			}else if(nomeArquivo.startsWith("/$")){
				AplicacaoWeb aplic=null;
				// For example, "/$pkg.App" gives the class name "pkg.App". It is loaded without
				// initialisation, and null is returned before construction if it is not an
				// AplicacaoWeb.
				String nmAplica=nomeArquivo.substring(2);
				Class c=Class.forName(nmAplica,false,ServidorWeb.class.getClassLoader());
				if(!AplicacaoWeb.class.isAssignableFrom(c))
					return null;
				Constructor<?> cons=c.getConstructor();					
				aplic=(AplicacaoWeb)cons.newInstance();
				return aplic;
			}else{
				Class cl=getAcplicacao(nomeArquivo);
				if(cl==null)return null;
				AplicacaoWeb aplic=null;
				
				// Registered classes need a public no-argument constructor.
				Constructor<?> cons=cl.getConstructor();					
				aplic=(AplicacaoWeb)cons.newInstance();
				return aplic;
			}		  
		}catch(Throwable e){
			// A missing class, a missing constructor or an instantiation failure is printed and
			// returned as null, the same result as an unmatched path.
			e.printStackTrace();
			return null;
		}
	}
	public static String getFileLocation() {
		return fileLocation;
	}
	public static void setFileLocation(String fileLocation) {
		ServidorWeb.fileLocation = fileLocation;
	}
}

/*
 * A Hashtable that registers each named instance in a static registry by name. A named table
 * stores each value wrapped in an ObjectBox together with its key, and get and elements unwrap it.
 * Reads, puts and copies stamp ultimaUtilizacao, and the constructor may start a Verificador
 * thread that is given the table and a cleaning type. Stored ObjetoArmazenavel objects are told
 * which table holds them and are informed when their box is removed.
 */
package util;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class HashTableControlavel extends Hashtable implements ArmazemObjetos{

	private static final long serialVersionUID = 1L;

	public static final int LIMPEZA_TIMEOUT_ACESSO_OBJETO=1;

	public static final int LIMPEZA_TIMEOUT_ACESSO_HASHTABLE=2;

	public static final int LIMPEZA_TIMEOUT_FIXO=3;

	public static final int LIMPEZA_DESABILITADA=4;

	public static final int LIMPEZA_TIMEOUT_FIXO_COLETIVO=5;

	/**
	 * Counts the named tables registered so far.
	 */
	public static int verSeqInstancias(){
		return instancias.size();
	}
	
	/**
	 * The registry uses the no-argument constructor, so it stores tables unwrapped and has no
	 * verifier.
	 */
	private static HashTableControlavel instancias=new HashTableControlavel();
	
	public static HashTableControlavel[] getInstancias(){
		
		HashTableControlavel[] hashTableCFDs=new HashTableControlavel[instancias.size()];
		instancias.copyInto(hashTableCFDs);

		return hashTableCFDs;	
	}


	private String nome=null;

	private int timeout=600;

	private int intervaloVerificacao=60;

	private boolean pararVerificacao=false;

	private boolean controlado=false;

	private Verificador verificador=null;
	
	private Date ultimaVerificacao=null;

	private Date ultimaUtilizacao=new Date();
	
	private int tipoVerificacao=LIMPEZA_TIMEOUT_ACESSO_OBJETO;

	private int numeroMaximoObjetos=-1;
	
	
	/**
	 * A positive timeout starts a verifier with per-object access cleaning. A name already in the
	 * registry makes the constructor throw.
	 */
	public HashTableControlavel(final String nome,int timeout,int intervaloVerificacao){
		super();
		
		
		
		this.nome=nome;
		controlado=true;
		this.timeout=timeout;
		this.intervaloVerificacao=intervaloVerificacao;
		if(timeout>0){
			verificador=new Verificador(this,LIMPEZA_TIMEOUT_ACESSO_OBJETO);
			verificador.start();
		}
		Object o=instancias.put(nome,this);
		if(o!=null) throw new RuntimeException(Messages.getString("HashTableControlavel.0"));
	}

	/**
	 * Leaves intervaloVerificacao at its default of 60 and uses the fixed collective cleaning
	 * type.
	 */
	public HashTableControlavel(final String nome,int timeout){
		super();
		
		this.nome=nome;
		controlado=true;
		this.timeout=timeout;
		if(timeout>0){
			verificador=new Verificador(this,LIMPEZA_TIMEOUT_FIXO_COLETIVO);
			verificador.start();
		}
		Object o=instancias.put(nome,this);
		if(o!=null) throw new RuntimeException(Messages.getString("HashTableControlavel.1"));
	}
	
	public HashTableControlavel(final String nome,int timeout,int intervaloVerificacao,int tipoLimpeza){
		super();
		this.tipoVerificacao=tipoLimpeza;
		
		this.nome=nome;
		controlado=true;
		this.timeout=timeout;
		this.intervaloVerificacao=intervaloVerificacao;
		

		// LIMPEZA_DESABILITADA, or a timeout of zero or less, means no verifier thread is started.
		if(
			timeout>0 &&
			tipoLimpeza!=LIMPEZA_DESABILITADA
		){
			verificador=new Verificador(this,tipoLimpeza);
			verificador.start();
		}
		Object o=instancias.put(nome,this);
		if(o!=null) throw new RuntimeException(Messages.getString("HashTableControlavel.2"));
	}
	
	
	public HashTableControlavel(){
	}
	
	/**
	 * In a named table the returned value is the ObjectBox itself; its object is informed of the
	 * exclusion when it is an ObjetoArmazenavel.
	 */
	public synchronized Object remove(Object key) {
		Object object=super.remove(key);
		if(object instanceof ObjectBox){
			if( ((ObjectBox)object).getObject() instanceof ObjetoArmazenavel ){
				((ObjetoArmazenavel)((ObjectBox)object).getObject()).informaExclusao();
			}	
		}
		return object;
	}

	/**
	 * Integer keys are stored as their decimal string, so remove(5), get(5) and put(5, x) all use
	 * the key "5".
	 */
	public synchronized Object remove(int indice) {
		return remove( String.valueOf(indice) );
	}

	/**
	 * Fills objects with unwrapped values and stops at the shorter of the two lengths; the order
	 * follows the Hashtable enumeration.
	 */
	public void copyInto(Object[] objects) {
		atualizaUtilizacao();
		if(controlado){
			ObjectBox[] objectBoxs=new ObjectBox[size()];
			
			this.copy(objectBoxs);
			
			for(int i=0;(i<objectBoxs.length && i<objects.length);i++){
				objects[i]=objectBoxs[i].getObject();
			}
		}
		
		else{
			copy(objects);
		}
		
	}
	public void setNumeroMaximoObjetos(int numeroMaximoObjetos) {
		this.numeroMaximoObjetos =numeroMaximoObjetos;
	}

	
	/**
	 * Named tables read the raw ObjectBox entries through super.elements(), because the overridden
	 * elements() would unwrap them.
	 */
	private void copy(Object[] objects) {
		
		if(objects==null) return;
		
		Enumeration e;
		
		if(controlado){
			e= super.elements();
		}else{
			e= elements();
		}
		
		for(int i=0;(i<objects.length && e.hasMoreElements());i++){
			objects[i]= e.nextElement();
		}
		
	}
	
	public ObjectBox[] getObjectBoxs() {
		if(controlado){
			ObjectBox[] objectBoxs=new ObjectBox[size()];
			
			this.copy(objectBoxs);
			
			return objectBoxs;
		}else{
			return null;
		}
	}
	
	public int getIntervaloVerificacao() {
		return intervaloVerificacao;
	}
	
	public String getNome() {
		return nome;
	}
	
	public boolean isPararVerificacao() {
		return pararVerificacao;
	}
	
	public int getTimeout() {
		return timeout;
	}
	
	public Date getUltimaVerificacao() {
		return ultimaVerificacao;
	}
	
	public void setPararVerificacao(boolean b) {
		pararVerificacao =b;
	}
	
	public void setTimeout(int i) {
		timeout =i;
	}
	
	public void setUltimaVerificacao(Date date) {
		ultimaVerificacao =date;
	}
	
	public synchronized Object put(int chave,Object object) {
		
		return put(String.valueOf(chave),object);
	}
	
	/**
	 * A null key or value is ignored and returns null, where Hashtable would throw a
	 * NullPointerException; otherwise the previous stored entry is returned, boxed in named
	 * tables.
	 */
	public synchronized Object put(Object chave,Object object) {
		
		if(
			chave!=null && 
			object!=null
		){
			atualizaUtilizacao();
			if(controlado){
				if(object instanceof ObjetoArmazenavel){
					((ObjetoArmazenavel)object).setArmazemObjetos(this);
				}
			}
			
			if(controlado)
			{
				ObjectBox objectBox=new ObjectBox(chave,object);
				return super.put(chave,objectBox);
			}
			else
			{
				return super.put(chave,object);
			}
			
		}else{
			return null;
		}
	}

	public synchronized Object get(int chave) {
		return get(String.valueOf(chave));
	}
	
	

	public synchronized Object get(Object chave) {
		
		atualizaUtilizacao();
		Object retorno;
		if(controlado){
			ObjectBox objectBox=(ObjectBox)super.get(chave);
			if(objectBox==null){
				retorno=null;
			}else{
				retorno=objectBox.getObject();
				
			}
		}else{
			retorno=super.get(chave);
		}
		
		return retorno;
	}
	
	/**
	 * Under LIMPEZA_TIMEOUT_FIXO, access does not count as use, so ultimaUtilizacao stays at
	 * creation time or at the last clear().
	 */
	private void atualizaUtilizacao() {
		if(tipoVerificacao!=LIMPEZA_TIMEOUT_FIXO){
			ultimaUtilizacao =new Date();
			
		}
	}

	public Date getUltimaUtilizacao() {
		return ultimaUtilizacao;
	}
	
	public synchronized void clear() {
		ultimaUtilizacao =new Date();
		super.clear();
	}
	
	protected int getNumeroMaximoObjetos() {
		return numeroMaximoObjetos;
	}
	
	/**
	 * Unwraps each ObjectBox only as the caller iterates.
	 */
	public synchronized Enumeration elements() {
		if(controlado){
			final Enumeration e= super.elements();
		
			Enumeration en= new Enumeration(){
				
				public boolean hasMoreElements() {
					return e.hasMoreElements();
				}
				
				public Object nextElement() {
					return ((ObjectBox)e.nextElement()).getObject();
				}};
			
			return en;
		}else{
			return super.elements();
		}
		
	}
	
	
	

}

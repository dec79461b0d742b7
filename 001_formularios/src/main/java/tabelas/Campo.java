/*
 * Holds one column's value for a record as text. setValor converts any object through the Coluna's
 * tipoToString, and getValor converts it back through stringToTipo, so the Coluna decides both
 * forms. A salvo flag starts true and turns false whenever the stored text changes, letting
 * callers find unsaved fields; setSalvo resets it. The typed getters cast whatever stringToTipo
 * returns.
 */
package tabelas;

import util.GregorianCalendarAutoApresentavel;
import util.Messages;
import util.StringManager;

/**
 * <p>Implementa uma instancia da classe Coluna que possa vir a ter um valor desta.</p>
 */
public class Campo{

	private Coluna coluna;
	private String valorOriginal = null;
	private String valor = null;
	/**
	 * Stays true until setValor stores a different text; only setSalvo sets it back to true.
	 */
	private boolean salvo = true;
	private Registro registro = null;
	
	public Campo(Coluna coluna){
		this.coluna = coluna;
	}
	
	public boolean isSalvo(){
		return salvo;
	}
	
    public void setValor(int valor){
        setValor(new Integer(valor));
    }
    public void setValor(long valor){
        setValor(new Long(valor));
    }
    public void setValor(double valor){
        setValor(new Double(valor));
    }
    public void carregarValorLidoBD(String valor){
    	setValor(valor);
    }
    
    public boolean executandoUpdate(){ return true; }
    public boolean executandoDelete(){ return true; }
    public boolean executandoInsert(){ return true; }
    public boolean executandoSelect(){ return true; }

    
	/**
	 * Storing null over null, or the same text again, leaves salvo untouched; a change in either
	 * direction, including a value to null, marks the field unsaved.
	 */
	public void setValor(Object valor){
		String v = coluna.tipoToString(valor);
		if (this.valor == null && v == null)
			return; 
		if (this.valor == null || !this.valor.equals(v)){
			this.valor = v;
			salvo = false;
		}
	}
	
	/**
	 * Clears the value without touching salvo, unlike setValor(null).
	 */
	public void setNull(){
		valor = null;
	}
	
	public Object getValor(){
		return coluna.stringToTipo(valor);
	}

	public boolean isCampoChavePrimaria(){
		return coluna.isParteChavePrimaria();
	}


	/**
	 * Only this getter maps a null value to 0; the long, double and string getters cast the
	 * converted value directly.
	 */
	public int getValorInt(){
		if (getValor()==null)
			return 0;
		return ((Integer)getValor()).intValue();
	}
	public long getValorLong(){
		return ((Long)getValor()).longValue();
	}
	public double getValorDouble(){
		return ((Double)getValor()).doubleValue();
	}
	public String getValorString(){
		return (String)getValor();
	}
	public GregorianCalendarAutoApresentavel getValorGregorianCalendar(){
		return (GregorianCalendarAutoApresentavel)getValor();
	}
	
	public boolean isNulo(){
		if (valor == null)
			return true;		
		return false;
	}
	
	/**
	 * A null value gives an empty string; otherwise the stored text goes through
	 * StringManager.stringReplace with a single and a doubled quote before the Coluna formats it.
	 */
	protected String getRepresentacaoString() {
		if (valor == null)
			return ""; 
		return coluna.toRepresentacaoString(StringManager.stringReplace("'",valor,"''")); 
	}

	protected String getStringReduzida(){
		if (valor == null)
			return "";
		return coluna.toStringReduzida(getValor());
	}
	
	/**
	 * Without a column there is no name to give, so this throws with a message taken from
	 * Messages.
	 */
	public String getNome(){
		if (coluna == null)
			throw new RuntimeException(Messages.getString("Campo.0")); //$NON-NLS-1$
		return coluna.getNome();
	}

	public void setSalvo(boolean salvo) {
		this.salvo = salvo;
	}

	public Registro getRegistro() {
		return registro;
	}

	public void setRegistro(Registro registro) {
		this.registro = registro;
	}

	public Coluna getColuna() {
		return coluna;
	}
	
}

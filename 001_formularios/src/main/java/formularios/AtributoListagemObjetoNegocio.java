package formularios;

import java.util.Comparator;

/**Atributo de User interface para informar aplicativo como o objeto deve ser listado */
public abstract class AtributoListagemObjetoNegocio
{
	public static final int NAO_ORDENADO = 0;
	public static final int ASCENDENTE = 1;
	public static final int DESCENDENTE = 2;
	
	private  int modo = NAO_ORDENADO;

	
	public abstract Comparator getComparator();
	public abstract String getTituloColuna();// Titulo a ser exibido para campo
	public abstract String getAtributosTag();// atributos HTML da coluna da tabela
	public abstract String getCodigoNaoOrdenado();
	
	
	public abstract String getCodigoOrdenadoAscendente();
	public abstract String getCodigoOrdenadoDescendente();
	private int id = -1;
	private int whidth = -1; 
			
	public int getId()
	{
		return id;
	}
	
	public void setId(int id)
	{
		this.id = id;
	}
	
	public boolean isModoAscendente()
	{
		if(modo==ASCENDENTE) return true;
		return false;
	}
	public boolean isModoDescendente()
	{
		if(modo==DESCENDENTE) return true;
		return false;
	}
	
	public boolean isModoNaoOrdenado()
	{
		if(modo==NAO_ORDENADO) return true;
		return false;
	}
	
	public void progrideModo()
	{
		// Not ordered goes to ascending, then the mode alternates between ascending and
		// descending, never returning to not ordered.
		switch(modo)
		{
			case NAO_ORDENADO: modo= ASCENDENTE;break;
			case ASCENDENTE: modo= DESCENDENTE;break;
			case DESCENDENTE:modo= ASCENDENTE;break;
		}
	}
	
	public void setNaoOrdenado()
	{
		// 0 is NAO_ORDENADO.
		modo = 0;
	}
	
	public int getWhidth()
	{
		return whidth;
	}
	public void setWhidth(int whidth)
	{
		this.whidth =  whidth;
	}
	/** Etiqueta a ser substituida em coluna para indicar a ordem do campo.
	 * 
	 * @return String
	 */
	public String getEtiquetaCampoOrdem()
	{
		switch(modo)
		{
			case NAO_ORDENADO: return getCodigoNaoOrdenado();
			case ASCENDENTE: return getCodigoOrdenadoAscendente();
			case DESCENDENTE: return getCodigoOrdenadoDescendente();
			
		}
		// Any unknown mode gives an empty label.
		return "";
	}
	
	public int getModo()
	{
		return modo;
	}
	
	public void setModo(int modo)
	{
		this.modo = modo;
	}
	
}

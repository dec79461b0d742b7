package formularios;

import java.util.Vector;

/**
 * Page area that queues elements and applies them to its HTML at render time.
 */
public class Area  implements ElementoPaginaHTML 
{
	private String nome = null;
	private Vector comandos= new Vector();
	
	public boolean isHabilitado()
	{
		return true;
	}
	
	public Area(String nome)
	{
		
		this.nome = nome;
	}
	
	public void setNome(String nome)
	{
		this.nome = nome;
	}
	
	public String getNome()
	{
		return nome;
	}
	
	public HTML getHtml()
	{
		// Always null here, so getElemento and getCodigoHTML need a subclass that returns an HTML.
		return null;
	}
	
	/** Associa um elemento html a partir de uma posicao especifica para  a area.
	 * 
	 * @param elementoPaginaHTML
	 * @param posicao
	 */
	public void setElemento(ElementoPaginaHTML elementoPaginaHTML,String posicao)
	{
		// Only queued, and applied at the next getCodigoHTML call.
		comandos.add(new Comando(posicao,elementoPaginaHTML));
	}
	
	/** Retorna elemento HTML associado a area.
	 * 
	 * @param posicao
	 * @return ElementoPaginaHTML
	 */
	public ElementoPaginaHTML getElemento(String posicao)
	{
		return getHtml().getElementoPaginaHTML(posicao);
	}
	
	
	/** Retorna codigo html contendo os elementos atribuidos a area.
	 * 
	 * @param parms - parametros
	 */
	public synchronized String getCodigoHTML(String parms)
	{
		//Caso existam comandos enviados em paralelo
		while (comandos.size()>0)
		{
			Comando comando =  (Comando)comandos.remove(0);
			ElementoPaginaHTML elementoPaginaHTML = comando.getElementoPaginaHTML();
			String posicao = comando.getPosicao();
			getHtml().setElementoPaginaHTML(elementoPaginaHTML,posicao,this);
		}
		String r =  getHtml().renderizar(this);
		return r;
	}
	
	public void informaInicioExpansao(){}
	
	public ElementoPaginaHTML getElementoPaginaHTML(String nome)
	{
		return getElemento(nome);
	}
	

	
	
	
}

/*
 * Shows a single page through a fixed marker for operadorPagina and takes its title from that
 * operator.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.gui.oo.OperadorPagina;
import br.com.pelsaRex.gui.base.HTML_SAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioSobre
		extends FormularioAbstratoVisitaSAFC
{
	public FormularioSobre( DecodificadorComandos decodificadorComandos )
	{
		super( decodificadorComandos );
	}

	/**
	 * The title is read on every call from the object operadorPagina is editing, so it depends on
	 * that object being non-null.
	 */
	public String getTitulo()
	{
		return operadorPagina.getObjetoEmEdicao().getTituloLista();
	}

	private HTML_SAFC html =
			new HTML_SAFC()
			{
				public StringBuffer getFonteHTML() // fonte fixa com o operador da página
				{
					return new StringBuffer( "<!-- !id='operadorPagina' -->" );
				}
			};

	public HTML getHtml()
	{
		return html;
	}

	private OperadorPagina operadorPagina =
			new OperadorPagina( this );

	public OperadorPagina getOperadorPagina()
	{
		return operadorPagina;
	}
}

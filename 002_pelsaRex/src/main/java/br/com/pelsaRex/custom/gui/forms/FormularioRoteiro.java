/*
 * Shows routes through a fixed source string of three operator markers instead of a template file.
 * The parameters i, tm and sm decide which operators are enabled. The route page runs when there
 * is no i and no tm, and sm is absent, blank or exactly "roteiro". The route operator runs for a
 * given i, or for a tm whose theme has a linked route. In that tm case it uses mode 4 and edits
 * the first route related to the theme. Scheduling runs only for sm exactly "agendamento".
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.gui.oo.OperadorPaginaAgendamento;
import br.com.pelsaRex.custom.gui.oo.OperadorPaginaRoteiro;
import br.com.pelsaRex.custom.gui.oo.OperadorRoteiro;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_CodigoTipoObjeto;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.nucleo.Roteiro;
import br.com.pelsaRex.nucleo.Tema;

import formularios.DecodificadorComandos;
import formularios.HTML;
import formularios.ObjetoItemLista;

public class FormularioRoteiro
		extends FormularioAbstratoVisitaSAFC
{
	public FormularioRoteiro( DecodificadorComandos decodificadorComandos )
	{
		super( decodificadorComandos );
	}

	private HTML_SAFC html =
			new HTML_SAFC()
			{
				public StringBuffer getFonteHTML() // fonte fixa com os operadores do formulário
				{
					return new StringBuffer( "<!-- !id='operadorPaginaRoteiro' --><!-- !id='operadorRoteiro' --><!-- !id='operadorPaginaAgendamento' -->" );
				}
			};

	public HTML getHtml()
	{
		return html;
	}

	private OperadorPaginaRoteiro operadorPaginaRoteiro =
			new OperadorPaginaRoteiro( this )
			{
				public boolean isHabilitado()
				{
					// The checks run in order: i disables first, then tm, then sm. For example,
					// sm="  " trims to length 0 and keeps the page enabled, while sm="agendamento"
					// disables it.
					String i = ( getDecodificadorSAFC() ).getParameter( "i" );
					if ( i != null )
						return false;
					String sm = ( getDecodificadorSAFC() ).getParameter( "sm" );
					String tm = ( getDecodificadorSAFC() ).getParameter( "tm" );
					if ( tm != null )
						return false;
					if ( sm != null && !"roteiro".equals( sm ) && sm.trim().length() != 0 )
						return false;
					return true;
				}
			};

	private OperadorRoteiro operadorRoteiro =
			new OperadorRoteiro( this )
			{
				public boolean isHabilitado()
				{
					String sm = ( getDecodificadorSAFC() ).getParameter( "sm" );
					String tm = ( getDecodificadorSAFC() ).getParameter( "tm" );
					String i = getDecodificadorSAFC().getParameter( "i" );
					// In tm mode this calls getObjetoEmEdicao, which loads the theme and scans its
					// objects. The operator is therefore enabled only when a route is linked to
					// the theme; if none is, the i parameter is checked next.
					if ( tm != null && getObjetoEmEdicao() != null )
						return true;
					else if ( i != null )
						return true;
					return false;
				}

				// Mode 4 is forced whenever tm is present; otherwise the inherited mode is used.
				public int getModoOperacao()
				{
					String tm = getDecodificadorSAFC().getParameter( "tm" );
					if ( tm != null )
						return 4;
					return super.getModoOperacao();
				}

				// Without tm this defers to the inherited lookup. With tm it returns the first
				// related object whose type code equals ROTEIRO's code, reloaded as a route by its
				// list identifier, or null when there is none.
				public ObjetoItemLista getObjetoEmEdicao()
				{
					String tm = getDecodificadorSAFC().getParameter( "tm" );
					if ( tm == null )
						return super.getObjetoEmEdicao();

					ObjetoGenerico_IN[] objs = Tema.getTema_INPorIdentficador( tm ).getObjetos_NxN_TemassRelacionados();

					for ( int i = 0; i < objs.length; i++ )
						if ( objs[ i ].getCodigoTipoObjeto() == ObjetoGenerico_CodigoTipoObjeto.ROTEIRO.getCodigoObjetoGenerico_CodigoTipoObjeto() )
							return Roteiro.getRoteiro_INPorIdentficador( objs[ i ].getCodigoIdentificadorLista() );
					return null;
				}
			};

	private OperadorPaginaAgendamento operadorPaginaAgendamento =
			new OperadorPaginaAgendamento( this )
			{
				public boolean isHabilitado()
				{
					String sm = ( getDecodificadorSAFC() ).getParameter( "sm" );
					return ( "agendamento".equals( sm ) );
				}
			};

	public OperadorRoteiro getOperadorRoteiro()
	{
		return operadorRoteiro;
	}

	public OperadorPaginaRoteiro getOperadorPaginaRoteiro()
	{
		return operadorPaginaRoteiro;
	}

	public OperadorPaginaAgendamento getOperadorPaginaAgendamento()
	{
		return operadorPaginaAgendamento;
	}
}

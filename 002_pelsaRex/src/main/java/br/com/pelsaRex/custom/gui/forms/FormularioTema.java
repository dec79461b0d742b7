/*
 * Shows themes from "_c/tema/form.html". The parameter tm selects a theme by number, and
 * operadorTema loads it from TabelaTema for consultation: mode 4 with tm, mode 1 without. The
 * narrative operator is built on operadorTema and runs only while sm is blank or absent. The
 * object-search operator runs whenever sm is present and lists objects related to the theme:
 * activities then experiences for "naescola", or the theme's narrative documents for "acervo".
 * Without tm the main area type is 6.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.gui.oo.OperadorNarrativa;
import br.com.pelsaRex.custom.gui.oo.OperadorObjetosBusca;
import br.com.pelsaRex.custom.gui.oo.OperadorTema;
import br.com.pelsaRex.custom.interfaces.FormularioLinkavel;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_CodigoTipoObjeto;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetosNegocioSAFC;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;
import br.com.pelsaRex.nucleo.Tema;
import br.com.pelsaRex.tabelas.TabelaTema;

import formularios.DecodificadorComandos;
import formularios.HTML;
import formularios.ObjetoItemLista;

import java.util.Vector;

import util.HashTableControlavel;

public class FormularioTema
		extends FormularioAbstratoVisitaSAFC
		implements FormularioLinkavel
{
	public FormularioTema( DecodificadorComandos decodificadorComandos )
	{
		super( decodificadorComandos );
	}

	public int getTipoAreaPrincipal()
	{
		if ( getDecodificadorSAFC().getParameter( "tm" ) != null )
			return super.getTipoAreaPrincipal();
		return 6;
	}

	/**
	 * Always returns null, whatever the id.
	 */
	public ObjetosNegocioSAFC getObjetoPorId( String id )
	{
		return null;
	}

	private HTML_SAFC html =
			new HTML_SAFC( this, "_c/tema/form.html" );

	public HTML getHtml()
	{
		return html;
	}

	private OperadorTema operadorTema =
			new OperadorTema( this )
			{
				public boolean isOperadorConsulta()
				{
					return true;
				}

				public ObjetoItemLista getObjetoPorLink()
				{
					// A present tm is normalized through Long, so " 0042 " becomes "42" before the
					// where clause is built. A non-numeric value yields no theme.
					String id = getDecodificadorSAFC().getParameter( "tm" );
					if ( id != null )
					{
						try
						{
							id = String.valueOf( Long.parseLong( id.trim() ) );
						} catch ( NumberFormatException e )
						{
							return null;
						}
					}

					String clausulaWhere = TabelaTema.colunaNumeroTema.igual( id );

					// The table is queried and a new Tema is built on every call. getListaObjetos
					// calls this method again, so that reload happens once more per listing.
					TemaPersistido temaPersistido = (TemaPersistido) TabelaTema.getInstancia().getRegistro( clausulaWhere );
					if ( temaPersistido == null )
						return null;

					return new Tema( temaPersistido );
				}

				public int getModoOperacao()
				{
					if ( getDecodificadorSAFC().getParameter( "tm" ) == null )
						return 1;
					else
						return 4;
				}
			};

	public OperadorTema getOperadorTema()
	{
		return operadorTema;
	}


	/**
	 * operadorTema is declared above this field, so it is already initialized when passed here.
	 * Placing this field first would pass null.
	 */
	private OperadorNarrativa operadorNarrativa =
			new OperadorNarrativa( this, operadorTema )
			{
				public boolean isHabilitado()
				{
					String sm = getDecodificadorSAFC().getParameter( "sm" );
					// Any non-blank sm disables narratives; a blank or absent sm defers to the
					// inherited check.
					if ( sm != null && sm.trim().length() != 0 )
						return false;
					return super.isHabilitado();
				}
			};

	public OperadorNarrativa getOperadorNarrativa()
	{
		return operadorNarrativa;
	}

	private OperadorObjetosBusca operadorObjetosBusca =
			new OperadorObjetosBusca( this )
			{
				public boolean isHabilitado()
				{
					// Any sm enables this operator, even an empty one. For values other than
					// "naescola" and "acervo", getListaObjetos returns an empty array when the
					// theme exists.
					String sm = getDecodificadorSAFC().getParameter( "sm" );
					if ( sm == null )
						return false;
					return true;
				}

				// Returns null when no theme is found for tm.
				public ObjetoItemLista[] getListaObjetos()
				{
					Tema_IN tema = (Tema_IN) operadorTema.getObjetoPorLink();

					String sm = getDecodificadorSAFC().getParameter( "sm" );

					if ( tema != null )
					{
						ObjetoGenerico_IN[] objs = tema.getObjetos_NxN_TemassRelacionados();
						Vector<ObjetoGenerico_IN> atividadesExperiencias = new Vector<ObjetoGenerico_IN>();

						// Two passes keep activities ahead of experiences. For example, objects
						// [EXP a, ATV b, EXP c] give [b, a, c].
						if ( "naescola".equalsIgnoreCase( sm ) )
						{
							for ( int i = 0; i < objs.length; i++ )
								if ( objs[ i ].getCodigoTipoObjeto() == ObjetoGenerico_CodigoTipoObjeto.ATIVIDADE.getCodigoObjetoGenerico_CodigoTipoObjeto() )
									atividadesExperiencias.add( objs[ i ] );
							for ( int i = 0; i < objs.length; i++ )
								if ( objs[ i ].getCodigoTipoObjeto() == ObjetoGenerico_CodigoTipoObjeto.EXPERIENCIA.getCodigoObjetoGenerico_CodigoTipoObjeto() )
									atividadesExperiencias.add( objs[ i ] );
						}

						if ( "acervo".equalsIgnoreCase( sm ) )
						{
							// Documents are keyed by their list identifier, so a document linked
							// to several narratives is listed once.
							HashTableControlavel docs = new HashTableControlavel();
							Narrativa_IN[] narr = tema.getNarrativassRelacionados();

							for ( int j = 0; j < narr.length; j++ )
							{
								Narrativa_IN n = narr[ j ];
								Documento_IN[] ds = n.getDocumentos_NxN_NarrativassRelacionados();

								for ( int i = 0; i < ds.length; i++ )
									docs.put( ds[ i ].getCodigoIdentificadorLista(), ds[ i ] );
							}

							ObjetoGenerico_IN[] resp = new ObjetoGenerico_IN[ docs.size() ];
							docs.copyInto( resp );
							return resp;
						}

						// Reached for "naescola" and for any sm other than "acervo"; the vector is
						// empty unless "naescola" filled it.
						return atividadesExperiencias.toArray( new ObjetoGenerico_IN[ atividadesExperiencias.size() ] );
					}
					return null;
				}
			};

	public OperadorObjetosBusca getOperadorObjetosBusca()
	{
		return operadorObjetosBusca;
	}
}

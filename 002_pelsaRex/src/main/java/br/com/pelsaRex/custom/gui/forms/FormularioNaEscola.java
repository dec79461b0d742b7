/*
 * Renders the school section from "_c/escola/form.html" with four operators. Each operator decides
 * in isHabilitado whether it takes part, using the request parameters "sm" and "tm". With no
 * parameters only the proposal operator is enabled. With sm=exp only the experience operator is
 * enabled, and with sm=contri only the contribution page is enabled. A present tm enables
 * activities and disables proposals.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.gui.oo.OperadorAtividade;
import br.com.pelsaRex.custom.gui.oo.OperadorExperiencia;
import br.com.pelsaRex.custom.gui.oo.OperadorPaginaContribua;
import br.com.pelsaRex.custom.gui.oo.OperadorProposta;
import br.com.pelsaRex.gui.base.HTML_SAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioNaEscola
		extends FormularioAbstratoVisitaSAFC
{
	public FormularioNaEscola( DecodificadorComandos decodificadorComandos )
	{
		super( decodificadorComandos );
	}

	private HTML_SAFC html =
			new HTML_SAFC( this, "_c/escola/form.html" );

	public HTML getHtml()
	{
		return html;
	}

	private OperadorAtividade operadorAtividade =
			new OperadorAtividade( this )
			{
				// Enabled when tm is present, or when sm equals "atvd" in any case. For example,
				// sm=ATVD enables it, while sm=exp without tm does not.
				public boolean isHabilitado()
				{
					String sm = getDecodificadorSAFC().getParameter( "sm" );
					String tm = getDecodificadorSAFC().getParameter( "tm" );
					if ( tm == null && ( sm == null || !sm.equalsIgnoreCase( "atvd" ) ) )
						return false;
					return true;
				}
			};

	private OperadorExperiencia operadorExperiencia =
			new OperadorExperiencia( this )
			{
				// Needs sm to equal "exp", ignoring case. tm is not checked, so tm together with
				// sm=exp enables this operator and the activity operator at once.
				public boolean isHabilitado()
				{
					String sm = getDecodificadorSAFC().getParameter( "sm" );
					if ( sm == null || !sm.equalsIgnoreCase( "exp" ) )
						return false;
					return true;
				}
			};

	private OperadorProposta operadorProposta =
			new OperadorProposta( this )
			{
				// This is the default operator. It is enabled when tm is absent and sm is either
				// absent or "proposta" in any case. Any other sm value, or any tm, disables it.
				public boolean isHabilitado()
				{
					String sm = getDecodificadorSAFC().getParameter( "sm" );
					String tm = getDecodificadorSAFC().getParameter( "tm" );
					if ( ( sm != null && !sm.equalsIgnoreCase( "proposta" ) ) || tm != null )
						return false;
					return true;
				}
			};

	private OperadorPaginaContribua operadorPaginaContribua =
			new OperadorPaginaContribua( this )
			{
				public boolean isHabilitado()
				{
					String sm = getDecodificadorSAFC().getParameter( "sm" );
					if ( sm != null && sm.equalsIgnoreCase( "contri" ) )
						return true;
					return false;
				}
			};

	/**
	 * This comparison is case-sensitive, while the contribution operator ignores case. With
	 * sm=CONTRI the operator is enabled but the form stays blocked.
	 */
	public boolean isBloqueado()
	{
		return ( !"contri".equals( getDecodificadorSAFC().getParameter( "sm" ) ) );
	}

	public OperadorAtividade getOperadorAtividade()
	{
		return operadorAtividade;
	}

	public OperadorExperiencia getOperadorExperiencia()
	{
		return operadorExperiencia;
	}

	public OperadorProposta getOperadorProposta()
	{
		return operadorProposta;
	}

	public OperadorPaginaContribua getOperadorPaginaContribua()
	{
		return operadorPaginaContribua;
	}
}

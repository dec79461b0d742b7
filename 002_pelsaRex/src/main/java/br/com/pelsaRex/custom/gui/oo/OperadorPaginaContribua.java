/*
 * Contribution form for visitors, with a fixed template laying out name, e-mail, phone,
 * description, file and link inputs beneath a locked message field. The operator supplies the
 * values the parent contribution logic reads when saving. The message is the page text of the
 * first Proposta matched by FiltroPaginaContribuaPublicada.filtro. Each contribution is typed
 * CONTRIBUICAO and marked EM_EDICAO, and it starts at the current time with no end date and zero
 * coordinates. Its descriptions come from the visitor's name and comment.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosContribuicao;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_CodigoTipoObjeto;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IndicadorObjetoPublicado;
import br.com.pelsaRex.interfaces.nucleo.Proposta_IN;
import br.com.pelsaRex.nucleo.Proposta;

import java.util.GregorianCalendar;

public class OperadorPaginaContribua extends OperadorObjetosContribuicao {
	/**
	 * Each '!id' marker names a slot. 'campoTextoMensagemPaginaContribuicao' matches the field
	 * exposed by getCampoTextoMensagemPaginaContribuicao, and the save-button slot is given the
	 * value 'Enviar'.
	 */
	private HTML_SAFC html = new HTML_SAFC() {
		StringBuffer sb = new StringBuffer(""
				+ "<div id='box'>"
				+ "<span class='verde textoGde' style='font-weight:bold;'>Título da sessão</span><br><br>"
				+ "<div style='float:left;'>"
				+ "<!-- !id='campoTextoMensagemPaginaContribuicao'  size='70'-->"
				+ "	<table>"
				+ "		<tr>"
				+ "			<td width='70'>Nome:</td>"
				+ "			<td><!-- !id='campoNomePessoaVisitante'  size='70'--></td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70' colspan='2'>&nbsp;</td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70'>E-mail:</td>"
				+ "			<td><!-- !id='campoEnderecoEletronicoPessoaVisitante'  size='70'--></td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70' colspan='2'>&nbsp;</td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70'>Telefone:</td>"
				+ "			<td><!-- !id='campoNumeroTelefonePessoaVisitante'  size='70'--></td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70' colspan='2'>&nbsp;</td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70'>Descrição:</td>"
				+ "			<td><!-- !id='campoTextoComentarioPessoaVisitante' style='color:#000;width:453px;height:85px;font-size:14px;' --></td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70' colspan='2'>&nbsp;</td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70'>Arquivo:</td>"
				+ "			<td><!-- !id='campoArquivoEnviadoPessoaVisitante'  style='border:0px;' --></td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70' colspan='2'>&nbsp;</td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70'>Link:</td>"
				+ "			<td><!-- !id='campoTextoLinkEnviado'  size='70'--></td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70' colspan='2'>&nbsp;</td>"
				+ "		</tr>"
				+ "		<tr>"
				+ "			<td width='70'>&nbsp;</td>"
				+ "			<td><!-- !id='campoBotaoGravar' value='Enviar' class='button' --></td>"
				+ "		</tr>"
				+ "	</table>"
				+ "</div>"
				+ "</div>");
		public StringBuffer getFonteHTML() {
			return sb;
		}
	};
	/**
	 * This is a display-only field that is always locked. Its value is re-read from the proposals
	 * on each call and becomes an empty string when none match.
	 */
	private CampoFormularioSAFC campoTextoMensagemPaginaContribuicao = new CampoFormularioSAFC( this, null , 1 ){
		@Override
		public boolean isBloqueado() {
			return true;
		}
		@Override
		public String getValorString() {
			Proposta_IN[] ps = Proposta.getProposta_IN(FiltroPaginaContribuaPublicada.filtro);
			if ( ps.length>0 ) return ps[0].getTextoPaginaProposta();
			return "";
		}
	};
	
	@Override
	public boolean execComandoBotaoGravar() {
		return super.execComandoBotaoGravar();
	}
	
	public OperadorPaginaContribua(FormularioAbstratoSAFC formularioAbstrato) {
		super(formularioAbstrato);
	}

	@Override
	public HTML_SAFC getHtml() {
		return this.html;
	}
	/**
	 * Returns mode 2, unlike the value 4 returned by the read-only operators in this package.
	 */
	@Override
	public int getModoOperacao() {
		return 2;
	}
	public CampoFormularioSAFC getCampoTextoMensagemPaginaContribuicao() {
		return this.campoTextoMensagemPaginaContribuicao;
	}
	/**
	 * Returns false so the form stays editable even though the message field is locked.
	 */
	@Override
	public boolean isEdicaoBloqueada() {
		return false;
	}
	@Override
	public String getTextoDescricaoObjeto() {
		return "Contribuição de "+this.getNomePessoaVisitante();
	}
	@Override
	public ObjetoGenerico_IndicadorObjetoPublicado getIndicadorObjetoPublicado() {
		return ObjetoGenerico_IndicadorObjetoPublicado.EM_EDICAO;
	}
	@Override
	public ObjetoGenerico_CodigoTipoObjeto getCodigoTipoObjeto() {
		return ObjetoGenerico_CodigoTipoObjeto.CONTRIBUICAO;
	}
	/**
	 * The start date and the contribution moment are each taken as the current time when their
	 * getter is called, so separate calls can yield slightly different instants.
	 */
	@Override
	public GregorianCalendar getDataInicioObjeto() {
		return new GregorianCalendar();
	}
	/**
	 * There is no end date, and the coordinates below are zero.
	 */
	@Override
	public GregorianCalendar getDatafimObjeto() {
		return null;
	}
	@Override
	public int getLatitudeObjeto() {
		return 0;
	}
	@Override
	public int getLongitudeObjeto() {
		return 0;
	}
	/**
	 * The complementary description is the visitor's comment text.
	 */
	@Override
	public String getTextoDescricaoComplementarObjeto() {
		return this.getTextoComentarioPessoaVisitante();
	}
	@Override
	public GregorianCalendar getMomentoContribuicao() {
		return new GregorianCalendar();
	}
	
	
}

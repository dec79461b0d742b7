/*
 * Binds a generic object's attributes to form fields in both directions. Each edit field's
 * setObjetoNegocio override copies one attribute from an ObjetoGenerico_IN into the field, and the
 * interface getters read the field values back. That lets this operator itself be handed to the
 * object from getNucleoSAFC() when creating or listing objects. A parallel set of search fields
 * exposes raw strings through the *Pesquisa getters. The campos array fixes which edit fields are
 * used and in what order, and serves as both the business field list and the listing. Selection
 * fields get their options either from that core object or from static arrays on the option types.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAObjetoGenerico;
import br.com.pelsaRex.interfaces.gui.SPOObjetoGenerico;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_CodigoTipoObjeto;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IndicadorObjetoPublicado;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import java.util.GregorianCalendar;

public class OperadorObjetosObjetoGenerico extends OperadorObjetosAbstratoSAFC
implements
SIAObjetoGenerico, SPOObjetoGenerico {

	/**
	 * Detail page template returned by getHTMLDetalhe; a subclass that overrides that getter, as
	 * OperadorObjetosPagina does, bypasses this field.
	 */
	private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "objetoGenerico/detalhe.html");
	
	/**
	 * Responsible-user selector for searching, read by getResponsavelPesquisa. Its options are the
	 * users returned by getUsuarios(null). Unlike campoSelecionaResponsavel it has no
	 * setObjetoNegocio override, so this class never fills it from a loaded object.
	 */
	private CampoSelecionaObjetoSAFC campoSelecionaResponsavelPesquisa =  new CampoSelecionaObjetoSAFC(this,"Responsável                                                                                                                                                                                             ") 
	{

		@Override
		public ObjetoNegocio[] getObjetosDominio() {
			// The qualified this sends the call to the enclosing operator's getNucleoSAFC, not to
			// any method of that name on the anonymous field subclass.
			return OperadorObjetosObjetoGenerico.this.getNucleoSAFC().getUsuarios(null);
		}
	};  
	
	private CampoSelecionaObjetoSAFC campoSelecionaResponsavel =  new CampoSelecionaObjetoSAFC(this,"Responsável                                                                                                                                                                                             ") 
	{

		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			ObjetoNegocio objRel = objNeg.getResponsavel();
			// Stores the responsible user's list identifier code, not the user object, and calls
			// setNull when the object has no responsible.
			if(objRel != null)
			{
				setValor(objRel.getCodigoIdentificadorLista());
			}else
			{
				setNull();
			}
		}
		@Override
		public ObjetoNegocio[] getObjetosDominio() {
			return OperadorObjetosObjetoGenerico.this.getNucleoSAFC().getUsuarios(null);
		}
	};  
	/**
	 * Search inputs have no label and no setObjetoNegocio override, and none of them is in campos.
	 * They are read only as strings through the *Pesquisa getters, so no parsing happens here.
	 */
	private CampoFormularioSAFC campoPesquisaNumeroObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaNumeroVersaoObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaNomeObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoDescricaoObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaIndicadorObjetoPublicado = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaCodigoTipoObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaDataInicioObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaDatafimObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaLatitudeObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaLongitudeObjeto = new CampoFormularioSAFC(this, null, 1);
	private CampoFormularioSAFC campoPesquisaTextoDescricaoComplementarObjeto = new CampoFormularioSAFC(this, null, 1);

	/**
	 * isBloqueado always returns true for this field; its value is set from the loaded object's
	 * number and read back as an int by getNumeroObjeto.
	 */
	private CampoFormularioIntSAFC campoNumeroObjeto = new CampoFormularioIntSAFC(this,"Numero do Objeto                                                                                                                                                                                        ",1)
	{
		@Override
		public boolean isBloqueado() {
			return true;
		}
		
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getNumeroObjeto());
		}
	};
	
	/**
	 * Blocked in the same way as campoNumeroObjeto; its value is the loaded object's version
	 * number.
	 */
	private CampoFormularioIntSAFC campoNumeroVersaoObjeto = new CampoFormularioIntSAFC(this,"Numero da Versao do Objeto                                                                                                                                                                              ",1)
	{
		@Override
		public boolean isBloqueado() {
			return true;
		}
		
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getNumeroVersaoObjeto());
		}
	};
	
	private CampoFormularioSAFC campoNomeObjeto = new CampoFormularioSAFC(this,"Nome do Objeto                                                                                                                                                                                          ",1)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getNomeObjeto());
		}
	};

	/**
	 * Built with 6 as the third argument, as is the complementary description field, while the
	 * other edit fields use 1.
	 */
	private CampoFormularioSAFC campoTextoDescricaoObjeto = new CampoFormularioSAFC(this,null,6)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getTextoDescricaoObjeto());
		}
	};
	/**
	 * Options are the static array on ObjetoGenerico_IndicadorObjetoPublicado. Because the field
	 * is typed, getIndicadorObjetoPublicado returns the selection with no cast.
	 */
	private CampoSelecionaObjetoSAFC<ObjetoGenerico_IndicadorObjetoPublicado> campoIndicadorObjetoPublicado = new CampoSelecionaObjetoSAFC<ObjetoGenerico_IndicadorObjetoPublicado>(this,"Indicador de Objeto Publicado                                                                                                                                                                           ")
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getIndicadorObjetoPublicado());
		}
		
		@Override
		public ObjetoGenerico_IndicadorObjetoPublicado[] getObjetosDominio() 
		{
			return ObjetoGenerico_IndicadorObjetoPublicado.objetoGenerico_IndicadorObjetoPublicados;
		}
	};
	/**
	 * Typed the same way as the publication indicator, with its options taken from the static
	 * array on ObjetoGenerico_CodigoTipoObjeto.
	 */
	private CampoSelecionaObjetoSAFC<ObjetoGenerico_CodigoTipoObjeto> campoCodigoTipoObjeto = new CampoSelecionaObjetoSAFC<ObjetoGenerico_CodigoTipoObjeto>(this,null)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getCodigoTipoObjeto());
		}
		
		@Override
		public ObjetoGenerico_CodigoTipoObjeto[] getObjetosDominio() 
		{
			return ObjetoGenerico_CodigoTipoObjeto.objetoGenerico_CodigoTipoObjetos;
		}
	};
	/**
	 * Holds the calendar taken from the loaded object; getDataInicioObjeto casts the stored value
	 * back to GregorianCalendar.
	 */
	private CampoFormularioDataSAFC campoDataInicioObjeto = new CampoFormularioDataSAFC(this,null,1)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getDataInicioObjeto());
		}
	};
	private CampoFormularioDataSAFC campoDatafimObjeto = new CampoFormularioDataSAFC(this,null,1)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getDatafimObjeto());
		}
	};
	/**
	 * Latitude and longitude are int fields, read back with getInt to match the int getters.
	 */
	private CampoFormularioIntSAFC campoLatitudeObjeto = new CampoFormularioIntSAFC(this,null,1)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getLatitudeObjeto());
		}
	};
	private CampoFormularioIntSAFC campoLongitudeObjeto = new CampoFormularioIntSAFC(this,null,1)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getLongitudeObjeto());
		}
	};
	private CampoFormularioSAFC campoTextoDescricaoComplementarObjeto = new CampoFormularioSAFC(this,null,6)
	{
		@Override
		public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
			ObjetoGenerico_IN objNeg = (ObjetoGenerico_IN)objetoNegocio;
			setValor(objNeg.getTextoDescricaoComplementarObjeto());
		}
		
		@Override
		public String getCodigo() {
			return super.getCodigo();
		}
	};
	
	/**
	 * Edit fields in display order. This initializer must stay below every field it lists, because
	 * instance initializers run top to bottom and an earlier position would store nulls. The
	 * search fields and the search selector are left out.
	 */
	private CampoDeFormulario[] campos = {campoSelecionaResponsavel, campoNumeroObjeto,campoNumeroVersaoObjeto,campoNomeObjeto,campoTextoDescricaoObjeto,campoIndicadorObjetoPublicado,campoCodigoTipoObjeto,campoDataInicioObjeto,campoDatafimObjeto,campoLatitudeObjeto,campoLongitudeObjeto,campoTextoDescricaoComplementarObjeto}; 
	
	/**
	 * The field initializers above run after super returns, and each one passes this operator to
	 * its field.
	 */
	public OperadorObjetosObjetoGenerico(FormularioAbstratoSAFC formularioAbstrato)
	{
		super(formularioAbstrato);
	}

	/**
	 * Returns the same array instance as getCamposListagemObjeto, so changing an element through
	 * one changes the other.
	 */
	@Override
	public CampoDeFormulario[] getListaCamposNegocio()
	{
		return campos;
	}

	public CampoDeFormulario[] getCamposListagemObjeto()
	{
		return campos;
	}

	/**
	 * Passes this operator, which exposes the form values through the getters below. Returns true
	 * only when the creation call gives a non-null result, and false otherwise.
	 */
	public boolean criarNovoObjeto()
	{
		if(getNucleoSAFC().criarNovoObjetoGenerico(this ) != null)
		{
			return true;
		}else
		{
			return false;
		}
	}

	/**
	 * Passes this operator as the argument, whereas the selection fields pass null to their
	 * lookups.
	 */
	public ObjetoItemLista[] getListaObjetos()
	{
		return getNucleoSAFC().getObjetoGenericos(this ) ;
	}

	public HTML getHTMLDetalhe()
	{
		return htmlDetalhe;
	}

	@Override
	public String getTitulo()
	{
		return "ObjetoGenerico";
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaResponsavel()
	{
		return campoSelecionaResponsavel;
	}

	/**
	 * The field is a raw type, so the selection comes back untyped and is cast here; the cast
	 * fails if the selected object is not a Usuario_IN. It reads through the getter, so an
	 * override of getCampoSelecionaResponsavel changes the source.
	 */
	@Override
	public Usuario_IN getResponsavel()
	{
		return (Usuario_IN)getCampoSelecionaResponsavel().getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoSelecionaResponsavelPesquisa()
	{
		return campoSelecionaResponsavelPesquisa;
	}

	/**
	 * Same cast as getResponsavel, applied to the search selector.
	 */
	@Override
	public Usuario_IN getResponsavelPesquisa()
	{
		return (Usuario_IN)getCampoSelecionaResponsavelPesquisa().getObjetoSelecionado();
	}

	public CampoFormularioIntSAFC getCampoNumeroObjeto() 
	{ 
		return campoNumeroObjeto; 
	}

	/**
	 * Reads through getCampoNumeroObjeto, so a subclass overriding that getter changes what is
	 * returned.
	 */
	@Override
	public int getNumeroObjeto() 
	{ 
		return getCampoNumeroObjeto().getInt();  
	}

	public CampoFormularioIntSAFC getCampoNumeroVersaoObjeto() 
	{ 
		return campoNumeroVersaoObjeto; 
	}

	@Override
	public int getNumeroVersaoObjeto() 
	{ 
		return getCampoNumeroVersaoObjeto().getInt();  
	}

	public CampoFormularioSAFC getCampoNomeObjeto() 
	{ 
		return campoNomeObjeto; 
	}

	@Override
	public String getNomeObjeto() 
	{ 
		// getObjetoValor is cast to String: a null value passes through, and any non-String value
		// throws ClassCastException.
		return (String)getCampoNomeObjeto().getObjetoValor();  
	}

	public CampoFormularioSAFC getCampoTextoDescricaoObjeto() 
	{ 
		return campoTextoDescricaoObjeto; 
	}

	@Override
	public String getTextoDescricaoObjeto() 
	{ 
		return (String)getCampoTextoDescricaoObjeto().getObjetoValor();  
	}

	public CampoSelecionaObjetoSAFC getCampoIndicadorObjetoPublicado() 
	{ 
		return campoIndicadorObjetoPublicado; 
	}

	@Override
	public ObjetoGenerico_IndicadorObjetoPublicado getIndicadorObjetoPublicado() 
	{ 
		// Reads the field directly rather than through getCampoIndicadorObjetoPublicado, so
		// overriding that getter does not affect this result.
		return campoIndicadorObjetoPublicado.getObjetoSelecionado();
	}

	public CampoSelecionaObjetoSAFC getCampoCodigoTipoObjeto() 
	{ 
		return campoCodigoTipoObjeto; 
	}

	@Override
	public ObjetoGenerico_CodigoTipoObjeto getCodigoTipoObjeto() 
	{ 
		// Like the indicator getter, this reads the typed field directly and needs no cast.
		return campoCodigoTipoObjeto.getObjetoSelecionado();
	}

	public CampoFormularioDataSAFC getCampoDataInicioObjeto() 
	{ 
		return campoDataInicioObjeto; 
	}

	@Override
	public GregorianCalendar getDataInicioObjeto() 
	{ 
		// The cast assumes the date field holds a GregorianCalendar or null; a null value passes
		// through the cast.
		return (GregorianCalendar)getCampoDataInicioObjeto().getObjetoValor();  
	}

	public CampoFormularioDataSAFC getCampoDatafimObjeto() 
	{ 
		return campoDatafimObjeto; 
	}

	@Override
	public GregorianCalendar getDatafimObjeto() 
	{ 
		return (GregorianCalendar)getCampoDatafimObjeto().getObjetoValor();  
	}

	public CampoFormularioIntSAFC getCampoLatitudeObjeto() 
	{ 
		return campoLatitudeObjeto; 
	}

	@Override
	public int getLatitudeObjeto() 
	{ 
		// Returns whatever getInt gives for the field, with no range check here.
		return getCampoLatitudeObjeto().getInt();  
	}

	public CampoFormularioIntSAFC getCampoLongitudeObjeto() 
	{ 
		return campoLongitudeObjeto; 
	}

	@Override
	public int getLongitudeObjeto() 
	{ 
		return getCampoLongitudeObjeto().getInt();  
	}

	public CampoFormularioSAFC getCampoTextoDescricaoComplementarObjeto() 
	{ 
		return campoTextoDescricaoComplementarObjeto; 
	}

	@Override
	public String getTextoDescricaoComplementarObjeto() 
	{ 
		return (String)getCampoTextoDescricaoComplementarObjeto().getObjetoValor();  
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroObjeto() 
	{ 
		return campoPesquisaNumeroObjeto; 
	}

	@Override
	public String getNumeroObjetoPesquisa() 
	{ 
		// Returns the text as entered through getValorString, with no conversion to a number. The
		// other search getters below work the same way, including the date, latitude and longitude
		// ones.
		return getCampoPesquisaNumeroObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaNumeroVersaoObjeto() 
	{ 
		return campoPesquisaNumeroVersaoObjeto; 
	}

	@Override
	public String getNumeroVersaoObjetoPesquisa() 
	{ 
		return getCampoPesquisaNumeroVersaoObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaNomeObjeto() 
	{ 
		return campoPesquisaNomeObjeto; 
	}

	@Override
	public String getNomeObjetoPesquisa() 
	{ 
		return getCampoPesquisaNomeObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaTextoDescricaoObjeto() 
	{ 
		return campoPesquisaTextoDescricaoObjeto; 
	}

	@Override
	public String getTextoDescricaoObjetoPesquisa() 
	{ 
		return getCampoPesquisaTextoDescricaoObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaIndicadorObjetoPublicado() 
	{ 
		return campoPesquisaIndicadorObjetoPublicado; 
	}

	@Override
	public String getIndicadorObjetoPublicadoPesquisa() 
	{ 
		return getCampoPesquisaIndicadorObjetoPublicado().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaCodigoTipoObjeto() 
	{ 
		return campoPesquisaCodigoTipoObjeto; 
	}

	@Override
	public String getCodigoTipoObjetoPesquisa() 
	{ 
		return getCampoPesquisaCodigoTipoObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaDataInicioObjeto() 
	{ 
		return campoPesquisaDataInicioObjeto; 
	}

	@Override
	public String getDataInicioObjetoPesquisa() 
	{ 
		return getCampoPesquisaDataInicioObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaDatafimObjeto() 
	{ 
		return campoPesquisaDatafimObjeto; 
	}

	@Override
	public String getDatafimObjetoPesquisa() 
	{ 
		return getCampoPesquisaDatafimObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaLatitudeObjeto() 
	{ 
		return campoPesquisaLatitudeObjeto; 
	}

	@Override
	public String getLatitudeObjetoPesquisa() 
	{ 
		return getCampoPesquisaLatitudeObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaLongitudeObjeto() 
	{ 
		return campoPesquisaLongitudeObjeto; 
	}

	@Override
	public String getLongitudeObjetoPesquisa() 
	{ 
		return getCampoPesquisaLongitudeObjeto().getValorString();  
	}

	public CampoFormularioSAFC getCampoPesquisaTextoDescricaoComplementarObjeto() 
	{ 
		return campoPesquisaTextoDescricaoComplementarObjeto; 
	}

	@Override
	public String getTextoDescricaoComplementarObjetoPesquisa() 
	{ 
		// The complementary-description search value, returned as the raw string like the others.
		return getCampoPesquisaTextoDescricaoComplementarObjeto().getValorString();  
	}


}

/*
 * Supports the user administration screen. It holds one form field per user attribute for the
 * detail view, plus a separate set of search fields, and it answers the SIAUsuario and SPOUsuario
 * request interfaces by reading those fields back. When a business object is loaded, each detail
 * field's setObjetoNegocio override casts it to Usuario_IN and copies one attribute into itself.
 * Creating and listing users are handed to the core object from getNucleoSAFC(), with this
 * operator passed as the request. The search fields are kept out of the campos array, so they are
 * read only as raw strings through the ...Pesquisa getters.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAUsuario;
import br.com.pelsaRex.interfaces.gui.SPOUsuario;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IndicadoUsuarioAdministrador;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosUsuario extends OperadorObjetosAbstratoSAFC
implements SIAUsuario, SPOUsuario {
    private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "usuario/detalhe.html");
    /**
     * Search inputs have no label and are not in campos, so they never appear in the detail form
     * or the listing; even the number and administrator-indicator searches are kept as plain text.
     */
    private CampoFormularioSAFC campoPesquisaNumeroUsuario = new CampoFormularioSAFC(this, null, 1);
    private CampoFormularioSAFC campoPesquisaNomeUsuario = new CampoFormularioSAFC(this, null, 1);
    private CampoFormularioSAFC campoPesquisaEmailUsuario = new CampoFormularioSAFC(this, null, 1);
    private CampoFormularioSAFC campoPesquisaIndicadoUsuarioAdministrador = new CampoFormularioSAFC(this, null, 1);
    private CampoFormularioSAFC campoPesquisaTextoSenhaUsuario = new CampoFormularioSAFC(this, null, 1);
    
    /**
     * Always reports itself as locked, so the user number is shown but not edited; in this class
     * its value is set only through setObjetoNegocio.
     */
    private CampoFormularioIntSAFC campoNumeroUsuario = new CampoFormularioIntSAFC(this, "Numero do Usuario                                                                                                                                                                                       ", 1){
        @Override
        public boolean isBloqueado(){
            return true;
        }
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
            // A business object that is not a Usuario_IN fails here with ClassCastException; the
            // same cast applies in every detail field below.
            Usuario_IN objNeg = (Usuario_IN)objetoNegocio;
            setValor(objNeg.getNumeroUsuario());
        }
    };
    private CampoFormularioSAFC campoNomeUsuario = new CampoFormularioSAFC(this, "Nome do Usuario                                                                                                                                                                                         ", 1){
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
            Usuario_IN objNeg = (Usuario_IN)objetoNegocio;
            setValor(objNeg.getNomeUsuario());
        }
    };
    private CampoFormularioSAFC campoEmailUsuario = new CampoFormularioSAFC(this, "Email Usuario                                                                                                                                                                                           ", 1){
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
            Usuario_IN objNeg = (Usuario_IN)objetoNegocio;
            setValor(objNeg.getEmailUsuario());
        }
    };
    /**
     * Selection field whose choices come from the static array on
     * Usuario_IndicadoUsuarioAdministrador, so the value read back is one of those objects rather
     * than typed text.
     */
    private CampoSelecionaObjetoSAFC<Usuario_IndicadoUsuarioAdministrador> campoIndicadoUsuarioAdministrador
        = new CampoSelecionaObjetoSAFC<Usuario_IndicadoUsuarioAdministrador>(this, "Indicado Usuario Administrador                                                                                                                                                                          "){
          @Override
          public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
            Usuario_IN objNeg = (Usuario_IN)objetoNegocio;
            setValor(objNeg.getIndicadoUsuarioAdministrador());
          }        
          @Override
          public Usuario_IndicadoUsuarioAdministrador[] getObjetosDominio(){
            return Usuario_IndicadoUsuarioAdministrador.usuario_IndicadoUsuarioAdministradors;
          }
        };
    /**
     * Built with a null label, unlike the other detail fields, yet it is still listed in campos
     * and filled from the loaded user.
     */
    private CampoFormularioSAFC campoTextoSenhaUsuario = new CampoFormularioSAFC(this, null, 1){
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio){
            Usuario_IN objNeg = (Usuario_IN)objetoNegocio;
            setValor(objNeg.getTextoSenhaUsuario());
        }
    };
    
    /**
     * Must stay below the field declarations: instance initializers run in text order, so placing
     * this earlier would fill the array with nulls. Its order is the order in which the fields are
     * handed to the form and the listing.
     */
    private CampoDeFormulario campos[] = {campoNumeroUsuario, campoNomeUsuario,
        campoEmailUsuario, campoIndicadoUsuarioAdministrador, campoTextoSenhaUsuario};
    

    /**
     * While the superclass constructor runs, every field of this class is still null, because
     * field initializers run only after super(...) returns.
     */
    public OperadorObjetosUsuario(FormularioAbstratoSAFC formularioAbstrato) {
        super(formularioAbstrato);
    }

    @Override
    public CampoDeFormulario[] getListaCamposNegocio() {
        return campos;
    }

    /**
     * Returns the very same array as getListaCamposNegocio, so the listing uses the same five
     * fields in the same order, and a change to one is a change to both.
     */
    public CampoDeFormulario[] getCamposListagemObjeto() {
        return campos;
    }

    /**
     * Passes this operator to the core as the request; a non-null result counts as success and
     * null as failure. Exceptions from the core are not caught here.
     */
    public boolean criarNovoObjeto() {
        if(getNucleoSAFC().criarNovoUsuario(this) != null)
            return true;
        return false;
    }

    /**
     * Passes this operator to the core, which builds the item array; nothing is filtered or cached
     * here.
     */
    public ObjetoItemLista[] getListaObjetos() {
        return getNucleoSAFC().getUsuarios(this);
    }

    public HTML getHTMLDetalhe() {
        return htmlDetalhe;
    }

    @Override
    public String getTitulo() {
        return "Usuario";
    }

    public CampoFormularioIntSAFC getCampoNumeroUsuario() {
        return this.campoNumeroUsuario;
    }
    @Override
    public int getNumeroUsuario() {
        // Reads the value as an int from the locked number field, which in the shown code is
        // filled only by setObjetoNegocio.
        return this.getCampoNumeroUsuario().getInt();
    }

    public CampoFormularioSAFC getCampoNomeUsuario() {
        return this.campoNomeUsuario;
    }
    @Override
    public String getNomeUsuario() {
        // The cast assumes the field holds a String or null; any other stored type raises
        // ClassCastException, and the same holds for the e-mail and password getters.
        return (String)this.getCampoNomeUsuario().getObjetoValor();
    }

    public CampoFormularioSAFC getCampoEmailUsuario() {
        return this.campoEmailUsuario;
    }
    @Override
    public String getEmailUsuario() {
        return (String)this.getCampoEmailUsuario().getObjetoValor();
    }

    public CampoSelecionaObjetoSAFC getCampoIndicadoUsuarioAdministrador() {
        return this.campoIndicadoUsuarioAdministrador;
    }
    @Override
    public Usuario_IndicadoUsuarioAdministrador getIndicadoUsuarioAdministrador() {
        // Uses the typed field directly instead of the raw-typed getter above, so no cast is
        // needed.
        return this.campoIndicadoUsuarioAdministrador.getObjetoSelecionado();
    }

    public CampoFormularioSAFC getCampoTextoSenhaUsuario() {
        return this.campoTextoSenhaUsuario;
    }
    @Override
    public String getTextoSenhaUsuario() {
        return (String)this.getCampoTextoSenhaUsuario().getObjetoValor();
    }


    public CampoFormularioSAFC getCampoPesquisaNumeroUsuario() {
        return campoPesquisaNumeroUsuario;
    }

    @Override
    public String getNumeroUsuarioPesquisa() {
        // Returns the search text unparsed, unlike getNumeroUsuario, which reads an int.
        return getCampoPesquisaNumeroUsuario().getValorString();
    }

    public CampoFormularioSAFC getCampoPesquisaNomeUsuario() {
        return campoPesquisaNomeUsuario;
    }

    @Override
    public String getNomeUsuarioPesquisa() {
        return getCampoPesquisaNomeUsuario().getValorString();
    }

    public CampoFormularioSAFC getCampoPesquisaEmailUsuario() {
        return campoPesquisaEmailUsuario;
    }

    @Override
    public String getEmailUsuarioPesquisa() {
        return getCampoPesquisaEmailUsuario().getValorString();
    }

    public CampoFormularioSAFC getCampoPesquisaIndicadoUsuarioAdministrador() {
        return campoPesquisaIndicadoUsuarioAdministrador;
    }

    @Override
    public String getIndicadoUsuarioAdministradorPesquisa() {
        // The indicator is searched as text, not as a Usuario_IndicadoUsuarioAdministrador as in
        // the detail field.
        return getCampoPesquisaIndicadoUsuarioAdministrador().getValorString();
    }

    public CampoFormularioSAFC getCampoPesquisaTextoSenhaUsuario() {
        return campoPesquisaTextoSenhaUsuario;
    }

    @Override
    public String getTextoSenhaUsuarioPesquisa() {
        return getCampoPesquisaTextoSenhaUsuario().getValorString();
    }


}

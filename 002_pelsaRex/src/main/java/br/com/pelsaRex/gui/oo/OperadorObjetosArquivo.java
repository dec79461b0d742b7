/*
 * Edits the arquivo records that hang under a generic object being edited by a subordinating
 * operator. Each anonymous field copies one property from an Arquivo_IN in setObjetoNegocio when a
 * record is loaded. The getters required by SIAArquivo then read the current field values back for
 * the core's create call. A separate set of plain text fields carries search criteria, exposed as
 * strings by the ...Pesquisa methods. The record list is read from the parent object, not queried
 * from the core.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAArquivo;
import br.com.pelsaRex.interfaces.gui.SPOArquivo;
import br.com.pelsaRex.interfaces.nucleo.Arquivo_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosArquivo extends OperadorObjetosAbstratoSAFC implements SIAArquivo, SPOArquivo {
    
    private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "arquivo/detalhe.html");

    /**
     * The subordinating operator must already hold an ObjetoGenerico_IN in edition, because
     * getListaObjetos and getObjetoGenerico cast its object in edition to that type.
     */
    public OperadorObjetosArquivo(FormularioAbstratoSAFC formularioAbstrato, OperadorObjetosObjetoGenerico operadorSubordinante) {
        super(formularioAbstrato, operadorSubordinante);
    }

    /**
     * The business fields and the listing columns are the same array, so adding a field to campos
     * shows it in both places.
     */
    @Override
    public CampoDeFormulario[] getListaCamposNegocio() {
        return campos;
    }

    public CampoDeFormulario[] getCamposListagemObjeto() {
        return campos;
    }

    /**
     * Passes this operator to the core, which reads the new record's values through the SIAArquivo
     * getters below. A non-null result counts as success; a null result yields false.
     */
    public boolean criarNovoObjeto() {
        if (getNucleoSAFC().criarNovoArquivo(this) != null) {
            return true;
        }
        return false;
    }

    /**
     * The rows come from the parent's object in edition. If that object is not an
     * ObjetoGenerico_IN, the cast throws ClassCastException.
     */
    public ObjetoItemLista[] getListaObjetos() {
        return ((ObjetoGenerico_IN) getOperadorObjetosSubordinante().getObjetoEmEdicao()).getArquivossRelacionados();
    }

    public HTML getHTMLDetalhe() {
        return htmlDetalhe;
    }

    /**
     * This field has no label and is always locked, so the user cannot edit it. On load it copies
     * the record's numerotema.
     */
    private CampoFormularioIntSAFC campoNumerotema = new CampoFormularioIntSAFC(this, null, 1) {
        @Override
        public boolean isBloqueado() {
            return true;
        }

        // Each field's override casts the incoming object to Arquivo_IN. Loading any other
        // business type into this operator therefore fails with ClassCastException.
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            Arquivo_IN objNeg = (Arquivo_IN) objetoNegocio;
            setValor(objNeg.getNumerotema());
        }
    };

    @Override
    public java.lang.String getTitulo() {
        return "Arquivo";
    }

    /**
     * Always locked, like campoNumerotema. The value comes only from the loaded record, never from
     * user input.
     */
    private CampoFormularioIntSAFC campoNumeroArquivo = new CampoFormularioIntSAFC(this, "Numero do Arquivo                                                                                                                                                                                       ", 1) {
        @Override
        public boolean isBloqueado() {
            return true;
        }

        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            Arquivo_IN objNeg = (Arquivo_IN) objetoNegocio;
            setValor(objNeg.getNumeroArquivo());
        }
    };

    private CampoFormularioSAFC campoNomeArquivo = new CampoFormularioSAFC(this, "Nome do Arquivo                                                                                                                                                                                         ", 1) {
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            Arquivo_IN objNeg = (Arquivo_IN) objetoNegocio;
            setValor(objNeg.getNomeArquivo());
        }
    };

    /**
     * This is an input-stream field, yet getEnderecoArquivo reads its value back as a String.
     */
    private CampoDeFormularioInputStreamSAFC campoEnderecoArquivo = new CampoDeFormularioInputStreamSAFC(this, "Endereco Arquivo                                                                                                                                                                                        ") {
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            Arquivo_IN objNeg = (Arquivo_IN) objetoNegocio;
            setValor(objNeg.getEnderecoArquivo());
        }
    };

    private CampoFormularioSAFC campoTextoDescricaoArquivo = new CampoFormularioSAFC(this, null, 6) {
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            Arquivo_IN objNeg = (Arquivo_IN) objetoNegocio;
            setValor(objNeg.getTextoDescricaoArquivo());
        }
    };

    /**
     * The array is initialized after the five field declarations it names. Declared above them, it
     * would capture nulls, because initializers run top to bottom.
     */
    private CampoDeFormulario campos[] = {campoNumerotema, campoNumeroArquivo, campoNomeArquivo, campoEnderecoArquivo, campoTextoDescricaoArquivo};


    /**
     * Its choices are whatever the core returns from getObjetoGenericos when given a null
     * argument.
     */
    private CampoSelecionaObjetoSAFC campoSelecionaObjetoGenericoPesquisa = new CampoSelecionaObjetoSAFC(this, "Objeto Generico                                                                                                                                                                                         ") {
        @Override
        public ObjetoNegocio[] getObjetosDominio() {
            return OperadorObjetosArquivo.this.getNucleoSAFC().getObjetoGenericos(null);
        }
    };

    public CampoSelecionaObjetoSAFC getCampoSelecionaObjetoGenericoPesquisa() {
        return this.campoSelecionaObjetoGenericoPesquisa;
    }

    @Override
    public ObjetoGenerico_IN getObjetoGenericoPesquisa() {
        // Returns the user's pick in the search selector. This differs from getObjetoGenerico,
        // which returns the parent operator's current object.
        return (ObjetoGenerico_IN) getCampoSelecionaObjetoGenericoPesquisa().getObjetoSelecionado();
    }

    @Override
    public ObjetoGenerico_IN getObjetoGenerico() {
        return (ObjetoGenerico_IN) getOperadorObjetosSubordinante().getObjetoEmEdicao();
    }

    public CampoFormularioIntSAFC getCampoNumerotema() {
        return this.campoNumerotema;
    }

    @Override
    public int getNumerotema() {
        // Reads back the integer currently held by the locked field, which is the value copied in
        // by setObjetoNegocio.
        return getCampoNumerotema().getInt();
    }

    public CampoFormularioIntSAFC getCampoNumeroArquivo() {
        return this.campoNumeroArquivo;
    }

    @Override
    public int getNumeroArquivo() {
        return getCampoNumeroArquivo().getInt();
    }



    public CampoFormularioSAFC getCampoNomeArquivo() {
        return this.campoNomeArquivo;
    }

    @Override
    public String getNomeArquivo() {
        return (String) getCampoNomeArquivo().getObjetoValor();
    }

    public CampoDeFormularioInputStreamSAFC getCampoEnderecoArquivo() {
        return this.campoEnderecoArquivo;
    }

    @Override
    public String getEnderecoArquivo() {
        return (String) getCampoEnderecoArquivo().getObjetoValor();
    }

    public CampoFormularioSAFC getCampoTextoDescricaoArquivo() {
        return this.campoTextoDescricaoArquivo;
    }

    @Override
    public String getTextoDescricaoArquivo() {
        return (String) getCampoTextoDescricaoArquivo().getObjetoValor();
    }


    /**
     * The search fields are plain text fields even for numeric properties. getNumerotemaPesquisa
     * therefore hands the criterion over as a string, for example "12", not as an int.
     */
    private CampoFormularioSAFC campoPesquisaNumerotema = new CampoFormularioSAFC(this, null, 1);

    public CampoFormularioSAFC getCampoPesquisaNumerotema() {
        return this.campoPesquisaNumerotema;
    }

    @Override
    public String getNumerotemaPesquisa() {
        return getCampoPesquisaNumerotema().getValorString();
    }

    private CampoFormularioSAFC campoPesquisaNumeroArquivo = new CampoFormularioSAFC(this, null, 1);

    public CampoFormularioSAFC getCampoPesquisaNumeroArquivo() {
        return this.campoPesquisaNumeroArquivo;
    }

    @Override
    public String getNumeroArquivoPesquisa() {
        return getCampoPesquisaNumeroArquivo().getValorString();
    }



    private CampoFormularioSAFC campoPesquisaNomeArquivo = new CampoFormularioSAFC(this, null, 1);

    public CampoFormularioSAFC getCampoPesquisaNomeArquivo() {
        return this.campoPesquisaNomeArquivo;
    }

    @Override
    public String getNomeArquivoPesquisa() {
        return getCampoPesquisaNomeArquivo().getValorString();
    }

    private CampoFormularioSAFC campoPesquisaEnderecoArquivo = new CampoFormularioSAFC(this, null, 1);

    public CampoFormularioSAFC getCampoPesquisaEnderecoArquivo() {
        return this.campoPesquisaEnderecoArquivo;
    }

    @Override
    public String getEnderecoArquivoPesquisa() {
        return getCampoPesquisaEnderecoArquivo().getValorString();
    }

    private CampoFormularioSAFC campoPesquisaTextoDescricaoArquivo = new CampoFormularioSAFC(this, null, 1);

    public CampoFormularioSAFC getCampoPesquisaTextoDescricaoArquivo() {
        return this.campoPesquisaTextoDescricaoArquivo;
    }

    @Override
    public String getTextoDescricaoArquivoPesquisa() {
        return getCampoPesquisaTextoDescricaoArquivo().getValorString();
    }
}

/*
 * Edits arquivo-para-download records that stand alone, without a subordinating operator. Both the
 * listing and the creation go through the core with this operator as the argument. Its anonymous
 * fields copy properties from an ArquivoParaDownload_IN on load. The SIAArquivoParaDownload
 * getters read those values back, and the timestamp is cast to GregorianCalendar. Search criteria
 * live in separate plain text fields returned as strings.
 */
package br.com.pelsaRex.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoDeFormularioInputStreamSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioTimestampSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.SIAArquivoParaDownload;
import br.com.pelsaRex.interfaces.gui.SPOArquivoParaDownload;
import br.com.pelsaRex.interfaces.nucleo.ArquivoParaDownload_IN;

import formularios.CampoDeFormulario;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import java.util.GregorianCalendar;

public class OperadorObjetosArquivoParaDownload extends OperadorObjetosAbstratoSAFC implements SIAArquivoParaDownload, SPOArquivoParaDownload {

    private HTML_SAFC htmlDetalhe = new HTML_SAFC(this, "arquivoParaDownload/detalhe.html");

    /**
     * Only the form is passed, so getOperadorObjetosSubordinante is never used here; the rows come
     * straight from the core.
     */
    public OperadorObjetosArquivoParaDownload(FormularioAbstratoSAFC formularioAbstrato) {
        super(formularioAbstrato);
    }

    /**
     * As in the arquivo operator, the business fields and the listing columns share one array.
     */
    @Override
    public CampoDeFormulario[] getListaCamposNegocio() {
        return campos;
    }

    public CampoDeFormulario[] getCamposListagemObjeto() {
        return campos;
    }

    /**
     * Gives the core this operator as the source of the new record's values. The method returns
     * true exactly when the core returns a non-null object.
     */
    public boolean criarNovoObjeto() {
        if (getNucleoSAFC().criarNovoArquivoParaDownload(this) != null) {
            return true;
        }
        return false;
    }

    /**
     * The core receives this operator, whose ...Pesquisa getters expose the text typed in the
     * search fields.
     */
    public ObjetoItemLista[] getListaObjetos() {
        return getNucleoSAFC().getArquivoParaDownloads(this);
    }

    public HTML getHTMLDetalhe() {
        return htmlDetalhe;
    }

    @Override
    public java.lang.String getTitulo() {
        return "ArquivoParaDownload";
    }

    /**
     * A locked field, so the number shown is always the one copied from the loaded record.
     */
    private CampoFormularioIntSAFC campoNumeroArquivo = new CampoFormularioIntSAFC(this, "Numero Arquivo                                                                                                                                                                                          "
                                                                                                                                                                               , 1) {

        @Override
        public boolean isBloqueado() {
            return true;
        }
        // Like every field override here, it casts to ArquivoParaDownload_IN. A different business
        // type causes a ClassCastException on load.
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            ArquivoParaDownload_IN objNeg = (ArquivoParaDownload_IN) objetoNegocio;
            setValor(objNeg.getNumeroArquivo());
        }
    };

    private CampoFormularioSAFC campoNomeArquivo = new CampoFormularioSAFC(this, "Nome Arquivo                                                                                                                                                                                            "
                                                                                                                                                                                     , 1) {
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            ArquivoParaDownload_IN objNeg = (ArquivoParaDownload_IN) objetoNegocio;
            setValor(objNeg.getNomeArquivo());
        }
    };

    /**
     * An input-stream field with no label. Its value is read back as a String by
     * getTextoEnderecoArquivoFisico.
     */
    private CampoDeFormularioInputStreamSAFC campoTextoEnderecoArquivoFisico = new CampoDeFormularioInputStreamSAFC(this, null) {
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            ArquivoParaDownload_IN objNeg = (ArquivoParaDownload_IN) objetoNegocio;
            setValor(objNeg.getTextoEnderecoArquivoFisico());
        }
    };

    private CampoFormularioSAFC campoTextoDescricaoArquivo = new CampoFormularioSAFC(this, null, 6) {
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            ArquivoParaDownload_IN objNeg = (ArquivoParaDownload_IN) objetoNegocio;
            setValor(objNeg.getTextoDescricaoArquivo());
        }
    };

    /**
     * A timestamp field. getMomentoUploadArquivo casts its value to GregorianCalendar, so whatever
     * setValor stores must be of that type.
     */
    private CampoFormularioTimestampSAFC campoMomentoUploadArquivo = new CampoFormularioTimestampSAFC(this, "Momento Upload Arquivo                                                                                                                                                                                  "
                                                                                                                                                                                                                   , 1) {
        @Override
        public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
            ArquivoParaDownload_IN objNeg = (ArquivoParaDownload_IN) objetoNegocio;
            setValor(objNeg.getMomentoUploadArquivo());
        }
    };

    /**
     * Must stay below the five field declarations, or those entries would be null when the array
     * is built.
     */
    private CampoDeFormulario campos[] = {campoNumeroArquivo, campoNomeArquivo, campoTextoEnderecoArquivoFisico, campoTextoDescricaoArquivo, campoMomentoUploadArquivo};

    public CampoFormularioIntSAFC  getCampoNumeroArquivo() {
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

    public CampoDeFormularioInputStreamSAFC getCampoTextoEnderecoArquivoFisico() {
        return this.campoTextoEnderecoArquivoFisico;
    }

    @Override
    public String getTextoEnderecoArquivoFisico() {
        return (String) getCampoTextoEnderecoArquivoFisico().getObjetoValor();
    }

    public CampoFormularioSAFC getCampoTextoDescricaoArquivo() {
        return this.campoTextoDescricaoArquivo;
    }

    @Override
    public String getTextoDescricaoArquivo() {
        return (String) getCampoTextoDescricaoArquivo().getObjetoValor();
    }

    public CampoFormularioTimestampSAFC getCampoMomentoUploadArquivo() {
        return this.campoMomentoUploadArquivo;
    }

    /**
     * If the field holds a value of another type, the cast throws ClassCastException. A null value
     * passes through as null.
     */
    @Override
    public GregorianCalendar getMomentoUploadArquivo() {
        return (GregorianCalendar) getCampoMomentoUploadArquivo().getObjetoValor();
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

    private CampoFormularioSAFC campoPesquisaTextoEnderecoArquivoFisico = new CampoFormularioSAFC(this, null, 1);

    public CampoFormularioSAFC getCampoPesquisaTextoEnderecoArquivoFisico() {
        return this.campoPesquisaTextoEnderecoArquivoFisico;
    }

    @Override
    public String getTextoEnderecoArquivoFisicoPesquisa() {
        return getCampoPesquisaTextoEnderecoArquivoFisico().getValorString();
    }

    private CampoFormularioSAFC campoPesquisaTextoDescricaoArquivo = new CampoFormularioSAFC(this, null, 1);

    public CampoFormularioSAFC getCampoPesquisaTextoDescricaoArquivo() {
        return this.campoPesquisaTextoDescricaoArquivo;
    }

    @Override
    public String getTextoDescricaoArquivoPesquisa() {
        return getCampoPesquisaTextoDescricaoArquivo().getValorString();
    }

    /**
     * Although the property is a timestamp, its search criterion is free text returned by
     * getValorString. Parsing it, if any, is left to whoever reads
     * getMomentoUploadArquivoPesquisa.
     */
    private CampoFormularioSAFC campoPesquisaMomentoUploadArquivo = new CampoFormularioSAFC(this, null, 1);

    public CampoFormularioSAFC getCampoPesquisaMomentoUploadArquivo() {
        return this.campoPesquisaMomentoUploadArquivo;
    }

    @Override
    public String getMomentoUploadArquivoPesquisa() {
        return getCampoPesquisaMomentoUploadArquivo().getValorString();
    }
}

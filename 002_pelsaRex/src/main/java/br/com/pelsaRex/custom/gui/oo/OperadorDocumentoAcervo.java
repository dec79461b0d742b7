/*
 * A read-only operator for archive documents. It lists the documents filtered by the form active
 * in the submenu area, and it picks one of three detail templates from the open document's
 * presentation type. The related themes, documents, files, activities and tags, along with a
 * computed year-range field, each read the object currently in edit, so they only give data while
 * a document is open. The list view is a div list whose rows show the icon of the document's type
 * and point to the acervo section.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.custom.gui.forms.FormularioFiltroAcervo;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoListaArquivosRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaAtividadesRelacionadas;
import br.com.pelsaRex.gui.campos.CampoListaDocumentosRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaMultiplosObjetos;
import br.com.pelsaRex.gui.campos.CampoListaObjetosRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaTagsRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaTemasRelacionados;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaListaDiv;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosDocumento;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Documento_TipoApresentacao;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.nucleo.Documento;
import br.com.pelsaRex.nucleo.NucleoEstendidoSAFC;

import formularios.CampoSelecionaObjeto;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import java.util.GregorianCalendar;

public class OperadorDocumentoAcervo extends OperadorObjetosDocumento {

    private HTML_SAFC html = new HTML_SAFC(this, "_c/documento/lightbox.html");

    /**
     * Detail template used for any presentation type other than the two that getHTMLDetalhe
     * checks.
     */
    private HTML_SAFC htmlPadraoComMapa = new HTML_SAFC(this, "_c/documento/padraoComMapa.html");

    /**
     * Chosen when the presentation type is PADRAO_SEM_MAPA.
     */
    private HTML_SAFC htmlPadraoSemMapa = new HTML_SAFC(this, "_c/documento/padraoSemMapa.html");

    /**
     * Chosen when the presentation type is PRIORIDADE_PARA_IMAGEM; this check runs first.
     */
    private HTML_SAFC htmlPrioridadeParaImagem = new HTML_SAFC(this, "_c/documento/prioridadeParaImagem.html");

    /**
     * Themes of the object in edit, which must implement ObjetoGenerico_IN.
     */
    private CampoListaTemasRelacionados campoListaTemas = new CampoListaTemasRelacionados(this) {
        public Object[] getObjetosLista() {
            return ((ObjetoGenerico_IN) getObjetoEmEdicao()).getTemas_NxN_ObjetossRelacionados();
        }
    };

    /**
     * Related documents of the object in edit, shown at a width of 200.
     */
    private CampoListaObjetosRelacionados campoListaDocumentos = new CampoListaDocumentosRelacionados(this) {
        public Object[] getObjetosLista() {
            return ((ObjetoGenerico_IN) getObjetoEmEdicao()).getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();
        }

        public int getLargura() {
            return 200;
        }
    };

    /**
     * Files attached to the object in edit.
     */
    private CampoListaObjetosRelacionados campoListaArquivo = new CampoListaArquivosRelacionados(this) {
        public Object[] getObjetosLista() {
            return ((ObjetoGenerico_IN) getObjetoEmEdicao()).getArquivossRelacionados();
        }
    };

    /**
     * Activities field; its items come from the object's destination relation list.
     */
    private CampoListaObjetosRelacionados campoListaAtividades = new CampoListaAtividadesRelacionadas(this) {
        public Object[] getObjetosLista() {
            return ((ObjetoGenerico_IN) getObjetoEmEdicao()).getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();
        }
    };

    private CampoListaTagsRelacionados campoListaTagsRelacionados = new CampoListaTagsRelacionados(this) {
        public ObjetoGenerico_IN getObjetoGenerico() {
            return (ObjetoGenerico_IN) getObjetoEmEdicao();
        }
    };

    /**
     * A blocked text field that shows the document's date range as years only.
     */
    private CampoFormularioSAFC campoDataDocumento = new CampoFormularioSAFC(this, null,
            1) {
        public String getValorString() {
            ObjetoGenerico_IN obj = (ObjetoGenerico_IN) getObjetoEmEdicao();
            // With no object in edit the field shows an empty string.
            if (obj == null)
                return "";
            GregorianCalendar di = obj.getDataInicioObjeto();
            GregorianCalendar df = obj.getDatafimObjeto();
            // Without a start date nothing is shown, even when an end date exists.
            if (di == null)
                return "";
            String r = "" + di.get(GregorianCalendar.YEAR);
            // With only a start date the field shows that single year, for example "1950".
            if (df == null)
                return r;
            // With both dates the start and end years are joined by a hyphen, so 1950 and 1962
            // give "1950-1962"; months and days are dropped.
            r += "-" + df.get(GregorianCalendar.YEAR);
            return r;
        }

        public boolean isBloqueado() {
            return true;
        }
    };

    public OperadorDocumentoAcervo(FormularioAbstratoSAFC formularioAbstrato) {
        super(formularioAbstrato);
    }

    public boolean isEdicaoBloqueada() {
        return true;
    }

    public ObjetoItemLista[] getListaObjetos() {
        // The filter is the form active in the submenu area; if a form of another class is there,
        // the cast throws.
        FormularioFiltroAcervo formFiltro = (FormularioFiltroAcervo) getDecodificadorSAFC()
                .getFormularioAtivoPorArea("submenu");
        // Creates a new core object on each call to run the document query with that filter.
        NucleoEstendidoSAFC nucleoSAFC = new NucleoEstendidoSAFC();
        return nucleoSAFC.getDocumentos(formFiltro);
    }

    public HTML getHTMLDetalhe() {
        // Needs an open Documento; with no object in edit, the next line throws
        // NullPointerException.
        Documento doc = (Documento) getObjetoEmEdicao();
        // The image-priority check comes first, and any code that matches neither check falls
        // through to the template with the map.
        if (doc
                .getTipoApresentacao() == Documento_TipoApresentacao.PRIORIDADE_PARA_IMAGEM
                        .getCodigoDocumento_TipoApresentacao()) {
            return htmlPrioridadeParaImagem;
        }
        if (doc
                .getTipoApresentacao() == Documento_TipoApresentacao.PADRAO_SEM_MAPA
                        .getCodigoDocumento_TipoApresentacao()) {
            return htmlPadraoSemMapa;
        }
        return htmlPadraoComMapa;
    }

    public CampoListaMultiplosObjetos getCampoListaTemas() {
        return campoListaTemas;
    }

    public CampoListaObjetosRelacionados getCampoListaArquivo() {
        return campoListaArquivo;
    }

    public CampoListaObjetosRelacionados getCampoListaDocumentos() {
        return campoListaDocumentos;
    }

    public CampoListaObjetosRelacionados getCampoListaAtividades() {
        return campoListaAtividades;
    }

    public CampoListaTagsRelacionados getCampoListaTagsRelacionados() {
        return campoListaTagsRelacionados;
    }

    public CampoFormularioSAFC getCampoDataDocumento() {
        return campoDataDocumento;
    }

    public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
        // Builds a new div-list field on each call.
        return new CampoTabelaSelecionaListaDiv(this) {
            public boolean usarTabelaExterna() {
                return false;
            }

            public boolean criarTituloTabelaExterna() {
                return false;
            }

            // The icon for each row is the icon URL of its document type; a document with no type
            // makes this line throw.
            public String getUrlImagemIconeObjeto(ObjetoNegocio objetoNegocio) {
                return ((Documento_IN) objetoNegocio).getTipoDocumento().getUrlIcone();
            }

            // Every row links into the acervo section, whatever the object is.
            public String getSecao(ObjetoNegocio objetoNegocio) {
                return "acervo";
            }
        };
    }

}

/*
 * A read-only screen operator for activities: it lists the activities that match the filter form
 * in the request, resolves a single activity from the id held by the request decoder, and renders
 * its detail with the atividade.html template. The related documents, themes and tags fields all
 * read whatever object the base operator reports as in edit, so they only give data when one
 * activity is open. List rows link back to the activity section, and they carry a URL-encoded
 * theme parameter when the request has one.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.custom.gui.forms.FormularioFiltroAtividades;
import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoListaDocumentosRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaObjetosRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaTagsRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaTemasRelacionados;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosLista;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAtividade;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.nucleo.Atividade;
import br.com.pelsaRex.nucleo.NucleoEstendidoSAFC;

import formularios.CampoSelecionaObjeto;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OperadorAtividade extends OperadorObjetosAtividade {
    

    /**
     * Detail template; getHTMLDetalhe returns this same instance on every call.
     */
    private HTML_SAFC htmlAtividade = new HTML_SAFC(this, "_c/escola/atividade.html");
    
    /**
     * Lists the documents linked to the activity in edit, with no title and a width of 200. The
     * object in edit must be an Atividade, or reading the list throws ClassCastException.
     */
    private CampoListaObjetosRelacionados campoListaDocumentos = new CampoListaDocumentosRelacionados(this) {
        public String getTitulo() {
            return null;
        }

        public Object[] getObjetosLista() {
            return ((Atividade) getObjetoEmEdicao()).getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();
        }

        public int getLargura() {
            return 200;
        }
    };

    /**
     * Themes of the object in edit, which must implement ObjetoGenerico_IN.
     */
    private CampoListaTemasRelacionados campoListaTemas = new CampoListaTemasRelacionados(this) {
        public Object[] getObjetosLista() {
            return ((ObjetoGenerico_IN) getObjetoEmEdicao()).getTemas_NxN_ObjetossRelacionados();
        }
    };

    /**
     * The tag field works on the object in edit, seen as a generic object.
     */
    private CampoListaTagsRelacionados campoListaTagsRelacionados = new CampoListaTagsRelacionados(this) {
        public ObjetoGenerico_IN getObjetoGenerico() {
            return (ObjetoGenerico_IN) getObjetoEmEdicao();
        }
    };

    public OperadorAtividade(FormularioAbstratoSAFC formularioAbstrato) {
        super(formularioAbstrato);
    }

    public boolean isOperadorConsulta() {
        return true;
    }
    
    public ObjetoItemLista getObjetoPorLink() {
        // In listing mode no single object is addressed, so null is returned; otherwise the
        // activity is looked up by the id that the request decoder extracted.
        if (isModoListagem())
            return null;
        return Atividade.getAtividade_INPorIdentficador(getDecodificadorSAFC().getIdObjeto());
    }

    public boolean isEdicaoBloqueada() {
        return true;
    }

    public HTML getHTMLDetalhe() {
        return htmlAtividade;
    }

    public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
        // A new field is built on each call, so its HTML objects are never shared between calls.
        return new CampoTabelaSelecionaObjetosLista(this) {
            public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
                // The tm parameter is read and encoded each time a row's HTML is requested; an
                // absent parameter stays null and selects the link without tm.
                final String tm = codificarParametroUrl(getDecodificadorSAFC().getParameter("tm"));
                // With tm present the link also carries m=tema, so the activity page keeps its
                // theme context.
                if (tm != null)
                    return new HTML_Obj() {
                        public String getHTML() {
                            return "<div class='fundoTable'><div style='float:left;margin:-2px;margin-right:5px;'><img src='img/ico/icoPesqAtividade.png' align='absmiddle'></div><a href='?secao=escola&sm=atvd&tm="+tm+"&m=tema&i=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='tituloLista' --></a></div>";
                        }
                    };
                return new HTML_Obj() {
                    public String getHTML() {
                        return "<div class='fundoTable'><div style='float:left;margin:-2px;margin-right:5px;'><img src='img/ico/icoPesqAtividade.png' align='absmiddle'></div><a href='?secao=escola&sm=atvd&i=<!-- !id='codigoIdentificadorLista' -->'><!-- !id='tituloLista' --></a></div>";
                    }
                };
            }
            public boolean usarTabelaExterna() {
                return false;
            }            
            public boolean criarTituloTabelaExterna() {
                return false;
            }
        };
    }

    // Encodes a request value before it is written into a link of the generated HTML
    private static String codificarParametroUrl(String valor) {
        // Null passes straight through, so the caller can test for an absent parameter.
        if (valor == null)
            return null;
        try {
            // Applies form encoding: for example "a b&c" becomes "a+b%26c", so a raw & in the
            // value cannot start a new query parameter in the link.
            return URLEncoder.encode(valor, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public ObjetoItemLista[] getListaObjetos() {
        // Fetches the filter form by its class name; if the form registered under that name is of
        // another class, the cast throws.
        FormularioFiltroAtividades formFiltro = (FormularioFiltroAtividades) getDecodificadorSAFC().getFormulario(FormularioFiltroAtividades.class.getName());
        // Creates a new core object on each call and passes the filter form, as it is, to the
        // activity query.
        NucleoEstendidoSAFC nucleoSAFC = new NucleoEstendidoSAFC();
        return nucleoSAFC.getAtividadesPorFiltro(formFiltro);
    }

    public CampoListaObjetosRelacionados getCampoListaDocumentos() {
        return campoListaDocumentos;
    }

    public CampoListaTemasRelacionados getCampoListaTemas() {
        return campoListaTemas;
    }

    public CampoListaTagsRelacionados getCampoListaTagsRelacionados() {
        return campoListaTagsRelacionados;
    }
}

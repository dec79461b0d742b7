/*
 * Builds the home-page tile grid. The tiles come from the opening page whose activation moment is
 * the latest one not after the current time, and each tile is drawn either as an empty box or as a
 * colored box with a title, a link and text. getListaObjetos feeds the selection field that
 * getInstanciaCampoSelecionaObjeto creates, and that field casts the list to ObjetoNegocio[]. The
 * operator also holds two integer settings, an image number that starts at -1 and a subordinate
 * image mode that starts at 1.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoTabelaSelecionaObjetosLista;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_CodigoTipoAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;
import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;
import br.com.pelsaRex.nucleo.PaginaAbertura;
import br.com.pelsaRex.tabelas.TabelaPaginaAbertura;

import formularios.CampoSelecionaObjeto;
import formularios.ElementoPaginaHTML;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import java.util.GregorianCalendar;

public class OperadorAzuleijo extends OperadorObjetosAzuleijo {
    
    /**
     * List template returned by getHtml.
     */
    private HTML_SAFC html = new HTML_SAFC(this, "_c/paginaInicial/listaAzuleijos.html");
    /**
     * Starts at -1, and in this class only the protected setter changes it.
     */
    private int numeroImagemManipulada = -1;
    private int modoOperadorImagemSubordinado = 1;

    public int getModoOperadorImagemSubordinado() {
        return modoOperadorImagemSubordinado;
    }

    public void setModoOperadorImagemSubordinado(int modoOperadorImagemSubordinado) {
        this.modoOperadorImagemSubordinado = modoOperadorImagemSubordinado;
    }

    public OperadorAzuleijo(FormularioAbstratoSAFC formularioAbstrato) {
        super(formularioAbstrato, null);
    }

    public ObjetoItemLista[] getListaObjetos() {
        // Returns an empty list when no opening page has an activation moment up to now,
        // since getPaginaAberturaAtiva then returns null.
        PaginaAbertura_IN paginaAtiva = getPaginaAberturaAtiva();
        if (paginaAtiva == null)
            return new ObjetoNegocio[0];
        // For a non-empty result that same cast holds only if the runtime type of this array is
        // ObjetoNegocio[] or a subtype of it.
        return paginaAtiva.getAzuleijosPaginasRelacionados();
    }
    
    // Most recently activated opening page whose activation moment has already passed
    public PaginaAbertura_IN getPaginaAberturaAtiva() {
        // The condition "moment <= now" and an "order by moment desc" clause are joined into one
        // string, so the newest activation already reached comes first. A page scheduled for the
        // future is ignored until its moment arrives.
        PaginaAberturaPersistido pag = (PaginaAberturaPersistido) TabelaPaginaAbertura.getInstancia()
        .getRegistro(
                TabelaPaginaAbertura.colunaMomentoAtivacaoPaginaAbertura.menorIgual(new GregorianCalendar())+" order by "+TabelaPaginaAbertura.colunaMomentoAtivacaoPaginaAbertura+" desc ");
        if (pag == null)
            return null;
        // Wraps the persisted record in the core PaginaAbertura object.
        return new PaginaAbertura(pag);
    }

    public int getNumeroImagemManipulada() {
        return numeroImagemManipulada;
    }
    

    protected void setNumeroImagemManipulada(int numeroImagemManipulada) {
        this.numeroImagemManipulada = numeroImagemManipulada;
    }

    public boolean isBotoneiraListaHabilitada() {
        return false;
    }

    public HTML getHtml() {
        return html;
    }
    
    public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
        // Each call creates a new field with its own set of HTML objects.
        return new CampoTabelaSelecionaObjetosLista(this) {
            // Used by both getHTMLTitulo and getHTMLRodape, so the header and footer render the
            // same fixed markup.
            HTML_Obj htmlTR = new HTML_Obj() {
                public String getHTML() {
                    return "<!--ti tu lo -->";
                }
            };
            HTML_Obj htmlCarrossel = new HTML_Obj("_c/paginaInicial/carrossel.html") {
                public synchronized String renderizar(ElementoPaginaHTML linha) {
                    return super.renderizar(linha);
                }
                public synchronized String renderizar(final Object azlj) {
                    return super.renderizar(azlj);
                }
            };            
            // Markup for a tile of type VAZIO: a blank box that shows none of the tile's data.
            HTML_Obj htmlVazio = new HTML_Obj() {
                public String getHTML() {
                    return "<div id=\"boxHome\" class=\"vazio\">&nbsp;</div>\n";
                }
            };
            // Markup for every other tile; its !id markers name the tile's color code, title, link
            // and text.
            HTML_Obj htmlNormal = new HTML_Obj() {
                public String getHTML() {
                    return "<div id='boxHome' class='cor<!-- !id='codigocorAzuleijo' -->' style='height:196px;' ><div id='padding'><h1><!-- !id='tituloAzuleijo' --></h1><a href='<!-- !id='linkAzuleijo' -->'><!-- !id='textoConteudoAzuleijo' --></a></div></div>\n";
                }
            };

            public HTML_Obj getHTMLObjeto(ObjetoNegocio objetoNegocio) {
                Azuleijo_IN azlj = (Azuleijo_IN) objetoNegocio;
                // Maps the tile's type code to its enum constant. Any result other than VAZIO,
                // including null for an unknown code, falls through to htmlNormal.
                Azuleijo_CodigoTipoAzuleijo codTipo = Azuleijo_CodigoTipoAzuleijo.getPorCodigo(azlj
                                .getCodigoTipoAzuleijo());
                if (codTipo == Azuleijo_CodigoTipoAzuleijo.VAZIO)
                    return htmlVazio;
                return htmlNormal;
            }

            public HTML_Obj getHTMLRodape() {
                return htmlTR;
            }

            public HTML_Obj getHTMLTitulo() {
                return htmlTR;
            }

            public String getCodigo() {
                return super.getCodigo();
            }
            
            // The rows are the tiles of the active opening page, taken from the enclosing
            // operator's getListaObjetos.
            public ObjetoNegocio[] getObjetosNegocio() {
                return (ObjetoNegocio[]) getListaObjetos();
            }

            public boolean usarTabelaExterna() {
                return false;
            }
            
            public boolean criarTituloTabelaExterna() {
                return false;
            }
        };
    }

}

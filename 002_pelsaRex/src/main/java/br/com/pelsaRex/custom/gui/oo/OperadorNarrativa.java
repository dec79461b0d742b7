/*
 * Shows one narrative of a theme, working under an OperadorTema that supplies the theme. The
 * narrative comes from the request's i parameter, or, without it, it is the theme's narrative with
 * the lowest order number. The related-documents field reads that same choice through
 * getObjetoEmEdicao.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoListaDocumentosRelacionados;
import br.com.pelsaRex.gui.campos.CampoListaObjetosRelacionados;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosNarrativa;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.nucleo.Narrativa;

import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.OperadorObjetos;

import java.util.Arrays;
import java.util.Comparator;

public class OperadorNarrativa extends OperadorObjetosNarrativa {

    private HTML_SAFC html = new HTML_SAFC(this, "_c/tema/narrativa.html");
    /**
     * Kept here as well as in the base class so that getOperadorObjetosSubordinante and getTema
     * can use it; if it is null, getTema throws.
     */
    private OperadorTema operadorTema = null;
    
    private CampoListaObjetosRelacionados campoListaDocumentos = new
    CampoListaDocumentosRelacionados(this) {
        public String getTitulo() {
            return null;
        }
        
        public Object[] getObjetosLista() {
            // Null when the theme has no narratives, so the field then gets null instead of an
            // array.
            Narrativa_IN nar = (Narrativa_IN) getObjetoEmEdicao();
            if (nar == null)
                return null;
            return nar.getDocumentos_NxN_NarrativassRelacionados();
        }
        
        public int getLargura() {
            return 120;
        }
    };

    public OperadorNarrativa(FormularioAbstratoSAFC formularioAbstrato, OperadorTema operadorTema) {
        super(formularioAbstrato, operadorTema);
        this.operadorTema = operadorTema;        
    }
    
    public OperadorObjetos getOperadorObjetosSubordinante() {
        return operadorTema;
    }
 

    // Without an explicit narrative id, the theme's narrative with the lowest order number is used
    public ObjetoItemLista getObjetoEmEdicao() {
        // An explicit id is looked up directly, without any check against the current theme.
        String nrNarr = getDecodificadorSAFC().getParameter("i");
        if (nrNarr != null)
            return Narrativa.getNarrativa_INPorIdentficador(nrNarr);
        Tema_IN tema = getTema();
        if (tema == null)
            return null;
        Narrativa_IN nrs[] = tema.getNarrativassRelacionados();
        if (nrs == null || nrs.length == 0)
            return null;
        // Sorts ascending by order number: numbers 3, 1 and 2 sort to 1, 2 and 3, and the
        // narrative numbered 1 is returned.
        Comparator<Narrativa_IN> compNar = new Comparator<Narrativa_IN>() {
            public int compare(Narrativa_IN n1, Narrativa_IN n2) {
                return n1.getNumeroOrdemNarrativanoTema()-n2.getNumeroOrdemNarrativanoTema();
            }
        };
        // Sorts the array returned by the theme in place. The sort is stable, so narratives with
        // equal order numbers keep their relative order and the first of them is chosen.
        Arrays.sort(nrs, compNar);
        return nrs[0];
    }

    public Tema_IN getTema() {
        // Delegates to the theme operator given at construction.
        return operadorTema.getTema();
    }

    public HTML getHtml() {
        return html;
    }        
    public CampoListaObjetosRelacionados getCampoListaDocumentos() {
        return campoListaDocumentos;
    }

}

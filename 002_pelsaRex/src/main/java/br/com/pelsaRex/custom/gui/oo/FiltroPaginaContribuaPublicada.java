/*
 * Supplies a fixed search filter for contribution pages: only the publication indicator is set, to
 * the PUBLICADO code, while the user, page number and content-text criteria all return null.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.interfaces.gui.SPOPaginaContribua;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;
import br.com.pelsaRex.interfaces.nucleo.PaginaContribua_IndicadorPublicacao;

class FiltroPaginaContribuaPublicada implements SPOPaginaContribua {
    public static final FiltroPropostaPublicada filtro = new FiltroPropostaPublicada();

    @Override
    public UsuarioSAFC getUsuarioSAFC() {
        return null;
    }

    @Override
    public String getNumeroPaginaContribuaPesquisa() {
        return null;
    }

    @Override
    public String getIndicadorPublicacaoPesquisa() {
        return PaginaContribua_IndicadorPublicacao.PUBLICADO.getCodigoPaginaContribua_IndicadorPublicacao();
    }

    @Override
    public String getTextoConteudoPaginaContibuaPesquisa() {
        return null;
    }
}

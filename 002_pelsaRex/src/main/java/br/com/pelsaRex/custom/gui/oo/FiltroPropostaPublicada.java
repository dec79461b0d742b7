/*
 * A fixed proposal search filter whose only set criterion is the published-object indicator, the
 * constant "2". The user, page number and text criteria all return null, and a shared instance is
 * kept in the static filtro field.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.interfaces.gui.SPOProposta;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;

class FiltroPropostaPublicada implements SPOProposta {
    public static final FiltroPropostaPublicada filtro = new FiltroPropostaPublicada();

    @Override
    public UsuarioSAFC getUsuarioSAFC() {
        return null;
    }

    @Override
    public String getNumeroPaginaPropostaPesquisa() {
        return null;
    }

    @Override
    public String getIndicadorObjetoPublicadoPesquisa() {
        return "2";
    }

    @Override
    public String getTextoPaginaPropostaPesquisa() {
        return null;
    }
}

/*
 * Business object that wraps one persisted record behind PaginaContribua_IN and keeps no state
 * besides it, since every getter reads the record directly. Static methods look records up through
 * the persistence builder from AlbeVioSAFC and wrap them. Creation wraps a new empty record before
 * atualizar fills and saves it.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaContribua;
import br.com.pelsaRex.interfaces.gui.SPOPaginaContribua;
import br.com.pelsaRex.interfaces.nucleo.PaginaContribua_IN;
import br.com.pelsaRex.interfaces.persistencia.PaginaContribuaPersistido;

public class PaginaContribua extends ObjetoNegocioSAFC implements
        PaginaContribua_IN {

    /**
     * Same object the superclass receives, kept under its specific type to reach its setters and
     * getters.
     */
    private PaginaContribuaPersistido paginaContribuaPersistido = null;

    public static PaginaContribua_IN[] getPaginaContribua_IN(SPOPaginaContribua spo) {
        PaginaContribuaPersistido[] paginaContribuaPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getPaginaContribuaPersistido(spo);
        return getPaginaContribua_IN(paginaContribuaPersistidos);
    }

    public static PaginaContribua_IN getPaginaContribua_INPorIdentficador(String identificador) {
        PaginaContribuaPersistido paginaContribuaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getPaginaContribuaPersistidoPorIdentficador(identificador);
        return getUmPaginaContribua_IN(paginaContribuaPersistido);
    }

    /**
     * The array must not be null. An empty array gives an empty result, and each element,
     * including a null one, gets its own wrapper at the same index.
     */
    public static PaginaContribua_IN[] getPaginaContribua_IN(PaginaContribuaPersistido[] paginaContribuaPersistidos) {
        PaginaContribua_IN[] objs;
        objs = new PaginaContribua_IN[paginaContribuaPersistidos.length];
        for (int i = 0; i < paginaContribuaPersistidos.length; i++) {
            objs[i] = new PaginaContribua(paginaContribuaPersistidos[i]);
        }
        return objs;
    }

    /**
     * A null record yields null here, which is how an identifier lookup that returns null reaches
     * the caller.
     */
    public static PaginaContribua_IN getUmPaginaContribua_IN(PaginaContribuaPersistido paginaContribuaPersistido) {
        if (paginaContribuaPersistido == null) {
            return null;
        }
        PaginaContribua_IN obj = new PaginaContribua(paginaContribuaPersistido);
        return obj;
    }

    /**
     * Order matters: the record must be wrapped before atualizar can set its fields, and atualizar
     * saves it.
     */
    public static PaginaContribua_IN criarNovoPaginaContribua_IN(SIAPaginaContribua sol) {
        PaginaContribuaPersistido paginaContribuaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoPaginaContribuaPersistido();
        PaginaContribua_IN obj = new PaginaContribua(paginaContribuaPersistido);
        obj.atualizar(sol);
        return obj;
    }

    public PaginaContribua(PaginaContribuaPersistido paginaContribuaPersistido) {
        super(paginaContribuaPersistido);
        this.paginaContribuaPersistido = paginaContribuaPersistido;
    }

    @Override
    public String getCodigoIdentificadorLista(){
        return paginaContribuaPersistido.getCodigoIdentificadorRegistro();
    }

    /**
     * Returns a fixed string instead of any stored field, so every instance shows the same list
     * title.
     */
    @Override
    public String getTituloLista(){
        return "Não implementado!";
    }

    /**
     * Casting rejects other argument types with ClassCastException. The indicator object is
     * reduced to its code, so a null indicator throws before salvar is reached.
     */
    @Override
    public void atualizar(Object objDados) {
        SIAPaginaContribua sol = (SIAPaginaContribua)objDados;
        paginaContribuaPersistido.setIndicadorPublicacao(sol.getIndicadorPublicacao().getCodigoPaginaContribua_IndicadorPublicacao());
        paginaContribuaPersistido.setTextoConteudoPaginaContibua(sol.getTextoConteudoPaginaContibua());
        paginaContribuaPersistido.salvar();
    }


    @Override
    public int getNumeroPaginaContribua(){
        return paginaContribuaPersistido.getNumeroPaginaContribua();
    }

    @Override
    public String getIndicadorPublicacao(){
        return paginaContribuaPersistido.getIndicadorPublicacao();
    }

    @Override
    public String getTextoConteudoPaginaContibua(){
        return paginaContribuaPersistido.getTextoConteudoPaginaContibua();
    }

    /**
     * Ignores its argument and deletes only the wrapped record.
     */
    public void excluir(Object objetoDadosAtualizacao) {
        paginaContribuaPersistido.excluir();
    }

}

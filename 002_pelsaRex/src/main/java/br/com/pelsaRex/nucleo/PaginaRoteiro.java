/*
 * Business object that wraps one persisted record behind PaginaRoteiro_IN, with that record as its
 * only state. Static methods fetch records through the persistence builder from AlbeVioSAFC, by
 * search object or identifier, and wrap each one. A new instance starts from an empty record that
 * atualizar fills from a SIAPaginaRoteiro request and then saves. Getters read straight through,
 * so they reflect whatever the record currently holds.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaRoteiro;
import br.com.pelsaRex.interfaces.gui.SPOPaginaRoteiro;
import br.com.pelsaRex.interfaces.nucleo.PaginaRoteiro_IN;
import br.com.pelsaRex.interfaces.persistencia.PaginaRoteiroPersistido;

public class PaginaRoteiro extends ObjetoNegocioSAFC implements
        PaginaRoteiro_IN {

    /**
     * Kept alongside the superclass copy so the record's type-specific accessors can be called
     * without casting.
     */
    private PaginaRoteiroPersistido paginaRoteiroPersistido = null;

    public static PaginaRoteiro_IN[] getPaginaRoteiro_IN(SPOPaginaRoteiro spo) {
        PaginaRoteiroPersistido[] paginaRoteiroPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getPaginaRoteiroPersistido(spo);
        return getPaginaRoteiro_IN(paginaRoteiroPersistidos);
    }

    public static PaginaRoteiro_IN getPaginaRoteiro_INPorIdentficador(String identificador) {
        PaginaRoteiroPersistido paginaRoteiroPersistido = AlbeVioSAFC.getConstrutorPersistencia().getPaginaRoteiroPersistidoPorIdentficador(identificador);
        return getUmPaginaRoteiro_IN(paginaRoteiroPersistido);
    }

    /**
     * One wrapper per element in the same order. A null array throws, an empty one yields an empty
     * array, and null elements are not filtered.
     */
    public static PaginaRoteiro_IN[] getPaginaRoteiro_IN(PaginaRoteiroPersistido[] paginaRoteiroPersistidos) {
        PaginaRoteiro_IN[] objs;
        objs = new PaginaRoteiro_IN[paginaRoteiroPersistidos.length];
        for (int i = 0; i < paginaRoteiroPersistidos.length; i++) {
            objs[i] = new PaginaRoteiro(paginaRoteiroPersistidos[i]);
        }
        return objs;
    }

    /**
     * Only here does null input give null output, so the identifier lookup returns null when the
     * builder finds no record.
     */
    public static PaginaRoteiro_IN getUmPaginaRoteiro_IN(PaginaRoteiroPersistido paginaRoteiroPersistido) {
        if (paginaRoteiroPersistido == null) {
            return null;
        }
        PaginaRoteiro_IN obj = new PaginaRoteiro(paginaRoteiroPersistido);
        return obj;
    }

    /**
     * The wrapper is built before atualizar because atualizar writes through it, and atualizar
     * ends by calling salvar.
     */
    public static PaginaRoteiro_IN criarNovoPaginaRoteiro_IN(SIAPaginaRoteiro sol) {
        PaginaRoteiroPersistido paginaRoteiroPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoPaginaRoteiroPersistido();
        PaginaRoteiro_IN obj = new PaginaRoteiro(paginaRoteiroPersistido);
        obj.atualizar(sol);
        return obj;
    }

    public PaginaRoteiro(PaginaRoteiroPersistido paginaRoteiroPersistido) {
        super(paginaRoteiroPersistido);
        this.paginaRoteiroPersistido = paginaRoteiroPersistido;
    }

    @Override
    public String getCodigoIdentificadorLista(){
        return paginaRoteiroPersistido.getCodigoIdentificadorRegistro();
    }

    /**
     * Reads the same field as getNomePaginaRoteiro, so the list title follows the page name.
     */
    @Override
    public String getTituloLista(){
        return paginaRoteiroPersistido.getNomePaginaRoteiro();
    }

    /**
     * Any argument other than SIAPaginaRoteiro fails the cast. All five fields are copied before a
     * single salvar, and a null indicator object throws NullPointerException while its code is
     * being read.
     */
    @Override
    public void atualizar(Object objDados) {
        SIAPaginaRoteiro sol = (SIAPaginaRoteiro)objDados;
        paginaRoteiroPersistido.setNomePaginaRoteiro(sol.getNomePaginaRoteiro());
        paginaRoteiroPersistido.setTituloPaginaRoteiro(sol.getTituloPaginaRoteiro());
        paginaRoteiroPersistido.setTituloListagemRoteiros(sol.getTituloListagemRoteiros());
        paginaRoteiroPersistido.setIndicadorPublicacao(sol.getIndicadorPublicacao().getCodigoPaginaRoteiro_IndicadorPublicacao());
        paginaRoteiroPersistido.setTextoConteudoPaginaRoteiro(sol.getTextoConteudoPaginaRoteiro());
        paginaRoteiroPersistido.salvar();
    }


    @Override
    public int getNumeroPaginaRoteiro(){
        return paginaRoteiroPersistido.getNumeroPaginaRoteiro();
    }

    @Override
    public String getNomePaginaRoteiro(){
        return paginaRoteiroPersistido.getNomePaginaRoteiro();
    }

    @Override
    public String getTituloPaginaRoteiro(){
        return paginaRoteiroPersistido.getTituloPaginaRoteiro();
    }

    @Override
    public String getTituloListagemRoteiros(){
        return paginaRoteiroPersistido.getTituloListagemRoteiros();
    }

    @Override
    public String getIndicadorPublicacao(){
        return paginaRoteiroPersistido.getIndicadorPublicacao();
    }

    @Override
    public String getTextoConteudoPaginaRoteiro(){
        return paginaRoteiroPersistido.getTextoConteudoPaginaRoteiro();
    }

    /**
     * The parameter is unused, and only the wrapped record is deleted.
     */
    public void excluir(Object objetoDadosAtualizacao) {
        paginaRoteiroPersistido.excluir();
    }

}

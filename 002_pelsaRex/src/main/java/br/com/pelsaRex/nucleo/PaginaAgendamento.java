/*
 * Business object that wraps one persisted record behind PaginaAgendamento_IN and holds no state
 * beyond that record. Static methods fetch records through the persistence builder from
 * AlbeVioSAFC.getConstrutorPersistencia(), by search object or by identifier, and wrap each one in
 * a new instance. Creation asks the builder for a new empty record, wraps it, then lets atualizar
 * fill and save it. Every getter reads straight from the record, and related image records are
 * converted through ImagemPaginaAgendamento.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaAgendamento;
import br.com.pelsaRex.interfaces.gui.SPOPaginaAgendamento;
import br.com.pelsaRex.interfaces.nucleo.ImagemPaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.persistencia.PaginaAgendamentoPersistido;

public class PaginaAgendamento extends ObjetoNegocioSAFC implements
        PaginaAgendamento_IN {

    /**
     * Typed handle on the same record passed to the superclass constructor, kept so this class can
     * call the record's own getters and setters.
     */
    private PaginaAgendamentoPersistido paginaAgendamentoPersistido = null;

    public static PaginaAgendamento_IN[] getPaginaAgendamento_IN(SPOPaginaAgendamento spo) {
        PaginaAgendamentoPersistido[] paginaAgendamentoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getPaginaAgendamentoPersistido(spo);
        return getPaginaAgendamento_IN(paginaAgendamentoPersistidos);
    }

    public static PaginaAgendamento_IN getPaginaAgendamento_INPorIdentficador(String identificador) {
        PaginaAgendamentoPersistido paginaAgendamentoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getPaginaAgendamentoPersistidoPorIdentficador(identificador);
        return getUmPaginaAgendamento_IN(paginaAgendamentoPersistido);
    }

    /**
     * Builds one wrapper per record in the same order. An empty array gives an empty array, the
     * array must not be null, and null elements are wrapped without a check.
     */
    public static PaginaAgendamento_IN[] getPaginaAgendamento_IN(PaginaAgendamentoPersistido[] paginaAgendamentoPersistidos) {
        PaginaAgendamento_IN[] objs;
        objs = new PaginaAgendamento_IN[paginaAgendamentoPersistidos.length];
        for (int i = 0; i < paginaAgendamentoPersistidos.length; i++) {
            objs[i] = new PaginaAgendamento(paginaAgendamentoPersistidos[i]);
        }
        return objs;
    }

    /**
     * Unlike the array version, this turns a null record into a null result, so a null lookup
     * result in getPaginaAgendamento_INPorIdentficador becomes null rather than a wrapper.
     */
    public static PaginaAgendamento_IN getUmPaginaAgendamento_IN(PaginaAgendamentoPersistido paginaAgendamentoPersistido) {
        if (paginaAgendamentoPersistido == null) {
            return null;
        }
        PaginaAgendamento_IN obj = new PaginaAgendamento(paginaAgendamentoPersistido);
        return obj;
    }

    /**
     * The wrapper has to exist before atualizar can fill the empty record, and atualizar ends with
     * salvar, so creating also saves.
     */
    public static PaginaAgendamento_IN criarNovoPaginaAgendamento_IN(SIAPaginaAgendamento sol) {
        PaginaAgendamentoPersistido paginaAgendamentoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoPaginaAgendamentoPersistido();
        PaginaAgendamento_IN obj = new PaginaAgendamento(paginaAgendamentoPersistido);
        obj.atualizar(sol);
        return obj;
    }

    public PaginaAgendamento(PaginaAgendamentoPersistido paginaAgendamentoPersistido) {
        super(paginaAgendamentoPersistido);
        this.paginaAgendamentoPersistido = paginaAgendamentoPersistido;
    }

    @Override
    public String getCodigoIdentificadorLista(){
        return paginaAgendamentoPersistido.getCodigoIdentificadorRegistro();
    }

    /**
     * Uses the same stored field as getNomePaginaRoteiro, so renaming the page changes its list
     * title.
     */
    @Override
    public String getTituloLista(){
        return paginaAgendamentoPersistido.getNomePaginaRoteiro();
    }

    /**
     * The cast means any argument that is not a SIAPaginaAgendamento throws ClassCastException.
     * All six fields are set first, and salvar runs once at the end.
     */
    @Override
    public void atualizar(Object objDados) {
        SIAPaginaAgendamento sol = (SIAPaginaAgendamento)objDados;
        paginaAgendamentoPersistido.setNomePaginaRoteiro(sol.getNomePaginaRoteiro());
        paginaAgendamentoPersistido.setTextoTituloPagina(sol.getTextoTituloPagina());
        paginaAgendamentoPersistido.setTextoTituloAreaImagens(sol.getTextoTituloAreaImagens());
        paginaAgendamentoPersistido.setTextoPrincipalPagina(sol.getTextoPrincipalPagina());
        paginaAgendamentoPersistido.setTextoAreaSecundariaPagina(sol.getTextoAreaSecundariaPagina());
        // The request carries the publication indicator as an object, and only its code is stored.
        // A null indicator throws NullPointerException here, before salvar.
        paginaAgendamentoPersistido.setIndicadorPublicacao(sol.getIndicadorPublicacao().getCodigoPaginaAgendamento_IndicadorPublicacao());
        paginaAgendamentoPersistido.salvar();
    }


    @Override
    public int getNumeroPaginaAgendamento(){
        return paginaAgendamentoPersistido.getNumeroPaginaAgendamento();
    }

    @Override
    public String getNomePaginaRoteiro(){
        return paginaAgendamentoPersistido.getNomePaginaRoteiro();
    }

    @Override
    public String getTextoTituloPagina(){
        return paginaAgendamentoPersistido.getTextoTituloPagina();
    }

    @Override
    public String getTextoTituloAreaImagens(){
        return paginaAgendamentoPersistido.getTextoTituloAreaImagens();
    }

    @Override
    public String getTextoPrincipalPagina(){
        return paginaAgendamentoPersistido.getTextoPrincipalPagina();
    }

    @Override
    public String getTextoAreaSecundariaPagina(){
        return paginaAgendamentoPersistido.getTextoAreaSecundariaPagina();
    }

    @Override
    public int getIndicadorPublicacao(){
        return paginaAgendamentoPersistido.getIndicadorPublicacao();
    }

    /**
     * The argument is ignored, and deletion acts only on the wrapped record.
     */
    public void excluir(Object objetoDadosAtualizacao) {
        paginaAgendamentoPersistido.excluir();
    }

    /**
     * Builds a new wrapper array on each call from the record's related image records.
     */
    @Override
    public ImagemPaginaAgendamento_IN[] getImagenssRelacionados(){
        return ImagemPaginaAgendamento.getImagemPaginaAgendamento_IN(
                paginaAgendamentoPersistido.getRegistroImagenssRelacionados());
    }

}

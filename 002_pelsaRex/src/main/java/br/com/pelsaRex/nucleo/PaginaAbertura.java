/*
 * Wraps a PaginaAbertura record as a business object that, unlike Pagina, extends
 * ObjetoNegocioSAFC directly and has no generic-object record behind it. Static factories fetch
 * records through the persistence builder from AlbeVioSAFC by SPOPaginaAbertura query or by
 * identifier. They can also create a new record, which atualizar fills from an SIAPaginaAbertura
 * form and saves. Getters read straight from the record, and the list title is the page name.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaAbertura;
import br.com.pelsaRex.interfaces.gui.SPOPaginaAbertura;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;
import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;

import java.util.GregorianCalendar;

public class PaginaAbertura extends ObjetoNegocioSAFC
                            implements
                               PaginaAbertura_IN
{
    
    /**
     * Same record the base class holds, kept typed here so the getters need no cast.
     */
    private PaginaAberturaPersistido paginaAberturaPersistido = null;
    
    public static PaginaAbertura_IN[] getPaginaAbertura_IN (SPOPaginaAbertura spo)
    {
        // The query result is wrapped element by element, so an empty result yields an empty
        // array.
        PaginaAberturaPersistido[] paginaAberturaPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getPaginaAberturaPersistido(spo);
        return getPaginaAbertura_IN(paginaAberturaPersistidos);
    }
    public static PaginaAbertura_IN getPaginaAbertura_INPorIdentficador (String identificador)
    {
        // If the lookup returns null, the caller gets null rather than a wrapper.
        PaginaAberturaPersistido paginaAberturaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getPaginaAberturaPersistidoPorIdentficador(identificador);
        return getUmPaginaAbertura_IN(paginaAberturaPersistido);
    }
    
    public static PaginaAbertura_IN[] getPaginaAbertura_IN (PaginaAberturaPersistido[] paginaAberturaPersistidos)
    {
        // Same length and order as the input; for example, two records give a two-element array. A
        // null array throws NullPointerException.
        PaginaAbertura_IN[] objs = new PaginaAbertura_IN[paginaAberturaPersistidos.length];
        for (int i=0;i<paginaAberturaPersistidos.length;i++)
        {
            objs[i] = new PaginaAbertura(paginaAberturaPersistidos[i]);
        }
        return objs;
    }
    
    /**
     * Wraps the record; a null record yields null rather than a wrapper.
     */
    public static PaginaAbertura_IN getUmPaginaAbertura_IN (PaginaAberturaPersistido paginaAberturaPersistido)
    {
        // Each non-null call builds a new wrapper, so comparing results by identity does not show
        // whether they share a record.
        if (paginaAberturaPersistido == null)
        {
            return null;
        }
        PaginaAbertura_IN obj = new PaginaAbertura(paginaAberturaPersistido);
        return obj;
    }
    
    public static PaginaAbertura_IN criarNovoPaginaAbertura_IN (SIAPaginaAbertura sol)
    {
        PaginaAberturaPersistido paginaAberturaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoPaginaAberturaPersistido();
        // The wrapper is built over the empty record so that atualizar can write through it;
        // atualizar then saves the record.
        PaginaAbertura_IN obj = new PaginaAbertura(paginaAberturaPersistido);
        obj.atualizar(sol);
        return obj;
    }
    
    public PaginaAbertura (PaginaAberturaPersistido paginaAberturaPersistido)
    {
        super(paginaAberturaPersistido);
        this.paginaAberturaPersistido = paginaAberturaPersistido;
    }
    
    public String getCodigoIdentificadorLista()
    {
        return paginaAberturaPersistido.getCodigoIdentificadorRegistro();
    }
    
    public String getTituloLista()
    {
        return paginaAberturaPersistido.getNomePaginaAbertura();
    }
    
    public void atualizar(Object objDados)
    {
        // Throws ClassCastException for any object that is not an SIAPaginaAbertura.
        SIAPaginaAbertura sol = (SIAPaginaAbertura)objDados;
        paginaAberturaPersistido.setMomentoAtivacaoPaginaAbertura(sol.getMomentoAtivacaoPaginaAbertura());
        paginaAberturaPersistido.setNomePaginaAbertura(sol.getNomePaginaAbertura());
        // The three carousel images are stored as plain strings, one field each.
        paginaAberturaPersistido.setPrimeiraImagemCarrossel(sol.getPrimeiraImagemCarrossel());
        paginaAberturaPersistido.setSegundaImagemCarrossel(sol.getSegundaImagemCarrossel());
        paginaAberturaPersistido.setTerceiraImagemCarrossel(sol.getTerceiraImagemCarrossel());
        // Saved once, after all five fields are set; the sequential number is not written here and
        // is only read by its getter.
        paginaAberturaPersistido.salvar();
    }
    
    public int getNumeroSequencialPaginaAbertura()
    {
        return paginaAberturaPersistido.getNumeroSequencialPaginaAbertura();
    }
    public GregorianCalendar getMomentoAtivacaoPaginaAbertura()
    {
        return paginaAberturaPersistido.getMomentoAtivacaoPaginaAbertura();
    }
    public String getNomePaginaAbertura()
    {
        return paginaAberturaPersistido.getNomePaginaAbertura();
    }
    public String getPrimeiraImagemCarrossel()
    {
        return paginaAberturaPersistido.getPrimeiraImagemCarrossel();
    }
    public String getSegundaImagemCarrossel()
    {
        return paginaAberturaPersistido.getSegundaImagemCarrossel();
    }
    public String getTerceiraImagemCarrossel()
    {
        return paginaAberturaPersistido.getTerceiraImagemCarrossel();
    }
    
    public void excluir(Object objetoDadosAtualizacao)
    {
        // The argument is ignored; only the wrapped record is deleted.
        paginaAberturaPersistido.excluir();
    }
    
    public Azuleijo_IN[] getAzuleijosPaginasRelacionados()
    {
        // The related records are wrapped by Azuleijo's static array factory.
        return Azuleijo.getAzuleijo_IN(paginaAberturaPersistido.getRegistroAzuleijosPaginasRelacionados());
    }
}

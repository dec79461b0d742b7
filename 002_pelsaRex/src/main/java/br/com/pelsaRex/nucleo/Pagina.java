/*
 * Wraps a page record on top of the generic-object wrapper. The page record is kept here, while
 * the base ObjetoGenerico receives the page's related generic record, so inherited getters and
 * link methods read and write that generic record. Creating a page first creates and saves a
 * generic object, copies its number and version into the new page record, and then wraps and
 * updates it.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPagina;
import br.com.pelsaRex.interfaces.gui.SPOPagina;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaSobre_IN;
import br.com.pelsaRex.interfaces.nucleo.Pagina_IN;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaPersistido;

public class Pagina extends ObjetoGenerico
                            implements
                               Pagina_IN
{
    
    /**
     * Page record; getCodigoIdentificadorLista, excluir and the lowercase number getters use it
     * instead of the generic record.
     */
    private PaginaPersistido paginaPersistido = null;
    
    public static Pagina_IN[] getPagina_IN (SPOPagina spo)
    {
        PaginaPersistido[] paginaPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getPaginaPersistido(spo);
        return getPagina_IN(paginaPersistidos);
    }
    public static Pagina_IN getPagina_INPorIdentficador (String identificador)
    {
        PaginaPersistido paginaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getPaginaPersistidoPorIdentficador(identificador);
        return getUmPagina_IN(paginaPersistido);
    }
    
    public static Pagina_IN[] getPagina_IN (PaginaPersistido[] paginaPersistidos)
    {
        Pagina_IN[] objs = new Pagina_IN[paginaPersistidos.length];
        for (int i=0;i<paginaPersistidos.length;i++)
        {
            objs[i] = new Pagina(paginaPersistidos[i]);
        }
        return objs;
    }
    
    public static Pagina_IN getUmPagina_IN (PaginaPersistido paginaPersistido)
    {
        if (paginaPersistido==null) return null;
        Pagina_IN obj = new Pagina(paginaPersistido);
        return obj;
    }
    
    public static Pagina_IN criarNovoPagina_IN (SIAPagina sol)
    {
        PaginaPersistido paginaPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoPaginaPersistido();
        ObjetoGenerico_IN superObj = ObjetoGenerico.criarNovoObjetoGenerico_IN (sol);
        // These values are copied before the Pagina constructor runs, because that constructor
        // asks the page record for its related generic record.
        paginaPersistido.setNumeroobjeto(superObj.getNumeroObjeto());
        paginaPersistido.setNumeroversaoobjeto(superObj.getNumeroVersaoObjeto());
        Pagina_IN obj = new Pagina(paginaPersistido);
        // Writes the form's generic fields again through ObjetoGenerico.atualizar and then saves
        // the page record.
        obj.atualizar(sol);
        return obj;
    }
    
    public Pagina (PaginaPersistido paginaPersistido)
    {
        // The base class receives the related generic record, not the page record, so
        // getObjetoPersistidoSAFC returns the generic record.
        super(paginaPersistido.getRegistroObjetoGenericoRelacionado());
        this.paginaPersistido = paginaPersistido;
    }
    
    public String getCodigoIdentificadorLista()
    {
        return paginaPersistido.getCodigoIdentificadorRegistro();
    }
    
    public void atualizar(Object objDados)
    {
        SIAPagina sol = (SIAPagina)objDados;
        // The cast in ObjetoGenerico.atualizar accepts sol because SIAPagina is an
        // SIAObjetoGenerico; the generic record is saved before the page record.
        super.atualizar(sol);
        paginaPersistido.salvar();
    }
    
    public int getNumeroobjeto()
    {
        return paginaPersistido.getNumeroobjeto();
    }
    public int getNumeroversaoobjeto()
    {
        return paginaPersistido.getNumeroversaoobjeto();
    }
    
    public void excluir(Object objetoDadosAtualizacao)
    {
        // Only the page record's excluir is called; this method does not delete the related
        // generic record.
        paginaPersistido.excluir();
    }
    
    public PaginaSobre_IN[] getSobresRelacionados()
    {
        return PaginaSobre.getPaginaSobre_IN(paginaPersistido.getRegistroSobresRelacionados());
    }
    
    public ObjetoGenerico_IN getObjetoGenerico()
    {
        // Builds a new wrapper over the generic record on each call, or returns null when there is
        // none.
        ObjetoGenericoPersistido op = paginaPersistido.getRegistroObjetoGenericoRelacionado();
        if (op==null) return null;
        return new ObjetoGenerico(op);
    }
}

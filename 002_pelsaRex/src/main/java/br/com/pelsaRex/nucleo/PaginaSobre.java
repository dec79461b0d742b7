/*
 * Business object that wraps one persisted record linking an entry to another page, stored as that
 * page's object number and version plus a menu order number. Static methods fetch records through
 * the persistence builder from AlbeVioSAFC and wrap them, and creation wraps a new empty record
 * that atualizar fills and saves. The list title is not stored here. It comes from the linked
 * page, which getPagina rebuilds from the record's related page record on each call.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPaginaSobre;
import br.com.pelsaRex.interfaces.gui.SPOPaginaSobre;
import br.com.pelsaRex.interfaces.nucleo.PaginaSobre_IN;
import br.com.pelsaRex.interfaces.nucleo.Pagina_IN;
import br.com.pelsaRex.interfaces.persistencia.PaginaPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaSobrePersistido;

public class PaginaSobre extends ObjetoNegocioSAFC implements
        PaginaSobre_IN {

    /**
     * Typed reference to the record also handed to the superclass, used for this class's specific
     * accessors.
     */
    private PaginaSobrePersistido paginaSobrePersistido = null;

    public static PaginaSobre_IN[] getPaginaSobre_IN(SPOPaginaSobre spo) {
        PaginaSobrePersistido[] paginaSobrePersistidos = AlbeVioSAFC.getConstrutorPersistencia().getPaginaSobrePersistido(spo);
        return getPaginaSobre_IN(paginaSobrePersistidos);
    }

    public static PaginaSobre_IN getPaginaSobre_INPorIdentficador(String identificador) {
        PaginaSobrePersistido paginaSobrePersistido = AlbeVioSAFC.getConstrutorPersistencia().getPaginaSobrePersistidoPorIdentficador(identificador);
        return getUmPaginaSobre_IN(paginaSobrePersistido);
    }

    /**
     * A null array throws. Otherwise each element gets a wrapper at the same index, with nulls
     * included.
     */
    public static PaginaSobre_IN[] getPaginaSobre_IN(PaginaSobrePersistido[] paginaSobrePersistidos) {
        PaginaSobre_IN[] objs;
        objs = new PaginaSobre_IN[paginaSobrePersistidos.length];
        for (int i = 0; i < paginaSobrePersistidos.length; i++) {
            objs[i] = new PaginaSobre(paginaSobrePersistidos[i]);
        }
        return objs;
    }

    /**
     * Maps a null record to null, for lookups by identifier that find nothing.
     */
    public static PaginaSobre_IN getUmPaginaSobre_IN(PaginaSobrePersistido paginaSobrePersistido) {
        if (paginaSobrePersistido == null) {
            return null;
        }
        PaginaSobre_IN obj = new PaginaSobre(paginaSobrePersistido);
        return obj;
    }

    /**
     * atualizar needs the wrapper to exist and saves at the end, so the new record is saved on
     * creation.
     */
    public static PaginaSobre_IN criarNovoPaginaSobre_IN(SIAPaginaSobre sol) {
        PaginaSobrePersistido paginaSobrePersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoPaginaSobrePersistido();
        PaginaSobre_IN obj = new PaginaSobre(paginaSobrePersistido);
        obj.atualizar(sol);
        return obj;
    }

    public PaginaSobre(PaginaSobrePersistido paginaSobrePersistido) {
        super(paginaSobrePersistido);
        this.paginaSobrePersistido = paginaSobrePersistido;
    }

    @Override
    public String getCodigoIdentificadorLista(){
        return paginaSobrePersistido.getCodigoIdentificadorRegistro();
    }

    /**
     * Calls getPagina, so each call builds a new Pagina from the related record.
     */
    @Override
    public String getTituloLista(){
        Pagina_IN pagina = getPagina();
        // sem página relacionada não há título
        if (pagina == null){
            return "";
        }
        return pagina.getTituloLista();
    }

    /**
     * The link is copied as numbers. A page with object number 12 and version 3 stores 12 and 3,
     * and no page stores 0 and 0. salvar runs after the menu order and both numbers are set, and a
     * non-SIAPaginaSobre argument fails the cast.
     */
    @Override
    public void atualizar(Object objDados) {
        SIAPaginaSobre sol = (SIAPaginaSobre)objDados;
        paginaSobrePersistido.setNumeroOrdemPaginanoMenu(sol.getNumeroOrdemPaginanoMenu());
        Pagina_IN objPagina = sol.getPagina();
        if (objPagina == null){
            paginaSobrePersistido.setNumeroobjeto(0);
            paginaSobrePersistido.setNumeroversaoobjeto(0);
        } else {
            paginaSobrePersistido.setNumeroobjeto(objPagina.getNumeroobjeto());
            paginaSobrePersistido.setNumeroversaoobjeto(objPagina.getNumeroversaoobjeto());
        }
        paginaSobrePersistido.salvar();
    }


    @Override
    public int getNumeroobjeto(){
        return paginaSobrePersistido.getNumeroobjeto();
    }

    @Override
    public int getNumeroversaoobjeto(){
        return paginaSobrePersistido.getNumeroversaoobjeto();
    }

    @Override
    public int getNumeroOrdemPaginanoMenu(){
        return paginaSobrePersistido.getNumeroOrdemPaginanoMenu();
    }

    public void excluir(Object objetoDadosAtualizacao) {
        paginaSobrePersistido.excluir();
    }

    /**
     * Returns null when the record has no related page. Otherwise it returns a new Pagina wrapping
     * that record, so repeated calls give distinct objects.
     */
    @Override
    public Pagina_IN getPagina(){
        PaginaPersistido op = paginaSobrePersistido.getRegistroPaginaRelacionado();
        if (op == null){
            return null;
        }
        return new Pagina(op);
    }

}

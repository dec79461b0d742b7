/*
 * Base getters shared by the object requests that extend this interface. They return the owner
 * user, number and version, name and two descriptions, a published flag and type code enums, and
 * start and end dates.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_CodigoTipoObjeto;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IndicadorObjetoPublicado;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;

import java.util.GregorianCalendar;

public interface SIAObjetoGenerico extends SolicitacaoGenericaSAFC{
    public Usuario_IN getResponsavel();
    public int getNumeroObjeto();
    public int getNumeroVersaoObjeto();
    public String getNomeObjeto();
    public String getTextoDescricaoObjeto();
    public ObjetoGenerico_IndicadorObjetoPublicado getIndicadorObjetoPublicado();
    public ObjetoGenerico_CodigoTipoObjeto getCodigoTipoObjeto();
    public GregorianCalendar getDataInicioObjeto();
    public GregorianCalendar getDatafimObjeto();
    /**
     * Latitude and longitude are plain ints, so any scaling of the coordinates must be agreed
     * between implementer and caller.
     */
    public int getLatitudeObjeto();
    public int getLongitudeObjeto();
    public String getTextoDescricaoComplementarObjeto();

}

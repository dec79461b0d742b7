/*
 * Wraps a generic-object persistence record as a business object. The static factories fetch
 * records through the persistence builder from AlbeVioSAFC (by SPOObjetoGenerico query, by
 * identifier, or as a new empty record) and wrap each one in an ObjetoGenerico. Each getter reads
 * straight from the wrapped record, and atualizar copies an SIAObjetoGenerico form into the record
 * and saves it. The same record is also handed to ObjetoNegocioSAFC, so getObjetoPersistidoSAFC
 * returns it; the vincular and desvincular methods rely on that to pull the other side's record
 * out of its wrapper.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAObjetoGenerico;
import br.com.pelsaRex.interfaces.gui.SPOObjetoGenerico;
import br.com.pelsaRex.interfaces.nucleo.Arquivo_IN;
import br.com.pelsaRex.interfaces.nucleo.Atividade_IN;
import br.com.pelsaRex.interfaces.nucleo.Contribuicao_IN;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Experiencia_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Pagina_IN;
import br.com.pelsaRex.interfaces.nucleo.Roteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TagPersistido;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;
import br.com.pelsaRex.interfaces.persistencia.UsuarioPersistido;

import java.util.GregorianCalendar;

public class ObjetoGenerico extends ObjetoNegocioSAFC
                            implements
                               ObjetoGenerico_IN
{
    
    /**
     * Same record that is passed to the base class, kept here typed as ObjetoGenericoPersistido so
     * the getters need no cast. Pagina passes its related generic record here, so for a page these
     * getters read that record.
     */
    private ObjetoGenericoPersistido objetoGenericoPersistido = null;
    
    public static ObjetoGenerico_IN[] getObjetoGenerico_IN (SPOObjetoGenerico spo)
    {
        // The query runs in the persistence layer, and the array overload below wraps the result,
        // so an empty result gives an empty array.
        ObjetoGenericoPersistido[] objetoGenericoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getObjetoGenericoPersistido(spo);
        return getObjetoGenerico_IN(objetoGenericoPersistidos);
    }
    public static ObjetoGenerico_IN getObjetoGenerico_INPorIdentficador (String identificador)
    {
        // If the lookup returns null, the caller gets null from getUmObjetoGenerico_IN rather than
        // a wrapper.
        ObjetoGenericoPersistido objetoGenericoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getObjetoGenericoPersistidoPorIdentficador(identificador);
        return getUmObjetoGenerico_IN(objetoGenericoPersistido);
    }
    
    public static ObjetoGenerico_IN[] getObjetoGenerico_IN (ObjetoGenericoPersistido[] objetoGenericoPersistidos)
    {
        // Output has the same length and order as the input; for example, three records give three
        // wrappers at indices 0 to 2. A null array throws NullPointerException on length.
        ObjetoGenerico_IN[] objs = new ObjetoGenerico_IN[objetoGenericoPersistidos.length];
        for (int i=0;i<objetoGenericoPersistidos.length;i++)
        {
            objs[i] = new ObjetoGenerico(objetoGenericoPersistidos[i]);
        }
        return objs;
    }
    
    /**
     * Wraps the record. As in Pagina.getUmPagina_IN, a null record yields null rather than a
     * wrapper.
     */
    public static ObjetoGenerico_IN getUmObjetoGenerico_IN (ObjetoGenericoPersistido objetoGenericoPersistido)
    {
        // Each non-null call builds a new wrapper, so two calls on the same record give distinct
        // objects.
        if (objetoGenericoPersistido == null)
            return null;
        ObjetoGenerico_IN obj = new ObjetoGenerico(objetoGenericoPersistido);
        return obj;
    }
    
    public static ObjetoGenerico_IN criarNovoObjetoGenerico_IN (SIAObjetoGenerico sol)
    {
        // The record is obtained first because both the constructor and atualizar write through
        // it. atualizar then fills it from sol and calls salvar, so the object is returned only
        // after its save has been requested.
        ObjetoGenericoPersistido objetoGenericoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoObjetoGenericoPersistido();
        ObjetoGenerico_IN obj = new ObjetoGenerico(objetoGenericoPersistido);
        obj.atualizar(sol);
        return obj;
    }
    
    public ObjetoGenerico (ObjetoGenericoPersistido objetoGenericoPersistido)
    {
        // Passing the record to the base class is what makes getObjetoPersistidoSAFC return it,
        // and other wrappers' link methods cast that value back to ObjetoGenericoPersistido.
        super(objetoGenericoPersistido);
        this.objetoGenericoPersistido = objetoGenericoPersistido;
    }
    
    public String getCodigoIdentificadorLista()
    {
        return objetoGenericoPersistido.getCodigoIdentificadorRegistro();
    }
    
    public String getTituloLista()
    {
        return objetoGenericoPersistido.getNomeObjeto();
    }
    
    public void atualizar(Object objDados)
    {
        // Throws ClassCastException if objDados is not an SIAObjetoGenerico; Pagina.atualizar
        // passes its SIAPagina form through here.
        SIAObjetoGenerico sol = (SIAObjetoGenerico)objDados;
        objetoGenericoPersistido.setNomeObjeto(sol.getNomeObjeto());
        objetoGenericoPersistido.setTextoDescricaoObjeto(sol.getTextoDescricaoObjeto());
        // The publication indicator and the object type arrive as objects, and only their codes
        // are stored, so neither may be null here.
        objetoGenericoPersistido.setIndicadorObjetoPublicado(sol.getIndicadorObjetoPublicado().getCodigoObjetoGenerico_IndicadorObjetoPublicado());
        objetoGenericoPersistido.setCodigoTipoObjeto(sol.getCodigoTipoObjeto().getCodigoObjetoGenerico_CodigoTipoObjeto());
        objetoGenericoPersistido.setDataInicioObjeto(sol.getDataInicioObjeto());
        objetoGenericoPersistido.setDatafimObjeto(sol.getDatafimObjeto());
        objetoGenericoPersistido.setLatitudeObjeto(sol.getLatitudeObjeto());
        objetoGenericoPersistido.setLongitudeObjeto(sol.getLongitudeObjeto());
        objetoGenericoPersistido.setTextoDescricaoComplementarObjeto(sol.getTextoDescricaoComplementarObjeto());
        Usuario_IN objResponsavel = sol.getResponsavel();
        // A form with no responsavel is stored as user number 0 instead of a real user number.
        if (objResponsavel==null)
        {
            objetoGenericoPersistido.setNumerousuario(0);
        }
        else
        {
            objetoGenericoPersistido.setNumerousuario(objResponsavel.getNumeroUsuario());
        }
        // Saved once, after every field has been set.
        objetoGenericoPersistido.salvar();
    }
    
    public int getNumeroObjeto()
    {
        return objetoGenericoPersistido.getNumeroObjeto();
    }
    public int getNumeroVersaoObjeto()
    {
        return objetoGenericoPersistido.getNumeroVersaoObjeto();
    }
    public String getNomeObjeto()
    {
        return objetoGenericoPersistido.getNomeObjeto();
    }
    public String getTextoDescricaoObjeto()
    {
        return objetoGenericoPersistido.getTextoDescricaoObjeto();
    }
    public String getIndicadorObjetoPublicado()
    {
        return objetoGenericoPersistido.getIndicadorObjetoPublicado();
    }
    public int getCodigoTipoObjeto()
    {
        return objetoGenericoPersistido.getCodigoTipoObjeto();
    }
    public GregorianCalendar getDataInicioObjeto()
    {
        return objetoGenericoPersistido.getDataInicioObjeto();
    }
    public GregorianCalendar getDatafimObjeto()
    {
        return objetoGenericoPersistido.getDatafimObjeto();
    }
    public int getLatitudeObjeto()
    {
        return objetoGenericoPersistido.getLatitudeObjeto();
    }
    public int getLongitudeObjeto()
    {
        return objetoGenericoPersistido.getLongitudeObjeto();
    }
    public int getNumerousuario()
    {
        return objetoGenericoPersistido.getNumerousuario();
    }
    public String getTextoDescricaoComplementarObjeto()
    {
        return objetoGenericoPersistido.getTextoDescricaoComplementarObjeto();
    }
    
    /**
     * The argument is ignored; only the wrapped record's excluir is called.
     */
    public void excluir(Object objetoDadosAtualizacao)
    {
        objetoGenericoPersistido.excluir();
    }
    
    /**
     * The record computes both the related and the non-related lists, and the array factory above
     * wraps them.
     */
    public ObjetoGenerico_IN[] getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados()
    {
        return getObjetoGenerico_IN(objetoGenericoPersistido.getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados());
    }
    
    public ObjetoGenerico_IN[] getObjetosDestino_NxN_ObjetosDestinoDoissNaoRelacionados()
    {
        return getObjetoGenerico_IN(objetoGenericoPersistido.getObjetosDestino_NxN_ObjetosDestinoDoissNaoRelacionados());
    }
    
    public void vincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenerico_IN obj)
    {
        // The other side's record is read from its base-class field and cast. A Pagina wrapper
        // works here because its base field holds its related generic record; a wrapper whose base
        // record is of another type throws ClassCastException.
        objetoGenericoPersistido.vincularObjetosDestino_NxN_ObjetosDestinoDois((ObjetoGenericoPersistido)obj.getObjetoPersistidoSAFC());
    }
    
    public void desvincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenerico_IN obj)
    {
        objetoGenericoPersistido.desvincularObjetosDestino_NxN_ObjetosDestinoDois((ObjetoGenericoPersistido)obj.getObjetoPersistidoSAFC());
    }
    
    /**
     * This pair mirrors the one above, read from the other direction, and each direction has its
     * own vincular and desvincular.
     */
    public ObjetoGenerico_IN[] getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados()
    {
        return getObjetoGenerico_IN(objetoGenericoPersistido.getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados());
    }
    
    public ObjetoGenerico_IN[] getObjetosDestinoDois_NxN_ObjetosDestinosNaoRelacionados()
    {
        return getObjetoGenerico_IN(objetoGenericoPersistido.getObjetosDestinoDois_NxN_ObjetosDestinosNaoRelacionados());
    }
    
    public void vincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenerico_IN obj)
    {
        objetoGenericoPersistido.vincularObjetosDestinoDois_NxN_ObjetosDestino((ObjetoGenericoPersistido)obj.getObjetoPersistidoSAFC());
    }
    
    public void desvincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenerico_IN obj)
    {
        objetoGenericoPersistido.desvincularObjetosDestinoDois_NxN_ObjetosDestino((ObjetoGenericoPersistido)obj.getObjetoPersistidoSAFC());
    }
    
    /**
     * For these Registro lists, the record returns the related records and each type's own static
     * array factory wraps them; no vincular or desvincular method exists for them here.
     */
    public Documento_IN[] getDocumentossRelacionados()
    {
        return Documento.getDocumento_IN(objetoGenericoPersistido.getRegistroDocumentossRelacionados());
    }
    
    public Atividade_IN[] getAtividadessRelacionados()
    {
        return Atividade.getAtividade_IN(objetoGenericoPersistido.getRegistroAtividadessRelacionados());
    }
    
    public Experiencia_IN[] getExperienciassRelacionados()
    {
        return Experiencia.getExperiencia_IN(objetoGenericoPersistido.getRegistroExperienciassRelacionados());
    }
    
    public Contribuicao_IN[] getContribuicoessRelacionados()
    {
        return Contribuicao.getContribuicao_IN(objetoGenericoPersistido.getRegistroContribuicoessRelacionados());
    }
    
    public Arquivo_IN[] getArquivossRelacionados()
    {
        return Arquivo.getArquivo_IN(objetoGenericoPersistido.getRegistroArquivossRelacionados());
    }
    
    public Tag_IN[] getTags_NxN_ObjetosMarcadossRelacionados()
    {
        return Tag.getTag_IN(objetoGenericoPersistido.getTags_NxN_ObjetosMarcadossRelacionados());
    }
    
    public Tag_IN[] getTags_NxN_ObjetosMarcadossNaoRelacionados()
    {
        return Tag.getTag_IN(objetoGenericoPersistido.getTags_NxN_ObjetosMarcadossNaoRelacionados());
    }
    
    public void vincularTags_NxN_ObjetosMarcados(Tag_IN obj)
    {
        // The Tag_IN wrapper must hold a TagPersistido in its base field, or the cast throws
        // ClassCastException.
        objetoGenericoPersistido.vincularTags_NxN_ObjetosMarcados((TagPersistido)obj.getObjetoPersistidoSAFC());
    }
    
    public void desvincularTags_NxN_ObjetosMarcados(Tag_IN obj)
    {
        objetoGenericoPersistido.desvincularTags_NxN_ObjetosMarcados((TagPersistido)obj.getObjetoPersistidoSAFC());
    }
    
    public Roteiro_IN[] getRoteirossRelacionados()
    {
        return Roteiro.getRoteiro_IN(objetoGenericoPersistido.getRegistroRoteirossRelacionados());
    }
    
    public Pagina_IN[] getPaginassRelacionados()
    {
        return Pagina.getPagina_IN(objetoGenericoPersistido.getRegistroPaginassRelacionados());
    }
    
    public Tema_IN[] getTemas_NxN_ObjetossRelacionados()
    {
        return Tema.getTema_IN(objetoGenericoPersistido.getTemas_NxN_ObjetossRelacionados());
    }
    
    public Tema_IN[] getTemas_NxN_ObjetossNaoRelacionados()
    {
        return Tema.getTema_IN(objetoGenericoPersistido.getTemas_NxN_ObjetossNaoRelacionados());
    }
    
    public void vincularTemas_NxN_Objetos(Tema_IN obj)
    {
        // The same cast rule applies: the Tema_IN wrapper's base field must hold a TemaPersistido.
        objetoGenericoPersistido.vincularTemas_NxN_Objetos((TemaPersistido)obj.getObjetoPersistidoSAFC());
    }
    
    public void desvincularTemas_NxN_Objetos(Tema_IN obj)
    {
        objetoGenericoPersistido.desvincularTemas_NxN_Objetos((TemaPersistido)obj.getObjetoPersistidoSAFC());
    }
    
    public Usuario_IN getResponsavel()
    {
        // Returns a new Usuario wrapper on each call, or null when the record has no related
        // responsible user; atualizar writes that link only as a user number.
        UsuarioPersistido op = objetoGenericoPersistido.getRegistroResponsavelRelacionado();
        if (op==null) return null;
        return new Usuario(op);
    }
}

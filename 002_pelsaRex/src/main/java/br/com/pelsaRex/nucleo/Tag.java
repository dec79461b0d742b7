/*
 * Wraps one TagPersistido record as a Tag_IN business object. The static factories obtain records
 * from the builder returned by AlbeVioSAFC.getConstrutorPersistencia() and wrap each record in a
 * new Tag. Creating a tag asks the builder for a fresh record, then fills it and calls salvar
 * through atualizar. Links to ObjetoGenerico_IN objects are changed by unwrapping the other side
 * to its ObjetoGenericoPersistido and delegating to this tag's record.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIATag;
import br.com.pelsaRex.interfaces.gui.SPOTag;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TagPersistido;

public class Tag extends ObjetoNegocioSAFC implements Tag_IN{
    
    /**
     * Keeps the record typed as TagPersistido, next to the reference given to super, so the
     * tag-specific getters and setters need no cast.
     */
    private TagPersistido tagPersistido = null;

    public static Tag_IN [] getTag_IN(SPOTag spo){
        TagPersistido[] tagPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getTagPersistido(spo);            
        return getTag_IN(tagPersistidos);
    }    

    /**
     * An unknown identifier returns null instead of wrapping a null record.
     */
    public static Tag_IN getTag_INPorIdentficador( String identificador){
        TagPersistido tagPersistido = AlbeVioSAFC.getConstrutorPersistencia().getTagPersistidoPorIdentficador(identificador);
        if (tagPersistido == null)
            return null;
        return getUmTag_IN(tagPersistido);
    }    
    
    /**
     * The result has the same length and order as the input, and an empty array gives an empty
     * array. A null array throws NullPointerException when its length is read.
     */
    public static Tag_IN [] getTag_IN(TagPersistido[] tagPersistidos){
        Tag_IN[] objs = new Tag_IN[tagPersistidos.length];            
        for (int i = 0 ; i < tagPersistidos.length; i++)
                objs [i] = new  Tag(tagPersistidos[i]);
        return objs;
    }   

    public static Tag_IN getUmTag_IN(TagPersistido tagPersistido){
        Tag_IN obj = new  Tag(tagPersistido);
        return obj;
    }  

    public static Tag_IN criarNovoTag_IN(SIATag sol){
        TagPersistido tagPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoTagPersistido(); 
        Tag_IN obj = new  Tag(tagPersistido);
        obj.atualizar(sol);
        return obj;
    }  

    public Tag(TagPersistido tagPersistido) {
        super(tagPersistido);
        this.tagPersistido = tagPersistido;
    }

    @Override
    public String getCodigoIdentificadorLista() {
        return tagPersistido.getCodigoIdentificadorRegistro();
    }

    @Override
    public String getTituloLista() {
        return tagPersistido.getTextotag();
    }    

    @Override
    public void atualizar(Object objDados) {
        // Any argument that is not an SIATag throws ClassCastException before anything is written.
        // Otherwise the text is set first and salvar is called after it.
        SIATag sol = (SIATag)objDados;
        tagPersistido.setTextotag(sol.getTextotag());
        tagPersistido.salvar(); 
    } 

    @Override
    public String getTextotag() { return tagPersistido.getTextotag();  }    

    public void excluir(Object objetoDadosAtualizacao) {
        tagPersistido.excluir();
    }
    
    @Override
    public ObjetoGenerico_IN[] getObjetosMarcados_NxN_TagssRelacionados() {
        return ObjetoGenerico.getObjetoGenerico_IN(tagPersistido.getObjetosMarcados_NxN_TagssRelacionados());
    }    
      
    @Override
    public ObjetoGenerico_IN[] getObjetosMarcados_NxN_TagssNaoRelacionados() {
        return ObjetoGenerico.getObjetoGenerico_IN(tagPersistido.getObjetosMarcados_NxN_TagssNaoRelacionados());
    }    
 
    @Override
    public void vincularObjetosMarcados_NxN_Tags(ObjetoGenerico_IN obj) {
        // The other object's getObjetoPersistidoSAFC must return an ObjetoGenericoPersistido; any
        // other type throws ClassCastException. The unlink method below has the same requirement.
        tagPersistido.vincularObjetosMarcados_NxN_Tags(
                (ObjetoGenericoPersistido)obj.getObjetoPersistidoSAFC());
    }

    @Override
    public void desvincularObjetosMarcados_NxN_Tags(ObjetoGenerico_IN obj) {
        tagPersistido.desvincularObjetosMarcados_NxN_Tags(
                (ObjetoGenericoPersistido)obj.getObjetoPersistidoSAFC());
    }
}

/*
 * Represents a tag holding a single text column, with two views of the objects it marks. One view
 * is the RegistroTagObjeto rows of RELACIONAMENTO_ObjetosMarcados. The other is the generic
 * objects reached through RELACIONAMENTO_ObjetosMarcados_NxN_Tags, which this class also uses to
 * link and unlink them.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TagPersistido;

import tabelas.Registro;

public class RegistroTag extends RegistroSAFC implements TagPersistido
{
    public RegistroTag()
    {
        super(TabelaTag.getInstancia());
    }

    public String getTextotag()
    {
        return getCampo(TabelaTag.colunaTextotag).getValorString();
    }

    public void setTextotag(String valor)
    {
        getCampo(TabelaTag.colunaTextotag).setValor(valor);
    }

    public RegistroTagObjeto[] getRegistroObjetosMarcadossRelacionados()
    {
        return (RegistroTagObjeto[]) TabelaTag.RELACIONAMENTO_ObjetosMarcados.getRegistrosRelacionados(this);
    }


    public RegistroObjetoGenerico[] getObjetosMarcados_NxN_TagssRelacionados()
    {
        return (RegistroObjetoGenerico[]) TabelaTag.RELACIONAMENTO_ObjetosMarcados_NxN_Tags.getRegistrosRelacionados(this);
    }

    /**
     * Returns the generic objects not linked to this tag, the complement of the method above.
     */
    public RegistroObjetoGenerico[] getObjetosMarcados_NxN_TagssNaoRelacionados()
    {
        return (RegistroObjetoGenerico[]) TabelaTag.RELACIONAMENTO_ObjetosMarcados_NxN_Tags.getRegistrosNaoRelacionados(this);
    }

    /**
     * The argument must be a Registro at runtime or the cast throws ClassCastException;
     * desvincular below has the same requirement.
     */
    public void vincularObjetosMarcados_NxN_Tags(ObjetoGenericoPersistido objPersistido)
    {
        TabelaTag.RELACIONAMENTO_ObjetosMarcados_NxN_Tags.vincular(this, (Registro) objPersistido);
    }
    public void desvincularObjetosMarcados_NxN_Tags(ObjetoGenericoPersistido objPersistido)
    {
        TabelaTag.RELACIONAMENTO_ObjetosMarcados_NxN_Tags.desvincular(this, (Registro) objPersistido);
    }

}

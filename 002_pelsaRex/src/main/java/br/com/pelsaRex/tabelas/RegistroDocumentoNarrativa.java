/*
 * Wraps one row of the document-narrative link table in typed accessors. Each getter and setter
 * reaches its value through getCampo, using a column constant from TabelaDocumentoNarrativa.
 * Navigation methods pass this record to static relationship objects held by TabelaNarrativa and
 * TabelaDocumento and cast the results to concrete record classes. The NxN relationship objects
 * are the same static fields that RegistroNarrativa uses, so links created here and there go
 * through one shared object.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.DocumentoNarrativaPersistido;
import br.com.pelsaRex.interfaces.persistencia.DocumentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.NarrativaPersistido;

import tabelas.Registro;

public class RegistroDocumentoNarrativa extends RegistroSAFC implements DocumentoNarrativaPersistido
{
    /**
     * Hands the table object from getInstancia to the superclass, which is where the column
     * constants used by every accessor below are resolved.
     */
    public RegistroDocumentoNarrativa()
    {
        super(TabelaDocumentoNarrativa.getInstancia());
    }

    public int getNumerotema()
    {
        return getCampo(TabelaDocumentoNarrativa.colunaNumerotema).getValorInt();
    }

    public void setNumerotema(int valor)
    {
        getCampo(TabelaDocumentoNarrativa.colunaNumerotema).setValor(valor);
    }

    public int getNumeronarrativatema()
    {
        return getCampo(TabelaDocumentoNarrativa.colunaNumeronarrativatema).getValorInt();
    }

    public void setNumeronarrativatema(int valor)
    {
        getCampo(TabelaDocumentoNarrativa.colunaNumeronarrativatema).setValor(valor);
    }

    public int getNumeroobjeto()
    {
        return getCampo(TabelaDocumentoNarrativa.colunaNumeroobjeto).getValorInt();
    }

    public void setNumeroobjeto(int valor)
    {
        getCampo(TabelaDocumentoNarrativa.colunaNumeroobjeto).setValor(valor);
    }

    public int getNumeroversaoobjeto()
    {
        return getCampo(TabelaDocumentoNarrativa.colunaNumeroversaoobjeto).getValorInt();
    }

    public void setNumeroversaoobjeto(int valor)
    {
        getCampo(TabelaDocumentoNarrativa.colunaNumeroversaoobjeto).setValor(valor);
    }

    /**
     * Resolves the one parent narrative through the Documentos relationship of TabelaNarrativa.
     * The cast throws ClassCastException if that relationship yields a record of any other class.
     */
    public RegistroNarrativa getRegistroNarrativaRelacionado()
    {
        return (RegistroNarrativa)TabelaNarrativa.RELACIONAMENTO_Documentos.getRegistroRelacionado(this);
    }

    public RegistroDocumento getRegistroDocumentoRelacionado()
    {
        return (RegistroDocumento)TabelaDocumento.RELACIONAMENTO_Narrativas.getRegistroRelacionado(this);
    }

    /**
     * The array cast succeeds only if the relationship builds an array whose runtime type is
     * RegistroDocumento[] or a subtype; a plain Registro[] fails even when every element is a
     * document.
     */
    public RegistroDocumento[] getDocumentos_NxN_NarrativassRelacionados()
    {
        return (RegistroDocumento[])TabelaNarrativa.RELACIONAMENTO_Documentos_NxN_Narrativas.getRegistrosRelacionados(this);
    }

    /**
     * Complement of the previous query on the same relationship: documents not linked with this
     * record.
     */
    public RegistroDocumento[] getDocumentos_NxN_NarrativassNaoRelacionados()
    {
        return (RegistroDocumento[])TabelaNarrativa.RELACIONAMENTO_Documentos_NxN_Narrativas.getRegistrosNaoRelacionados(this);
    }

    /**
     * The parameter is cast to Registro, so a DocumentoPersistido that is not a Registro throws
     * ClassCastException before the relationship is reached.
     */
    public void vincularDocumentos_NxN_Narrativas(DocumentoPersistido objPersistido)
    {
        TabelaNarrativa.RELACIONAMENTO_Documentos_NxN_Narrativas.vincular(this, (Registro)objPersistido);
    }

    public void desvincularDocumentos_NxN_Narrativas(DocumentoPersistido objPersistido)
    {
        TabelaNarrativa.RELACIONAMENTO_Documentos_NxN_Narrativas.desvincular(this, (Registro)objPersistido);
    }

    /**
     * Mirrors the methods above through TabelaDocumento's Narrativas_NxN_Documentos relationship,
     * returning narratives instead of documents.
     */
    public RegistroNarrativa[] getNarrativas_NxN_DocumentossRelacionados()
    {
        return (RegistroNarrativa[])TabelaDocumento.RELACIONAMENTO_Narrativas_NxN_Documentos.getRegistrosRelacionados(this);
    }

    public RegistroNarrativa[] getNarrativas_NxN_DocumentossNaoRelacionados()
    {
        return (RegistroNarrativa[])TabelaDocumento.RELACIONAMENTO_Narrativas_NxN_Documentos.getRegistrosNaoRelacionados(this);
    }

    public void vincularNarrativas_NxN_Documentos(NarrativaPersistido objPersistido)
    {
        TabelaDocumento.RELACIONAMENTO_Narrativas_NxN_Documentos.vincular(this, (Registro)objPersistido);
    }

    public void desvincularNarrativas_NxN_Documentos(NarrativaPersistido objPersistido)
    {
        TabelaDocumento.RELACIONAMENTO_Narrativas_NxN_Documentos.desvincular(this, (Registro)objPersistido);
    }
}

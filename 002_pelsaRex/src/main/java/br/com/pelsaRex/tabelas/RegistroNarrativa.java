/*
 * Wraps one narrative row. Its theme number, position within the theme, ordering number, content
 * and title are all read and written through getCampo with TabelaNarrativa columns. Navigation
 * goes upward to the owning theme via TabelaTema and downward to link rows via
 * TabelaNarrativa.Documentos. Documents are also reachable directly through the NxN relationship
 * object that RegistroDocumentoNarrativa also uses.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.DocumentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.NarrativaPersistido;

import tabelas.Registro;

public class RegistroNarrativa extends RegistroSAFC implements NarrativaPersistido
{
    public RegistroNarrativa()
    {
        super(TabelaNarrativa.getInstancia());
    }

    public int getNumerotema()
    {
        return getCampo(TabelaNarrativa.colunaNumerotema).getValorInt();
    }

    public void setNumerotema(int valor)
    {
        getCampo(TabelaNarrativa.colunaNumerotema).setValor(valor);
    }

    public int getNumeroNarrativaTema()
    {
        return getCampo(TabelaNarrativa.colunaNumeroNarrativaTema).getValorInt();
    }

    public void setNumeroNarrativaTema(int valor)
    {
        getCampo(TabelaNarrativa.colunaNumeroNarrativaTema).setValor(valor);
    }

    /**
     * Holds the narrative's order inside its theme as a separate column from
     * getNumeroNarrativaTema, so identity and display order can differ.
     */
    public int getNumeroOrdemNarrativanoTema()
    {
        return getCampo(TabelaNarrativa.colunaNumeroOrdemNarrativanoTema).getValorInt();
    }

    public void setNumeroOrdemNarrativanoTema(int valor)
    {
        getCampo(TabelaNarrativa.colunaNumeroOrdemNarrativanoTema).setValor(valor);
    }

    public String getTextoConteudoNarrativa()
    {
        return getCampo(TabelaNarrativa.colunaTextoConteudoNarrativa).getValorString();
    }

    public void setTextoConteudoNarrativa(String valor)
    {
        getCampo(TabelaNarrativa.colunaTextoConteudoNarrativa).setValor(valor);
    }

    public String getTextoTituloNarrativa()
    {
        return getCampo(TabelaNarrativa.colunaTextoTituloNarrativa).getValorString();
    }

    public void setTextoTituloNarrativa(String valor)
    {
        getCampo(TabelaNarrativa.colunaTextoTituloNarrativa).setValor(valor);
    }

    /**
     * Lists the intermediate RegistroDocumentoNarrativa rows, which carry the object number and
     * version, as opposed to the NxN methods below that return documents directly.
     */
    public RegistroDocumentoNarrativa[] getRegistroDocumentossRelacionados()
    {
        return (RegistroDocumentoNarrativa[])TabelaNarrativa.RELACIONAMENTO_Documentos.getRegistrosRelacionados(this);
    }

    /**
     * Returns the single owning theme, resolved by TabelaTema's Narrativas relationship.
     */
    public RegistroTema getRegistroTemaRelacionado()
    {
        return (RegistroTema)TabelaTema.RELACIONAMENTO_Narrativas.getRegistroRelacionado(this);
    }

    /**
     * Both queries use one relationship: the first returns the documents linked to this narrative,
     * the second the documents not linked to it.
     */
    public RegistroDocumento[] getDocumentos_NxN_NarrativassRelacionados()
    {
        return (RegistroDocumento[])TabelaNarrativa.RELACIONAMENTO_Documentos_NxN_Narrativas.getRegistrosRelacionados(this);
    }

    public RegistroDocumento[] getDocumentos_NxN_NarrativassNaoRelacionados()
    {
        return (RegistroDocumento[])TabelaNarrativa.RELACIONAMENTO_Documentos_NxN_Narrativas.getRegistrosNaoRelacionados(this);
    }

    /**
     * vincular and desvincular receive this narrative plus the argument cast to Registro; a
     * non-Registro implementation throws ClassCastException.
     */
    public void vincularDocumentos_NxN_Narrativas(DocumentoPersistido objPersistido)
    {
        TabelaNarrativa.RELACIONAMENTO_Documentos_NxN_Narrativas.vincular(this, (Registro)objPersistido);
    }

    public void desvincularDocumentos_NxN_Narrativas(DocumentoPersistido objPersistido)
    {
        TabelaNarrativa.RELACIONAMENTO_Documentos_NxN_Narrativas.desvincular(this, (Registro)objPersistido);
    }
}

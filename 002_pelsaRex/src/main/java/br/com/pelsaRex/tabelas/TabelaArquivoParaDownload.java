/*
 * Maps safc.ARQ_DWLD as a singleton table of downloadable files, with file number, name, physical
 * address, description and upload timestamp; typed helpers cast base lookups to
 * RegistroArquivoParaDownload.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOArquivoParaDownload;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaArquivoParaDownload extends TabelaAbstrataSAFC {
    /**
     * Textual static order matters: nome precedes instancia so super(nome) sees the table name,
     * and instancia precedes the columns that are bound to it.
     */
    private static String nome = "safc.ARQ_DWLD";
    private static TabelaArquivoParaDownload instancia = new TabelaArquivoParaDownload();
    public static TabelaArquivoParaDownload getInstancia(){ return instancia; }

    public static final ColunaIntSAFC colunaNumeroArquivo = new ColunaIntSAFC("NR_ARQ", instancia, true, true);
    public static final ColunaStringSAFC colunaNomeArquivo = new ColunaStringSAFC("NM_ARQ", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoEnderecoArquivoFisico = new ColunaStringSAFC("TX_END_ARQ_FSCO", instancia, false, 200);
    public static final ColunaStringSAFC colunaTextoDescricaoArquivo = new ColunaStringSAFC("TX_DSC_ARQ", instancia, false, 2000);
    public static final ColunaTimestampSAFC colunaMomentoUploadArquivo = new ColunaTimestampSAFC("MMT_UPLD_ARQ", instancia, false);

    /**
     * Must follow all column fields, or it would capture nulls; its order is the order getColunas
     * reports and print lists.
     */
    private static Coluna[] colunas= {colunaNumeroArquivo, colunaNomeArquivo, colunaTextoEnderecoArquivoFisico, colunaTextoDescricaoArquivo, colunaMomentoUploadArquivo};

	public Coluna[] getColunas() { return colunas; }

    private TabelaArquivoParaDownload() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroArquivoParaDownload();
    }

    /**
     * Returns an array of the requested size whose slots are all null; zero gives an empty array
     * and a negative size throws NegativeArraySizeException.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroArquivoParaDownload[numeroRegistros];
    }

    public RegistroArquivoParaDownload getNovoRegistroArquivoParaDownload() {
        return (RegistroArquivoParaDownload) getRegistroVazio();
    }
    public RegistroArquivoParaDownload[] getRegistrosArquivoParaDownload(String clausulaWhere) {
        return (RegistroArquivoParaDownload[]) super.getRegistros(clausulaWhere);
    }
    public RegistroArquivoParaDownload getRegistroArquivoParaDownload(String clausulaWhere) {
        return (RegistroArquivoParaDownload) super.getRegistro(clausulaWhere);
    }

    /**
     * A null search falls through to getRegistrosArquivoParaDownload(null). Otherwise all five
     * columns may filter, joined by ' and ' through addAndToSb, which drops null or blank
     * conditions; with every field blank the clause is empty, as in getRegistros().
     */
    public RegistroArquivoParaDownload[] getRegistros(SPOArquivoParaDownload spo) {
        if (spo == null)
            return getRegistrosArquivoParaDownload(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumeroArquivo.condicao(spo.getNumeroArquivoPesquisa()));
        addAndToSb(sb, colunaNomeArquivo.condicao(spo.getNomeArquivoPesquisa()));
        addAndToSb(sb, colunaTextoEnderecoArquivoFisico.condicao(spo.getTextoEnderecoArquivoFisicoPesquisa()));
        addAndToSb(sb, colunaTextoDescricaoArquivo.condicao(spo.getTextoDescricaoArquivoPesquisa()));
        addAndToSb(sb, colunaMomentoUploadArquivo.condicao(spo.getMomentoUploadArquivoPesquisa()));
        return (RegistroArquivoParaDownload[]) getRegistros(sb.toString());
    }

}

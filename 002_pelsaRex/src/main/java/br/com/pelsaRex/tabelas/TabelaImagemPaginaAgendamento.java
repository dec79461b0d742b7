/*
 * Maps table safc.IMG_PNG_ADMT. Its page column takes its origin name from
 * TabelaPaginaAgendamento, and it also holds image number, title and file columns. Typed record
 * factories and lookups by where clause or search object run through the static instance. The
 * search method joins the non-blank image number, title and file conditions with " and ".
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOImagemPaginaAgendamento;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaImagemPaginaAgendamento extends TabelaAbstrataSAFC {
    private static String nome = "safc.IMG_PNG_ADMT";
    /**
     * Declared before the columns because they pass instancia to their constructors and statics
     * run top to bottom.
     */
    private static TabelaImagemPaginaAgendamento instancia = new TabelaImagemPaginaAgendamento();
    public static TabelaImagemPaginaAgendamento getInstancia(){ return instancia; }

    /**
     * The origin name is taken from TabelaPaginaAgendamento.colunaNumeroPaginaAgendamento when
     * asked for, so the two stay matched.
     */
    public static final ColunaIntSAFC colunaNumeropaginaagendamento = new ColunaIntSAFC("NR_PGN_AGMT", instancia, true, true) {
        public String getNomeColunaTabelaOrigem() {
            return  TabelaPaginaAgendamento.colunaNumeroPaginaAgendamento.getNome();
        }
    };

    /**
     * Unlike the page column, this one keeps the default origin behaviour, with no override.
     */
    public static final ColunaIntSAFC         colunaNumeroImagemPaginaAgendamento = new ColunaIntSAFC("NR_IMG_PGN_ADMT", instancia, true,true) ;
    public static final ColunaStringSAFC      colunaTituloImagem = new ColunaStringSAFC("TX_TIT_IMG", instancia, false, 200);
    public static final ColunaStringSAFC      colunaEnderecoArquivoImagem = new ColunaStringSAFC("TX_URL_ARQ_IMG", instancia, false, 200);
    
    /**
     * getColunas returns this array itself, not a copy, in this order.
     */
    private static Coluna[] colunas= {colunaNumeropaginaagendamento, colunaNumeroImagemPaginaAgendamento, colunaTituloImagem, colunaEnderecoArquivoImagem};

	public Coluna[] getColunas() { return colunas; }

    private TabelaImagemPaginaAgendamento() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroImagemPaginaAgendamento();
    }

    public Registro[] getRegistrosVazios(int numeroRegistros) {
        // Returns nulls in an array typed RegistroImagemPaginaAgendamento[]; a negative count
        // throws NegativeArraySizeException.
        return new RegistroImagemPaginaAgendamento[numeroRegistros];
    }

    public RegistroImagemPaginaAgendamento getNovoRegistroImagemPaginaAgendamento() {
        return (RegistroImagemPaginaAgendamento) getRegistroVazio();
    }
    public RegistroImagemPaginaAgendamento[] getRegistrosImagemPaginaAgendamento(String clausulaWhere) {
        return (RegistroImagemPaginaAgendamento[]) super.getRegistros(clausulaWhere);
    }
    public RegistroImagemPaginaAgendamento getRegistroImagemPaginaAgendamento(String clausulaWhere) {
        return (RegistroImagemPaginaAgendamento) super.getRegistro(clausulaWhere);
    }

    /**
     * Conditions come from colunaNumeroImagemPaginaAgendamento, colunaTituloImagem and
     * colunaEnderecoArquivoImagem, in that order. Null or whitespace-only ones are skipped and "
     * and " goes only between kept ones, so title c2 plus file c3 gives "c2 and c3". A null spo
     * fetches with a null clause.
     */
    public RegistroImagemPaginaAgendamento[] getRegistros(SPOImagemPaginaAgendamento spo) {
        if (spo == null)
            return getRegistrosImagemPaginaAgendamento(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaNumeroImagemPaginaAgendamento.condicao(spo.getNumeroImagemPaginaAgendamentoPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaTituloImagem.condicao(spo.getTituloImagemPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaEnderecoArquivoImagem.condicao(spo.getEnderecoArquivoImagemPesquisa() );
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        return (RegistroImagemPaginaAgendamento[]) getRegistros(sb.toString());
    }
    
}

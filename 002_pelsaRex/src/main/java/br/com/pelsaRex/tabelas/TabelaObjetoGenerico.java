/*
 * Describes the database table safc.OBJ_GNR as one shared table object. It holds static column
 * descriptors, static relationship descriptors that link it to child tables, and typed query
 * helpers built on the inherited record-fetching methods. Every column and relationship is built
 * during class initialization against the instance from getInstancia, so the textual order of the
 * static fields matters. Relationships to child tables name the two child columns that hold the
 * object number and version. NxN relationships chain two existing relationships.
 * getRegistros(SPOObjetoGenerico) turns a search object into an AND-joined where clause and passes
 * it to the inherited string-based query.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOObjetoGenerico;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaObjetoGenerico extends TabelaAbstrataSAFC {

    /**
     * Table name passed to the superclass constructor. It must be initialized before instancia
     * below, because static initializers run in textual order and the constructor reads it.
     */
    private static String nome = "safc.OBJ_GNR";
    /**
     * Declared ahead of every column so that getInstancia already returns this object when the
     * column initializers run. If it were moved below them, each column would be bound to a null
     * table.
     */
    private static TabelaObjetoGenerico instancia = new TabelaObjetoGenerico();

    /**
     * Object number and version, this column and the next, form the pair that the child tables
     * shown here copy into their own columns and name as their origin.
     */
    public static final ColunaIntSAFC colunaNumeroObjeto = new ColunaIntSAFC("NR_OBJ", TabelaObjetoGenerico.getInstancia(),
            true, true);
    public static final ColunaIntSAFC colunaNumeroVersaoObjeto = new ColunaIntSAFC("NR_VRS_OBJ",
            TabelaObjetoGenerico.getInstancia(), true, true);
    public static final ColunaStringSAFC colunaNomeObjeto = new ColunaStringSAFC("NM_OBJ", TabelaObjetoGenerico.getInstancia(),
            false, 200);
    public static final ColunaStringSAFC colunaTextoDescricaoObjeto = new ColunaStringSAFC("TX_DSC_OBJ",
            TabelaObjetoGenerico.getInstancia(), false, 2000);
    public static final ColunaStringSAFC colunaIndicadorObjetoPublicado = new ColunaStringSAFC("IN_OBJ_PUBL",
            TabelaObjetoGenerico.getInstancia(), false, 1);
    public static final ColunaIntSAFC colunaCodigoTipoObjeto = new ColunaIntSAFC("CD_TIP_OBJ",
            TabelaObjetoGenerico.getInstancia(), false);
    public static final ColunaDataSAFC colunaDataInicioObjeto = new ColunaDataSAFC("DT_INC_OBJ",
            TabelaObjetoGenerico.getInstancia(), false);
    public static final ColunaDataSAFC colunaDatafimObjeto = new ColunaDataSAFC("DT_FIM_OBJ",
            TabelaObjetoGenerico.getInstancia(), false);
    public static final ColunaIntSAFC colunaLatitudeObjeto = new ColunaIntSAFC("VL_LTD_OBJ",
            TabelaObjetoGenerico.getInstancia(), false);
    public static final ColunaIntSAFC colunaLongitudeObjeto = new ColunaIntSAFC("VL_LGNT_OBJ",
            TabelaObjetoGenerico.getInstancia(), false);
    public static final ColunaIntSAFC colunaNumerousuario = new ColunaIntSAFC("NR_USU", TabelaObjetoGenerico.getInstancia(),
            false);
    public static final ColunaStringSAFC colunaTextoDescricaoComplementarObjeto = new ColunaStringSAFC("TX_DCR_CMPL_OBJ",
            TabelaObjetoGenerico.getInstancia(), false, 2000);

    /**
     * Links an object to OBJ_REL rows through NR_OBJ1 and NR_VRS_OBJ1. The anonymous subclass
     * supplies the destination columns, number first and version second, in the same order as this
     * table's own key columns.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_ObjetosDestino = new RelacionamentosAFc("ObjetosDestino",
            TabelaObjetoGenerico.getInstancia(), TabelaObjetoRelacionado.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaObjetoRelacionado.colunaNumeroobjetoum,
                TabelaObjetoRelacionado.colunaNumeroversaoobjetoum };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    /**
     * Same link table as ObjetosDestino, but matched through NR_OBJ and NR_VRS_OBJ, so an object
     * can be reached from either side of an OBJ_REL row.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_ObjetosDestinoDois = new RelacionamentosAFc("ObjetosDestinoDois",
            TabelaObjetoGenerico.getInstancia(), TabelaObjetoRelacionado.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaObjetoRelacionado.colunaNumeroobjeto,
                TabelaObjetoRelacionado.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    /**
     * Chains two relationships rather than two tables: ObjetosDestinoDois, then ObjetosDestino.
     * Both must already be assigned, so this field has to stay below them, because a static final
     * field read before its initializer runs yields null.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_ObjetosDestinoDois_NxN_ObjetosDestino = new RelacionamentosAFc(
            "ObjetosDestinoDois_NxN_ObjetosDestino", TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestinoDois,
            TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino);
    public static final RelacionamentosAFc RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois = new RelacionamentosAFc(
            "ObjetosDestino_NxN_ObjetosDestinoDois", TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino,
            TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestinoDois);
    /**
     * The relationships from here through Temas follow this pattern. The child table carries the
     * object number and version, listed in that order as destination columns.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Documentos = new RelacionamentosAFc("Documentos",
            TabelaObjetoGenerico.getInstancia(), TabelaDocumento.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaDocumento.colunaNumeroObjeto, TabelaDocumento.colunaNumeroVersaoObjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    public static final RelacionamentosAFc RELACIONAMENTO_Atividades = new RelacionamentosAFc("Atividades",
            TabelaObjetoGenerico.getInstancia(), TabelaAtividade.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaAtividade.colunaNumeroobjeto, TabelaAtividade.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    public static final RelacionamentosAFc RELACIONAMENTO_Experiencias = new RelacionamentosAFc("Experiencias",
            TabelaObjetoGenerico.getInstancia(), TabelaExperiencia.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaExperiencia.colunaNumeroobjeto,
                TabelaExperiencia.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    public static final RelacionamentosAFc RELACIONAMENTO_Contribuicoes = new RelacionamentosAFc("Contribuicoes",
            TabelaObjetoGenerico.getInstancia(), TabelaContribuicao.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaContribuicao.colunaNumeroobjeto,
                TabelaContribuicao.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    public static final RelacionamentosAFc RELACIONAMENTO_Arquivos = new RelacionamentosAFc("Arquivos",
            TabelaObjetoGenerico.getInstancia(), TabelaArquivo.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaArquivo.colunaNumeroobjeto, TabelaArquivo.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    public static final RelacionamentosAFc RELACIONAMENTO_Tags = new RelacionamentosAFc("Tags",
            TabelaObjetoGenerico.getInstancia(), TabelaTagObjeto.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaTagObjeto.colunaNumeroobjeto, TabelaTagObjeto.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    /**
     * Reading TabelaTag.RELACIONAMENTO_ObjetosMarcados here triggers TabelaTag's class
     * initialization if it has not run yet; the second leg of the chain comes from that class.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Tags_NxN_ObjetosMarcados = new RelacionamentosAFc(
            "Tags_NxN_ObjetosMarcados", TabelaObjetoGenerico.RELACIONAMENTO_Tags, TabelaTag.RELACIONAMENTO_ObjetosMarcados);
    public static final RelacionamentosAFc RELACIONAMENTO_Roteiros = new RelacionamentosAFc("Roteiros",
            TabelaObjetoGenerico.getInstancia(), TabelaRoteiro.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaRoteiro.colunaNumeroobjeto, TabelaRoteiro.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    public static final RelacionamentosAFc RELACIONAMENTO_Paginas = new RelacionamentosAFc("Paginas",
            TabelaObjetoGenerico.getInstancia(), TabelaPagina.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaPagina.colunaNumeroobjeto, TabelaPagina.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    public static final RelacionamentosAFc RELACIONAMENTO_Temas = new RelacionamentosAFc("Temas",
            TabelaObjetoGenerico.getInstancia(), TabelaObjetosTema.getInstancia()) {

        private Coluna[] colunasDestino = { TabelaObjetosTema.colunaNumeroobjeto,
                TabelaObjetosTema.colunaNumeroversaoobjeto };

        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }
    };
    /**
     * Theme counterpart of Tags_NxN_ObjetosMarcados: this table's Temas relationship, followed by
     * TabelaTema's Objetos relationship.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Temas_NxN_Objetos = new RelacionamentosAFc("Temas_NxN_Objetos",
            TabelaObjetoGenerico.RELACIONAMENTO_Temas, TabelaTema.RELACIONAMENTO_Objetos);
    /**
     * Column list returned by getColunas. It must stay after every column field it names, or the
     * array would hold nulls. It includes colunaNumerousuario, which the search method below does
     * not filter on.
     */
    private static Coluna[] colunas = { TabelaObjetoGenerico.colunaNumeroObjeto, TabelaObjetoGenerico.colunaNumeroVersaoObjeto,
            TabelaObjetoGenerico.colunaNomeObjeto, TabelaObjetoGenerico.colunaTextoDescricaoObjeto,
            TabelaObjetoGenerico.colunaIndicadorObjetoPublicado, TabelaObjetoGenerico.colunaCodigoTipoObjeto,
            TabelaObjetoGenerico.colunaDataInicioObjeto, TabelaObjetoGenerico.colunaDatafimObjeto,
            TabelaObjetoGenerico.colunaLatitudeObjeto, TabelaObjetoGenerico.colunaLongitudeObjeto,
            TabelaObjetoGenerico.colunaNumerousuario, TabelaObjetoGenerico.colunaTextoDescricaoComplementarObjeto };

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the column
     * list for every user of the table.
     */
    public Coluna[] getColunas() {
        return colunas;
    }

	/**
	 * Private, so the static instancia is the only object of this class.
	 */
	private TabelaObjetoGenerico()
    {
        super(nome);
    }


    public static TabelaObjetoGenerico getInstancia()
    {
        return instancia;
    }


    public Registro getRegistroVazio() {
		return new RegistroObjetoGenerico();
	}
    
    /**
     * Creates an array of the given length whose slots are all null. Its runtime type is
     * RegistroObjetoGenerico[], which is the type the array casts in the helpers below require. A
     * negative length throws NegativeArraySizeException.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
		return new RegistroObjetoGenerico[numeroRegistros];
	}

    public RegistroObjetoGenerico getNovoRegistroObjetoGenerico() {
		return (RegistroObjetoGenerico) getRegistroVazio();
	}
	
	/**
	 * The cast succeeds only when the inherited getRegistros returns an array whose runtime type
	 * is RegistroObjetoGenerico[] or a subtype; otherwise it throws ClassCastException.
	 */
	public RegistroObjetoGenerico[] getRegistrosObjetoGenerico(String clausulaWhere) {
		return (RegistroObjetoGenerico[]) getRegistros(clausulaWhere);
	}

	public RegistroObjetoGenerico getRegistroObjetoGenerico(String clausulaWhere) {
		return (RegistroObjetoGenerico) getRegistro(clausulaWhere);
	}
    

    /**
     * Builds the filter one column at a time. Each column's condicao turns the matching search
     * value into condition text, and any non-null, non-blank text is appended. For example, if
     * only the name and type code produce conditions A and B, the clause is "A and B". When no
     * column produces one, an empty string is passed on.
     */
    public RegistroObjetoGenerico[] getRegistros(SPOObjetoGenerico spo) {
        // A null search object passes a null clause. A search object that yields no condition
        // passes an empty string instead.
        if (spo == null)
            return getRegistrosObjetoGenerico(null);
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaNumeroObjeto.condicao(spo.getNumeroObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            // sb is empty only before the first accepted condition, so " and " goes only between
            // conditions, never at the start.
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaNumeroVersaoObjeto.condicao(spo.getNumeroVersaoObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaNomeObjeto.condicao(spo.getNomeObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaTextoDescricaoObjeto.condicao(spo.getTextoDescricaoObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaIndicadorObjetoPublicado.condicao(spo.getIndicadorObjetoPublicadoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaCodigoTipoObjeto.condicao(spo.getCodigoTipoObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaDataInicioObjeto.condicao(spo.getDataInicioObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaDatafimObjeto.condicao(spo.getDatafimObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaLatitudeObjeto.condicao(spo.getLatitudeObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        c = colunaLongitudeObjeto.condicao(spo.getLongitudeObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        // Last condition. The user number column is not consulted between longitude and this one,
        // so it cannot restrict the search.
        c = colunaTextoDescricaoComplementarObjeto.condicao(spo.getTextoDescricaoComplementarObjetoPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0)
                sb.append(" and ");
            sb.append(c);
        }
        
        // Resolves to the String overload, not this method, because sb.toString() has static type
        // String.
        return (RegistroObjetoGenerico[]) getRegistros(sb.toString());
    }
}

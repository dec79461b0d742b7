/*
 * Singleton table definition for RegistroAtividade rows: column constants, a relationship from the
 * table to itself, empty-row factories and typed query helpers. The columns and relationship are
 * static fields built against the singleton, and getColunas exposes them to the base class.
 * Queries go through the inherited getRegistros and getRegistro with a where clause, which
 * getRegistros(SPOAtividade) builds from two text filters.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOAtividade;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaAtividade extends TabelaAbstrataSAFC {
	private static String nome = "safc.ATVD";
	/**
	 * Static initializers run top to bottom: nome must come first because the constructor passes
	 * it to super, and instancia must be set before the constants below, which receive it.
	 */
	private static TabelaAtividade instancia = new TabelaAtividade();

	public static TabelaAtividade getInstancia() {
		return instancia;
	}

	/**
	 * The override names the matching TabelaObjetoGenerico column this one corresponds to.
	 */
	public static final ColunaIntSAFC colunaNumeroobjeto = new ColunaIntSAFC("NR_OBJ", instancia, true, true) {
		public String getNomeColunaTabelaOrigem() {
			return TabelaObjetoGenerico.colunaNumeroObjeto.getNome();
		} 
	};
	public static final ColunaIntSAFC colunaNumeroversaoobjeto = new ColunaIntSAFC("NR_VRS_OBJ", instancia, true, true) {
		public String getNomeColunaTabelaOrigem() {
			return TabelaObjetoGenerico.colunaNumeroVersaoObjeto.getNome();
		} 
	};
	public static final ColunaStringSAFC colunaTextoComplementarfimPagina = new ColunaStringSAFC("TX_CMPL_FIM_PAG", instancia, false, 2000);
	public static final ColunaStringSAFC colunaTextoCreditos = new ColunaStringSAFC("TX_CRDT", instancia, false, 200);
	public static final ColunaIntSAFC colunaNumeroObjetoAtividadePosterior = new ColunaIntSAFC("NR_OBJ_PST", instancia, false);
	public static final ColunaIntSAFC colunaNumeroVersaoObjetoPosterior = new ColunaIntSAFC("NR_VRS_OBJ_PSTO", instancia, false);
	/**
	 * Origin and destination are both this table; the anonymous subclass overrides
	 * getColunasDestino with the two posterior columns, pairing each row with another row of the
	 * same table.
	 */
	public static final RelacionamentosAFc RELACIONAMENTO_AtividadeAnterior = new RelacionamentosAFc("AtividadeAnterior", instancia, getInstancia()) {
		private Coluna[] colunasDestino = {colunaNumeroObjetoAtividadePosterior, colunaNumeroVersaoObjetoPosterior};
		public Coluna[] getColunasDestino() {
			return colunasDestino;
		} 
	};

	/**
	 * Declared after the constants it lists; placed earlier it would capture nulls during static
	 * initialization.
	 */
	private static Coluna[] colunas = {
		colunaNumeroobjeto, 
		colunaNumeroversaoobjeto, 
		colunaTextoComplementarfimPagina, 
		colunaTextoCreditos, 
		colunaNumeroObjetoAtividadePosterior, 
		colunaNumeroVersaoObjetoPosterior, 
	};

	public Coluna[] getColunas() {
		return colunas;
	}

	private TabelaAtividade() {
		super(nome);
	}

	public Registro getRegistroVazio() {
		return new RegistroAtividade();
	}

	public Registro[] getRegistrosVazios(int numeroRegistros) {
		return new RegistroAtividade[numeroRegistros];
	}

	public RegistroAtividade getNovoRegistroAtividade() {
		return (RegistroAtividade)getRegistroVazio(); 
	}

	public RegistroAtividade[] getRegistrosAtividade(String clausulaWhere) {
		return (RegistroAtividade[])getRegistros(clausulaWhere); 
	}

	public RegistroAtividade getRegistroAtividade(String clausulaWhere) {
		return (RegistroAtividade)getRegistro(clausulaWhere); 
	}

	/**
	 * Each non-blank condition is appended, with " and " only once sb holds text: conditions A and
	 * B give "A and B", only B gives "B". A null spo passes a null clause to
	 * getRegistrosAtividade.
	 */
	public RegistroAtividade[] getRegistros(SPOAtividade spo) {
		if (spo == null) return getRegistrosAtividade(null);
		StringBuffer sb = new StringBuffer();
		String c = null;
		c = colunaTextoComplementarfimPagina.condicao(spo.getTextoComplementarfimPaginaPesquisa()); 
		if (c != null && c.trim().length() > 0) {
			if (sb.length() > 0) sb.append(" and ");
			sb.append(c);
		}
		c = colunaTextoCreditos.condicao(spo.getTextoCreditosPesquisa()); 
		if (c != null && c.trim().length() > 0) {
			if (sb.length() > 0) sb.append(" and ");
			sb.append(c);
		}
		return (RegistroAtividade[])getRegistros(sb.toString()); 
	}

	/**
	 * Debug entry point: prints each row's primary-key identifier, then the table's print output.
	 */
	public static void main(String[] args) {
		Registro[] regs = instancia.getRegistros();
		for (int i = 0; i < regs.length; i++) {
			System.out.println(regs[i].getIdentificadorChavePrimaria());
		}
		System.out.println(instancia.print());
	}

}

package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOTextoLongo;

import tabelas.Coluna;
import tabelas.Registro;

/**
 * Tabela representação dos TX_LNG - Texto Longo
 *
 *
 */

public class TabelaTextoLongo extends TabelaAbstrataSAFC {

	private static String nome = "safc.TX_LNG";
	/**
	 * Declared before the column and relationship fields, which receive this instance during
	 * static initialisation; moving it below them would hand them null.
	 */
	private static TabelaTextoLongo instancia = new TabelaTextoLongo();
	public static TabelaTextoLongo getInstancia() {
		return instancia;
	}

	/*Definição das colunas*/

	/** NR_TX - Número do texto
	**/
	public static final ColunaIntSAFC colunaNumeroTexto = new ColunaIntSAFC("NR_TX", instancia, true, true);

	/** NR_CRTR_TX - Qtd. Chars lidos
	**/
	public static final ColunaIntSAFC colunaNumeroCaracteresTexto = new ColunaIntSAFC("NR_CRTR_TX", instancia, true, true);

	//relacionamentos

	public static final RelacionamentosAFc RELACIONAMENTO_Linhas = new RelacionamentosAFc("Linhas", instancia, TabelaLinhaTextoLongo.getInstancia()) {

		//colunas destino
		private Coluna[] colunasDestino = {TabelaLinhaTextoLongo.colunaNumeroTexto};

		public Coluna[] getColunasDestino(){ return colunasDestino; }

		// Returning false here turns off relational integrity for this relationship, whatever
		// record is passed.
		public boolean isIntegridadeRelacionalAtiva(Registro registro) { return false; }

	};

	/**
	 * Must come after the column fields so it holds the initialised objects rather than nulls. The
	 * order here is the column order the table reports.
	 */
	private static Coluna[] colunas =new Coluna[]{

		colunaNumeroTexto, colunaNumeroCaracteresTexto
	};

	public Coluna[] getColunas(){return colunas;}

	private TabelaTextoLongo(){ super(nome); }

	//------------------------------------------------------------------------------------//

	/** Gera, cria, instancia, uma referencia de um novo registro de RegistroTextoLongo **/
	public Registro getRegistroVazio(){ return new RegistroTextoLongo(); }

	/** Gera, cria, instancia, um array vazio de registros de RegistroTextoLongo **/
	public Registro[] getRegistrosVazios(int numeroRegistros) {
		// The array type must be RegistroTextoLongo[] so the casts in getRegistrosTextoLongo and
		// getRegistros succeed; the elements are all null.
		return new RegistroTextoLongo[numeroRegistros];
	}

	/** Gera uma referencia de um novo registro de RegistroTextoLongo **/
	public RegistroTextoLongo getNovoRegistroTextoLongo(){ return (RegistroTextoLongo)(getRegistroVazio());}

	/** Gera um array de registro de TextoLongo do BD **/
	public RegistroTextoLongo[] getRegistrosTextoLongo(String clausulaWhere){
		return (RegistroTextoLongo[])getRegistros(clausulaWhere);
	}

	/** Obtém um registro de TextoLongo do BD **/
	public RegistroTextoLongo getRegistroTextoLongo(String clausulaWhere){
		return (RegistroTextoLongo)(getRegistro(clausulaWhere));
	}

	/** Gera um array de registro de TextoLongo do BD de acordo com o "Helper" passado **/
	public RegistroTextoLongo[] getRegistros(SPOTextoLongo spo){

		// A null helper loads with a null clause, not an empty one.
		if(spo==null) return getRegistrosTextoLongo(null);

		StringBuffer sb = new StringBuffer();
		String c = null;

		c = colunaNumeroTexto.condicao(spo.getNumeroTextoPesquisa());
		// A column whose condition is null or blank adds nothing, so an unused field never leaves
		// a dangling " and ".
		if(c!=null && c.trim().length()>0){
			if(sb.length()>0) sb.append(" and ");
			sb.append(c);
		}
		c = colunaNumeroCaracteresTexto.condicao(spo.getNumeroCaracteresTextoPesquisa());
		if(c!=null && c.trim().length()>0){
			if(sb.length()>0) sb.append(" and ");
			sb.append(c);
		}

		// With no condition produced this passes an empty string, not null as the spo == null
		// branch does.
		return (RegistroTextoLongo[]) getRegistros(sb.toString());
	}
}

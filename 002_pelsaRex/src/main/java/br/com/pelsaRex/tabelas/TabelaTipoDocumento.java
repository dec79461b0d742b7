package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOTipoDocumento;

import tabelas.Coluna;
import tabelas.Registro;

/**
 * Tabela representação dos TP_DOC - Tipos de Documentos
 *
 */

public class TabelaTipoDocumento extends TabelaAbstrataSAFC{

	private static String nome = "safc.TP_DOC";
	/**
	 * Declared before the column fields, which receive this instance while the class initialises;
	 * moving it below them would hand them null.
	 */
	private static TabelaTipoDocumento instancia = new TabelaTipoDocumento();
	public static TabelaTipoDocumento getInstancia() {
		return instancia;
	}

	/*Definição das colunas*/
	
	/** CD_TIP_DOC - Cod.Tip.Doc. **/
	public static final ColunaIntSAFC colunaCodigoTipoDocumento = new ColunaIntSAFC("CD_TIP_DOC", instancia, true, true);
	
	/** NM_TIP_DOC - Nome **/
	public static final ColunaStringSAFC colunaNomeTipoDocumento = new ColunaStringSAFC("NM_TIP_DOC", instancia, false, 200);
	
	/** URL_ICON - URL Icone
	 */
	public final static ColunaStringSAFC colunaUrlIcone = new ColunaStringSAFC("URL_ICON", instancia, false, 200);
	

	//relacionamentos
	public static final RelacionamentosAFc RELACIONAMENTO_Documentos = new RelacionamentosAFc("Documentos", instancia, TabelaDocumento.getInstancia()) {
		
		//colunas destino
		private Coluna[] colunasDestino = {TabelaDocumento.colunaCodigotipodocumento};
		
		public Coluna[] getColunasDestino(){ return colunasDestino; }
		
	};

	/**
	 * Must follow the column fields so it holds the created objects. The order here is the column
	 * order the table reports.
	 */
	private static Coluna[] colunas =new Coluna[]{
		colunaCodigoTipoDocumento, colunaNomeTipoDocumento, colunaUrlIcone
	};
	
	public Coluna[] getColunas(){return colunas;}
	
	private TabelaTipoDocumento(){ super(nome); }
	
	//------------------------------------------------------------------------------------//

	/** Gera, cria, instancia, uma referencia de um novo registro de RegistroTipoDocumento **/
	public Registro getRegistroVazio(){ return new RegistroTipoDocumento(); }
	
	/** Gera, cria, instancia, um array vazio de registros de RegistroTipoDocumento **/
	public Registro[] getRegistrosVazios(int numeroRegistros) {
		// The array type must be RegistroTipoDocumento[] so the casts in getRegistrosTipoDocumento
		// and getRegistros succeed.
		return new RegistroTipoDocumento[numeroRegistros];
	}
	
	/** Gera uma referencia de um novo registro de RegistroTipoDocumento **/
	public RegistroTipoDocumento getNovoRegistroTipoDocumento(){ return (RegistroTipoDocumento)(getRegistroVazio());}

	/** Gera um array de registro de TipoDocumento do BD **/
	public RegistroTipoDocumento[] getRegistrosTipoDocumento(String clausulaWhere){
		return (RegistroTipoDocumento[])getRegistros(clausulaWhere);
	}

	/** Obtém um registro de TipoDocumento do BD **/
	public RegistroTipoDocumento getRegistroTipoDocumento(String clausulaWhere){
		return (RegistroTipoDocumento)(getRegistro(clausulaWhere));
	}

	/** Gera um array de registro de TipoDocumento do BD de acordo com o "Helper" passado **/
	public RegistroTipoDocumento[] getRegistros(SPOTipoDocumento spo){

		// A null helper loads with a null clause, not an empty string.
		if(spo==null) return getRegistrosTipoDocumento(null);

		StringBuffer sb = new StringBuffer();
		String c = null;

		c = colunaCodigoTipoDocumento.condicao(spo.getCodigoTipoDocumentoPesquisa());
		// Blank or null conditions are skipped, and " and " goes only between two conditions, for
		// example "A and B" with no leading connector.
		if(c!=null && c.trim().length()>0){
			if(sb.length()>0) sb.append(" and ");
			sb.append(c);
		}
		c = colunaNomeTipoDocumento.condicao(spo.getNomeTipoDocumentoPesquisa());
		if(c!=null && c.trim().length()>0){
			if(sb.length()>0) sb.append(" and ");
			sb.append(c);
		}
		c = colunaUrlIcone.condicao(spo.getUrlIconePesquisa());
		if(c!=null && c.trim().length()>0){
			if(sb.length()>0) sb.append(" and ");
			sb.append(c);
		}
		// If no field produced a condition, this passes an empty string rather than null.
		return (RegistroTipoDocumento[]) getRegistros(sb.toString());
	}
}

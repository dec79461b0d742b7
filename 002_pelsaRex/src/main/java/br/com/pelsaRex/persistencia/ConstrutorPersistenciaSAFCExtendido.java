/*
 * Builds and runs document queries from a search filter and returns document records. With no
 * filter, the records come from getRegistrosDocumento(null). Otherwise, each document-type flag
 * that is set adds a not-equal condition on the type code to a shared buffer through addAndToSb.
 * Without a theme code, that buffer alone goes to getRegistros. With a theme code, a hand-built
 * join of the document table (alias A) and the theme-objects table (alias B) runs, and the buffer
 * is appended after the join condition.
 */
package br.com.pelsaRex.persistencia;

import br.com.pelsaRex.custom.interfaces.FiltroObjetoGenerico;
import br.com.pelsaRex.interfaces.nucleo.Documento_TipoDocumento;
import br.com.pelsaRex.interfaces.persistencia.DocumentoPersistido;
import br.com.pelsaRex.tabelas.RegistroDocumento;
import br.com.pelsaRex.tabelas.TabelaDocumento;
import br.com.pelsaRex.tabelas.TabelaObjetosTema;

import java.sql.SQLException;

public class ConstrutorPersistenciaSAFCExtendido extends ContrutorPersistenciaSAFC {
	
	public DocumentoPersistido[] getDocumentoPersistidos(FiltroObjetoGenerico spo){
		TabelaDocumento tabDoc=TabelaDocumento.getInstancia();
		if(spo == null){
			return tabDoc.getRegistrosDocumento(null);
		}
		// Collects the type exclusions. It stays empty when no flag is set, and the code below
		// depends on that.
		StringBuffer sb = new StringBuffer();
		
		//tipos de documentos a ignorar
		if(spo.pesquisarBiografias()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.BIOGRAFIA.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarEntrevistas()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.ENTREVISTA.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarEventos()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.EVENTO.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarImagens()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.IMAGEM.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarImpressos()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.IMPRESSO.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarLugares()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.LUGAR.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarManuscritos()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.MANUSCRITO.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarMapas()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.MAPA.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarObjetos()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.OBJETO.getCodigoDocumento_TipoDocumento()));
		}
		if(spo.pesquisarVideos()){
			tabDoc.addAndToSb(sb, tabDoc.colunaCodigotipodocumento.diferente(Documento_TipoDocumento.VIDEO.getCodigoDocumento_TipoDocumento()));
		}
		String c=spo.getCodigoTema();
		// A null or blank theme code skips the join, and the buffer, possibly empty, is the whole
		// condition.
		if((c == null) || (c.trim().length() <= 0)){
			return (RegistroDocumento[]) tabDoc.getRegistros(sb.toString());
		}
		// Long.parseLong keeps the theme code numeric in the SQL text, so " 42 " becomes "B.<theme
		// column> = 42". A non-numeric code throws NumberFormatException, which this catch does
		// not handle, so it reaches the caller.
		try{
			//o código do tema só entra na consulta como número
			c=new StringBuilder("A.").append(TabelaDocumento.colunaNumeroObjeto)
			.append("=B.").append(TabelaObjetosTema.colunaNumeroobjeto).append(" and ")
			.append("A.").append(TabelaDocumento.colunaNumeroVersaoObjeto)
			.append("=B.").append(TabelaObjetosTema.colunaNumeroversaoobjeto).append(" and ")
			.append("B.").append(TabelaObjetosTema.colunaNumerotema).append(" = ").append(Long.parseLong(c.trim())).toString();
			
			String query=new StringBuilder("select ").append(TabelaDocumento.getInstancia().getListaNomeCompletoCampos())
			.append(" from ").append(TabelaDocumento.getInstancia().getNome())
			.append(" A, ").append(TabelaObjetosTema.getInstancia().getNome())
			.append(" B").append(" where ").append(c).toString();
			
			// The exclusions are appended only when there are some, so the query never ends with a
			// bare "and".
			if(sb.toString().trim().length() > 0){
				query=new StringBuilder(query).append(" and ").append(sb.toString()).toString();
			}
			
			RegistroDocumento[] rgs=(RegistroDocumento[]) TabelaDocumento.getInstancia().executarQuerySelect(query);
			return rgs;
		}catch(SQLException e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Runs one fixed join query for theme 1 through the theme-objects table singleton and prints
	 * the stack trace of any SQLException.
	 */
	public static void main(String[] args) {
		String q="select A.NR_OBJ, A.NR_VRS_OBJ,A.CD_TIP_APRC, A.TX_CMPL_FIM_PAG,A.CD_TIP_DOC from DOC A, OBJ_TMA B" +
				"where A.NR_OBJ=B.NR_OBJ and" +
				"A.NR_VRS_OBJ=B.NR_VRS_OBJ and" +
				"B.NR_TMA = 1";
		try{
		RegistroDocumento[] documentos=(RegistroDocumento[]) TabelaObjetosTema.getInstancia().executarQuerySelect(q);
		}catch(SQLException e){
			e.printStackTrace();
		}
	}
}

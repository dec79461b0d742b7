/*
 * Command-line entry point that runs criarSe on the singleton of each of the 33 listed SAFC
 * tables, one after another.
 */
package br.com.pelsaRex.tabelas;

/**
 * Esta classe deve ser utilizada para manter as tabelas SAFC
 *
 */
public class AdmTabelas {
	/**
	 * The calls run strictly in the listed order, and nothing catches exceptions here. A runtime
	 * exception from one table's criarSe stops the run and leaves every later table untouched. To
	 * include a new table, add its getInstancia().criarSe() call to this list.
	 */
	public static void main(String[] args) {
		TabelaArquivo.getInstancia().criarSe();
		TabelaArquivoParaDownload.getInstancia().criarSe();
		TabelaAtividade.getInstancia().criarSe();
		TabelaAzuleijo.getInstancia().criarSe();
		TabelaContribuicao.getInstancia().criarSe();
		TabelaControleNumeroArquivo.getInstancia().criarSe();
		TabelaCorParaAzuleijo.getInstancia().criarSe();
		TabelaDocumento.getInstancia().criarSe();
		TabelaDocumentoNarrativa.getInstancia().criarSe();
		TabelaExperiencia.getInstancia().criarSe();
		TabelaImagemPaginaAgendamento.getInstancia().criarSe();
		TabelaLinhaTextoLongo.getInstancia().criarSe();
		TabelaLinkParaAzuleijo.getInstancia().criarSe();
		TabelaNarrativa.getInstancia().criarSe();
		TabelaObjetoGenerico.getInstancia().criarSe();
		TabelaObjetoRelacionado.getInstancia().criarSe();
		TabelaObjetosTema.getInstancia().criarSe();
		TabelaPagina.getInstancia().criarSe();
		TabelaPaginaAbertura.getInstancia().criarSe();
		TabelaPaginaAgendamento.getInstancia().criarSe();
		TabelaPaginaContribua.getInstancia().criarSe();
		TabelaPaginaRoteiro.getInstancia().criarSe();
		TabelaPaginaSobre.getInstancia().criarSe();
		TabelaPontoCaminhoRoteiro.getInstancia().criarSe();
		TabelaProposta.getInstancia().criarSe();
		TabelaRoteiro.getInstancia().criarSe();
		TabelaTag.getInstancia().criarSe();
		TabelaTagObjeto.getInstancia().criarSe();
		TabelaTema.getInstancia().criarSe();
		TabelaTermoGlossario.getInstancia().criarSe();
		TabelaTextoLongo.getInstancia().criarSe();
		TabelaTipoDocumento.getInstancia().criarSe();
		TabelaUsuario.getInstancia().criarSe();
	}
}

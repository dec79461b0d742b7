package br.com.pelsaRex.tabelas;

/**
 * Esta classe deve ser utilizada para manter as tabelas SAFC
 *
 */
public class AdmTabelas {
	public static void main(String[] args) {
		TabelaArquivo.getInstancia().criarSe();
		TabelaAtividade.getInstancia().criarSe();
		TabelaAzuleijo.getInstancia().criarSe();
		TabelaContribuicao.getInstancia().criarSe();
		TabelaControleNumeroArquivo.getInstancia().criarSe();
		TabelaDocumento.getInstancia().criarSe();
		TabelaExperiencia.getInstancia().criarSe();
		TabelaLinhaTextoLongo.getInstancia().criarSe();
		TabelaNarrativa.getInstancia().criarSe();
		TabelaObjetoGenerico.getInstancia().criarSe();
		TabelaObjetoRelacionado.getInstancia().criarSe();
		TabelaPagina.getInstancia().criarSe();
		TabelaPaginaAbertura.getInstancia().criarSe();
		TabelaPontoCaminhoRoteiro.getInstancia().criarSe();
		TabelaRoteiro.getInstancia().criarSe();
		TabelaTag.getInstancia().criarSe();
		TabelaTagObjeto.getInstancia().criarSe();
		TabelaTema.getInstancia().criarSe();
		TabelaTermoGlossario.getInstancia().criarSe();
		TabelaTextoLongo.getInstancia().criarSe();
	}
}

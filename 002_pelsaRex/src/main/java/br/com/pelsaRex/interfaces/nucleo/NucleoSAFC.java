/*
 * Declares the central access point of the business layer. For each business entity it has two
 * methods. A query method takes that entity's SPO type from the gui package and returns an array
 * of the entity's _IN interface. A creation method takes the matching SIA type and returns one _IN
 * instance. The interface keeps no state and needs no call order. Callers then work through the
 * returned _IN types, for example the getters and vincular/desvincular methods of
 * ObjetoGenerico_IN.
 */
package br.com.pelsaRex.interfaces.nucleo;

import br.com.pelsaRex.interfaces.gui.SIAArquivo;
import br.com.pelsaRex.interfaces.gui.SIAArquivoParaDownload;
import br.com.pelsaRex.interfaces.gui.SIAAtividade;
import br.com.pelsaRex.interfaces.gui.SIAAzuleijo;
import br.com.pelsaRex.interfaces.gui.SIAContribuicao;
import br.com.pelsaRex.interfaces.gui.SIACorParaAzuleijo;
import br.com.pelsaRex.interfaces.gui.SIADocumento;
import br.com.pelsaRex.interfaces.gui.SIADocumentoNarrativa;
import br.com.pelsaRex.interfaces.gui.SIAExperiencia;
import br.com.pelsaRex.interfaces.gui.SIAImagemPaginaAgendamento;
import br.com.pelsaRex.interfaces.gui.SIALinhaTextoLongo;
import br.com.pelsaRex.interfaces.gui.SIALinkParaAzuleijo;
import br.com.pelsaRex.interfaces.gui.SIANarrativa;
import br.com.pelsaRex.interfaces.gui.SIAObjetoGenerico;
import br.com.pelsaRex.interfaces.gui.SIAObjetoRelacionado;
import br.com.pelsaRex.interfaces.gui.SIAObjetosTema;
import br.com.pelsaRex.interfaces.gui.SIAPagina;
import br.com.pelsaRex.interfaces.gui.SIAPaginaAbertura;
import br.com.pelsaRex.interfaces.gui.SIAPaginaAgendamento;
import br.com.pelsaRex.interfaces.gui.SIAPaginaContribua;
import br.com.pelsaRex.interfaces.gui.SIAPaginaRoteiro;
import br.com.pelsaRex.interfaces.gui.SIAPaginaSobre;
import br.com.pelsaRex.interfaces.gui.SIAPontoCaminhoRoteiro;
import br.com.pelsaRex.interfaces.gui.SIAProposta;
import br.com.pelsaRex.interfaces.gui.SIARoteiro;
import br.com.pelsaRex.interfaces.gui.SIATag;
import br.com.pelsaRex.interfaces.gui.SIATagObjeto;
import br.com.pelsaRex.interfaces.gui.SIATema;
import br.com.pelsaRex.interfaces.gui.SIATermoGlossario;
import br.com.pelsaRex.interfaces.gui.SIATextoLongo;
import br.com.pelsaRex.interfaces.gui.SIATipoDocumento;
import br.com.pelsaRex.interfaces.gui.SIAUsuario;
import br.com.pelsaRex.interfaces.gui.SPOArquivo;
import br.com.pelsaRex.interfaces.gui.SPOArquivoParaDownload;
import br.com.pelsaRex.interfaces.gui.SPOAtividade;
import br.com.pelsaRex.interfaces.gui.SPOAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPOContribuicao;
import br.com.pelsaRex.interfaces.gui.SPOCorParaAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPODocumento;
import br.com.pelsaRex.interfaces.gui.SPODocumentoNarrativa;
import br.com.pelsaRex.interfaces.gui.SPOExperiencia;
import br.com.pelsaRex.interfaces.gui.SPOImagemPaginaAgendamento;
import br.com.pelsaRex.interfaces.gui.SPOLinhaTextoLongo;
import br.com.pelsaRex.interfaces.gui.SPOLinkParaAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPONarrativa;
import br.com.pelsaRex.interfaces.gui.SPOObjetoGenerico;
import br.com.pelsaRex.interfaces.gui.SPOObjetoRelacionado;
import br.com.pelsaRex.interfaces.gui.SPOObjetosTema;
import br.com.pelsaRex.interfaces.gui.SPOPagina;
import br.com.pelsaRex.interfaces.gui.SPOPaginaAbertura;
import br.com.pelsaRex.interfaces.gui.SPOPaginaAgendamento;
import br.com.pelsaRex.interfaces.gui.SPOPaginaContribua;
import br.com.pelsaRex.interfaces.gui.SPOPaginaRoteiro;
import br.com.pelsaRex.interfaces.gui.SPOPaginaSobre;
import br.com.pelsaRex.interfaces.gui.SPOPontoCaminhoRoteiro;
import br.com.pelsaRex.interfaces.gui.SPOProposta;
import br.com.pelsaRex.interfaces.gui.SPORoteiro;
import br.com.pelsaRex.interfaces.gui.SPOTag;
import br.com.pelsaRex.interfaces.gui.SPOTagObjeto;
import br.com.pelsaRex.interfaces.gui.SPOTema;
import br.com.pelsaRex.interfaces.gui.SPOTermoGlossario;
import br.com.pelsaRex.interfaces.gui.SPOTextoLongo;
import br.com.pelsaRex.interfaces.gui.SPOTipoDocumento;
import br.com.pelsaRex.interfaces.gui.SPOUsuario;

/**
 * Every method takes exactly one argument. The _IN return types are used without imports, so they
 * must live in this package. Adding an entity therefore means adding an SPO and an SIA type in the
 * gui package and an _IN interface here. Every class that implements NucleoSAFC must then
 * implement both new methods.
 */
public interface NucleoSAFC
{
	//metodos de acesso aos objetos do negocio
	
	//metodos de acesso a tema
	public Tema_IN[] getTemas(SPOTema spoTema);   
	/**
	 * Tema_IN is also the parameter type of vincularTemas_NxN_Objetos in both ObjetoGenerico_IN
	 * and ObjetosTema_IN, so a theme from this pair can be passed there.
	 */
	public Tema_IN criarNovoTema(SIATema siaTema);   
	
	//metodos de acesso a objetoGenerico
	public ObjetoGenerico_IN[] getObjetoGenericos(SPOObjetoGenerico spoObjetoGenerico);   
	/**
	 * ObjetoGenerico_IN.getCodigoTipoObjeto returns an int, which can be looked up with
	 * ObjetoGenerico_CodigoTipoObjeto.getPorCodigo(String.valueOf(code)). For example, 7 gives
	 * ROTEIRO, while 5 is not one of that enum's codes and gives null.
	 */
	public ObjetoGenerico_IN criarNovoObjetoGenerico(SIAObjetoGenerico siaObjetoGenerico);   
	
	//metodos de acesso a objetoRelacionado
	public ObjetoRelacionado_IN[] getObjetoRelacionados(SPOObjetoRelacionado spoObjetoRelacionado);   
	/**
	 * ObjetoRelacionado_IN identifies two objects, each by number, version and type code. It also
	 * declares the same eight ObjetosDestino link methods as ObjetoGenerico_IN.
	 */
	public ObjetoRelacionado_IN criarNovoObjetoRelacionado(SIAObjetoRelacionado siaObjetoRelacionado);   
	
	//metodos de acesso a narrativa
	public Narrativa_IN[] getNarrativas(SPONarrativa spoNarrativa);   
	public Narrativa_IN criarNovoNarrativa(SIANarrativa siaNarrativa);   
	
	//metodos de acesso a documento
	public Documento_IN[] getDocumentos(SPODocumento spoDocumento);   
	/**
	 * Documento_IN is also the element type of ObjetoGenerico_IN.getDocumentossRelacionados.
	 * Atividade_IN, Experiencia_IN, Contribuicao_IN, Arquivo_IN, Roteiro_IN and Pagina_IN play the
	 * same role for their own getters there.
	 */
	public Documento_IN criarNovoDocumento(SIADocumento siaDocumento);   
	
	//metodos de acesso a atividade
	public Atividade_IN[] getAtividades(SPOAtividade spoAtividade);   
	public Atividade_IN criarNovoAtividade(SIAAtividade siaAtividade);   
	
	//metodos de acesso a experiencia
	public Experiencia_IN[] getExperiencias(SPOExperiencia spoExperiencia);   
	public Experiencia_IN criarNovoExperiencia(SIAExperiencia siaExperiencia);   
	
	//metodos de acesso a usuario
	public Usuario_IN[] getUsuarios(SPOUsuario spoUsuario);   
	/**
	 * Usuario_IN is the return type of ObjetoGenerico_IN.getResponsavel, which yields a single
	 * user rather than an array.
	 */
	public Usuario_IN criarNovoUsuario(SIAUsuario siaUsuario);   
	
	//metodos de acesso a contribuicao
	public Contribuicao_IN[] getContribuicaos(SPOContribuicao spoContribuicao);   
	public Contribuicao_IN criarNovoContribuicao(SIAContribuicao siaContribuicao);   
	
	//metodos de acesso a arquivo
	public Arquivo_IN[] getArquivos(SPOArquivo spoArquivo);   
	public Arquivo_IN criarNovoArquivo(SIAArquivo siaArquivo);   
	
	//metodos de acesso a tag
	public Tag_IN[] getTags(SPOTag spoTag);   
	/**
	 * Tag_IN arrays come back from ObjetoTaggavel.getTags and from the tag getters of
	 * ObjetoGenerico_IN. Its vincularTags_NxN_ObjetosMarcados takes one Tag_IN, so a tag from this
	 * pair can be passed to it.
	 */
	public Tag_IN criarNovoTag(SIATag siaTag);   
	
	//metodos de acesso a termoGlossario
	public TermoGlossario_IN[] getTermoGlossarios(SPOTermoGlossario spoTermoGlossario);   
	public TermoGlossario_IN criarNovoTermoGlossario(SIATermoGlossario siaTermoGlossario);   
	
	//metodos de acesso a tagObjeto
	public TagObjeto_IN[] getTagObjetos(SPOTagObjeto spoTagObjeto);   
	public TagObjeto_IN criarNovoTagObjeto(SIATagObjeto siaTagObjeto);   
	
	//metodos de acesso a textoLongo
	public TextoLongo_IN[] getTextoLongos(SPOTextoLongo spoTextoLongo);   
	public TextoLongo_IN criarNovoTextoLongo(SIATextoLongo siaTextoLongo);   
	
	//metodos de acesso a linhaTextoLongo
	public LinhaTextoLongo_IN[] getLinhaTextoLongos(SPOLinhaTextoLongo spoLinhaTextoLongo);   
	public LinhaTextoLongo_IN criarNovoLinhaTextoLongo(SIALinhaTextoLongo siaLinhaTextoLongo);   
	
	//metodos de acesso a roteiro
	public Roteiro_IN[] getRoteiros(SPORoteiro spoRoteiro);   
	public Roteiro_IN criarNovoRoteiro(SIARoteiro siaRoteiro);   
	
	//metodos de acesso a pontoCaminhoRoteiro
	public PontoCaminhoRoteiro_IN[] getPontoCaminhoRoteiros(SPOPontoCaminhoRoteiro spoPontoCaminhoRoteiro);   
	public PontoCaminhoRoteiro_IN criarNovoPontoCaminhoRoteiro(SIAPontoCaminhoRoteiro siaPontoCaminhoRoteiro);   
	
	//metodos de acesso a pagina
	public Pagina_IN[] getPaginas(SPOPagina spoPagina);   
	public Pagina_IN criarNovoPagina(SIAPagina siaPagina);   
	
	//metodos de acesso a paginaAbertura
	public PaginaAbertura_IN[] getPaginaAberturas(SPOPaginaAbertura spoPaginaAbertura);   
	public PaginaAbertura_IN criarNovoPaginaAbertura(SIAPaginaAbertura siaPaginaAbertura);   
	
	//metodos de acesso a azuleijo
	public Azuleijo_IN[] getAzuleijos(SPOAzuleijo spoAzuleijo);   
	/**
	 * PaginaAbertura_IN.getAzuleijosPaginasRelacionados returns arrays of the same Azuleijo_IN
	 * type this pair produces.
	 */
	public Azuleijo_IN criarNovoAzuleijo(SIAAzuleijo siaAzuleijo);   
	
	//metodos de acesso a arquivoParaDownload
	public ArquivoParaDownload_IN[] getArquivoParaDownloads(SPOArquivoParaDownload spoArquivoParaDownload);   
	public ArquivoParaDownload_IN criarNovoArquivoParaDownload(SIAArquivoParaDownload siaArquivoParaDownload);   
	
	//metodos de acesso a objetosTema
	public ObjetosTema_IN[] getObjetosTemas(SPOObjetosTema spoObjetosTema);   
	/**
	 * ObjetosTema_IN carries a theme number plus an object number and version. It has
	 * vincular/desvincular methods for both its ObjetoGenerico_IN side and its Tema_IN side.
	 */
	public ObjetosTema_IN criarNovoObjetosTema(SIAObjetosTema siaObjetosTema);   
	
	//metodos de acesso a tipoDocumento
	public TipoDocumento_IN[] getTipoDocumentos(SPOTipoDocumento spoTipoDocumento);   
	public TipoDocumento_IN criarNovoTipoDocumento(SIATipoDocumento siaTipoDocumento);   
	
	//metodos de acesso a documentoNarrativa
	public DocumentoNarrativa_IN[] getDocumentoNarrativas(SPODocumentoNarrativa spoDocumentoNarrativa);   
	public DocumentoNarrativa_IN criarNovoDocumentoNarrativa(SIADocumentoNarrativa siaDocumentoNarrativa);   
	
	//metodos de acesso a paginaSobre
	public PaginaSobre_IN[] getPaginaSobres(SPOPaginaSobre spoPaginaSobre);   
	public PaginaSobre_IN criarNovoPaginaSobre(SIAPaginaSobre siaPaginaSobre);   
	
	//metodos de acesso a proposta
	public Proposta_IN[] getPropostas(SPOProposta spoProposta);   
	public Proposta_IN criarNovoProposta(SIAProposta siaProposta);   
	
	//metodos de acesso a paginaContribua
	public PaginaContribua_IN[] getPaginaContribuas(SPOPaginaContribua spoPaginaContribua);   
	/**
	 * PaginaContribua_IN.getIndicadorPublicacao returns a String, whereas
	 * PaginaAgendamento_IN.getIndicadorPublicacao returns an int. The two indicators cannot be
	 * handled with the same type.
	 */
	public PaginaContribua_IN criarNovoPaginaContribua(SIAPaginaContribua siaPaginaContribua);   
	
	//metodos de acesso a paginaRoteiro
	public PaginaRoteiro_IN[] getPaginaRoteiros(SPOPaginaRoteiro spoPaginaRoteiro);   
	public PaginaRoteiro_IN criarNovoPaginaRoteiro(SIAPaginaRoteiro siaPaginaRoteiro);   
	
	//metodos de acesso a paginaAgendamento
	public PaginaAgendamento_IN[] getPaginaAgendamentos(SPOPaginaAgendamento spoPaginaAgendamento);   
	/**
	 * To look up PaginaAgendamento_IN's int indicator in PaginaAgendamento_IndicadorPublicacao,
	 * pass String.valueOf of it, because that enum's getPorCodigo compares strings. For example, 2
	 * becomes "2" and yields PUBLICADO.
	 */
	public PaginaAgendamento_IN criarNovoPaginaAgendamento(SIAPaginaAgendamento siaPaginaAgendamento);   
	
	//metodos de acesso a imagemPaginaAgendamento
	public ImagemPaginaAgendamento_IN[] getImagemPaginaAgendamentos(SPOImagemPaginaAgendamento spoImagemPaginaAgendamento);   
	/**
	 * ImagemPaginaAgendamento_IN is the element type of
	 * PaginaAgendamento_IN.getImagenssRelacionados.
	 */
	public ImagemPaginaAgendamento_IN criarNovoImagemPaginaAgendamento(SIAImagemPaginaAgendamento siaImagemPaginaAgendamento);   
	
	//metodos de acesso a corParaAzuleijo
	public CorParaAzuleijo_IN[] getCorParaAzuleijos(SPOCorParaAzuleijo spoCorParaAzuleijo);   
	public CorParaAzuleijo_IN criarNovoCorParaAzuleijo(SIACorParaAzuleijo siaCorParaAzuleijo);   
	
	//metodos de acesso a linkParaAzuleijo
	public LinkParaAzuleijo_IN[] getLinkParaAzuleijos(SPOLinkParaAzuleijo spoLinkParaAzuleijo);   
	public LinkParaAzuleijo_IN criarNovoLinkParaAzuleijo(SIALinkParaAzuleijo siaLinkParaAzuleijo);   
	
}

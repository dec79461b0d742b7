/*
 * Implements NucleoSAFC as a stateless facade over the business classes of this package. Most
 * methods come in pairs for one entity type: a get method takes an SPO object and returns an array
 * of _IN views, and a criarNovo method takes an SIA object and returns one new _IN view. Each
 * delegating method hands its argument unchanged to the static method of the same-named class and
 * returns that result as is. The class has no fields, so instances share no state and the methods
 * can be called in any order.
 */
package br.com.pelsaRex.nucleo;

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
import br.com.pelsaRex.interfaces.nucleo.ArquivoParaDownload_IN;
import br.com.pelsaRex.interfaces.nucleo.Arquivo_IN;
import br.com.pelsaRex.interfaces.nucleo.Atividade_IN;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.Contribuicao_IN;
import br.com.pelsaRex.interfaces.nucleo.CorParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.DocumentoNarrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Experiencia_IN;
import br.com.pelsaRex.interfaces.nucleo.ImagemPaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.nucleo.LinhaTextoLongo_IN;
import br.com.pelsaRex.interfaces.nucleo.LinkParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.Narrativa_IN;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoRelacionado_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetosTema_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAgendamento_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaContribua_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaRoteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaSobre_IN;
import br.com.pelsaRex.interfaces.nucleo.Pagina_IN;
import br.com.pelsaRex.interfaces.nucleo.PontoCaminhoRoteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.Proposta_IN;
import br.com.pelsaRex.interfaces.nucleo.Roteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.TagObjeto_IN;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.nucleo.TermoGlossario_IN;
import br.com.pelsaRex.interfaces.nucleo.TextoLongo_IN;
import br.com.pelsaRex.interfaces.nucleo.TipoDocumento_IN;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;

public class SAFC implements NucleoSAFC {

    /**
     * Tema is the first of the delegating pairs, and all of them behave alike: this class adds no
     * null check, validation, caching or copying. A null SPO or SIA argument therefore reaches
     * Tema exactly as given, and whatever Tema returns or throws reaches the caller unchanged.
     */
    @Override
    public Tema_IN[] getTemas(SPOTema spo) { return Tema.getTema_IN(spo); }
    @Override
    public Tema_IN criarNovoTema(SIATema sia) { return Tema.criarNovoTema_IN(sia); }
     
    /**
     * ObjetoGenerico is also the type that Tag resolves tag links through, so arrays returned here
     * share their wrapper type with the arrays returned by Tag's link queries.
     */
    @Override
    public ObjetoGenerico_IN[] getObjetoGenericos(SPOObjetoGenerico spo) { return ObjetoGenerico.getObjetoGenerico_IN(spo); }
    @Override
    public ObjetoGenerico_IN criarNovoObjetoGenerico(SIAObjetoGenerico sia) { return ObjetoGenerico.criarNovoObjetoGenerico_IN(sia); }
     
    /**
     * The method names keep the uniform criarNovo prefix for every type, whatever the noun's
     * gender, so callers can build them by rule; renaming one breaks that pattern and the
     * NucleoSAFC contract.
     */
    @Override
    public Narrativa_IN[] getNarrativas(SPONarrativa spo) { return Narrativa.getNarrativa_IN(spo); }
    @Override
    public Narrativa_IN criarNovoNarrativa(SIANarrativa sia) { return Narrativa.criarNovoNarrativa_IN(sia); }
     
    @Override
    public Documento_IN[] getDocumentos(SPODocumento spo) { return Documento.getDocumento_IN(spo); }
    @Override
    public Documento_IN criarNovoDocumento(SIADocumento sia) { return Documento.criarNovoDocumento_IN(sia); }
     
    @Override
    public Atividade_IN[] getAtividades(SPOAtividade spo) { return Atividade.getAtividade_IN(spo); }
    @Override
    public Atividade_IN criarNovoAtividade(SIAAtividade sia) { return Atividade.criarNovoAtividade_IN(sia); }
     
    @Override
    public Experiencia_IN[] getExperiencias(SPOExperiencia spo) { return Experiencia.getExperiencia_IN(spo); }
    @Override
    public Experiencia_IN criarNovoExperiencia(SIAExperiencia sia) { return Experiencia.criarNovoExperiencia_IN(sia); }
     
    /**
     * Usuario follows the same pass-through pattern as the others. Any access rules for users
     * would have to live in Usuario or in the caller, because nothing is checked at this layer.
     */
    @Override
    public Usuario_IN[] getUsuarios(SPOUsuario spo) { return Usuario.getUsuario_IN(spo); }
    @Override
    public Usuario_IN criarNovoUsuario(SIAUsuario sia) { return Usuario.criarNovoUsuario_IN(sia); }
     
    @Override
    public Contribuicao_IN[] getContribuicaos(SPOContribuicao spo) { return Contribuicao.getContribuicao_IN(spo); }
    @Override
    public Contribuicao_IN criarNovoContribuicao(SIAContribuicao sia) { return Contribuicao.criarNovoContribuicao_IN(sia); }
     
    @Override
    public Arquivo_IN[] getArquivos(SPOArquivo spo) { return Arquivo.getArquivo_IN(spo); }
    @Override
    public Arquivo_IN criarNovoArquivo(SIAArquivo sia) { return Arquivo.criarNovoArquivo_IN(sia); }
     
    /**
     * Tag.getTag_IN asks the persistence builder for the TagPersistido records matching the SPO
     * and wraps each one in a new Tag. Two calls therefore yield distinct wrapper objects even
     * when they cover the same record, so compare tags by getCodigoIdentificadorLista rather than
     * by reference.
     */
    @Override
    public Tag_IN[] getTags(SPOTag spo) { return Tag.getTag_IN(spo); }
    /**
     * Tag.criarNovoTag_IN gets a fresh record from the persistence builder, copies getTextotag
     * from the SIATag into it and calls salvar. By the time this method returns, salvar has
     * already been called on the new tag's record.
     */
    @Override
    public Tag_IN criarNovoTag(SIATag sia) { return Tag.criarNovoTag_IN(sia); }
     
    @Override
    public TermoGlossario_IN[] getTermoGlossarios(SPOTermoGlossario spo) { return TermoGlossario.getTermoGlossario_IN(spo); }
    @Override
    public TermoGlossario_IN criarNovoTermoGlossario(SIATermoGlossario sia) { return TermoGlossario.criarNovoTermoGlossario_IN(sia); }
     
    @Override
    public TextoLongo_IN[] getTextoLongos(SPOTextoLongo spo) { return TextoLongo.getTextoLongo_IN(spo); }
    @Override
    public TextoLongo_IN criarNovoTextoLongo(SIATextoLongo sia) { return TextoLongo.criarNovoTextoLongo_IN(sia); }
     
    /**
     * Roteiro and PontoCaminhoRoteiro are routed separately. Fetching a Roteiro here does not
     * fetch its points; those come only from the next pair.
     */
    @Override
    public Roteiro_IN[] getRoteiros(SPORoteiro spo) { return Roteiro.getRoteiro_IN(spo); }
    @Override
    public Roteiro_IN criarNovoRoteiro(SIARoteiro sia) { return Roteiro.criarNovoRoteiro_IN(sia); }
     
    @Override
    public PontoCaminhoRoteiro_IN[] getPontoCaminhoRoteiros(SPOPontoCaminhoRoteiro spo) { return PontoCaminhoRoteiro.getPontoCaminhoRoteiro_IN(spo); }
    @Override
    public PontoCaminhoRoteiro_IN criarNovoPontoCaminhoRoteiro(SIAPontoCaminhoRoteiro sia) { return PontoCaminhoRoteiro.criarNovoPontoCaminhoRoteiro_IN(sia); }
     
    /**
     * Pagina and each specialised page type (Abertura, Sobre, Contribua, Roteiro, Agendamento)
     * have their own pair. A request for one page type is sent only to that type's class, never to
     * Pagina.
     */
    @Override
    public Pagina_IN[] getPaginas(SPOPagina spo) { return Pagina.getPagina_IN(spo); }
    @Override
    public Pagina_IN criarNovoPagina(SIAPagina sia) { return Pagina.criarNovoPagina_IN(sia); }
     
    @Override
    public PaginaAbertura_IN[] getPaginaAberturas(SPOPaginaAbertura spo) { return PaginaAbertura.getPaginaAbertura_IN(spo); }
    @Override
    public PaginaAbertura_IN criarNovoPaginaAbertura(SIAPaginaAbertura sia) { return PaginaAbertura.criarNovoPaginaAbertura_IN(sia); }
     
    /**
     * Azuleijo, CorParaAzuleijo and LinkParaAzuleijo are reached through three independent pairs.
     * No call here creates or fetches the colour or link entries together with the Azuleijo
     * itself.
     */
    @Override
    public Azuleijo_IN[] getAzuleijos(SPOAzuleijo spo) { return Azuleijo.getAzuleijo_IN(spo); }
    @Override
    public Azuleijo_IN criarNovoAzuleijo(SIAAzuleijo sia) { return Azuleijo.criarNovoAzuleijo_IN(sia); }
     
    /**
     * ArquivoParaDownload is a separate entity from Arquivo and goes to its own class, so a file
     * fetched through getArquivos does not appear here.
     */
    @Override
    public ArquivoParaDownload_IN[] getArquivoParaDownloads(SPOArquivoParaDownload spo) { return ArquivoParaDownload.getArquivoParaDownload_IN(spo); }
    @Override
    public ArquivoParaDownload_IN criarNovoArquivoParaDownload(SIAArquivoParaDownload sia) { return ArquivoParaDownload.criarNovoArquivoParaDownload_IN(sia); }
     
    @Override
    public TipoDocumento_IN[] getTipoDocumentos(SPOTipoDocumento spo) { return TipoDocumento.getTipoDocumento_IN(spo); }
    @Override
    public TipoDocumento_IN criarNovoTipoDocumento(SIATipoDocumento sia) { return TipoDocumento.criarNovoTipoDocumento_IN(sia); }
     
    @Override
    public PaginaSobre_IN[] getPaginaSobres(SPOPaginaSobre spo) { return PaginaSobre.getPaginaSobre_IN(spo); }
    @Override
    public PaginaSobre_IN criarNovoPaginaSobre(SIAPaginaSobre sia) { return PaginaSobre.criarNovoPaginaSobre_IN(sia); }
     
    @Override
    public Proposta_IN[] getPropostas(SPOProposta spo) { return Proposta.getProposta_IN(spo); }
    @Override
    public Proposta_IN criarNovoProposta(SIAProposta sia) { return Proposta.criarNovoProposta_IN(sia); }
     
    @Override
    public PaginaContribua_IN[] getPaginaContribuas(SPOPaginaContribua spo) { return PaginaContribua.getPaginaContribua_IN(spo); }
    @Override
    public PaginaContribua_IN criarNovoPaginaContribua(SIAPaginaContribua sia) { return PaginaContribua.criarNovoPaginaContribua_IN(sia); }
     
    @Override
    public PaginaRoteiro_IN[] getPaginaRoteiros(SPOPaginaRoteiro spo) { return PaginaRoteiro.getPaginaRoteiro_IN(spo); }
    @Override
    public PaginaRoteiro_IN criarNovoPaginaRoteiro(SIAPaginaRoteiro sia) { return PaginaRoteiro.criarNovoPaginaRoteiro_IN(sia); }
     
    /**
     * ImagemPaginaAgendamento has its own pair, separate from PaginaAgendamento. Images must be
     * fetched or created through the next pair, because the page calls do not return them.
     */
    @Override
    public PaginaAgendamento_IN[] getPaginaAgendamentos(SPOPaginaAgendamento spo) { return PaginaAgendamento.getPaginaAgendamento_IN(spo); }
    @Override
    public PaginaAgendamento_IN criarNovoPaginaAgendamento(SIAPaginaAgendamento sia) { return PaginaAgendamento.criarNovoPaginaAgendamento_IN(sia); }
     
    @Override
    public ImagemPaginaAgendamento_IN[] getImagemPaginaAgendamentos(SPOImagemPaginaAgendamento spo) { return ImagemPaginaAgendamento.getImagemPaginaAgendamento_IN(spo); }
    @Override
    public ImagemPaginaAgendamento_IN criarNovoImagemPaginaAgendamento(SIAImagemPaginaAgendamento sia) { return ImagemPaginaAgendamento.criarNovoImagemPaginaAgendamento_IN(sia); }
     
    @Override
    public CorParaAzuleijo_IN[] getCorParaAzuleijos(SPOCorParaAzuleijo spo) { return CorParaAzuleijo.getCorParaAzuleijo_IN(spo); }
    @Override
    public CorParaAzuleijo_IN criarNovoCorParaAzuleijo(SIACorParaAzuleijo sia) { return CorParaAzuleijo.criarNovoCorParaAzuleijo_IN(sia); }
     
    @Override
    public LinkParaAzuleijo_IN[] getLinkParaAzuleijos(SPOLinkParaAzuleijo spo) { return LinkParaAzuleijo.getLinkParaAzuleijo_IN(spo); }
    @Override
    public LinkParaAzuleijo_IN criarNovoLinkParaAzuleijo(SIALinkParaAzuleijo sia) { return LinkParaAzuleijo.criarNovoLinkParaAzuleijo_IN(sia); }
    
    
    @Override
    public ObjetoRelacionado_IN[] getObjetoRelacionados(SPOObjetoRelacionado spo) { return null; }
    @Override
    public ObjetoRelacionado_IN criarNovoObjetoRelacionado(SIAObjetoRelacionado sia) { return null; }  
    
    @Override
    public TagObjeto_IN[] getTagObjetos(SPOTagObjeto spo) { return null; }
    @Override
    public TagObjeto_IN criarNovoTagObjeto(SIATagObjeto sia) { return null; }
    
    @Override
    public LinhaTextoLongo_IN[] getLinhaTextoLongos(SPOLinhaTextoLongo spo) { return null; }
    @Override
    public LinhaTextoLongo_IN criarNovoLinhaTextoLongo(SIALinhaTextoLongo sia) { return null; }
    
    @Override
    public ObjetosTema_IN[] getObjetosTemas(SPOObjetosTema spo) { return null; }
    @Override
    public ObjetosTema_IN criarNovoObjetosTema(SIAObjetosTema sia) { return null; }
    
    @Override
    public DocumentoNarrativa_IN[] getDocumentoNarrativas(SPODocumentoNarrativa spo) { return null; }
    @Override
    public DocumentoNarrativa_IN criarNovoDocumentoNarrativa(SIADocumentoNarrativa sia) { return null; }
}

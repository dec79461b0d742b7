/*
 * Declares the single access point for persistent records of 32 record types. For each type it
 * offers three methods: a search that takes the matching SPO-typed object from the gui package and
 * returns an array, a lookup that takes one String key and returns a single record, and an
 * argument-free getNovo method that returns a fresh instance. The record interfaces it returns
 * link to one another through their own navigation getters, so a record found here can lead to its
 * related records. The implementing class decides storage, matching, and what comes back when
 * nothing matches.
 */
package br.com.pelsaRex.interfaces.persistencia;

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

public interface ContrutorPersistenciaSAFC_IP {

	/**
	 * Search form: the SPO argument carries the criteria, and because the result is an array, a
	 * search can yield zero, one or many Tema records. Whether an empty match is an empty array or
	 * null is left to the implementation.
	 */
	public TemaPersistido[] getTemaPersistido(SPOTema SPObjeto);

	/**
	 * Lookup form: keyUnica is a single String even for types whose records expose several
	 * identifying ints, such as the theme number plus narrative number on NarrativaPersistido. Any
	 * composite key therefore has to be carried inside that one string.
	 */
	public TemaPersistido getTemaPersistidoPorIdentficador(String keyUnica);

	public ObjetoGenericoPersistido[] getObjetoGenericoPersistido(SPOObjetoGenerico SPObjeto);

	public ObjetoGenericoPersistido getObjetoGenericoPersistidoPorIdentficador(String keyUnica);

	public ObjetoRelacionadoPersistido[] getObjetoRelacionadoPersistido(SPOObjetoRelacionado SPObjeto);

	public ObjetoRelacionadoPersistido getObjetoRelacionadoPersistidoPorIdentficador(String keyUnica);

	/**
	 * Narrativa and Documento records are joined many-to-many through DocumentoNarrativa, which
	 * has its own search, lookup and factory methods further down. Records found through either
	 * pair expose vincular and desvincular methods for the other side.
	 */
	public NarrativaPersistido[] getNarrativaPersistido(SPONarrativa SPObjeto);

	public NarrativaPersistido getNarrativaPersistidoPorIdentficador(String keyUnica);

	public DocumentoPersistido[] getDocumentoPersistido(SPODocumento SPObjeto);

	public DocumentoPersistido getDocumentoPersistidoPorIdentficador(String keyUnica);

	/**
	 * A returned Atividade exposes its earlier activities as an array and its later one as a
	 * single record, so a caller can walk the chain from any record found here through the
	 * record's own getters.
	 */
	public AtividadePersistido[] getAtividadePersistido(SPOAtividade SPObjeto);

	public AtividadePersistido getAtividadePersistidoPorIdentficador(String keyUnica);

	public ExperienciaPersistido[] getExperienciaPersistido(SPOExperiencia SPObjeto);

	public ExperienciaPersistido getExperienciaPersistidoPorIdentficador(String keyUnica);

	public UsuarioPersistido[] getUsuarioPersistido(SPOUsuario SPObjeto);

	public UsuarioPersistido getUsuarioPersistidoPorIdentficador(String keyUnica);

	public ContribuicaoPersistido[] getContribuicaoPersistido(SPOContribuicao SPObjeto);

	public ContribuicaoPersistido getContribuicaoPersistidoPorIdentficador(String keyUnica);

	/**
	 * Arquivo and ArquivoParaDownload are separate types with separate methods. The first carries
	 * theme, object, file and version numbers; the second carries only a file number, name,
	 * location, description and upload moment.
	 */
	public ArquivoPersistido[] getArquivoPersistido(SPOArquivo SPObjeto);

	public ArquivoPersistido getArquivoPersistidoPorIdentficador(String keyUnica);

	public TagPersistido[] getTagPersistido(SPOTag SPObjeto);

	public TagPersistido getTagPersistidoPorIdentficador(String keyUnica);

	public TermoGlossarioPersistido[] getTermoGlossarioPersistido(SPOTermoGlossario SPObjeto);

	public TermoGlossarioPersistido getTermoGlossarioPersistidoPorIdentficador(String keyUnica);

	public TagObjetoPersistido[] getTagObjetoPersistido(SPOTagObjeto SPObjeto);

	public TagObjetoPersistido getTagObjetoPersistidoPorIdentficador(String keyUnica);

	public TextoLongoPersistido[] getTextoLongoPersistido(SPOTextoLongo SPObjeto);

	public TextoLongoPersistido getTextoLongoPersistidoPorIdentficador(String keyUnica);

	public LinhaTextoLongoPersistido[] getLinhaTextoLongoPersistido(SPOLinhaTextoLongo SPObjeto);

	public LinhaTextoLongoPersistido getLinhaTextoLongoPersistidoPorIdentficador(String keyUnica);

	public RoteiroPersistido[] getRoteiroPersistido(SPORoteiro SPObjeto);

	public RoteiroPersistido getRoteiroPersistidoPorIdentficador(String keyUnica);

	public PontoCaminhoRoteiroPersistido[] getPontoCaminhoRoteiroPersistido(SPOPontoCaminhoRoteiro SPObjeto);

	public PontoCaminhoRoteiroPersistido getPontoCaminhoRoteiroPersistidoPorIdentficador(String keyUnica);

	public PaginaPersistido[] getPaginaPersistido(SPOPagina SPObjeto);

	public PaginaPersistido getPaginaPersistidoPorIdentficador(String keyUnica);

	public PaginaAberturaPersistido[] getPaginaAberturaPersistido(SPOPaginaAbertura SPObjeto);

	public PaginaAberturaPersistido getPaginaAberturaPersistidoPorIdentficador(String keyUnica);

	/**
	 * Azuleijo records refer to a colour and a link whose own search and lookup pairs are the last
	 * two pairs above the factories. Each colour or link returns its Azuleijos as an array.
	 */
	public AzuleijoPersistido[] getAzuleijoPersistido(SPOAzuleijo SPObjeto);

	public AzuleijoPersistido getAzuleijoPersistidoPorIdentficador(String keyUnica);

	public ArquivoParaDownloadPersistido[] getArquivoParaDownloadPersistido(SPOArquivoParaDownload SPObjeto);

	public ArquivoParaDownloadPersistido getArquivoParaDownloadPersistidoPorIdentficador(String keyUnica);

	public ObjetosTemaPersistido[] getObjetosTemaPersistido(SPOObjetosTema SPObjeto);

	public ObjetosTemaPersistido getObjetosTemaPersistidoPorIdentficador(String keyUnica);

	public TipoDocumentoPersistido[] getTipoDocumentoPersistido(SPOTipoDocumento SPObjeto);

	public TipoDocumentoPersistido getTipoDocumentoPersistidoPorIdentficador(String keyUnica);

	/**
	 * DocumentoNarrativa is the join type. Its record carries the theme and narrative numbers of
	 * one side and the object number and version of the other, and returns both related records.
	 */
	public DocumentoNarrativaPersistido[] getDocumentoNarrativaPersistido(SPODocumentoNarrativa SPObjeto);

	public DocumentoNarrativaPersistido getDocumentoNarrativaPersistidoPorIdentficador(String keyUnica);

	public PaginaSobrePersistido[] getPaginaSobrePersistido(SPOPaginaSobre SPObjeto);

	public PaginaSobrePersistido getPaginaSobrePersistidoPorIdentficador(String keyUnica);

	public PropostaPersistido[] getPropostaPersistido(SPOProposta SPObjeto);

	public PropostaPersistido getPropostaPersistidoPorIdentficador(String keyUnica);

	public PaginaContribuaPersistido[] getPaginaContribuaPersistido(SPOPaginaContribua SPObjeto);

	public PaginaContribuaPersistido getPaginaContribuaPersistidoPorIdentficador(String keyUnica);

	public PaginaRoteiroPersistido[] getPaginaRoteiroPersistido(SPOPaginaRoteiro SPObjeto);

	public PaginaRoteiroPersistido getPaginaRoteiroPersistidoPorIdentficador(String keyUnica);

	public PaginaAgendamentoPersistido[] getPaginaAgendamentoPersistido(SPOPaginaAgendamento SPObjeto);

	public PaginaAgendamentoPersistido getPaginaAgendamentoPersistidoPorIdentficador(String keyUnica);

	/**
	 * Images for a PaginaAgendamento are separate records, each carrying the page number and its
	 * own image number, plus a title and a file address.
	 */
	public ImagemPaginaAgendamentoPersistido[] getImagemPaginaAgendamentoPersistido(SPOImagemPaginaAgendamento SPObjeto);

	public ImagemPaginaAgendamentoPersistido getImagemPaginaAgendamentoPersistidoPorIdentficador(String keyUnica);

	public CorParaAzuleijoPersistido[] getCorParaAzuleijoPersistido(SPOCorParaAzuleijo SPObjeto);

	public CorParaAzuleijoPersistido getCorParaAzuleijoPersistidoPorIdentficador(String keyUnica);

	public LinkParaAzuleijoPersistido[] getLinkParaAzuleijoPersistido(SPOLinkParaAzuleijo SPObjeto);

	public LinkParaAzuleijoPersistido getLinkParaAzuleijoPersistidoPorIdentficador(String keyUnica);

	/**
	 * Factory section: one argument-free method per type, in the same type order as the search and
	 * lookup pairs above. This interface declares no save or delete method, so whatever stores a
	 * new record lies in the implementation or in ObjetoPersistidoSAFC, which each record
	 * interface shown in this package extends.
	 */
	public TemaPersistido getNovoTemaPersistido();

	public ObjetoGenericoPersistido getNovoObjetoGenericoPersistido();

	public ObjetoRelacionadoPersistido getNovoObjetoRelacionadoPersistido();

	public NarrativaPersistido getNovoNarrativaPersistido();

	public DocumentoPersistido getNovoDocumentoPersistido();

	public AtividadePersistido getNovoAtividadePersistido();

	public ExperienciaPersistido getNovoExperienciaPersistido();

	public UsuarioPersistido getNovoUsuarioPersistido();

	public ContribuicaoPersistido getNovoContribuicaoPersistido();

	public ArquivoPersistido getNovoArquivoPersistido();

	public TagPersistido getNovoTagPersistido();

	public TermoGlossarioPersistido getNovoTermoGlossarioPersistido();

	public TagObjetoPersistido getNovoTagObjetoPersistido();

	public TextoLongoPersistido getNovoTextoLongoPersistido();

	public LinhaTextoLongoPersistido getNovoLinhaTextoLongoPersistido();

	public RoteiroPersistido getNovoRoteiroPersistido();

	public PontoCaminhoRoteiroPersistido getNovoPontoCaminhoRoteiroPersistido();

	public PaginaPersistido getNovoPaginaPersistido();

	public PaginaAberturaPersistido getNovoPaginaAberturaPersistido();

	public AzuleijoPersistido getNovoAzuleijoPersistido();

	public ArquivoParaDownloadPersistido getNovoArquivoParaDownloadPersistido();

	public ObjetosTemaPersistido getNovoObjetosTemaPersistido();

	public TipoDocumentoPersistido getNovoTipoDocumentoPersistido();

	/**
	 * A new join record takes its theme, narrative, object and version numbers through setters.
	 * Alternatively, the vincular methods on DocumentoPersistido and NarrativaPersistido accept
	 * the other side's record directly.
	 */
	public DocumentoNarrativaPersistido getNovoDocumentoNarrativaPersistido();

	public PaginaSobrePersistido getNovoPaginaSobrePersistido();

	public PropostaPersistido getNovoPropostaPersistido();

	public PaginaContribuaPersistido getNovoPaginaContribuaPersistido();

	public PaginaRoteiroPersistido getNovoPaginaRoteiroPersistido();

	public PaginaAgendamentoPersistido getNovoPaginaAgendamentoPersistido();

	public ImagemPaginaAgendamentoPersistido getNovoImagemPaginaAgendamentoPersistido();

	public CorParaAzuleijoPersistido getNovoCorParaAzuleijoPersistido();

	/**
	 * A new link record has setters only for its address and description. The Azuleijos that use
	 * it are read back through getRegistroAzuleijosRelacionados.
	 */
	public LinkParaAzuleijoPersistido getNovoLinkParaAzuleijoPersistido();

}

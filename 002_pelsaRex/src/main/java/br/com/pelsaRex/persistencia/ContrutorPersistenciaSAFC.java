/*
 * Sends every persistence request made through the ContrutorPersistenciaSAFC_IP contract to a
 * table class, one table per entity kind. Each kind has three entry points. A filtered query hands
 * an SPO filter object to the table's getRegistros and returns that array as is. A lookup passes
 * an identifier string to getRegistroPorChaveReduzida and casts the result to the kind's
 * Persistido interface. A factory casts the table's getRegistroVazio result the same way. The
 * class has no fields and reaches each table through getInstancia on every call, so any state
 * lives in the tables and the methods can be called in any order.
 */
package br.com.pelsaRex.persistencia;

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
import br.com.pelsaRex.interfaces.persistencia.ArquivoParaDownloadPersistido;
import br.com.pelsaRex.interfaces.persistencia.ArquivoPersistido;
import br.com.pelsaRex.interfaces.persistencia.AtividadePersistido;
import br.com.pelsaRex.interfaces.persistencia.AzuleijoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ContribuicaoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ContrutorPersistenciaSAFC_IP;
import br.com.pelsaRex.interfaces.persistencia.CorParaAzuleijoPersistido;
import br.com.pelsaRex.interfaces.persistencia.DocumentoNarrativaPersistido;
import br.com.pelsaRex.interfaces.persistencia.DocumentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ExperienciaPersistido;
import br.com.pelsaRex.interfaces.persistencia.ImagemPaginaAgendamentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.LinhaTextoLongoPersistido;
import br.com.pelsaRex.interfaces.persistencia.LinkParaAzuleijoPersistido;
import br.com.pelsaRex.interfaces.persistencia.NarrativaPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetoRelacionadoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetosTemaPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaAgendamentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaContribuaPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaRoteiroPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaSobrePersistido;
import br.com.pelsaRex.interfaces.persistencia.PontoCaminhoRoteiroPersistido;
import br.com.pelsaRex.interfaces.persistencia.PropostaPersistido;
import br.com.pelsaRex.interfaces.persistencia.RoteiroPersistido;
import br.com.pelsaRex.interfaces.persistencia.TagObjetoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TagPersistido;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;
import br.com.pelsaRex.interfaces.persistencia.TermoGlossarioPersistido;
import br.com.pelsaRex.interfaces.persistencia.TextoLongoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TipoDocumentoPersistido;
import br.com.pelsaRex.interfaces.persistencia.UsuarioPersistido;
import br.com.pelsaRex.tabelas.TabelaArquivo;
import br.com.pelsaRex.tabelas.TabelaArquivoParaDownload;
import br.com.pelsaRex.tabelas.TabelaAtividade;
import br.com.pelsaRex.tabelas.TabelaAzuleijo;
import br.com.pelsaRex.tabelas.TabelaContribuicao;
import br.com.pelsaRex.tabelas.TabelaCorParaAzuleijo;
import br.com.pelsaRex.tabelas.TabelaDocumento;
import br.com.pelsaRex.tabelas.TabelaDocumentoNarrativa;
import br.com.pelsaRex.tabelas.TabelaExperiencia;
import br.com.pelsaRex.tabelas.TabelaImagemPaginaAgendamento;
import br.com.pelsaRex.tabelas.TabelaLinhaTextoLongo;
import br.com.pelsaRex.tabelas.TabelaLinkParaAzuleijo;
import br.com.pelsaRex.tabelas.TabelaNarrativa;
import br.com.pelsaRex.tabelas.TabelaObjetoGenerico;
import br.com.pelsaRex.tabelas.TabelaObjetoRelacionado;
import br.com.pelsaRex.tabelas.TabelaObjetosTema;
import br.com.pelsaRex.tabelas.TabelaPagina;
import br.com.pelsaRex.tabelas.TabelaPaginaAbertura;
import br.com.pelsaRex.tabelas.TabelaPaginaAgendamento;
import br.com.pelsaRex.tabelas.TabelaPaginaContribua;
import br.com.pelsaRex.tabelas.TabelaPaginaRoteiro;
import br.com.pelsaRex.tabelas.TabelaPaginaSobre;
import br.com.pelsaRex.tabelas.TabelaPontoCaminhoRoteiro;
import br.com.pelsaRex.tabelas.TabelaProposta;
import br.com.pelsaRex.tabelas.TabelaRoteiro;
import br.com.pelsaRex.tabelas.TabelaTag;
import br.com.pelsaRex.tabelas.TabelaTagObjeto;
import br.com.pelsaRex.tabelas.TabelaTema;
import br.com.pelsaRex.tabelas.TabelaTermoGlossario;
import br.com.pelsaRex.tabelas.TabelaTextoLongo;
import br.com.pelsaRex.tabelas.TabelaTipoDocumento;
import br.com.pelsaRex.tabelas.TabelaUsuario;

/**
 * Methods fall into two blocks, lookups first and getNovo factories second, both in the same
 * entity order. Supporting a new kind means adding a query/lookup pair in the first block and a
 * factory in the second, matching the interface's declarations.
 */
public class ContrutorPersistenciaSAFC implements ContrutorPersistenciaSAFC_IP{

	/**
	 * The filter goes to TabelaTema untouched. Which SPOTema fields narrow the result, and what a
	 * null filter does, are decided inside the table. The array is returned without copying,
	 * sorting or null-checking here.
	 */
	public TemaPersistido[] getTemaPersistido( SPOTema filtro ){
		return TabelaTema.getInstancia().getRegistros( filtro );
	}

	/**
	 * Trace for identificador "abc": TabelaTema.getInstancia() is fetched,
	 * getRegistroPorChaveReduzida("abc") runs, and the returned record is cast to TemaPersistido.
	 * A null result casts to null and reaches the caller as null. A record of another class throws
	 * ClassCastException at this cast.
	 */
	public TemaPersistido getTemaPersistidoPorIdentficador( String identificador ){
		return (TemaPersistido)TabelaTema.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * No cast appears on array-returning queries, so each table's getRegistros must already be
	 * declared with a type assignable to the matching Persistido array. A mismatch there fails at
	 * compile time, while the identifier and empty-record methods only fail at run time.
	 */
	public ObjetoGenericoPersistido[] getObjetoGenericoPersistido( SPOObjetoGenerico filtro ){
		return TabelaObjetoGenerico.getInstancia().getRegistros( filtro );
	}

	/**
	 * The identifier is forwarded without trimming, case change or null check. Any normalisation
	 * of the reduced key has to happen in the caller or inside TabelaObjetoGenerico.
	 */
	public ObjetoGenericoPersistido getObjetoGenericoPersistidoPorIdentficador( String identificador ){
		return (ObjetoGenericoPersistido)TabelaObjetoGenerico.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * The table instance is not cached in a field. A change to what
	 * TabelaObjetoRelacionado.getInstancia returns is seen by the next call of either method here.
	 */
	public ObjetoRelacionadoPersistido[] getObjetoRelacionadoPersistido( SPOObjetoRelacionado filtro ){
		return TabelaObjetoRelacionado.getInstancia().getRegistros( filtro );
	}

	public ObjetoRelacionadoPersistido getObjetoRelacionadoPersistidoPorIdentficador( String identificador ){
		return (ObjetoRelacionadoPersistido)TabelaObjetoRelacionado.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public NarrativaPersistido[] getNarrativaPersistido( SPONarrativa filtro ){
		return TabelaNarrativa.getInstancia().getRegistros( filtro );
	}

	/**
	 * Same cast rule as the Tema lookup: a null from the table passes through as null, and a
	 * record of another class throws ClassCastException here.
	 */
	public NarrativaPersistido getNarrativaPersistidoPorIdentficador( String identificador ){
		return (NarrativaPersistido)TabelaNarrativa.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public DocumentoPersistido[] getDocumentoPersistido( SPODocumento filtro ){
		return TabelaDocumento.getInstancia().getRegistros( filtro );
	}

	public DocumentoPersistido getDocumentoPersistidoPorIdentficador( String identificador ){
		return (DocumentoPersistido)TabelaDocumento.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public AtividadePersistido[] getAtividadePersistido( SPOAtividade filtro ){
		return TabelaAtividade.getInstancia().getRegistros( filtro );
	}

	public AtividadePersistido getAtividadePersistidoPorIdentficador( String identificador ){
		return (AtividadePersistido)TabelaAtividade.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public ExperienciaPersistido[] getExperienciaPersistido( SPOExperiencia filtro ){
		return TabelaExperiencia.getInstancia().getRegistros( filtro );
	}

	public ExperienciaPersistido getExperienciaPersistidoPorIdentficador( String identificador ){
		return (ExperienciaPersistido)TabelaExperiencia.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * User records follow the same shape as every other kind. This class applies no extra
	 * filtering or checks to them beyond what SPOUsuario and TabelaUsuario do.
	 */
	public UsuarioPersistido[] getUsuarioPersistido( SPOUsuario filtro ){
		return TabelaUsuario.getInstancia().getRegistros( filtro );
	}

	/**
	 * Only TabelaUsuario is searched. The identifier is not tried against any other table if it is
	 * missing here.
	 */
	public UsuarioPersistido getUsuarioPersistidoPorIdentficador( String identificador ){
		return (UsuarioPersistido)TabelaUsuario.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public ContribuicaoPersistido[] getContribuicaoPersistido( SPOContribuicao filtro ){
		return TabelaContribuicao.getInstancia().getRegistros( filtro );
	}

	public ContribuicaoPersistido getContribuicaoPersistidoPorIdentficador( String identificador ){
		return (ContribuicaoPersistido)TabelaContribuicao.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public ArquivoPersistido[] getArquivoPersistido( SPOArquivo filtro ){
		return TabelaArquivo.getInstancia().getRegistros( filtro );
	}

	public ArquivoPersistido getArquivoPersistidoPorIdentficador( String identificador ){
		return (ArquivoPersistido)TabelaArquivo.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public TagPersistido[] getTagPersistido( SPOTag filtro ){
		return TabelaTag.getInstancia().getRegistros( filtro );
	}

	public TagPersistido getTagPersistidoPorIdentficador( String identificador ){
		return (TagPersistido)TabelaTag.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public TermoGlossarioPersistido[] getTermoGlossarioPersistido( SPOTermoGlossario filtro ){
		return TabelaTermoGlossario.getInstancia().getRegistros( filtro );
	}

	public TermoGlossarioPersistido getTermoGlossarioPersistidoPorIdentficador( String identificador ){
		return (TermoGlossarioPersistido)TabelaTermoGlossario.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * TagObjeto has its own table and filter type. This class does not combine results from
	 * TabelaTag or TabelaObjetoGenerico when answering this query.
	 */
	public TagObjetoPersistido[] getTagObjetoPersistido( SPOTagObjeto filtro ){
		return TabelaTagObjeto.getInstancia().getRegistros( filtro );
	}

	public TagObjetoPersistido getTagObjetoPersistidoPorIdentficador( String identificador ){
		return (TagObjetoPersistido)TabelaTagObjeto.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public TextoLongoPersistido[] getTextoLongoPersistido( SPOTextoLongo filtro ){
		return TabelaTextoLongo.getInstancia().getRegistros( filtro );
	}

	public TextoLongoPersistido getTextoLongoPersistidoPorIdentficador( String identificador ){
		return (TextoLongoPersistido)TabelaTextoLongo.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * Lines of a long text are queried separately from TextoLongo. Any grouping of lines under
	 * their text comes from the SPOLinhaTextoLongo filter and the table, not from this method.
	 */
	public LinhaTextoLongoPersistido[] getLinhaTextoLongoPersistido( SPOLinhaTextoLongo filtro ){
		return TabelaLinhaTextoLongo.getInstancia().getRegistros( filtro );
	}

	public LinhaTextoLongoPersistido getLinhaTextoLongoPersistidoPorIdentficador( String identificador ){
		return (LinhaTextoLongoPersistido)TabelaLinhaTextoLongo.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public RoteiroPersistido[] getRoteiroPersistido( SPORoteiro filtro ){
		return TabelaRoteiro.getInstancia().getRegistros( filtro );
	}

	public RoteiroPersistido getRoteiroPersistidoPorIdentficador( String identificador ){
		return (RoteiroPersistido)TabelaRoteiro.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * Route points are read from TabelaPontoCaminhoRoteiro alone. Their order in the array is
	 * whatever the table returns, with no re-sorting here.
	 */
	public PontoCaminhoRoteiroPersistido[] getPontoCaminhoRoteiroPersistido( SPOPontoCaminhoRoteiro filtro ){
		return TabelaPontoCaminhoRoteiro.getInstancia().getRegistros( filtro );
	}

	public PontoCaminhoRoteiroPersistido getPontoCaminhoRoteiroPersistidoPorIdentficador( String identificador ){
		return (PontoCaminhoRoteiroPersistido)TabelaPontoCaminhoRoteiro.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * Generic pages go only to TabelaPagina. The specialised page kinds below each have their own
	 * table, and this class never falls back from one page table to another.
	 */
	public PaginaPersistido[] getPaginaPersistido( SPOPagina filtro ){
		return TabelaPagina.getInstancia().getRegistros( filtro );
	}

	public PaginaPersistido getPaginaPersistidoPorIdentficador( String identificador ){
		return (PaginaPersistido)TabelaPagina.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * An opening-page identifier is resolved only in TabelaPaginaAbertura. Passing it to
	 * getPaginaPersistidoPorIdentficador queries TabelaPagina instead.
	 */
	public PaginaAberturaPersistido[] getPaginaAberturaPersistido( SPOPaginaAbertura filtro ){
		return TabelaPaginaAbertura.getInstancia().getRegistros( filtro );
	}

	public PaginaAberturaPersistido getPaginaAberturaPersistidoPorIdentficador( String identificador ){
		return (PaginaAberturaPersistido)TabelaPaginaAbertura.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public AzuleijoPersistido[] getAzuleijoPersistido( SPOAzuleijo filtro ){
		return TabelaAzuleijo.getInstancia().getRegistros( filtro );
	}

	public AzuleijoPersistido getAzuleijoPersistidoPorIdentficador( String identificador ){
		return (AzuleijoPersistido)TabelaAzuleijo.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public ArquivoParaDownloadPersistido[] getArquivoParaDownloadPersistido( SPOArquivoParaDownload filtro ){
		return TabelaArquivoParaDownload.getInstancia().getRegistros( filtro );
	}

	public ArquivoParaDownloadPersistido getArquivoParaDownloadPersistidoPorIdentficador( String identificador ){
		return (ArquivoParaDownloadPersistido)TabelaArquivoParaDownload.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * ObjetosTema records come from their own table. This class does not derive them from
	 * getTemaPersistido or getObjetoGenericoPersistido results.
	 */
	public ObjetosTemaPersistido[] getObjetosTemaPersistido( SPOObjetosTema filtro ){
		return TabelaObjetosTema.getInstancia().getRegistros( filtro );
	}

	public ObjetosTemaPersistido getObjetosTemaPersistidoPorIdentficador( String identificador ){
		return (ObjetosTemaPersistido)TabelaObjetosTema.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public TipoDocumentoPersistido[] getTipoDocumentoPersistido( SPOTipoDocumento filtro ){
		return TabelaTipoDocumento.getInstancia().getRegistros( filtro );
	}

	public TipoDocumentoPersistido getTipoDocumentoPersistidoPorIdentficador( String identificador ){
		return (TipoDocumentoPersistido)TabelaTipoDocumento.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * DocumentoNarrativa is queried as its own kind. No join with TabelaDocumento or
	 * TabelaNarrativa is done here.
	 */
	public DocumentoNarrativaPersistido[] getDocumentoNarrativaPersistido( SPODocumentoNarrativa filtro ){
		return TabelaDocumentoNarrativa.getInstancia().getRegistros( filtro );
	}

	public DocumentoNarrativaPersistido getDocumentoNarrativaPersistidoPorIdentficador( String identificador ){
		return (DocumentoNarrativaPersistido)TabelaDocumentoNarrativa.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public PaginaSobrePersistido[] getPaginaSobrePersistido( SPOPaginaSobre filtro ){
		return TabelaPaginaSobre.getInstancia().getRegistros( filtro );
	}

	public PaginaSobrePersistido getPaginaSobrePersistidoPorIdentficador( String identificador ){
		return (PaginaSobrePersistido)TabelaPaginaSobre.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public PropostaPersistido[] getPropostaPersistido( SPOProposta filtro ){
		return TabelaProposta.getInstancia().getRegistros( filtro );
	}

	public PropostaPersistido getPropostaPersistidoPorIdentficador( String identificador ){
		return (PropostaPersistido)TabelaProposta.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public PaginaContribuaPersistido[] getPaginaContribuaPersistido( SPOPaginaContribua filtro ){
		return TabelaPaginaContribua.getInstancia().getRegistros( filtro );
	}

	public PaginaContribuaPersistido getPaginaContribuaPersistidoPorIdentficador( String identificador ){
		return (PaginaContribuaPersistido)TabelaPaginaContribua.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public PaginaRoteiroPersistido[] getPaginaRoteiroPersistido( SPOPaginaRoteiro filtro ){
		return TabelaPaginaRoteiro.getInstancia().getRegistros( filtro );
	}

	public PaginaRoteiroPersistido getPaginaRoteiroPersistidoPorIdentficador( String identificador ){
		return (PaginaRoteiroPersistido)TabelaPaginaRoteiro.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * Scheduling pages and their images live in separate tables. Fetching a PaginaAgendamento
	 * record does not fetch its images; callers use getImagemPaginaAgendamentoPersistido for
	 * those.
	 */
	public PaginaAgendamentoPersistido[] getPaginaAgendamentoPersistido( SPOPaginaAgendamento filtro ){
		return TabelaPaginaAgendamento.getInstancia().getRegistros( filtro );
	}

	public PaginaAgendamentoPersistido getPaginaAgendamentoPersistidoPorIdentficador( String identificador ){
		return (PaginaAgendamentoPersistido)TabelaPaginaAgendamento.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	public ImagemPaginaAgendamentoPersistido[] getImagemPaginaAgendamentoPersistido( SPOImagemPaginaAgendamento filtro ){
		return TabelaImagemPaginaAgendamento.getInstancia().getRegistros( filtro );
	}

	public ImagemPaginaAgendamentoPersistido getImagemPaginaAgendamentoPersistidoPorIdentficador( String identificador ){
		return (ImagemPaginaAgendamentoPersistido)TabelaImagemPaginaAgendamento.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * Colour records for Azuleijo are looked up in their own table. This class keeps no link
	 * between them and the Azuleijo records.
	 */
	public CorParaAzuleijoPersistido[] getCorParaAzuleijoPersistido( SPOCorParaAzuleijo filtro ){
		return TabelaCorParaAzuleijo.getInstancia().getRegistros( filtro );
	}

	public CorParaAzuleijoPersistido getCorParaAzuleijoPersistidoPorIdentficador( String identificador ){
		return (CorParaAzuleijoPersistido)TabelaCorParaAzuleijo.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * This is the last query/lookup pair. Its getNovo counterpart closes the factory block at the
	 * end of the class.
	 */
	public LinkParaAzuleijoPersistido[] getLinkParaAzuleijoPersistido( SPOLinkParaAzuleijo filtro ){
		return TabelaLinkParaAzuleijo.getInstancia().getRegistros( filtro );
	}

	public LinkParaAzuleijoPersistido getLinkParaAzuleijoPersistidoPorIdentficador( String identificador ){
		return (LinkParaAzuleijoPersistido)TabelaLinkParaAzuleijo.getInstancia().getRegistroPorChaveReduzida( identificador );
	}


	/**
	 * Factories take the empty record from the same table the lookups read, so a new
	 * TemaPersistido has the record class TabelaTema builds. Nothing is stored or filled in by
	 * this class. The cast to TemaPersistido throws ClassCastException if the table's empty record
	 * has another class.
	 */
	public TemaPersistido getNovoTemaPersistido(){
		return (TemaPersistido)TabelaTema.getInstancia().getRegistroVazio();
	}


	public ObjetoGenericoPersistido getNovoObjetoGenericoPersistido(){
		return (ObjetoGenericoPersistido)TabelaObjetoGenerico.getInstancia().getRegistroVazio();
	}


	public ObjetoRelacionadoPersistido getNovoObjetoRelacionadoPersistido(){
		return (ObjetoRelacionadoPersistido)TabelaObjetoRelacionado.getInstancia().getRegistroVazio();
	}


	public NarrativaPersistido getNovoNarrativaPersistido(){
		return (NarrativaPersistido)TabelaNarrativa.getInstancia().getRegistroVazio();
	}


	public DocumentoPersistido getNovoDocumentoPersistido(){
		return (DocumentoPersistido)TabelaDocumento.getInstancia().getRegistroVazio();
	}


	public AtividadePersistido getNovoAtividadePersistido(){
		return (AtividadePersistido)TabelaAtividade.getInstancia().getRegistroVazio();
	}


	public ExperienciaPersistido getNovoExperienciaPersistido(){
		return (ExperienciaPersistido)TabelaExperiencia.getInstancia().getRegistroVazio();
	}


	/**
	 * Returns TabelaUsuario's empty record without setting any field. Defaults such as identifier
	 * or state are whatever the table's getRegistroVazio puts there.
	 */
	public UsuarioPersistido getNovoUsuarioPersistido(){
		return (UsuarioPersistido)TabelaUsuario.getInstancia().getRegistroVazio();
	}


	public ContribuicaoPersistido getNovoContribuicaoPersistido(){
		return (ContribuicaoPersistido)TabelaContribuicao.getInstancia().getRegistroVazio();
	}


	public ArquivoPersistido getNovoArquivoPersistido(){
		return (ArquivoPersistido)TabelaArquivo.getInstancia().getRegistroVazio();
	}


	public TagPersistido getNovoTagPersistido(){
		return (TagPersistido)TabelaTag.getInstancia().getRegistroVazio();
	}


	public TermoGlossarioPersistido getNovoTermoGlossarioPersistido(){
		return (TermoGlossarioPersistido)TabelaTermoGlossario.getInstancia().getRegistroVazio();
	}


	public TagObjetoPersistido getNovoTagObjetoPersistido(){
		return (TagObjetoPersistido)TabelaTagObjeto.getInstancia().getRegistroVazio();
	}


	public TextoLongoPersistido getNovoTextoLongoPersistido(){
		return (TextoLongoPersistido)TabelaTextoLongo.getInstancia().getRegistroVazio();
	}


	public LinhaTextoLongoPersistido getNovoLinhaTextoLongoPersistido(){
		return (LinhaTextoLongoPersistido)TabelaLinhaTextoLongo.getInstancia().getRegistroVazio();
	}


	/**
	 * Two calls return what getRegistroVazio returns each time. Whether those are distinct objects
	 * is decided by TabelaRoteiro, not here.
	 */
	public RoteiroPersistido getNovoRoteiroPersistido(){
		return (RoteiroPersistido)TabelaRoteiro.getInstancia().getRegistroVazio();
	}


	public PontoCaminhoRoteiroPersistido getNovoPontoCaminhoRoteiroPersistido(){
		return (PontoCaminhoRoteiroPersistido)TabelaPontoCaminhoRoteiro.getInstancia().getRegistroVazio();
	}


	/**
	 * The generic page factory and the specialised page factories below draw on different tables.
	 * Choosing the wrong one yields a record of the other kind's table.
	 */
	public PaginaPersistido getNovoPaginaPersistido(){
		return (PaginaPersistido)TabelaPagina.getInstancia().getRegistroVazio();
	}


	public PaginaAberturaPersistido getNovoPaginaAberturaPersistido(){
		return (PaginaAberturaPersistido)TabelaPaginaAbertura.getInstancia().getRegistroVazio();
	}


	public AzuleijoPersistido getNovoAzuleijoPersistido(){
		return (AzuleijoPersistido)TabelaAzuleijo.getInstancia().getRegistroVazio();
	}


	public ArquivoParaDownloadPersistido getNovoArquivoParaDownloadPersistido(){
		return (ArquivoParaDownloadPersistido)TabelaArquivoParaDownload.getInstancia().getRegistroVazio();
	}


	public ObjetosTemaPersistido getNovoObjetosTemaPersistido(){
		return (ObjetosTemaPersistido)TabelaObjetosTema.getInstancia().getRegistroVazio();
	}


	public TipoDocumentoPersistido getNovoTipoDocumentoPersistido(){
		return (TipoDocumentoPersistido)TabelaTipoDocumento.getInstancia().getRegistroVazio();
	}


	public DocumentoNarrativaPersistido getNovoDocumentoNarrativaPersistido(){
		return (DocumentoNarrativaPersistido)TabelaDocumentoNarrativa.getInstancia().getRegistroVazio();
	}


	public PaginaSobrePersistido getNovoPaginaSobrePersistido(){
		return (PaginaSobrePersistido)TabelaPaginaSobre.getInstancia().getRegistroVazio();
	}


	public PropostaPersistido getNovoPropostaPersistido(){
		return (PropostaPersistido)TabelaProposta.getInstancia().getRegistroVazio();
	}


	public PaginaContribuaPersistido getNovoPaginaContribuaPersistido(){
		return (PaginaContribuaPersistido)TabelaPaginaContribua.getInstancia().getRegistroVazio();
	}


	public PaginaRoteiroPersistido getNovoPaginaRoteiroPersistido(){
		return (PaginaRoteiroPersistido)TabelaPaginaRoteiro.getInstancia().getRegistroVazio();
	}


	public PaginaAgendamentoPersistido getNovoPaginaAgendamentoPersistido(){
		return (PaginaAgendamentoPersistido)TabelaPaginaAgendamento.getInstancia().getRegistroVazio();
	}


	public ImagemPaginaAgendamentoPersistido getNovoImagemPaginaAgendamentoPersistido(){
		return (ImagemPaginaAgendamentoPersistido)TabelaImagemPaginaAgendamento.getInstancia().getRegistroVazio();
	}


	public CorParaAzuleijoPersistido getNovoCorParaAzuleijoPersistido(){
		return (CorParaAzuleijoPersistido)TabelaCorParaAzuleijo.getInstancia().getRegistroVazio();
	}


	/**
	 * This is the last factory, for LinkParaAzuleijo, matching the final query/lookup pair. It
	 * uses the same cast-and-return shape as every factory above.
	 */
	public LinkParaAzuleijoPersistido getNovoLinkParaAzuleijoPersistido(){
		return (LinkParaAzuleijoPersistido)TabelaLinkParaAzuleijo.getInstancia().getRegistroVazio();
	}



}

/*
 * Declares the contract for a persisted generic object: paired getters and setters for its own
 * columns, plus methods that navigate to other persisted interfaces in this package. Saving,
 * deleting and the identifier string are inherited from ObjetoPersistidoSAFC. Relations come in
 * groups. A getRegistro...Relacionados reader returns link or child records. Two array readers
 * carry the suffixes Relacionados and NaoRelacionados. A vincular/desvincular pair takes one
 * instance from the other side.
 */
package br.com.pelsaRex.interfaces.persistencia;

import java.util.GregorianCalendar;

public interface ObjetoGenericoPersistido extends ObjetoPersistidoSAFC {

	/**
	 * Link interfaces in this package, such as ObjetosTemaPersistido and TagObjetoPersistido,
	 * expose int fields named numeroobjeto and numeroversaoobjeto that match this number and the
	 * version below.
	 */
	public int getNumeroObjeto();

	public void setNumeroObjeto(int numeroObjeto);

	public int getNumeroVersaoObjeto();

	public void setNumeroVersaoObjeto(int numeroVersaoObjeto);

	public String getNomeObjeto();

	public void setNomeObjeto(String nomeObjeto);

	public String getTextoDescricaoObjeto();

	public void setTextoDescricaoObjeto(String textoDescricaoObjeto);

	/**
	 * The publication flag is a String here, while TemaPersistido types its indicator as int, so
	 * the two cannot be compared without conversion.
	 */
	public String getIndicadorObjetoPublicado();

	public void setIndicadorObjetoPublicado(String indicadorObjetoPublicado);

	public int getCodigoTipoObjeto();

	public void setCodigoTipoObjeto(int codigoTipoObjeto);

	public GregorianCalendar getDataInicioObjeto();

	public void setDataInicioObjeto(GregorianCalendar dataInicioObjeto);

	public GregorianCalendar getDatafimObjeto();

	public void setDatafimObjeto(GregorianCalendar datafimObjeto);

	/**
	 * Coordinates are typed as int, so fractional degrees cannot be held directly.
	 */
	public int getLatitudeObjeto();

	public void setLatitudeObjeto(int latitudeObjeto);

	public int getLongitudeObjeto();

	public void setLongitudeObjeto(int longitudeObjeto);

	public int getNumerousuario();

	public void setNumerousuario(int numerousuario);

	public String getTextoDescricaoComplementarObjeto();

	public void setTextoDescricaoComplementarObjeto(String textoDescricaoComplementarObjeto);

	/**
	 * The object-to-object relation is split by direction: this group works from the Destino side,
	 * and the group starting at getRegistroObjetosDestinoDoissRelacionados mirrors it from the
	 * DestinoDois side.
	 */
	public ObjetoRelacionadoPersistido[] getRegistroObjetosDestinosRelacionados();

	public ObjetoGenericoPersistido[] getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();

	public ObjetoGenericoPersistido[] getObjetosDestino_NxN_ObjetosDestinoDoissNaoRelacionados();

	/**
	 * Linking and unlinking take another ObjetoGenericoPersistido, so this same interface sits at
	 * both ends of the relation.
	 */
	public void vincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenericoPersistido ObjetoGenericoObjetosDestinos);

	public void desvincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenericoPersistido ObjetoGenericoObjetosDestinos);

	public ObjetoRelacionadoPersistido[] getRegistroObjetosDestinoDoissRelacionados();

	public ObjetoGenericoPersistido[] getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados();

	public ObjetoGenericoPersistido[] getObjetosDestinoDois_NxN_ObjetosDestinosNaoRelacionados();

	public void vincularObjetosDestinoDois_NxN_ObjetosDestino(
			ObjetoGenericoPersistido ObjetoGenericoObjetosDestinos);

	public void desvincularObjetosDestinoDois_NxN_ObjetosDestino(
			ObjetoGenericoPersistido ObjetoGenericoObjetosDestinos);

	public DocumentoPersistido[] getRegistroDocumentossRelacionados();

	public AtividadePersistido[] getRegistroAtividadessRelacionados();

	public ExperienciaPersistido[] getRegistroExperienciassRelacionados();

	public ContribuicaoPersistido[] getRegistroContribuicoessRelacionados();

	public ArquivoPersistido[] getRegistroArquivossRelacionados();

	public TagObjetoPersistido[] getRegistroTagssRelacionados();

	/**
	 * The TagObjetoPersistido link records come from getRegistroTagssRelacionados, while these
	 * methods work directly with TagPersistido.
	 */
	public TagPersistido[] getTags_NxN_ObjetosMarcadossRelacionados();

	public TagPersistido[] getTags_NxN_ObjetosMarcadossNaoRelacionados();

	public void vincularTags_NxN_ObjetosMarcados(TagPersistido ObjetoGenericoTags);

	public void desvincularTags_NxN_ObjetosMarcados(TagPersistido ObjetoGenericoTags);

	public RoteiroPersistido[] getRegistroRoteirossRelacionados();

	public PaginaPersistido[] getRegistroPaginassRelacionados();

	public ObjetosTemaPersistido[] getRegistroTemassRelacionados();

	public TemaPersistido[] getTemas_NxN_ObjetossRelacionados();

	public TemaPersistido[] getTemas_NxN_ObjetossNaoRelacionados();

	public void vincularTemas_NxN_Objetos(TemaPersistido ObjetoGenericoTemas);

	public void desvincularTemas_NxN_Objetos(TemaPersistido ObjetoGenericoTemas);

	/**
	 * Returns a single user rather than an array; UsuarioPersistido exposes the opposite end as an
	 * array.
	 */
	public UsuarioPersistido getRegistroResponsavelRelacionado();

}

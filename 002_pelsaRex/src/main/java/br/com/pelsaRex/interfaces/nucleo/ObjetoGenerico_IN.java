/*
 * Defines the read and link contract of a generic business object. Scalar getters return its
 * identity, texts, type code, dates, coordinates and user number. Array getters return related
 * objects of several kinds, and paired vincular/desvincular methods each take one object to link
 * or unlink. Through ObjetosNegocioSAFC it also exposes its persisted object.
 */
package br.com.pelsaRex.interfaces.nucleo;

import java.util.GregorianCalendar;

public interface ObjetoGenerico_IN extends ObjetosNegocioSAFC
{
	//metodos de acesso aos dados do objeto
	public int getNumeroObjeto();
	public int getNumeroVersaoObjeto();
	public String getNomeObjeto();
	public String getTextoDescricaoObjeto();
	/**
	 * The indicator is a String, so it can go straight into
	 * ObjetoGenerico_IndicadorObjetoPublicado.getPorCodigo, where "1" gives EM_EDICAO.
	 */
	public String getIndicadorObjetoPublicado();
	/**
	 * The type code is an int, while ObjetoGenerico_CodigoTipoObjeto.getPorCodigo takes a String,
	 * so convert it with String.valueOf first.
	 */
	public int getCodigoTipoObjeto();
	public GregorianCalendar getDataInicioObjeto();
	public GregorianCalendar getDatafimObjeto();
	public int getLatitudeObjeto();
	public int getLongitudeObjeto();
	public int getNumerousuario();
	public String getTextoDescricaoComplementarObjeto();
	
	
	//metodos de manipulacao de associacoes 1 x N
	
	public ObjetoGenerico_IN[] getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();	
	public ObjetoGenerico_IN[] getObjetosDestino_NxN_ObjetosDestinoDoissNaoRelacionados();
	public void vincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenerico_IN objeto);
	public void desvincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenerico_IN objeto);	
	/**
	 * These four mirror the ObjetosDestino methods above with the two end names swapped. Both sets
	 * take and return ObjetoGenerico_IN, so both ends of such a link are generic objects.
	 */
	public ObjetoGenerico_IN[] getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados();	
	public ObjetoGenerico_IN[] getObjetosDestinoDois_NxN_ObjetosDestinosNaoRelacionados();
	public void vincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenerico_IN objeto);
	public void desvincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenerico_IN objeto);	
	public Documento_IN[] getDocumentossRelacionados();	
	public Atividade_IN[] getAtividadessRelacionados();	
	public Experiencia_IN[] getExperienciassRelacionados();	
	public Contribuicao_IN[] getContribuicoessRelacionados();	
	public Arquivo_IN[] getArquivossRelacionados();
	
	//metodos de manipulacao de associacoes N x M
	
	public Tag_IN[] getTags_NxN_ObjetosMarcadossRelacionados();	
	public Tag_IN[] getTags_NxN_ObjetosMarcadossNaoRelacionados();
	public void vincularTags_NxN_ObjetosMarcados(Tag_IN tag);
	public void desvincularTags_NxN_ObjetosMarcados(Tag_IN tag);	
	public Roteiro_IN[] getRoteirossRelacionados();	
	public Pagina_IN[] getPaginassRelacionados();
	public Tema_IN[] getTemas_NxN_ObjetossRelacionados();	
	public Tema_IN[] getTemas_NxN_ObjetossNaoRelacionados();
	public void vincularTemas_NxN_Objetos(Tema_IN tema);
	public void desvincularTemas_NxN_Objetos(Tema_IN tema);
	
	//metodos de manipulacao de dependencia de outros objetos negocio
	public Usuario_IN getResponsavel();
	
	
}

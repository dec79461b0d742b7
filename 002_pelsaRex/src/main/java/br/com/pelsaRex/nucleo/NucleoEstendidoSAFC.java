/*
 * Answers document, user, opening-page and activity queries over the persistence tables, then
 * narrows document and activity lists in memory. getDocumentos and getAtividadesPorFiltro both
 * hand their candidates to filtrarObjetos. It runs four successive passes (period, theme, tag,
 * then the types of related documents), each keeping only what the previous pass kept. The last
 * pass gathers an object's related documents into a Hashtable keyed by identifier, and
 * removerTiposIndesejados strips types from it according to the filter flags. No state is held
 * between calls; each query builds its own clauses and collections.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.custom.interfaces.FiltroObjetoGenerico;
import br.com.pelsaRex.interfaces.nucleo.Atividade_IN;
import br.com.pelsaRex.interfaces.nucleo.Documento_IN;
import br.com.pelsaRex.interfaces.nucleo.Documento_TipoDocumento;
import br.com.pelsaRex.interfaces.nucleo.ExNucleoSAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_CodigoTipoObjeto;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.interfaces.nucleo.Usuario_IN;
import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;
import br.com.pelsaRex.interfaces.persistencia.UsuarioPersistido;
import br.com.pelsaRex.persistencia.ConstrutorPersistenciaSAFCExtendido;
import br.com.pelsaRex.tabelas.TabelaPaginaAbertura;
import br.com.pelsaRex.tabelas.TabelaUsuario;

import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class NucleoEstendidoSAFC extends SAFC implements ExNucleoSAFC
{
	@Override
	public Documento_IN getDocumento(String id) 
	{
		// Delegates straight to Documento's lookup by identifier; no where clause is built here.
		return Documento.getDocumento_INPorIdentficador(id);
	}

	@Override
	public Usuario_IN getUsuario(String email) 
	{
		// The clause matches the email exactly as given. A missing record yields null rather than
		// an exception, and a found one is wrapped in a new Usuario on every call.
		String clausulaWhere = TabelaUsuario.colunaEmailUsuario.igual(email);
		UsuarioPersistido usuarioPersistido = (UsuarioPersistido)TabelaUsuario.getInstancia().getRegistro(clausulaWhere);
		if (usuarioPersistido == null) return null;
		Usuario_IN usuario = new Usuario(usuarioPersistido);
		return usuario;
	}
	
	public Documento_IN[] getDocumentos(FiltroObjetoGenerico spo) 
	{
		// A new persistence builder is created on each call, instead of the one from
		// AlbeVioSAFC used by getDocumento.
		ConstrutorPersistenciaSAFCExtendido constPers =  new ConstrutorPersistenciaSAFCExtendido();
		// The SQL applies the type boxes and tm; period, theme and tags are filtered in memory.
		Vector<ObjetoGenerico_IN> r = filtrarObjetos(Documento.getDocumento_IN(constPers.getDocumentoPersistidos(spo)), spo);
		// An empty match gives a zero-length array, not null.
		return r.toArray(new Documento_IN[r.size()]);
	}
	
	public PaginaAbertura_IN getPaginaAberturaAtiva() 
	{
		// Only pages whose activation moment is at or before now qualify, and the descending order
		// puts the most recently activated one first. A page scheduled for later is therefore
		// never picked early, and if none has been activated yet the method returns null.
		String clausulaWhere = TabelaPaginaAbertura.colunaMomentoAtivacaoPaginaAbertura.menorIgual(new GregorianCalendar()) + " order by  " + TabelaPaginaAbertura.colunaMomentoAtivacaoPaginaAbertura + " desc ";
		PaginaAberturaPersistido pagPers = (PaginaAberturaPersistido)TabelaPaginaAbertura.getInstancia().getRegistro(clausulaWhere);
		if (pagPers == null) return null;
		return new PaginaAbertura(pagPers);
	}
	
	/**
	 * Retorna as atividades que atendem ao filtro informado.
	 * @param filtro
	 * @return
	 */
	public Atividade_IN[] getAtividadesPorFiltro(FiltroObjetoGenerico filtro) 
	{
		// getAtividades receives null and its whole result is then narrowed by filtrarObjetos
		// using the given filter.
		Atividade_IN[] atvd = getAtividades(null);
		Vector<ObjetoGenerico_IN> r = filtrarObjetos(atvd, filtro);
		return r.toArray(new Atividade_IN[r.size()]);
	}


	private Vector<ObjetoGenerico_IN> filtrarObjetos(Object[] objetos,	FiltroObjetoGenerico filtro) 
	{
		// Each element is cast to ObjetoGenerico_IN, so the array must hold only such objects. The
		// passes keep the input order, and an object reaches the result only if it survives all
		// four checks.
		Vector<ObjetoGenerico_IN> resp = new Vector<ObjetoGenerico_IN>();
		//FILTRAR POR INTERVALO DE TEMPO
		for(int i=0; i<objetos.length; i++)
		{
			ObjetoGenerico_IN objetoGenerico_IN = (ObjetoGenerico_IN)objetos[i];
			if (isObjetoNoIntervalo(filtro, objetoGenerico_IN)) resp.add(objetoGenerico_IN);
		}
		//FILTRAR POR TEMA DO OBJETO
		Vector<ObjetoGenerico_IN> resp2 = new Vector<ObjetoGenerico_IN>();
		Iterator<ObjetoGenerico_IN> iterator = resp.iterator();
		while(iterator.hasNext())
		{
			ObjetoGenerico_IN objetoGenerico_IN = iterator.next();
			if (isObjetoComTemaBuscado(filtro, objetoGenerico_IN))
				resp2.add(objetoGenerico_IN);
		}
		//FILTRAR POR TAG DO OBJETO
		Vector<ObjetoGenerico_IN> resp3 = new Vector<ObjetoGenerico_IN>();
		Iterator<ObjetoGenerico_IN> iterator1 = resp2.iterator();
		while(iterator1.hasNext())
		{
			ObjetoGenerico_IN objetoGenerico_IN = iterator1.next();
			if (isObjetoComTagBuscada(filtro, objetoGenerico_IN))
				resp3.add(objetoGenerico_IN);
		}
		//FILTRAR POR TIPO DE DOCUMENTO AO QUAL O OBJETO ESTEJA RELACIONADO
		Vector<ObjetoGenerico_IN> resp4 = new Vector<ObjetoGenerico_IN>();
		Iterator<ObjetoGenerico_IN> iterator2 = resp3.iterator();
		while(iterator2.hasNext())
		{
			ObjetoGenerico_IN objetoGenerico_IN = iterator2.next();
			if (isObjetoTipoInteresse(filtro, objetoGenerico_IN))
				resp4.add(objetoGenerico_IN);
		}
		return resp4;
	}

	private boolean isObjetoComTagBuscada(FiltroObjetoGenerico filtro, ObjetoGenerico_IN obj) 
	{
		// A null or empty tag list means no tag restriction, so every object passes.
		Tag_IN[] tags = filtro.getTags();
		if (tags == null || tags.length==0) return true;
		// One shared tag is enough to keep the object. Texts are compared with equals, so matching
		// is exact and case-sensitive: for filter tags "a" and "b" against object tag "b", the
		// second filter tag matches and the object is kept.
		for(int i=0; i<tags.length; i++)
		{
			Tag_IN tagF = tags[i];
			Tag_IN[] tagObj = obj.getTags_NxN_ObjetosMarcadossRelacionados();
			for(int j=0; j<tagObj.length; j++)
			{
				Tag_IN tagO = tagObj[j];
				if (tagF.getTextotag().equals(tagO.getTextotag()))
				{
					return true;
				}
			}
		}		
		return false;
	}

	private boolean isObjetoComTemaBuscado(FiltroObjetoGenerico filtro, ObjetoGenerico_IN obj) 
	{
		String codTema = filtro.getCodigoTemaPesquisado();
		// A code that is null or only spaces disables the theme test. Otherwise the untrimmed code
		// must equal one of the object's theme identifiers.
		if (codTema == null || codTema.trim().length() == 0) return true;
		Tema_IN[] temas = obj.getTemas_NxN_ObjetossRelacionados();
		for(int i=0; i<temas.length; i++)
		{
			if (temas[i].getCodigoIdentificadorLista().equals(codTema))
			{
				return true;
			}
		}
		return false;
	}

	
	
	
	/**
	 * Each flag that returns true removes every entry of the matching document type from the
	 * table. Flags returning false leave it untouched, so with all ten false nothing is removed.
	 */
	private void removerTiposIndesejados(FiltroObjetoGenerico filtro, Hashtable<String, ObjetoGenerico_IN> hash) 
	{
		if (filtro. pesquisarBiografias ()    ) removerTipoIndesejado(Documento_TipoDocumento.BIOGRAFIA.getCodigoDocumento_TipoDocumento(),    hash);
		if (filtro. pesquisarEntrevistas ()   ) removerTipoIndesejado(Documento_TipoDocumento.ENTREVISTA.getCodigoDocumento_TipoDocumento(),  hash);
		if (filtro. pesquisarEventos ()       ) removerTipoIndesejado(Documento_TipoDocumento.EVENTO.getCodigoDocumento_TipoDocumento(),       hash);
		if (filtro. pesquisarImagens ()       ) removerTipoIndesejado(Documento_TipoDocumento.IMAGEM.getCodigoDocumento_TipoDocumento(),       hash);
		if (filtro. pesquisarImpressos ()     ) removerTipoIndesejado(Documento_TipoDocumento.IMPRESSO.getCodigoDocumento_TipoDocumento(),     hash);
		if (filtro. pesquisarLugares ()       ) removerTipoIndesejado(Documento_TipoDocumento.LUGAR.getCodigoDocumento_TipoDocumento(),       hash);
		if (filtro. pesquisarManuscritos ()   ) removerTipoIndesejado(Documento_TipoDocumento.MANUSCRITO.getCodigoDocumento_TipoDocumento(),   hash);
		if (filtro. pesquisarMapas ()         ) removerTipoIndesejado(Documento_TipoDocumento.MAPA.getCodigoDocumento_TipoDocumento(),         hash);
		if (filtro. pesquisarObjetos ()       ) removerTipoIndesejado(Documento_TipoDocumento.OBJETO.getCodigoDocumento_TipoDocumento(),       hash);
		if (filtro. pesquisarVideos ()        ) removerTipoIndesejado(Documento_TipoDocumento.VIDEO.getCodigoDocumento_TipoDocumento(),        hash);
	}

	
	private void removerTipoIndesejado(int tipo, Hashtable<String, ObjetoGenerico_IN> hash) 
	{
		// Besides entries of the given type, any key that no longer resolves to a document is
		// removed too, whatever its type. The table is changed in place, so isObjetoTipoInteresse
		// sees the reduced size afterwards.
		Enumeration<String> chaves = hash.keys();
		while (chaves.hasMoreElements()) 
		{
			String chave = (String) chaves.nextElement();
			Documento_IN doc = Documento.getDocumento_INPorIdentficador(chave);
			if (doc == null) hash.remove(chave);
			else
			{
				int codTipo = doc.getCodigotipodocumento ();
				if (codTipo == tipo) hash.remove(chave);
			}
		}
	}

	private boolean isObjetoTipoInteresse(FiltroObjetoGenerico filtro, ObjetoGenerico_IN obj) 
	{
		if (filtro == null) return true;
		// When the filter does not ask for related-object filtering, every object passes this
		// step.
		if (filtro.filtrarPorObjetoRelacionado())
		{
			/* Obtem todos os objetos dos quais ObjetoGenerico_IN é destino em relaçăo N:N e que săo do tipo DOCUMENTO */
			ObjetoGenerico_IN[] objs = obj.getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados();
			// Documents related in either direction are merged into one table keyed by list
			// identifier, so a document linked both ways counts once.
			Hashtable<String, ObjetoGenerico_IN> hash = new Hashtable<String, ObjetoGenerico_IN>(); 
			for(int i=0; i<objs.length; i++)
			{
				ObjetoGenerico_IN objeto = objs[i]; 
				if (objeto.getCodigoTipoObjeto() == ObjetoGenerico_CodigoTipoObjeto.DOCUMENTO.getCodigoObjetoGenerico_CodigoTipoObjeto())
				hash.put(objeto.getCodigoIdentificadorLista(), objeto);
			}

			ObjetoGenerico_IN[] objs2 = obj.getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados();
			for(int i=0; i<objs2.length; i++)
			{
				ObjetoGenerico_IN objeto = objs2[i]; 
				if (objeto.getCodigoTipoObjeto() == ObjetoGenerico_CodigoTipoObjeto.DOCUMENTO.getCodigoObjetoGenerico_CodigoTipoObjeto())
				hash.put(objeto.getCodigoIdentificadorLista(), objeto);
			}
			
			
			// An object with no related documents is kept, and one whose related documents are all
			// removed is dropped. Example: with related BIOGRAFIA and VIDEO documents and only
			// pesquisarBiografias true, the biography is removed and the video remains. The size
			// is then 1, so the object is kept.
			if (hash.size() == 0) return true;
			//REMOVER TODOS OS TIPOS DE DOCUMENTOS AO QUAIS NĂO INTERESSA O RELACIONAMENTO
			removerTiposIndesejados(filtro, hash);
			if (hash.size() == 0) return false;
			return true;
		}
		return true;
	}

	
	
	
	private boolean isObjetoNoIntervalo(FiltroObjetoGenerico filtro, ObjetoGenerico_IN obj) 
	{
		if (filtro == null) return true;
		//Período que descreve a atividade
		GregorianCalendar dio = obj.getDataInicioObjeto();
		GregorianCalendar dfo = obj.getDatafimObjeto();
		
		//Período Pesquisado
		GregorianCalendar dif = filtro.getDataInicioPesquisa();
		GregorianCalendar dff = filtro.getDataFimPesquisa();
		// An object with neither a start nor an end date passes only when no period is set.
		if (dio == null && dfo == null) return dif == null && dff == null;
		
		//Possibilidades que impedem que a atividade seja considerada
		if (dio!=null && dff!=null && dio.after(dff)) return false;//inicio da atividade é depois do final da pesquisa
		if (dfo!=null && dif!=null && dfo.before(dif)) return false;//final da atividade é antes do inicio da pesquisa
		
		return true;
	}

	

}

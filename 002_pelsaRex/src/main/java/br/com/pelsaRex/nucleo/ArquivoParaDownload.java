/*
 * Exposes a stored downloadable-file record through ArquivoParaDownload_IN. The static factories
 * get records from the persistence builder that AlbeVioSAFC returns and wrap each one. Getters
 * read through to the record. atualizar copies the name, physical address, description and upload
 * moment from a SIAArquivoParaDownload, then saves. The record holds no references to other
 * business objects, so an update is a plain field copy followed by one save.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAArquivoParaDownload;
import br.com.pelsaRex.interfaces.gui.SPOArquivoParaDownload;
import br.com.pelsaRex.interfaces.nucleo.ArquivoParaDownload_IN;
import br.com.pelsaRex.interfaces.persistencia.ArquivoParaDownloadPersistido;

import java.util.GregorianCalendar;

public class ArquivoParaDownload extends ObjetoNegocioSAFC implements ArquivoParaDownload_IN 
{
	/**
	 * The constructor also passes this record to the superclass, and every read and write here
	 * goes to it.
	 */
	private ArquivoParaDownloadPersistido arquivoParaDownloadPersistido = null;
	
	/**
	 * Runs the search that spo describes and wraps each result in the order persistence gives.
	 */
	public static ArquivoParaDownload_IN[] getArquivoParaDownload_IN(SPOArquivoParaDownload spo)
	{
		ArquivoParaDownloadPersistido[] arquivoParaDownloadPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getArquivoParaDownloadPersistido(spo);
		return getArquivoParaDownload_IN(arquivoParaDownloadPersistidos); 
	}
	
	/**
	 * Returns null, through getUmArquivoParaDownload_IN, when no record matches the identifier.
	 */
	public static ArquivoParaDownload_IN getArquivoParaDownload_INPorIdentficador(String identificador)
	{
		ArquivoParaDownloadPersistido arquivoParaDownloadPersistido = AlbeVioSAFC.getConstrutorPersistencia().getArquivoParaDownloadPersistidoPorIdentficador(identificador);
		return getUmArquivoParaDownload_IN(arquivoParaDownloadPersistido); 
	}

	
	/**
	 * Elements are not checked for null; an empty input gives an empty output of the same length.
	 */
	public static ArquivoParaDownload_IN[] getArquivoParaDownload_IN(ArquivoParaDownloadPersistido arquivoParaDownloadPersistidos[])
	{
		ArquivoParaDownload_IN[] objs = new ArquivoParaDownload_IN[arquivoParaDownloadPersistidos.length];
		for(int i=0; i<arquivoParaDownloadPersistidos.length;i++){objs[i] = new ArquivoParaDownload(arquivoParaDownloadPersistidos[i]);}
		return objs;
	}
	
	/**
	 * A missing record yields null rather than a wrapper.
	 */
	public static ArquivoParaDownload_IN getUmArquivoParaDownload_IN(ArquivoParaDownloadPersistido arquivoParaDownloadPersistido)
	{
		if (arquivoParaDownloadPersistido == null)
			return null;
		ArquivoParaDownload_IN obj = new ArquivoParaDownload(arquivoParaDownloadPersistido);
		return obj;
	}

	/**
	 * Creation is a blank record followed by atualizar, so the object comes back already saved
	 * with the request's values.
	 */
	public static ArquivoParaDownload_IN criarNovoArquivoParaDownload_IN(SIAArquivoParaDownload sol)
	{
		ArquivoParaDownloadPersistido arquivoParaDownloadPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoArquivoParaDownloadPersistido();
		ArquivoParaDownload_IN obj = new ArquivoParaDownload(arquivoParaDownloadPersistido);
		obj.atualizar(sol);
		return obj;
	}
	
	public ArquivoParaDownload(ArquivoParaDownloadPersistido arquivoParaDownloadPersistido)
	{
		super(arquivoParaDownloadPersistido);
		this.arquivoParaDownloadPersistido = arquivoParaDownloadPersistido;
	}
		
	public String getCodigoIdentificadorLista()
	{
		return arquivoParaDownloadPersistido.getCodigoIdentificadorRegistro();
	}
	
	/**
	 * Lists show the file name as the title.
	 */
	public String getTituloLista()
	{
		return arquivoParaDownloadPersistido.getNomeArquivo();
	}
	
	/**
	 * objDados must be a SIAArquivoParaDownload; any other type makes the cast throw before
	 * anything is written.
	 */
	public void atualizar(Object objDados)
	{
		SIAArquivoParaDownload sol=(SIAArquivoParaDownload)objDados;		
		arquivoParaDownloadPersistido.setNomeArquivo(sol.getNomeArquivo());
		arquivoParaDownloadPersistido.setTextoEnderecoArquivoFisico(sol.getTextoEnderecoArquivoFisico());
		arquivoParaDownloadPersistido.setTextoDescricaoArquivo(sol.getTextoDescricaoArquivo());
		// The upload moment is taken from the request as given; this method does not set the
		// current time itself.
		arquivoParaDownloadPersistido.setMomentoUploadArquivo(sol.getMomentoUploadArquivo());
		// One save after all four setters writes them together.
		arquivoParaDownloadPersistido.salvar();
	}

	public int getNumeroArquivo()
	{
		return arquivoParaDownloadPersistido.getNumeroArquivo();
	}
	
	public String getNomeArquivo()
	{
		return arquivoParaDownloadPersistido.getNomeArquivo();
	}
	public String getTextoEnderecoArquivoFisico()
	{
		return arquivoParaDownloadPersistido.getTextoEnderecoArquivoFisico();
	}
	public String getTextoDescricaoArquivo()
	{
		return arquivoParaDownloadPersistido.getTextoDescricaoArquivo();
	}
	public GregorianCalendar getMomentoUploadArquivo()
	{
		return arquivoParaDownloadPersistido.getMomentoUploadArquivo();
	}
	/**
	 * The argument is unused, and deletion goes straight to the record.
	 */
	public void excluir(Object objetoDadosAtualizacao)
	{
		arquivoParaDownloadPersistido.excluir();
	}
	
}

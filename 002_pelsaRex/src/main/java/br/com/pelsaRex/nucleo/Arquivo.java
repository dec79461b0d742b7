/*
 * Wraps a stored file record behind the Arquivo_IN interface. The static factories ask the
 * persistence builder from AlbeVioSAFC for records, by search object, by identifier or as a blank
 * new record, and wrap each one in an Arquivo. Getters read straight through to the wrapped
 * record. atualizar copies fields from a SIAArquivo request and saves them, and excluir deletes
 * the record. A new file is stored by the single save at the end of the atualizar call that
 * criarNovoArquivo_IN makes.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAArquivo;
import br.com.pelsaRex.interfaces.gui.SPOArquivo;
import br.com.pelsaRex.interfaces.nucleo.Arquivo_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.persistencia.ArquivoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;

public class Arquivo extends ObjetoNegocioSAFC implements Arquivo_IN 
{
	/**
	 * Every getter and setter works on this record; the constructor also hands it to the
	 * superclass, so both hold the same record.
	 */
	private ArquivoPersistido arquivoPersistido = null;
	
	/**
	 * Runs the search that spo describes and wraps every result, keeping the order in which
	 * persistence returned them.
	 */
	public static Arquivo_IN[] getArquivo_IN(SPOArquivo spo)
	{
		ArquivoPersistido[] arquivoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getArquivoPersistido(spo);
		return getArquivo_IN(arquivoPersistidos); 
	}
	
	/**
	 * When no record matches the identifier, null reaches getUmArquivo_IN, so the caller gets null
	 * instead of a wrapper.
	 */
	public static Arquivo_IN getArquivo_INPorIdentficador(String identificador)
	{
		ArquivoPersistido arquivoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getArquivoPersistidoPorIdentficador(identificador);
		return getUmArquivo_IN(arquivoPersistido); 
	}

	
	/**
	 * Builds one wrapper per record without checking elements for null; an empty array gives an
	 * empty array.
	 */
	public static Arquivo_IN[] getArquivo_IN(ArquivoPersistido arquivoPersistidos[])
	{
		Arquivo_IN[] objs = new Arquivo_IN[arquivoPersistidos.length];
		for(int i=0; i<arquivoPersistidos.length;i++){objs[i] = new Arquivo(arquivoPersistidos[i]);}
		return objs;
	}
	
	/**
	 * As in the Atividade and Azuleijo versions, a lookup that finds nothing gives null.
	 */
	public static Arquivo_IN getUmArquivo_IN(ArquivoPersistido arquivoPersistido)
	{
		if (arquivoPersistido == null)
			return null;
		Arquivo_IN obj = new Arquivo(arquivoPersistido);
		return obj;
	}

	/**
	 * The blank record is filled in and saved through atualizar, so the returned object is already
	 * stored with the request's name, address, description and generic-object link.
	 */
	public static Arquivo_IN criarNovoArquivo_IN(SIAArquivo sol)
	{
		ArquivoPersistido arquivoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoArquivoPersistido();
		Arquivo_IN obj = new Arquivo(arquivoPersistido);
		obj.atualizar(sol);
		return obj;
	}
	
	public Arquivo(ArquivoPersistido arquivoPersistido)
	{
		super(arquivoPersistido);
		this.arquivoPersistido = arquivoPersistido;
	}
		
	public String getCodigoIdentificadorLista()
	{
		return arquivoPersistido.getCodigoIdentificadorRegistro();
	}
	
	/**
	 * Lists show the file name as the title.
	 */
	public String getTituloLista()
	{
		return arquivoPersistido.getNomeArquivo();
	}
	
	/**
	 * objDados must be a SIAArquivo; any other type makes the cast throw ClassCastException before
	 * any field is written.
	 */
	public void atualizar(Object objDados)
	{
		SIAArquivo sol=(SIAArquivo)objDados;		
		arquivoPersistido.setNomeArquivo(sol.getNomeArquivo());
		arquivoPersistido.setEnderecoArquivo(sol.getEnderecoArquivo());
		arquivoPersistido.setTextoDescricaoArquivo(sol.getTextoDescricaoArquivo());

		// With no linked generic object, both the object number and the version are stored as 0.
		// Otherwise both come from the linked object: object 12 at version 3 stores 12 and 3.
		ObjetoGenerico_IN objObjetoGenerico = sol.getObjetoGenerico();
		if(objObjetoGenerico==null)
		{
			arquivoPersistido.setNumeroobjeto(0);
			arquivoPersistido.setNumeroversaoobjeto(0);
		}else
		{
			arquivoPersistido.setNumeroobjeto(objObjetoGenerico.getNumeroObjeto());
			arquivoPersistido.setNumeroversaoobjeto(objObjetoGenerico.getNumeroVersaoObjeto());
		}
		// The save runs last, so a single save writes every field set above.
		arquivoPersistido.salvar();
	}

	public int getNumerotema()
	{
		return arquivoPersistido.getNumerotema();
	}
	public int getNumeroobjeto()
	{
		return arquivoPersistido.getNumeroobjeto();
	}
	public int getNumeroArquivo()
	{
		return arquivoPersistido.getNumeroArquivo();
	}
	public int getNumeroversaoobjeto()
	{
		return arquivoPersistido.getNumeroversaoobjeto();
	}
	
	public String getNomeArquivo()
	{
		return arquivoPersistido.getNomeArquivo();
	}
	public String getEnderecoArquivo()
	{
		return arquivoPersistido.getEnderecoArquivo();
	}
	public String getTextoDescricaoArquivo()
	{
		return arquivoPersistido.getTextoDescricaoArquivo();
	}
	/**
	 * The argument is ignored and the wrapped record deletes itself.
	 */
	public void excluir(Object objetoDadosAtualizacao)
	{
		arquivoPersistido.excluir();
	}
	/**
	 * Each call builds a new ObjetoGenerico wrapper around the related record, or returns null
	 * when no record is related.
	 */
	public ObjetoGenerico_IN getObjetoGenerico()
	{
		ObjetoGenericoPersistido op = arquivoPersistido.getRegistroObjetoGenericoRelacionado();
		if(op==null){return null;}
		return new ObjetoGenerico(op);
	}
	
	
}

/*
 * Wraps a stored Azuleijo record behind Azuleijo_IN. The static factories fetch records through
 * the persistence builder from AlbeVioSAFC and wrap them. atualizar copies the type code, title,
 * content and image from a SIAAzuleijo, along with its links to an opening page, a color and a
 * link, then saves. subir and descer move the record's order number on its page by one and save at
 * once. The related page, color and link are built as new wrappers on every get call.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPOAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.CorParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.LinkParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;
import br.com.pelsaRex.interfaces.persistencia.AzuleijoPersistido;
import br.com.pelsaRex.interfaces.persistencia.CorParaAzuleijoPersistido;
import br.com.pelsaRex.interfaces.persistencia.LinkParaAzuleijoPersistido;
import br.com.pelsaRex.interfaces.persistencia.PaginaAberturaPersistido;

public class Azuleijo extends ObjetoNegocioSAFC implements Azuleijo_IN 
{
	/**
	 * The constructor also hands this record to the superclass, and every read, write and save
	 * goes to it.
	 */
	private AzuleijoPersistido azuleijoPersistido = null;
	
	/**
	 * Runs the search that spo describes and wraps each result in the order persistence returns.
	 */
	public static Azuleijo_IN[] getAzuleijo_IN(SPOAzuleijo spo)
	{
		AzuleijoPersistido[] azuleijoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getAzuleijoPersistido(spo);
		return getAzuleijo_IN(azuleijoPersistidos); 
	}
	
	/**
	 * Returns null when no record matches the identifier.
	 */
	public static Azuleijo_IN getAzuleijo_INPorIdentficador(String identificador)
	{
		AzuleijoPersistido azuleijoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getAzuleijoPersistidoPorIdentficador(identificador);
		return getUmAzuleijo_IN(azuleijoPersistido); 
	}

	
	/**
	 * Elements are not checked for null; an empty array gives an empty array.
	 */
	public static Azuleijo_IN[] getAzuleijo_IN(AzuleijoPersistido azuleijoPersistidos[])
	{
		Azuleijo_IN[] objs = new Azuleijo_IN[azuleijoPersistidos.length];
		for(int i=0; i<azuleijoPersistidos.length;i++){objs[i] = new Azuleijo(azuleijoPersistidos[i]);}
		return objs;
	}
	
	public static Azuleijo_IN getUmAzuleijo_IN(AzuleijoPersistido azuleijoPersistido)
	{
		if(azuleijoPersistido==null){return null;}
		Azuleijo_IN obj = new Azuleijo(azuleijoPersistido);
		return obj;
	}

	/**
	 * The blank record is filled and saved by atualizar before the object is returned.
	 */
	public static Azuleijo_IN criarNovoAzuleijo_IN(SIAAzuleijo sol)
	{
		AzuleijoPersistido azuleijoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoAzuleijoPersistido();
		Azuleijo_IN obj = new Azuleijo(azuleijoPersistido);
		obj.atualizar(sol);
		return obj;
	}
	
	public Azuleijo(AzuleijoPersistido azuleijoPersistido)
	{
		super(azuleijoPersistido);
		this.azuleijoPersistido = azuleijoPersistido;
	}
		
	public String getCodigoIdentificadorLista()
	{
		return azuleijoPersistido.getCodigoIdentificadorRegistro();
	}
	
	/**
	 * Lists show the Azuleijo title.
	 */
	public String getTituloLista()
	{
		return azuleijoPersistido.getTituloAzuleijo();
	}
	
	public void atualizar(Object objDados)
	{
		// objDados must be a SIAAzuleijo, or the cast throws before any field changes.
		SIAAzuleijo sol=(SIAAzuleijo)objDados;		
		// The request gives a type object, and only its code is stored. If that object is null, a
		// NullPointerException is thrown here before any field is written, whereas a null page,
		// color or link is accepted below.
		azuleijoPersistido.setCodigoTipoAzuleijo(sol.getCodigoTipoAzuleijo().getCodigoAzuleijo_CodigoTipoAzuleijo());
		azuleijoPersistido.setTituloAzuleijo(sol.getTituloAzuleijo());
		azuleijoPersistido.setTextoConteudoAzuleijo(sol.getTextoConteudoAzuleijo());
		azuleijoPersistido.setImagemAzuleijo(sol.getImagemAzuleijo());

		// With no opening page chosen, sequence number 0 is stored.
		PaginaAbertura_IN objPagina = sol.getPagina();
		if(objPagina==null)
		{
			azuleijoPersistido.setNumeroSequencialPaginaabertura(0);
		}else
		{
			azuleijoPersistido.setNumeroSequencialPaginaabertura(objPagina.getNumeroSequencialPaginaAbertura());
		}

		// With no color chosen, color number 0 is stored.
		CorParaAzuleijo_IN objCorAzuleijo = sol.getCorAzuleijo();
		if(objCorAzuleijo==null)
		{
			azuleijoPersistido.setNumerocorazuleijo(0);
		}else
		{
			azuleijoPersistido.setNumerocorazuleijo(objCorAzuleijo.getNumerocorAzuleijo());
		}

		// A missing link sets the address to null rather than 0, because the address is a String.
		LinkParaAzuleijo_IN objLinkAzuleijo = sol.getLinkAzuleijo();
		if(objLinkAzuleijo==null)
		{
			azuleijoPersistido.setEnderecolinkazuleijo(null);
		}else
		{
			azuleijoPersistido.setEnderecolinkazuleijo(objLinkAzuleijo.getEnderecoLinkAzuleijo());
		}
		// One save after all fields are set writes them together.
		azuleijoPersistido.salvar();
	}

	/**
	 * Moving up lowers the order number by one, so position 3 becomes 2. Only this record's number
	 * changes, and it is saved at once.
	 */
	public void subir()
	{
		int novaPos = getNumeroOrdemAzuleijonaPagina();
		novaPos--;

		azuleijoPersistido.setNumeroOrdemAzuleijonaPagina(novaPos);
		azuleijoPersistido.salvar();		
	}
	/**
	 * Moving down raises the order number by one, so position 3 becomes 4. Only this record's
	 * number changes, and it is saved at once.
	 */
	public void descer()
	{
		int novaPos = getNumeroOrdemAzuleijonaPagina();
		novaPos++;

		azuleijoPersistido.setNumeroOrdemAzuleijonaPagina(novaPos);
		azuleijoPersistido.salvar();		

	}
	public int getNumeroSequencialPaginaabertura()
	{
		return azuleijoPersistido.getNumeroSequencialPaginaabertura();
	}
	public int getNumeroSequencialAzuleijoPagina()
	{
		return azuleijoPersistido.getNumeroSequencialAzuleijoPagina();
	}
	public String getCodigoTipoAzuleijo()
	{
		return azuleijoPersistido.getCodigoTipoAzuleijo();
	}
	public String getTituloAzuleijo()
	{
		return azuleijoPersistido.getTituloAzuleijo();
	}
	public String getTextoConteudoAzuleijo()
	{
		return azuleijoPersistido.getTextoConteudoAzuleijo();
	}
	/**
	 * subir and descer both start from this stored position.
	 */
	public int getNumeroOrdemAzuleijonaPagina()
	{
		return azuleijoPersistido.getNumeroOrdemAzuleijonaPagina();
	}
	public int getNumerocorazuleijo()
	{
		return azuleijoPersistido.getNumerocorazuleijo();
	}
	public String getImagemAzuleijo()
	{
		return azuleijoPersistido.getImagemAzuleijo();
	}
	public String getEnderecolinkazuleijo()
	{
		return azuleijoPersistido.getEnderecolinkazuleijo();
	}

	/**
	 * The argument is unused, and the record deletes itself.
	 */
	public void excluir(Object objetoDadosAtualizacao)
	{
		azuleijoPersistido.excluir();
	}

	/**
	 * Builds a new PaginaAbertura wrapper on each call, or returns null when no page record is
	 * related.
	 */
	public PaginaAbertura_IN getPagina()
	{
		PaginaAberturaPersistido op = azuleijoPersistido.getRegistroPaginaRelacionado();
		if(op==null){return null;}
		return new PaginaAbertura(op);
	}
	/**
	 * Builds a new wrapper each call, or returns null when no color record is related.
	 */
	public CorParaAzuleijo_IN getCorAzuleijo()
	{
		CorParaAzuleijoPersistido op = azuleijoPersistido.getRegistroCorAzuleijoRelacionado();
		if(op==null){return null;}
		return new CorParaAzuleijo(op);
	}
	/**
	 * Builds a new wrapper each call, or returns null when no link record is related.
	 */
	public LinkParaAzuleijo_IN getLinkAzuleijo()
	{
		LinkParaAzuleijoPersistido op = azuleijoPersistido.getRegistroLinkAzuleijoRelacionado();
		if(op==null){return null;}
		return new LinkParaAzuleijo(op);
	}
	
}

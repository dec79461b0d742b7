/*
 * Represents an activity that is also a generic object. Atividade extends ObjetoGenerico, whose
 * state comes from the generic record linked to the activity record, and it keeps the activity
 * record for its own fields. Creation first makes the generic object, copies its object and
 * version numbers into the new activity record, then wraps and updates it. atualizar writes the
 * activity fields and the link to the following activity, passes the request on to
 * ObjetoGenerico.atualizar, and then saves the activity record. Activities link to each other
 * through following and previous references.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAAtividade;
import br.com.pelsaRex.interfaces.gui.SPOAtividade;
import br.com.pelsaRex.interfaces.nucleo.Atividade_IN;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.persistencia.AtividadePersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;

public class Atividade extends ObjetoGenerico implements Atividade_IN 
{
	/**
	 * The activity's own record; the superclass holds the related generic record instead.
	 */
	private AtividadePersistido atividadePersistido = null;
	public static Atividade_IN[] getAtividade_IN(SPOAtividade spo)
	{
		AtividadePersistido[] atividadePersistidos = AlbeVioSAFC.getConstrutorPersistencia().getAtividadePersistido(spo);
		return getAtividade_IN(atividadePersistidos); 
	}
	
	/**
	 * Returns null when no activity matches the identifier.
	 */
	public static Atividade_IN getAtividade_INPorIdentficador(String identificador)
	{
		AtividadePersistido atividadePersistido = AlbeVioSAFC.getConstrutorPersistencia().getAtividadePersistidoPorIdentficador(identificador);
		return getUmAtividade_IN(atividadePersistido); 
	}

	
	public static Atividade_IN[] getAtividade_IN(AtividadePersistido atividadePersistidos[])
	{
		Atividade_IN[] objs = new Atividade_IN[atividadePersistidos.length];
		for(int i=0; i<atividadePersistidos.length;i++){objs[i] = new Atividade(atividadePersistidos[i]);}
		return objs;
	}
	
	public static Atividade_IN getUmAtividade_IN(AtividadePersistido atividadePersistido)
	{
		if(atividadePersistido==null){return null;}
		Atividade_IN obj = new Atividade(atividadePersistido);
		return obj;
	}

	/**
	 * The generic object is created first so that its numbers exist. They are written into the
	 * activity record before the constructor runs, because the constructor reads the related
	 * generic record from that activity record.
	 */
	public static Atividade_IN criarNovoAtividade_IN(SIAAtividade sol)
	{
		AtividadePersistido atividadePersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoAtividadePersistido();
		ObjetoGenerico_IN superObj = ObjetoGenerico.criarNovoObjetoGenerico_IN(sol);
		atividadePersistido.setNumeroobjeto(superObj.getNumeroObjeto());
		atividadePersistido.setNumeroversaoobjeto(superObj.getNumeroVersaoObjeto());

		Atividade_IN obj = new Atividade(atividadePersistido);
		// atualizar receives the same request that created the generic object, and it ends with a
		// save.
		obj.atualizar(sol);
		return obj;
	}
	
	/**
	 * The superclass is built from the activity's related generic record, not from the activity
	 * record itself, so a null argument throws NullPointerException here.
	 */
	public Atividade(AtividadePersistido atividadePersistido)
	{
		super(atividadePersistido.getRegistroObjetoGenericoRelacionado());
		this.atividadePersistido = atividadePersistido;
	}
		
	public String getCodigoIdentificadorLista()
	{
		return atividadePersistido.getCodigoIdentificadorRegistro();
	}
	
	public void atualizar(Object objDados)
	{
		SIAAtividade sol=(SIAAtividade)objDados;		
		atividadePersistido.setTextoComplementarfimPagina(sol.getTextoComplementarfimPagina());
		atividadePersistido.setTextoCreditos(sol.getTextoCreditos());

		Atividade_IN objAtividadePosterior = sol.getAtividadesPosteriores();
		// With no following activity chosen, both link numbers are stored as 0.
		if(objAtividadePosterior==null)
		{
			atividadePersistido.setNumeroObjetoAtividadePosterior(0);
			atividadePersistido.setNumeroVersaoObjetoPosterior(0);
		}else
		{
			// The following activity is stored as its object number and version: object 7 at
			// version 2 stores 7 and 2.
			atividadePersistido.setNumeroObjetoAtividadePosterior(objAtividadePosterior.getNumeroobjeto());
			atividadePersistido.setNumeroVersaoObjetoPosterior(objAtividadePosterior.getNumeroversaoobjeto());
		}
		// The superclass updates the generic fields before the activity record is saved, so the
		// save comes only after both parts are written.
		super.atualizar(sol);
		atividadePersistido.salvar();
	}
	/**
	 * The object number and version are read from the activity record, not through the superclass.
	 */
	public int getNumeroobjeto()
	{
		return atividadePersistido.getNumeroobjeto();
	}
	public int getNumeroversaoobjeto()
	{
		return atividadePersistido.getNumeroversaoobjeto();
	}
	
	public String getTextoComplementarfimPagina()
	{
		return atividadePersistido.getTextoComplementarfimPagina();
	}
	public String getTextoCreditos()
	{
		return atividadePersistido.getTextoCreditos();
	}
	public int getNumeroObjetoAtividadePosterior()
	{
		return atividadePersistido.getNumeroObjetoAtividadePosterior();
	}
	public int getNumeroVersaoObjetoPosterior()
	{
		return atividadePersistido.getNumeroVersaoObjetoPosterior();
	}
	
	public void excluir(Object objetoDadosAtualizacao)
	{
		atividadePersistido.excluir();
	}

	/**
	 * Previous activities come back as an array of new wrappers built by getAtividade_IN.
	 */
	public Atividade_IN[] getAtividadeAnteriorsRelacionados()
	{
		return getAtividade_IN(atividadePersistido.getRegistroAtividadeAnteriorsRelacionados());
	}
	/**
	 * Each call builds a new wrapper, or returns null when no following activity record is linked.
	 */
	public Atividade_IN getAtividadesPosteriores()
	{
		AtividadePersistido op = atividadePersistido.getRegistroAtividadesPosterioresRelacionado();
		if(op==null){return null;}
		return new Atividade(op);
	}

	public ObjetoGenerico_IN getObjetoGenerico()
	{
		ObjetoGenericoPersistido op = atividadePersistido.getRegistroObjetoGenericoRelacionado();
		if(op==null){return null;}
		return new ObjetoGenerico(op);
	}
	
}

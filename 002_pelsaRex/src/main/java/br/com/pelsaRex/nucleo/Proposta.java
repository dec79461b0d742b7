/*
 * Wraps a stored Proposta record behind Proposta_IN, with the same factory pattern as
 * PontoCaminhoRoteiro and Roteiro. Static methods get records from
 * AlbeVioSAFC.getConstrutorPersistencia() by SPOProposta query or identifier, or get a new record,
 * and wrap each one in a Proposta. atualizar copies the published-indicator code and the page text
 * from a SIAProposta, then saves.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAProposta;
import br.com.pelsaRex.interfaces.gui.SPOProposta;
import br.com.pelsaRex.interfaces.nucleo.Proposta_IN;
import br.com.pelsaRex.interfaces.persistencia.PropostaPersistido;

public class Proposta extends ObjetoNegocioSAFC implements Proposta_IN {

	// Pergunta - Qual a vantagem em guardar um objeto concreto aqui e depois
	// pedir cast ?

	private PropostaPersistido propostaPersistido = null;

	/**
	 * Gives one wrapper per record returned by the query, kept in order.
	 */
	public static Proposta_IN[] getProposta_IN(SPOProposta spo) {
		PropostaPersistido[] propostaPersistidos = AlbeVioSAFC
				.getConstrutorPersistencia().getPropostaPersistido(spo);
		return Proposta.getProposta_IN(propostaPersistidos);
	}
	
	public static Proposta_IN getProposta_INPorIdentficador(
			String identificador) {
		PropostaPersistido propostaPersistido = AlbeVioSAFC
				.getConstrutorPersistencia().getPropostaPersistidoPorIdentficador(
						identificador);
		// Goes through getUmProposta_IN, so an identifier with no matching record gives null.
		return Proposta
				.getUmProposta_IN(propostaPersistido);
	}

	public static Proposta_IN[] getProposta_IN(
			PropostaPersistido[] propostaPersistidos) {
		// An empty input array gives an empty result, and element i maps to slot i.
		Proposta_IN[] objs = new Proposta_IN[propostaPersistidos.length];
		for (int i = 0; i < propostaPersistidos.length; i++) {
			objs[i] = new Proposta(propostaPersistidos[i]);
		}
		return objs;
	}
	
	public static Proposta_IN getUmProposta_IN(
			PropostaPersistido propostaPersistido) {

		if (propostaPersistido == null)
			return null;
		else {
			Proposta_IN obj = new Proposta(propostaPersistido);
			return obj;
		}

	}
	
	/**
	 * Fields are filled and the record saved by atualizar before the wrapper is returned.
	 */
	public static Proposta_IN criarNovoProposta_IN(SIAProposta sol) {
		PropostaPersistido propostaPersistido = AlbeVioSAFC
				.getConstrutorPersistencia().getNovoPropostaPersistido();
		Proposta_IN obj = new Proposta(propostaPersistido);

		obj.atualizar(sol);
		
		return obj;
	}

	public Proposta(PropostaPersistido propostaPersistido) {
		super(propostaPersistido);
		// The record passed to ObjetoNegocioSAFC is the same one the getters read.
		this.propostaPersistido = propostaPersistido;
	}
	
	public String getCodigoIdentificadorLista() {
		return this.propostaPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		return "Não implementado!";
	}


	public void atualizar(Object objDados) {
		// objDados must be a SIAProposta, or the cast throws ClassCastException before anything is
		// written.
		SIAProposta sol = (SIAProposta) objDados;

		
		// The record stores the code taken from the SIAProposta's indicator object, and
		// getIndicadorObjetoPublicado reads that code back as a String.
		propostaPersistido.setIndicadorObjetoPublicado(sol.getIndicadorObjetoPublicado().getCodigoProposta_IndicadorObjetoPublicado());
		propostaPersistido.setTextoPaginaProposta(sol.getTextoPaginaProposta());
		
		propostaPersistido.salvar();
	}

	public int getNumeroPaginaProposta()
	{
		// atualizar never sets the page number, so this value is whatever the record holds.
		return propostaPersistido.getNumeroPaginaProposta();
	}
	
	public String getIndicadorObjetoPublicado()
	{
		return propostaPersistido.getIndicadorObjetoPublicado();
	}

	public String getTextoPaginaProposta()
	{
		return propostaPersistido.getTextoPaginaProposta();
	}

	public void excluir(Object objetoDadosAtualizacao) {
		propostaPersistido.excluir();
	}

	
}

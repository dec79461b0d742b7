/*
 * Wraps a stored Roteiro record behind Roteiro_IN while extending ObjetoGenerico, so each Roteiro
 * rests on a generic object record as well as its own. The constructor passes the generic record
 * related to the Roteiro record to ObjetoGenerico and keeps the Roteiro record for its own fields.
 * Creating a Roteiro first creates the generic object and copies its number and version onto the
 * new Roteiro record, then fills it through atualizar. The Roteiro's points come from its related
 * point records, wrapped by PontoCaminhoRoteiro.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIARoteiro;
import br.com.pelsaRex.interfaces.gui.SPORoteiro;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.PontoCaminhoRoteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.Roteiro_IN;
import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.RoteiroPersistido;

public class Roteiro extends ObjetoGenerico implements
		Roteiro_IN {

	// Pergunta - Qual a vantagem em guardar um objeto concreto aqui e depois
	// pedir cast ?

	private RoteiroPersistido roteiroPersistido = null;


	/**
	 * One wrapper per record returned by the SPORoteiro query, in order.
	 */
	public static Roteiro_IN[] getRoteiro_IN(SPORoteiro spo) {
		RoteiroPersistido[] roteiroPersistidos = AlbeVioSAFC
				.getConstrutorPersistencia().getRoteiroPersistido(
						spo);
		return Roteiro
				.getRoteiro_IN(roteiroPersistidos);
	}
	
	public static Roteiro_IN getRoteiro_INPorIdentficador(
			String identificador) {
		RoteiroPersistido roteiroPersistido = AlbeVioSAFC
				.getConstrutorPersistencia().getRoteiroPersistidoPorIdentficador(
						identificador);
		return Roteiro
				.getUmRoteiro_IN(roteiroPersistido);
	}

	public static Roteiro_IN[] getRoteiro_IN(
			RoteiroPersistido[] roteiroPersistidos) {
		// Same length and order as the input. An empty array gives an empty result.
		Roteiro_IN[] objs = new Roteiro_IN[roteiroPersistidos.length];
		for (int i = 0; i < roteiroPersistidos.length; i++) {
			objs[i] = new Roteiro(
					roteiroPersistidos[i]);
		}
		return objs;
	}
	
	public static Roteiro_IN getUmRoteiro_IN(
			RoteiroPersistido roteiroPersistido) {

		if (roteiroPersistido == null)
			return null;
		else {
			Roteiro_IN obj = new Roteiro(roteiroPersistido);
			return obj;
		}

	}
	
	/**
	 * ObjetoGenerico.criarNovoObjetoGenerico_IN receives the same SIARoteiro that atualizar later
	 * applies.
	 */
	public static Roteiro_IN criarNovoRoteiro_IN(
			SIARoteiro sol) {
		RoteiroPersistido roteiroPersistido = AlbeVioSAFC
				.getConstrutorPersistencia().getNovoRoteiroPersistido();
		
		// cria primeiro o objeto genérico base e liga o roteiro ao seu número e versão
		ObjetoGenerico_IN superObj = ObjetoGenerico.criarNovoObjetoGenerico_IN(sol);
		
		// The number and version are set before the wrapper is built, because its constructor asks
		// roteiroPersistido for the related generic record.
		roteiroPersistido.setNumeroobjeto(superObj.getNumeroObjeto());
		roteiroPersistido.setNumeroversaoobjeto(superObj.getNumeroVersaoObjeto());
		
		Roteiro_IN obj = new Roteiro(
				roteiroPersistido);
		
		obj.atualizar(sol);
		return obj;
	}


	public Roteiro(
			RoteiroPersistido roteiroPersistido) {
		// roteiroPersistido must not be null, since its related generic record is read here to
		// build the ObjetoGenerico part.
		super(roteiroPersistido.getRegistroObjetoGenericoRelacionado());
		this.roteiroPersistido = roteiroPersistido;
	}
	
	

	public String getCodigoIdentificadorLista() {
		return this.roteiroPersistido.getCodigoIdentificadorRegistro();
	}


	public void atualizar(Object objDados) {
		// objDados must be a SIARoteiro, or the cast throws ClassCastException.
		SIARoteiro sol = (SIARoteiro) objDados;

		// The type is stored as the code given by the SIARoteiro's type object.
		roteiroPersistido.setCodigoTipoRoteiro(sol.getCodigoTipoRoteiro().getCodigoRoteiro_CodigoTipoRoteiro());
		roteiroPersistido.setImagemParaListagemRoteiro(sol.getImagemParaListagemRoteiro());
		
		// The Roteiro fields are set first, then the same SIARoteiro goes to
		// ObjetoGenerico.atualizar, and only after that is the Roteiro record saved.
		super.atualizar(sol);
		
		roteiroPersistido.salvar();
	}

	public int getNumeroobjeto() {
		return roteiroPersistido.getNumeroobjeto();
	}
	
	public int getNumeroversaoobjeto() {
		return roteiroPersistido.getNumeroversaoobjeto();
	}

	public String getCodigoTipoRoteiro() {
		return roteiroPersistido.getCodigoTipoRoteiro();
	}

	public String getImagemParaListagemRoteiro() {
		return roteiroPersistido.getImagemParaListagemRoteiro();
	}
	
	public void excluir(Object objetoDadosAtualizacao) {
		
		roteiroPersistido.excluir();
	}
	
	public PontoCaminhoRoteiro_IN[] getPontossRelacionados()
	{
		// Each related point record becomes one PontoCaminhoRoteiro through its array factory.
		return PontoCaminhoRoteiro.getPontoCaminhoRoteiro_IN(roteiroPersistido.getRegistroPontossRelacionados());
	}
	
	/**
	 * Gives a new ObjetoGenerico on each call, or null when no generic record is related. It is a
	 * separate object from the ObjetoGenerico this Roteiro itself extends.
	 */
	public ObjetoGenerico_IN getObjetoGenerico() {
		ObjetoGenericoPersistido op = roteiroPersistido.getRegistroObjetoGenericoRelacionado();
		if (op == null)
			return null;
		else
			return new ObjetoGenerico(op);
	}



	
}

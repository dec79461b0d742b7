/*
 * Wraps a stored point record (name, description, integer latitude and longitude, type, and the
 * number and version of a Roteiro) behind PontoCaminhoRoteiro_IN. Static factories get records
 * from AlbeVioSAFC.getConstrutorPersistencia(): by SPOPontoCaminhoRoteiro query, by identifier, or
 * as a new record. They wrap each record in an instance, whose constructor gives that record to
 * ObjetoNegocioSAFC and keeps it for its own getters. atualizar copies the fields from a
 * SIAPontoCaminhoRoteiro, links the point to a Roteiro by number and version, and saves. A new
 * point is always filled and saved through atualizar before it is returned.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIAPontoCaminhoRoteiro;
import br.com.pelsaRex.interfaces.gui.SPOPontoCaminhoRoteiro;
import br.com.pelsaRex.interfaces.nucleo.PontoCaminhoRoteiro_IN;
import br.com.pelsaRex.interfaces.nucleo.Roteiro_IN;
import br.com.pelsaRex.interfaces.persistencia.PontoCaminhoRoteiroPersistido;
import br.com.pelsaRex.interfaces.persistencia.RoteiroPersistido;

public class PontoCaminhoRoteiro extends ObjetoNegocioSAFC implements
		PontoCaminhoRoteiro_IN {

	// Pergunta - Qual a vantagem em guardar um objeto concreto aqui e depois
	// pedir cast ?

	private PontoCaminhoRoteiroPersistido pontoCaminhoRoteiroPersistido = null;

	/**
	 * Runs the SPOPontoCaminhoRoteiro query and hands the records to the array overload, so the
	 * result has one wrapper per record, in the order received.
	 */
	public static PontoCaminhoRoteiro_IN[] getPontoCaminhoRoteiro_IN(
			SPOPontoCaminhoRoteiro spo) {
		PontoCaminhoRoteiroPersistido[] pontoCaminhoRoteiroPersistidos = AlbeVioSAFC
				.getConstrutorPersistencia().getPontoCaminhoRoteiroPersistido(
						spo);
		return PontoCaminhoRoteiro
				.getPontoCaminhoRoteiro_IN(pontoCaminhoRoteiroPersistidos);
	}
	
	/**
	 * When no record matches the identifier the result is null.
	 */
	public static PontoCaminhoRoteiro_IN getPontoCaminhoRoteiro_INPorIdentficador(
			String identificador) {
		PontoCaminhoRoteiroPersistido pontoCaminhoRoteiroPersistido = AlbeVioSAFC
				.getConstrutorPersistencia().getPontoCaminhoRoteiroPersistidoPorIdentficador(
						identificador);
		// The null check for a missing record happens in getUmPontoCaminhoRoteiro_IN.
		return PontoCaminhoRoteiro
				.getUmPontoCaminhoRoteiro_IN(pontoCaminhoRoteiroPersistido);
	}

	public static PontoCaminhoRoteiro_IN[] getPontoCaminhoRoteiro_IN(
			PontoCaminhoRoteiroPersistido[] pontoCaminhoRoteiroPersistidos) {
		// The result has the same length as the input, and element i is wrapped into slot i. An
		// empty input gives an empty array.
		PontoCaminhoRoteiro_IN[] objs = new PontoCaminhoRoteiro_IN[pontoCaminhoRoteiroPersistidos.length];
		for (int i = 0; i < pontoCaminhoRoteiroPersistidos.length; i++) {
			objs[i] = new PontoCaminhoRoteiro(pontoCaminhoRoteiroPersistidos[i]);
		}
		return objs;
	}
	
	/**
	 * As in the Roteiro and Proposta factories, a missing record yields null rather than a
	 * wrapper.
	 */
	public static PontoCaminhoRoteiro_IN getUmPontoCaminhoRoteiro_IN(
			PontoCaminhoRoteiroPersistido pontoCaminhoRoteiroPersistido) {

		if (pontoCaminhoRoteiroPersistido == null)
			return null;
		PontoCaminhoRoteiro_IN obj = new PontoCaminhoRoteiro(pontoCaminhoRoteiroPersistido);
		return obj;

	}
	
	/**
	 * The new record gets its fields and is saved by the atualizar call, before the wrapper is
	 * returned.
	 */
	public static PontoCaminhoRoteiro_IN criarNovoPontoCaminhoRoteiro_IN(SIAPontoCaminhoRoteiro sol) {
		PontoCaminhoRoteiroPersistido pontoCaminhoRoteiroPersistido = AlbeVioSAFC
				.getConstrutorPersistencia().getNovoPontoCaminhoRoteiroPersistido();
		PontoCaminhoRoteiro_IN obj = new PontoCaminhoRoteiro(pontoCaminhoRoteiroPersistido);

		obj.atualizar(sol);
		
		return obj;
	}

	public PontoCaminhoRoteiro(PontoCaminhoRoteiroPersistido pontoCaminhoRoteiroPersistido) {
		// The same record goes to ObjetoNegocioSAFC and into the typed field, so both work on one
		// record.
		super(pontoCaminhoRoteiroPersistido);
		this.pontoCaminhoRoteiroPersistido = pontoCaminhoRoteiroPersistido;
	}
	

	public String getCodigoIdentificadorLista() {
		return this.pontoCaminhoRoteiroPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		// The list title is the point's name.
		return this.pontoCaminhoRoteiroPersistido.getNomePontoCaminho();
	}

	public void atualizar(Object objDados) {
		// objDados must be a SIAPontoCaminhoRoteiro. Any other type makes this cast throw
		// ClassCastException before any field is set.
		SIAPontoCaminhoRoteiro sol = (SIAPontoCaminhoRoteiro) objDados;

		pontoCaminhoRoteiroPersistido.setNomePontoCaminho(sol.getNomePontoCaminho());
		pontoCaminhoRoteiroPersistido.setTextoDescricaoPontoCaminho(sol.getTextoDescricaoPontoCaminho());
		pontoCaminhoRoteiroPersistido.setValorLatitudePontoCaminho(sol.getValorLatitudePontoCaminho());
		pontoCaminhoRoteiroPersistido.setValorLongitudePontoCaminho(sol.getValorLongitudePontoCaminho());
		pontoCaminhoRoteiroPersistido.setTipoPontoCaminho(sol.getTipoPontoCaminho());
		
		// The Roteiro is linked only by its object number and version. For example, a Roteiro with
		// number 7 and version 2 leaves 7 and 2 on this record, and a null Roteiro leaves 0 and 0.
		Roteiro_IN objRoteiro = sol.getRoteiro();
		if (objRoteiro==null)
		{
			pontoCaminhoRoteiroPersistido.setNumeroobjeto(0);
			pontoCaminhoRoteiroPersistido.setNumeroversaoobjeto(0);
		}else
		{
			pontoCaminhoRoteiroPersistido.setNumeroobjeto(objRoteiro.getNumeroobjeto());
			pontoCaminhoRoteiroPersistido.setNumeroversaoobjeto(objRoteiro.getNumeroversaoobjeto());
		}
		
		
		// Saving comes last, so the record is saved with all fields and the Roteiro link already
		// set.
		pontoCaminhoRoteiroPersistido.salvar();
	}
	
	public int getNumeroobjeto()
	{
		return pontoCaminhoRoteiroPersistido.getNumeroobjeto();
	}
	
	public int getNumeroPontoCaminhoRoteiro()
	{
		return pontoCaminhoRoteiroPersistido.getNumeroPontoCaminhoRoteiro();
	}
	
	public int getNumeroversaoobjeto()
	{
		return pontoCaminhoRoteiroPersistido.getNumeroversaoobjeto();
	}
	public String getNomePontoCaminho()
	{
		return pontoCaminhoRoteiroPersistido.getNomePontoCaminho();
	}

	public String getTextoDescricaoPontoCaminho()
	{
		return pontoCaminhoRoteiroPersistido.getTextoDescricaoPontoCaminho();
	}

	public int getValorLatitudePontoCaminho()
	{
		return pontoCaminhoRoteiroPersistido.getValorLatitudePontoCaminho();
	}

	public int getValorLongitudePontoCaminho()
	{
		return pontoCaminhoRoteiroPersistido.getValorLongitudePontoCaminho();
	}

	public int getTipoPontoCaminho()
	{
		return pontoCaminhoRoteiroPersistido.getTipoPontoCaminho();
	}
	
	public void excluir(Object objetoDadosAtualizacao) {
		pontoCaminhoRoteiroPersistido.excluir();
	}

	

	/**
	 * Builds a new Roteiro from the related record on each call, so two calls give distinct
	 * objects for the same record. It returns null when no Roteiro record is related.
	 */
	public Roteiro_IN getRoteiro() {
		RoteiroPersistido op = this.pontoCaminhoRoteiroPersistido
				.getRegistroRoteiroRelacionado();
		if (op == null)
			return null;
		else
			return new Roteiro(op);
	}
	


}

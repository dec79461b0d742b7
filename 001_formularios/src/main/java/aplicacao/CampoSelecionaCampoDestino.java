/*
 * Selection field that picks a destination-model column for one key position of a relationship,
 * with the position coming from getNumeroPosicao in each subclass. Choices come from the model
 * currently selected in the operator's destination-table field. The value shown is the
 * relationship's related column at that position. The code is prefixed with the logical name of
 * the origin key column at the same position.
 */
package aplicacao;

import formularios.ObjetoNegocio;

import meltetia.Coluna;
import meltetia.Relacionamento;

public abstract class CampoSelecionaCampoDestino extends CampoSelecionaObjetos {
	
	private OperadorObjetosRelacionamento operadorObjetosRelacionamento = null;
	
	/**
	 * @param operadorObjetosRelacionamento
	 */
	public CampoSelecionaCampoDestino(OperadorObjetosRelacionamento operadorObjetosRelacionamento) {
		super(operadorObjetosRelacionamento);
		this.operadorObjetosRelacionamento = operadorObjetosRelacionamento;
	}

	@Override
	public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
		Relacionamento rel = (Relacionamento) objetoNegocio;
		Coluna[] cols = rel.getColunasRelacionadas();
		int np = getNumeroPosicao();
		// An out-of-range position or an empty slot clears the value instead of failing. For
		// example, position 2 with two related columns calls setNull.
		if (cols != null  && 
				cols.length > np &&
				cols[np] != null) {
			setValor(cols[np].getCodigoIdentificadorLista());
		}
		else {
			setNull();
		}
	}
	
	public abstract int getNumeroPosicao(); 
	
	/**
	 * Retorna a ColunaModeloGerador de origem do campo destino do relacionamento
	 */
	
	public ColunaModeloGerador getColunaOrigem() {
		// Returns the origin model's key column at this field's position. Returns null when the
		// model, the array or that slot is missing.
		ModeloGerador mod = operadorObjetosRelacionamento.
										getModeloGeradorOrigem();
		if (mod == null) {
			return null;
		}
		ColunaModeloGerador cols[] = mod.getColunaChaveModeloGerador();
		int np = getNumeroPosicao();
		if (cols != null  && 
				cols.length > np &&
				cols[np] != null) {
			return cols[np];
		}
		else {
			return null;
		}
	}
	
	@Override
	public boolean isHabilitado() {
		
		// Mode 1 disables the field before any domain is loaded.
		int modo = operadorObjetosRelacionamento.getModoOperacao(); 
		if (modo == 1) {
			 return false;
		}
		// The choices are refreshed on every enablement check, so they follow whichever
		// destination table is currently selected.
		setValoresPossiveis(getObjetosDominio());
		int np = getNumeroPosicao();
		// Enabled only while the origin model has a key column at this position; a null origin
		// model disables the field.
		ModeloGerador mod = operadorObjetosRelacionamento.getModeloGeradorOrigem();
		if (mod != null && mod.getNumeroColunasChave()>np) {
			return true;
		}
		return false;

	}

	@Override
	public ObjetoNegocio[] getObjetosDominio() {
		if (operadorObjetosRelacionamento == null) {
			return null;
		}
		ModeloGerador mod = (ModeloGerador) 
					operadorObjetosRelacionamento.
							getCampoSelecionaTabelaDestino().
							getObjetoSelecionado();
		if (mod == null) {
			return null;
		}
		
		// For an identifying relationship the choices are limited to the destination model's key
		// columns; otherwise all its columns are offered.
		if (operadorObjetosRelacionamento.isIdentificador()) {
			return mod.getColunaChaveModeloGerador();
		}
		else {
			return mod.getColunaModeloGerador();
		}
	}

	@Override
	public String getCodigo() {
		// For example, an origin column with logical name X yields X::followed by the plain code.
		// With no origin column the plain code alone is returned.
		ColunaModeloGerador co = getColunaOrigem();
		if (co == null) {
			return super.getCodigo();
		}
		else {
			return co.getNomeLogico()+"::"+super.getCodigo(); //$NON-NLS-1$
		}
	}
	
	
}

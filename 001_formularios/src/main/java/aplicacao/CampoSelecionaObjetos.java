/*
 * Base for selection fields whose choices come from getObjetosDominio in the subclass. The domain
 * is reloaded whenever the possible values are read. When selection is optional, a placeholder
 * object is placed first in the list, and getObjetoSelecionado reports choosing it as no
 * selection.
 */
package aplicacao;

import formularios.ListaIdentificada;
import formularios.ObjetoNegocio;

import java.util.Comparator;

public abstract class CampoSelecionaObjetos extends CampoFormularioGerador {
	
	/**
	 * Placeholder compared by identity. There is one per field instance, so a list already headed
	 * by it is not prefixed again.
	 */
	private ObjVazio objVazio = new ObjVazio();
	private boolean opcional = false;
	
	
	/**
	 * @param operadorObjetosAbstrato
	 */
	public CampoSelecionaObjetos(
			OperadorObjetosAbstratoGerador operadorObjetosAbstrato, String nome) {
		super(operadorObjetosAbstrato, nome,
				5);
		// isSelecaoOpcional is called from the constructor, so any override runs before the
		// subclass's own fields are initialised.
		if (isSelecaoOpcional()) {
			setPalavraInstruiSelecao("Selecione...");
		}
	}
	
	public CampoSelecionaObjetos(
			OperadorObjetosAbstratoGerador operadorObjetosAbstrato, String nome,
			Comparator comparador) {
		super(operadorObjetosAbstrato, nome,
				5,
				comparador);
		if (isSelecaoOpcional()) {
			setPalavraInstruiSelecao("Selecione...");
		}
	}
	
	public CampoSelecionaObjetos(
			OperadorObjetosAbstratoGerador operadorObjetosAbstrato) {
		super(operadorObjetosAbstrato,
				null,
				5);
		if (isSelecaoOpcional()) {
			setPalavraInstruiSelecao("Selecione...");
		}
	}
	
	public boolean isSelecaoOpcional() {
		return opcional;
	}
	
	
	@Override
	public Object getObjetoSelecionado() {
		Object obj = super.getObjetoSelecionado();
		// Identity check: the placeholder means nothing was chosen, so callers receive null.
		if (obj == objVazio) {
			return null;
		}
		return obj;
	}

	
	
	public void carregarDominio() {
		setValoresPossiveis(getObjetosDominio());
	}
	
	@Override
	public void setValoresPossiveis(ListaIdentificada[] listaIdentificadas) {
		if (isSelecaoOpcional()) {
			super.setValoresPossiveis(getLista(listaIdentificadas));
		}
		else {
			super.setValoresPossiveis(listaIdentificadas);
		}
		
	}
	
	
	// insere o objeto vazio no inicio da lista, se ainda nao estiver
	private ListaIdentificada[] getLista(ListaIdentificada[] objs) {
		// Null or empty input is returned unchanged, so an empty domain never gets a lone
		// placeholder.
		if (objs == null || objs.length == 0) {
			 return objs;
		}
		if  (objs[0] == objVazio) {
			return objs;
		}
		// Copies into an array one slot longer. For example, [a, b] becomes [placeholder, a, b].
		ListaIdentificada[] objR = new ListaIdentificada[objs.length+1];
		objR[0] = objVazio;
		for (int i=1; i<objR.length;i++) {
			objR[i] = objs[i-1];
		}
		return objR;
	}
	
	public abstract ObjetoNegocio[] getObjetosDominio();
	
		
	public boolean isAutoSuggestHabilitado() {
		return false;
	}
	@Override
	public String getCodigo() {
		return super.getCodigo();
	}

	@Override
	public Object[][] getValoresPossiveis() {
		// Reloading before reading keeps the returned values in step with the current domain.
		carregarDominio();
		return super.getValoresPossiveis();
	}
}

/*
 * Selection field over a fixed set of business objects that is loaded once, when the field is
 * built. The objects come from the subclass through getObjetosDominio, are sorted by list title
 * ignoring case, and become the possible values. When isSelecaoOpcional returns true, a shared
 * empty placeholder is put first, and getObjetoSelecionado turns it back into null.
 */
package formularios;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Classe usada para definir campos para objetos que pertencem a um dominio fixo, 
 * que desta forma, são carregados de uma vez... 
 * Ex: Tipos de Atividades, Status...
 *
 */
public abstract class CampoDominioObjetoNegocio extends CampoDeFormulario {

	private ObjVazio objVazio = new ObjVazio();
	private boolean opcional = false;
	
	public CampoDominioObjetoNegocio(FormularioAbstrato formulario) {
		super(formulario, false, 5);
		
		// Called from the constructor, so the subclass's getObjetosDominio runs before the
		// subclass's own field initializers.
		carregarDominio();
	}

	public void carregarDominio() {
		ObjetoNegocio[] objs =	getObjetosDominio();
		//Tenta ordenar os objetos pelo título do objeto....
		try {
			Comparator compObs = new Comparator()	{
				public int compare(Object o1, Object o2) {
					ObjetoNegocio obj1 = (ObjetoNegocio)o1;
					ObjetoNegocio obj2 = (ObjetoNegocio)o2;
					return obj1.getTituloLista().toUpperCase().compareTo(obj2.getTituloLista().toUpperCase());
				}				
			};
			
			// Any failure while sorting, for example a null title, is swallowed, and the objects
			// keep whatever order they had reached.
			Arrays.sort(objs, compObs);
			
		} catch (Throwable t) {
		}
		setValoresPossiveis(objs);
	}
	
	public abstract ObjetoNegocio[] getObjetosDominio();
	
	public boolean isAutoSuggestHabilitado()
	{
		return false;
	}
	
	public Object getObjetoValor() {
		return getObjetoListaPossiveis(getValorString());
	}

	public boolean isSelecaoOpcional() {
		return opcional;
	}
	
	@Override
	public void setValoresPossiveis(ListaIdentificada[] listaIdentificadas) {
		if(isSelecaoOpcional())
			super.setValoresPossiveis(getLista(listaIdentificadas));
		else
			super.setValoresPossiveis(listaIdentificadas);
	}
	
	private ListaIdentificada[] getLista(ListaIdentificada[] objs) {
		if(objs == null || objs.length == 0) return objs;
		
		// Keeps the placeholder from being added twice when the list already starts with it.
		if(objs[0] == objVazio) return objs;
		
		ListaIdentificada[] objR = new ListaIdentificada[objs.length + 1];
		objR[0] = objVazio;

		for (int i = 1; i < objR.length; i++) {
			objR[i] = objs[i - 1];	
		}
		return objR;
	}
	
	public Object getObjetoSelecionado() {
		Object obj = super.getObjetoSelecionado();
		// The empty placeholder stands for "no selection", so callers receive null instead.
		if(obj == objVazio) return null;
		return obj;
	}
}

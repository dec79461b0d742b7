/*
 * Table field for business objects in which subclasses supply the column fields through getCampos.
 * Before each object is presented, every column field is bound to it. Rows are never marked, icon
 * images are absent and the listing mode is fixed at 1. From a request the field takes all values
 * submitted under its name, with the first becoming the main value.
 */
package aplicacao;

import formularios.CampoDeFormulario;
import formularios.ObjetoNegocio;
import formularios.OperadorObjetos;

import javax.servlet.ServletRequest;

public abstract class CampoTabelaGerador extends CampoTabelaSelecionaObjetoGerador {
	/**
	 * @param operadorObjetos
	 */
	
	public CampoTabelaGerador(OperadorObjetos operadorObjetos) {
		super(operadorObjetos);
		// getCoresZebra is overridable and called from the constructor, so a subclass override
		// applies but runs before that subclass's fields are set.
		setCoresZebra(getCoresZebra());
	}
	
	public abstract CampoDeFormulario[] getCampos();

	public String[] getCoresZebra() {
		return new String[] {"#FFFFFF", //$NON-NLS-1$
				"#EEEEEE"}; //$NON-NLS-1$
	}
	
	@Override
	public String getCorFundoTH() {
		return "#CCCCCC"; //$NON-NLS-1$
	}
	
	@Override
	public CampoDeFormulario[] getCampoAtributoObjetoNegocios() {
		return getCampos();
	}

	@Override
	public boolean marcarObjetoLista(ObjetoNegocio objeto, boolean selecionado) {
		return false;
	}
	@Override
	public void prepararCamposApresentacao(ObjetoNegocio objetoNegocio) {
		CampoDeFormulario campos[] = getCampos();
		// getCampos must return a non-null array; each element is rebound to the object being
		// presented.
		for (int i=0; i<campos.length; i++) {
			campos[i].setObjetoNegocio(objetoNegocio);
		}
	}

	@Override
	public String getURLImgIconeExibeIcones() {
		return null;
	}

	@Override
	public String getURLImgIconeExibeLista() {
		return null;
	}

	@Override
	public String getURLImgIconeFerramentas() {
		return null;
	}

	@Override
	public int getModoListagem() {
		return 1;
	}

	@Override
	public abstract String getTextoTitulo();

	@Override
	public void setResquest(ServletRequest request) {
		super.setResquest(request);
		// A blocked field keeps its current state and ignores the request's values.
		if (!isBloqueado()) {
			String[] valores = request.getParameterValues(getNome());
			// When no parameter arrives under this name, the field is cleared and setValores is
			// skipped.
			if (valores == null || valores.length == 0) {
				setNull();
				return;
			}
			setValor(valores[0]);
			setValores(valores);
		}
	}

}

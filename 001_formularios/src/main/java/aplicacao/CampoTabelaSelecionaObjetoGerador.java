/*
 * Object-selection table with no icon or export images, alternating white and light grey rows, a
 * grey header and a title taken from its operator.
 */
package aplicacao;

import formularios.CampoTabelaSelecaoObjeto;
import formularios.ObjetoNegocio;
import formularios.OperadorObjetos;

public class CampoTabelaSelecionaObjetoGerador extends CampoTabelaSelecaoObjeto {

	public CampoTabelaSelecionaObjetoGerador(OperadorObjetos operadorObjetos) {
		super(operadorObjetos);
		setCoresZebra(new String[] {"#FFFFFF", //$NON-NLS-1$
			"#EEEEEE"}); //$NON-NLS-1$
	}

	@Override
	public String getURLIconeObjeto(ObjetoNegocio objeto) {
		return null;
	}

	@Override
	public String getURLImgIconeCSV() {
		return null;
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
	public String getURLImgIconeGrafico() {
		return null;
	}

	@Override
	public String getURLImgIconePDF() {
		return null;
	}

	@Override
	public String getParmsTHTitulo() {
		return " bgcolor=\"#a8a8a8\" ";
	}
	
	@Override
	public String getTextoTitulo(){
		// The operator is cast, so anything other than an OperadorObjetosAbstratoGerador makes
		// this throw ClassCastException.
		return ((OperadorObjetosAbstratoGerador)getOperadorObjetos()).getTitulo();
	}

}

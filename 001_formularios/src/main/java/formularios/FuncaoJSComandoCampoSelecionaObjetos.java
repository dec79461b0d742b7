/*
 * Supplies a JavaScript function that stores a value in the named element and submits the named
 * form; the function's registered name is this class's name.
 */
package formularios;

/**
 * Função que ativa o comando do campo.
 */
public class FuncaoJSComandoCampoSelecionaObjetos implements FuncaoJS {

	public String getCodigo() {
		return "function clicouComandoCampoSelecionaObjetos(nomeCampo,valorCampo,nomeForm){"
				+"\tdocument.getElementById(nomeCampo).value=valorCampo; "
				+"\tdocument.getElementById(nomeForm).submit(); }";
	}

	public String getNome() {
		return this.getClass().getName();
	}

}

package br.com.pelsaRex.gui.formularios;

import br.com.pelsaRex.gui.base.DecodificadorSAFC;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;

import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;
import formularios.OperadorObjetos;

/**
 * Base dos formulários SAFC: o núcleo, o usuário e o decodificador vêm do DecodificadorSAFC da
 * sessão. O formulário fica no grupo "conteudo" (a área principal da página) salvo se disser
 * outro; os comandos são executados pelos seus botões.
 */
public abstract class FormularioAbstratoSAFC extends FormularioAbstrato {

	public FormularioAbstratoSAFC(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	public void exec() {
	}

	/**
	 * Sem ação própria: o formulário volta ao endereço da página.
	 */
	public String getAction() {
		return "";
	}

	public String getNomeGrupoFormularios() {
		return "conteudo";
	}

	public DecodificadorSAFC getDecodificadorSAFC() {
		// Requires the form to be built with a DecodificadorSAFC; every helper below casts through
		// here.
		return (DecodificadorSAFC) getDecodificadorComandos();
	}

	public NucleoSAFC getNucleoSAFC() {
		return getDecodificadorSAFC().getNucleoSAFC();
	}

	public UsuarioSAFC getUsuarioSAFC() {
		return getDecodificadorSAFC().getUsuarioSAFC();
	}

	/**
	 * Tipo do leiaute da área principal quando este formulário é o conteúdo.
	 */
	public int getTipoAreaPrincipal() {
		return 1;
	}

	public String getTitulo() {
		return "";
	}

	public void setModoListagem() {
		OperadorObjetos[] operadores = getOperadoresObjetos();
		// Every operator, enabled or not, is put into listing mode.
		for (int i = 0; i < operadores.length; i++) {
			operadores[i].setModoOperacao(OperadorObjetos.MODO_LISTAGEM);
		}
	}

	/**
	 * Antes de o formulário ser desenhado, cada operador habilitado carrega os seus objetos.
	 */
	public void informaInicioExpansao() {
		// Called for its effect, before the operators are read; its result is not used.
		getCampos();
		OperadorObjetos[] operadores = getOperadoresObjetos();
		for (int i = 0; i < operadores.length; i++) {
			// Disabled operators are skipped and load nothing.
			if (operadores[i].isHabilitado()) {
				operadores[i].informaInicioExpansao();
			}
		}
	}
}

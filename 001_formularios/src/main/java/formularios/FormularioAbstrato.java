package formularios;

import autoform.FormularioObjeto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import loginterface.LogMensagens;

import util.HashTableControlavel;
import util.LocalizacaoTag;
import util.Messages;

/** Nenhum operador objetos ou campo de formulário da classe deve ser
 * nem privado, nem protegido, nem package. Somente <b>public</b>.
 */
public abstract class FormularioAbstrato implements ElementoPaginaHTML {

	public static final int SINGLETON = 1;
	public static final int MULTINSTANCIA = 2;
	public static final int SINGLETON_DE_SESSAO = 3;

	private final int tipo;

	private Date momentoInstancia = new Date();

	// conteudoLink é o texto apresentado num link para a pagina
	// ou figura que dispara,se clicado, este evento
	// parms são parâmetros adicionais do link dentro do <a ....>
	private String parms = "";
	private String conteudoLink = "";
	private String destinoLink = "";

	private String target = null;

	private String method = "post";

	private String className = null;

	private boolean multpartVerificado = false;

	private boolean multpartForm = false;

	// se true, o formulário não é exibido, mas aparece um link de adição/alteração
	// para ele
	private boolean link = false;

	// se bloqueado, não será exibido todo o formulário
	private boolean bloqueado = false;

	private boolean visivel = true;

	private ServletRequest request = null;

	private PageContext pageContext = null; // contexto deste jsp

	private DecodificadorComandos decodificadorComandos = null;

	// campos do formulário - objetos decendentes de CampoDeFormulario
	private CampoDeFormulario campoDeFormularios[] = null;

	// vetor de objetos da classe OperadorObjetos
	private Vector operadoresObjeto = new Vector();
	private HashTableControlavel hashOperadoresObjeto = new HashTableControlavel();

	// Campo Número de Controle Sequencial
	private CampoDeFormulario campoNCS = new CampoDeFormulario(false, 2);

	private HTML html=null;


	public abstract void exec() throws Throwable;

	public FormularioAbstrato(DecodificadorComandos decodificadorComandos) {
		this.decodificadorComandos = decodificadorComandos;
		tipo = SINGLETON;
		pageContext = decodificadorComandos.getPageContext();
	}

	public FormularioAbstrato(DecodificadorComandos decodificadorComandos, int tipo) {
		this.decodificadorComandos = decodificadorComandos;
		this.tipo = tipo;
		pageContext = decodificadorComandos.getPageContext();
	}

	/**
	 * Informa se o formulário possui algum campo de envio de dados binários
	 * (CampoDeFormularioInputStream) habilitado e não bloqueado.
	 * 
	 * @return
	 */
	public boolean isFormularioMultipart() {

		CampoDeFormulario campoDeFormularios[] = getCampos();

		if (campoDeFormularios == null) {
			LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.0")); //$NON-NLS-1$
			return false;
		}

		for (int i = 0; i < campoDeFormularios.length; i++) {
			if (campoDeFormularios[i] instanceof CampoDeFormularioInputStream) {
				if (campoDeFormularios[i].isHabilitado() && !campoDeFormularios[i].isBloqueado()) {
					return true;
				}

			}
		}

		return false;
	}

	/**
	 * Carrega nos campos deste formulário os valores enviados na requisição.
	 * Campos não enviados são anulados quando anulaCamposNaoEnviados() retorna true.
	 * OBSERVAÇÃO: o campo é <b> carregado em sua forma original </b> antes de qualquer conversão. 
	 * 
	 * @param request
	 */
	protected void carregarCampos(ServletRequest request) {

		this.request = request;

		if (campoDeFormularios == null) {
			campoDeFormularios = getCampos();
		}

		if (campoDeFormularios == null) {
			NullPointerException np = new NullPointerException(Messages.getString("FormularioAbstrato.1") + getClassName() + Messages.getString("FormularioAbstrato.2")); //$NON-NLS-1$ //$NON-NLS-2$
			LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.3") + getClassName() + Messages.getString("FormularioAbstrato.4"), np); //$NON-NLS-1$ //$NON-NLS-2$
			throw np;
		}

		for (int i = 0; i < campoDeFormularios.length; i++) {

			CampoDeFormulario campo = campoDeFormularios[i];

			// Every field is first marked not altered, so the altered flag reflects only the
			// current request.
			campo.setAlterado(false);

			String nomeCampo = campo.getNome();
			String valorCampo = request.getParameter(nomeCampo);

			int x = -1;
			int y = -1;

			// campo do tipo 12 recebe as coordenadas do clique em nome.x e nome.y
			if (campo.getType() == CampoDeFormulario.TIPO_IMAGE) {
				try {
					x = Integer.valueOf(request.getParameter(nomeCampo + ".x")).intValue(); //$NON-NLS-1$
					y = Integer.valueOf(request.getParameter(nomeCampo + ".y")).intValue(); //$NON-NLS-1$

					// If only the coordinates arrived, the value becomes "x,y", for example
					// "15,42".
					if (valorCampo == null) {
						valorCampo = x + "," + y; //$NON-NLS-1$
					}
				} catch (Exception e) {
				}

			}

			String valores[] = request.getParameterValues(campo.getNome());

			// Fields that refuse request values keep their value, except boolean fields, which are
			// cleared in the else branch below.
			if (campo.permiteCarregarValoresRequest()) {
				if (valorCampo != null) {

					campo.setValor(valorCampo);

					if (campo instanceof CampoDeFormularioBoolean) {
						((CampoDeFormularioBoolean) campo).setPermiteExecutar();
					}

					campo.setValores(valores);

					campo.setValorDigitado(valorCampo);
					if (campo.getType() == CampoDeFormulario.TIPO_CHECKBOX) {
						campo.setChecked(true);
					}

					if (campo.getType() == CampoDeFormulario.TIPO_IMAGE) {
						if ((x > -1) && (y > -1)) {
							campo.setX(x);
							campo.setY(y);
						}
					}

					// This overwrites the setValores call above with the same parameter array when
					// more than one value was sent.
					if ((request.getParameterValues(nomeCampo) != null) && (request.getParameterValues(nomeCampo).length > 1)) {
						campo.setValores(request.getParameterValues(campo.getNome()));
					}

				} else if (anulaCamposNaoEnviados()) {
					// Selection-table fields are not cleared when absent, while checkbox fields of
					// type 4 are always unchecked here.
					if (!(campo instanceof CampoTabelaSelecaoObjeto)) {
						campo.setNull();
					}
					if (campo.getType() == CampoDeFormulario.TIPO_CHECKBOX) {
						campo.setChecked(false);
					}

				}
			} else {
				if (campo instanceof CampoDeFormularioBoolean) {
					campo.setNull();
				}
			}
		}

	}

	/**
	 * Indica se os campos que não foram enviados pelo navegador devem ser
	 * anulados ao carregar os dados da requisição. Pode ser sobrescrito.
	 * @return
	 */
	public boolean anulaCamposNaoEnviados() {
		return true;
	}

	/**
	 * Se um determinado formulário necessitar de uma ou mais funções JS
	 * este método deve ser sobrescrito; por padrão retorna null.
	 * @return funcoesJS
	 */
	public FuncaoJS[] getFuncoesJS() {
		return null;
	}

	/**
	 * @return Request
	 */
	public ServletRequest getRequest() {
		return request;
	}

	/**
	 * Retorna o campo do formulário com o nome informado, ou o campo de
	 * controle sequencial se o nome corresponder a ele.
	 * Se o nome do campo não corresponde a nenhum campo do formulário,
	 * é retornado null.
	 * @param nomeCampo
	 * @return CampoFormulario
	 */
	public CampoDeFormulario getCampo(String nomeCampo) {
		if (campoDeFormularios == null) {
			campoDeFormularios = getCampos();
		}
		// This calls getCampos, which can return null, so a form with no fields loaded would throw
		// here.
		for (int i = 0; i < campoDeFormularios.length; i++) {
			if (campoDeFormularios[i].getNome().equals(nomeCampo)) {
				return campoDeFormularios[i];
			}
		}
		// The sequence-control field is not in the field array; it is matched by the decoder's
		// parameter name.
		if (nomeCampo.equals(getDecodificadorComandos().getNomeCampoControleSequenciaComando())) {
			campoNCS.setNome(nomeCampo);
			return campoNCS;
		}
		return null;
	}

	public void setDecodificadorComandos(DecodificadorComandos decodificadorComandos) {
		this.decodificadorComandos = decodificadorComandos;
	}

	public DecodificadorComandos getDecodificadorComandos() {
		return decodificadorComandos;
	}

	public boolean isLink() {
		return link;
	}

	public void setLink(boolean link) {
		this.link = link;
	}

	/**
	 * Retorna o código de um formulário oculto seguido da abertura de um link
	 * que o submete via javascript.
	 */
	public String getCodigoLink(String parms) {

		return getCodLink(parms);
	}

	public String getNomeFormHTML() {
		return getClassName().replace('.', '_');

	}

	/**
	 * Retorna o código de um formulário oculto seguido da abertura de um link
	 * que o submete via javascript.
	 */
	public String getCodLink(String parms) {

		if (isLink()) {
			StringBuffer sb = new StringBuffer();

			// A random suffix keeps form names distinct when the same form is linked more than
			// once on a page. Collisions are possible but unlikely.
			int idRel = (int) (Math.random() * Integer.MAX_VALUE);

			sb.append("<form name='" + getClassName().replace('.', '_') + idRel + "'  action='" + getAction() + "' " + getCodigoTarget() + " method='" + getMethod() + "'>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

			sb.append("<input type='hidden' NAME='" + decodificadorComandos.getNomeComando() + "' value='" + getClassName() + "' >");

			sb.append("<input type='hidden' NAME='" + decodificadorComandos.getNomeCampoControleSequenciaComando() + "' value='" + decodificadorComandos.getCodigoSequencialComando() + "' >"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

			CampoDeFormulario campoDeFormularios[] = getCampos();

			// Only unlocked fields are carried as hidden inputs. Their values have <, > and '
			// replaced so the single-quoted attribute stays intact. A null value is written as an
			// empty value.
			for (int i = 0; i < campoDeFormularios.length; i++) {
				if (!campoDeFormularios[i].isBloqueado()) {
					String valor = campoDeFormularios[i].getValorString();
					sb.append("<input type='hidden' name='" + campoDeFormularios[i].getNome() + "' value='" + (valor != null ? valor.replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("'", "&rsquo;") : "") + "' >"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
			}
			sb.append("</form>"); //$NON-NLS-1$

			sb.append("<a href='javascript:document." + getClassName().replace('.', '_') + idRel + ".submit()' " + parms + " >"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			return sb.toString();

		} else {
			// Calling this on a form whose link flag is false always throws.
			throw new RuntimeException(Messages.getString("FormularioAbstrato.6")); //$NON-NLS-1$
		}

	}

	public String getConteudoLink() {
		return conteudoLink;
	}

	public String getDestinoLink() {
		return destinoLink;
	}

	/**
	 * getParms retorna os argumentos adicionais utilizados na tag a
	 */
	public String getParms() {
		return parms;
	}

	public void setConteudoLink(String conteudo) {
		conteudoLink = conteudo;
	}

	public void setDestinoLink(String string) {
		destinoLink = string;
	}

	/**
	 * setParms seta os argumentos adicionais utilizados na tag a
	 */
	public void setParms(String string) {
		parms = string;
	}

	/**
	 * checkValores executa o método de checagem de
	 * valores para todos os campos do formulário.
	 * Este método retorna true se não houver incorreção em
	 * qualquer campo, e false se houver incorreção em algum;
	 * os campos incorretos são marcados como inválidos.
	 * @return boolean
	 */
	public boolean checkValores() {

		CampoDeFormulario campos[] = getCampos();
		boolean recusar = false;

		// All fields are checked, with no early exit, so every invalid field gets marked.
		for (int i = 0; i < campos.length; i++) {
			if (!campos[i].checkValues()) {
				recusar = true;
				campos[i].setValorInvalido(true);
			}

		}

		return !recusar;
	}

	/**
	 * Reinicializa o formulário através do decodificador de comandos.
	 */
	public void reset() {
		getDecodificadorComandos().resetForm(this);
	}

	public void informaFimExpansao() {
	}

	public void informaNaoExecucao() {
	}

	public abstract String getAction();

	/**
	 * @return String
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * Sets the method.
	 * @param method The method to set
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * @return String
	 */
	public String getTarget() {
		return target;
	}

	/**
	 * @return String
	 */
	public String getCodigoTarget() {
		if (target == null) {
			return ""; //$NON-NLS-1$
		}
		return "target='" + target + "'"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @param string
	 */
	public void setTarget(String string) {
		target = string;
	}

	/**
	 * @return int
	 */
	public int getTipo() {
		return tipo;
	}

	public void setClassName(String classe) {
		this.className = classe;
	}

	public String getClassName() {
		if (className == null) {
			return this.getClass().getName();
		}
		return this.className;
	}

	/**
	 * Se este formulário está bloqueado para ser lançado pelo usuário.
	 * Retorna <b>true</b> se está bloqueado, e <b>false</b> se não
	 * @return
	 */
	public boolean isBloqueado() {
		return bloqueado;
	}

	/**
	 * Bloqueia ou desbloqueia o lançamento deste formulário.
	 * @param bloqueado The bloqueado to set
	 */
	public void setBloqueado(boolean bloqueado) {
		this.bloqueado = bloqueado;
	}

	/**
	 * Retorna o contexto de página JSP utilizado por este formulário.
	 * 
	 * @return PageContext contexto de página
	 */
	public PageContext getPageContext() {
		return pageContext;
	}

	/**
	 * Obtém, por reflexão, o controlador de repetição de campos cujo getter
	 * corresponde ao nome informado.
	 * 
	 * @param nomeControlador
	 * @return
	 */
	public ControladorRepeticaoCampos getControlador(String nomeControlador) {
		if ((nomeControlador == null) || (nomeControlador.length() == 0)) {
			return null;
		}
		String nomeMetodo = "get" + nomeControlador.substring(0, 1).toUpperCase() + nomeControlador.substring(1); //$NON-NLS-1$

		Method methods[] = getClass().getMethods();

		for (int i = 0; i < methods.length; i++) {
			// The getter name is matched ignoring case; the first match with no arguments wins. If
			// invoking it fails, the failure is logged and the search continues.
			if (ControladorRepeticaoCampos.class.isAssignableFrom(methods[i].getReturnType()) && (methods[i].getParameterTypes().length == 0) && methods[i].getName().equalsIgnoreCase(nomeMetodo)) {
				try {

					methods[i].setAccessible(true);
					ControladorRepeticaoCampos cc = (ControladorRepeticaoCampos) methods[i].invoke(this);

					return cc;

				} catch (InvocationTargetException e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.7") + methods[i].getName(), e); //$NON-NLS-1$
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.8") + methods[i].getName(), e.getCause()); //$NON-NLS-1$
				} catch (IllegalAccessException e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.9") + methods[i].getName(), e); //$NON-NLS-1$
				} catch (Exception e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.10") + methods[i].getName(), e); //$NON-NLS-1$
				}
			}
		}
		return null;

	}

	/**
	 * Retorna um vetor de campos do formulário corrente.
	 * Os campos são obtidos pelos getters públicos sem argumentos do formulário
	 * e de seus operadores de objetos; o nome de cada campo é derivado do nome
	 * do getter.
	 */
	public CampoDeFormulario[] getCampos() {
		// The field array is built once and cached; resetCampos clears it so the next call
		// rebuilds it by reflection.
		if (campoDeFormularios == null) {

			Method methods[] = getClass().getMethods();

			Vector campos = new Vector();

			for (int i = 0; i < methods.length; i++) {

				if (CampoDeFormulario.class.isAssignableFrom(methods[i].getReturnType()) && (methods[i].getParameterTypes().length == 0)) {
					try {

						CampoDeFormulario campo = (CampoDeFormulario) methods[i].invoke(this);

						if (campo != null) {
							// The field name is the getter name minus its three-letter prefix,
							// with the first letter lower-cased: getNomeCliente becomes
							// nomeCliente. A no-argument method whose name has fewer than four
							// characters makes substring throw; that is caught and logged below.
							String nomeCampo = methods[i].getName().substring(3);
							String primeiraLetra = nomeCampo.substring(0, 1);
							primeiraLetra = primeiraLetra.toLowerCase();
							nomeCampo = primeiraLetra + nomeCampo.substring(1);
							campo.setNome(nomeCampo);

							campos.add(campo);

						}

					} catch (InvocationTargetException e) {
						LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.11") + methods[i].getName(), e); //$NON-NLS-1$
						LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.12") + methods[i].getName(), e.getCause()); //$NON-NLS-1$
					} catch (IllegalAccessException e) {
						LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.13") + methods[i].getName(), e); //$NON-NLS-1$
					} catch (Exception e) {
						LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.14") + methods[i].getName(), e); //$NON-NLS-1$
					}
				}

				// Operator fields are named operatorName__fieldName and nested operators are
				// walked recursively, so fields of an operator tree join the same flat list.
				if (OperadorObjetos.class.isAssignableFrom(methods[i].getReturnType()) && (methods[i].getParameterTypes().length == 0)) {
					try {
						methods[i].setAccessible(true);
						OperadorObjetos operadorObjetos = (OperadorObjetos) methods[i].invoke(this);

						String nomeOperador = methods[i].getName().substring(3);
						String primeiraLetra = nomeOperador.substring(0, 1);
						primeiraLetra = primeiraLetra.toLowerCase();
						nomeOperador = primeiraLetra + nomeOperador.substring(1);
						obterCamposOperador(operadorObjetos, campos, nomeOperador);
						getOperadoresObjetos(operadorObjetos, campos);

					} catch (InvocationTargetException e) {
						LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.15") + methods[i].getName(), e); //$NON-NLS-1$
						LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.16") + methods[i].getName(), e.getCause()); //$NON-NLS-1$
					} catch (IllegalAccessException e) {
						LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.17") + methods[i].getName(), e); //$NON-NLS-1$
					} catch (Exception e) {
						LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.18") + methods[i].getName(), e); //$NON-NLS-1$
					}
				}

			}

			// The array keeps the order in which getMethods returned the getters, and that order
			// is not guaranteed to be stable.
			campoDeFormularios = new CampoDeFormulario[campos.size()];

			for (int i = 0; i < campoDeFormularios.length; i++) {

				campoDeFormularios[i] = (CampoDeFormulario) campos.elementAt(i);

				if (campoDeFormularios[i] == null) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.19") + className); //$NON-NLS-1$

				}
			}
		}
		if (campoDeFormularios == null) {
			LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.20") + className); //$NON-NLS-1$
		}
		return campoDeFormularios;

	}

	/**
	 * Obter campos de um operador. Este operador é de objetos, ou de repetição de campos.
	 */
	private void obterCamposOperador(OperadorObjetos operadorObjetos, Vector repCampos, String nomeOperador) {

		// A getter that returns null registers no operator and contributes no fields.
		if (operadorObjetos == null) {
			return;
		}

		operadoresObjeto.add(operadorObjetos);
		hashOperadoresObjeto.put(nomeOperador, operadorObjetos);
		operadorObjetos.setNome(nomeOperador);

		Method methods[] = operadorObjetos.getClass().getMethods();

		for (int i = 0; i < methods.length; i++) {

			if (CampoDeFormulario.class.isAssignableFrom(methods[i].getReturnType()) && (methods[i].getParameterTypes().length == 0)) {
				try {

					methods[i].setAccessible(true);
					CampoDeFormulario campo = (CampoDeFormulario) methods[i].invoke(operadorObjetos);
					if (campo != null) {
						String nomeCampo = methods[i].getName().substring(3);
						String primeiraLetra = nomeCampo.substring(0, 1);
						primeiraLetra = primeiraLetra.toLowerCase();
						nomeCampo = primeiraLetra + nomeCampo.substring(1);
						// This getter is skipped by name, so its field is never loaded or rendered
						// as part of the operator.
						if (nomeCampo.equals("instanciaCampoSelecionaObjeto")) { //$NON-NLS-1$
							continue;
						}
						campo.setNome(nomeOperador + "__" + nomeCampo); //$NON-NLS-1$

						repCampos.add(campo);

					}

				} catch (InvocationTargetException e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.21") + methods[i].getName(), e); //$NON-NLS-1$
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.22") + methods[i].getName(), e.getCause()); //$NON-NLS-1$
				} catch (IllegalAccessException e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.23") + methods[i].getName(), e); //$NON-NLS-1$
				} catch (Exception e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.24") + methods[i].getName(), e); //$NON-NLS-1$
				}
			}

		}

	}

	private void getOperadoresObjetos(OperadorObjetos operadorObjetosFonte, Vector campos) {
		Method methods[] = operadorObjetosFonte.getClass().getMethods();

		for (int i = 0; i < methods.length; i++) {

			if (OperadorObjetos.class.isAssignableFrom(methods[i].getReturnType()) && (methods[i].getParameterTypes().length == 0)) {
				try {
					methods[i].setAccessible(true);
					OperadorObjetos operadorObjetos = (OperadorObjetos) methods[i].invoke(operadorObjetosFonte);
					String nomeOperador = methods[i].getName().substring(3);
					String primeiraLetra = nomeOperador.substring(0, 1);
					primeiraLetra = primeiraLetra.toLowerCase();
					nomeOperador = primeiraLetra + nomeOperador.substring(1);

					// The check against the source operator stops an operator whose getter returns
					// itself from recursing forever.
					if ((operadorObjetos != null) && (operadorObjetos != operadorObjetosFonte)) {

						String nmOperador = operadorObjetos.getNome();
						// Only operators not yet named are attached and walked. One already named,
						// for example one reached by two paths, is only re-registered in the hash
						// under its existing name, and its fields are not added twice.
						if (nmOperador == null) {
							operadorObjetosFonte.addOperador(operadorObjetos, nomeOperador);

							// Nested names chain with double underscores: operator "b" inside "a"
							// becomes "a__b".
							nomeOperador = operadorObjetosFonte.getNome() + "__" + nomeOperador; //$NON-NLS-1$

							operadorObjetos.setNome(nomeOperador);
							nmOperador = nomeOperador;
							obterCamposOperador(operadorObjetos, campos, nmOperador);
							getOperadoresObjetos(operadorObjetos, campos);

						}
						hashOperadoresObjeto.put(nmOperador, operadorObjetos);

					}

				} catch (InvocationTargetException e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.25") + methods[i].getName(), e); //$NON-NLS-1$
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.26") + methods[i].getName(), e.getCause()); //$NON-NLS-1$
				} catch (IllegalAccessException e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.27") + methods[i].getName(), e); //$NON-NLS-1$
				} catch (Exception e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.28") + methods[i].getName(), e); //$NON-NLS-1$
				}
			}

		}
	}

	/**
	 * Localiza um operador de objetos pelo nome, registrando no hash os
	 * operadores deste formulário quando ainda não encontrado.
	 */
	private OperadorObjetos getOperadorObjetos(String nome) {
		// The hash is filled as a side effect of getCampos, and this path runs only on a miss.
		OperadorObjetos op = (OperadorObjetos) hashOperadoresObjeto.get(nome);
		if (op != null) {
			return op;
		}

		Method methods[] = getClass().getMethods();

		for (int i = 0; i < methods.length; i++) {

			if (OperadorObjetos.class.isAssignableFrom(methods[i].getReturnType()) && (methods[i].getParameterTypes().length == 0)) {
				try {
					methods[i].setAccessible(true);
					OperadorObjetos operadorObjetos = (OperadorObjetos) methods[i].invoke(this);
					String nomeOperador = methods[i].getName().substring(3);
					String primeiraLetra = nomeOperador.substring(0, 1);
					primeiraLetra = primeiraLetra.toLowerCase();
					nomeOperador = primeiraLetra + nomeOperador.substring(1);

					if (operadorObjetos != null) {

						String nmOperador = operadorObjetos.getNome();
						if (nmOperador == null) {
							operadorObjetos.setNome(nomeOperador);
							nmOperador = nomeOperador;
						}
						hashOperadoresObjeto.put(nmOperador, operadorObjetos);
					} else {
						// The first top-level operator getter that returns null ends the search
						// with null, even if later getters would have matched.
						return null;
					}

				} catch (InvocationTargetException e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.29") + methods[i].getName(), e); //$NON-NLS-1$
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.30") + methods[i].getName(), e.getCause()); //$NON-NLS-1$
				} catch (IllegalAccessException e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.31") + methods[i].getName(), e); //$NON-NLS-1$
				} catch (Exception e) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("FormularioAbstrato.32") + methods[i].getName(), e); //$NON-NLS-1$
				}
			}

		}
		// A second lookup after registering the top-level operators. Nested operators are found
		// here only if getCampos already put them in the hash.
		return (OperadorObjetos) hashOperadoresObjeto.get(nome);
	}

	public String toString() {
		return super.toString() + " - " + momentoInstancia; //$NON-NLS-1$
	}

	/**
	 * Limpar o vetor de campos de formulário. Será recarregado depois.
	 */
	public void resetCampos() {
		campoDeFormularios = null;
	}

	public void setPageContext(PageContext getPageContext) {
		pageContext = getPageContext;
	}

	public void informaInicioExpansao() {

	}

	/**
	 * Informa se este formulário pode ser ativado para uso. Por padrão
	 * retorna true.
	 */
	public boolean informaAtivacao() {
		return true;

	}

	public void inicioExpansao() {
		informaInicioExpansao();
	}

	public void setValoresCampos(Object valor) {

	}

	public Object[] getValoresCampos() {

		return null;
	}

	/**
	 * @return
	 */
	public boolean isVisivel() {
		if (getNomeGrupoFormularios() != null) {
			if (getDecodificadorComandos().getFormularioAtivo(getNomeGrupoFormularios()) == null) {
				return false;
			}
			// A form in a group is visible only when the decoder's active-form name equals
			// className. Note this uses the className field, not getClassName(), so it can be
			// null.
			return getDecodificadorComandos().getFormularioAtivo(getNomeGrupoFormularios()).equals(this.className);
		}
		return visivel;
	}

	/**
	 * @param b
	 */
	public void setVisivel(boolean b) {
		// In a group, the form makes itself active even when b is false.
		if (getNomeGrupoFormularios() != null) {
			setFormularioAtivo(getNomeGrupoFormularios(), className);
		}
		this.visivel = b;
	}

	public void setFormularioAtivo(Class classe) {
		getDecodificadorComandos().setFormularioAtivo(getNomeGrupoFormularios(), classe);
	}

	public void setFormularioAtivo(String nomeGrupo, String className) {
		// The className parameter is ignored; this form's own className field is always sent.
		getDecodificadorComandos().setFormularioAtivo(nomeGrupo, this.className);
	}

	/**
	 * @return
	 */
	public String getNomeGrupoFormularios() {
		return null;
	}

	public Enumeration getEnumerationValorCampos() {
		return null;
	}

	public boolean isSequencialmenteControlado() {
		return true;
	}

	/**
	 * Chamado quando o formulário é ativado. Por padrão não faz nada.
	 */
	public void quandoAtivar() {
	}

	/**
	 * Chamado quando o formulário é desativado. Por padrão não faz nada.
	 */
	public void quandoDesativar() {
	}

	/**
	 * Informa o critério de comparações. O padrão é retornar null, e para
	 * assim indicar que esta opção não se usa. Ao redefinir este método, 
	 * indica-se que o ordenamento dos elementos da tabela usará o critério
	 * informado por este método.
	 */
	public Comparator getComparator() {
		return null;
	}

	/**
	 * Retorna a localização, no código retornado por getHTMLImagem, das tags
	 * com atributo "iId" que correspondem a campos deste formulário.
	 * @return
	 */
	public LocalizacaoTag[] getLocalizacaoTags() {
		LocalizacaoTag resp[] = LocalizacaoTag.localizarTags("iId", getHTMLImagem()); //$NON-NLS-1$

		Vector v = new Vector();

		CampoDeFormulario campos[] = getCampos();

		for (int i = 0; i < resp.length; i++) {

			for (int j = 0; j < campos.length; j++) {
				if (campos[j].getNome().equals(resp[i].getNome())) {
					v.add(resp[i]);
					break;
				}

			}
		}

		resp = new LocalizacaoTag[v.size()];
		v.copyInto(resp);

		return resp;
	}

	/**
	 * Retorna os operadores de objetos registrados ao obter os campos do formulário.
	 * @return
	 */
	public OperadorObjetos[] getOperadoresObjetos() {
		OperadorObjetos f[] = new OperadorObjetos[operadoresObjeto.size()];
		operadoresObjeto.copyInto(f);
		return f;
	}

	/**
	 * Gera o código HTML conforme o padrão especificado pelo método
	 * getHTMLImagem, trocando as tags localizadas pelo código dos campos
	 * de formulário correspondentes que estejam habilitados.
	 */
	public String getImagem() {
		String imagemHTML = getHTMLImagem();
		if (imagemHTML == null) {
			return ""; //$NON-NLS-1$
		}

		LocalizacaoTag localizacaoTags[] = getLocalizacaoTags();
		CampoDeFormulario campos[] = getCampos();

		// monta um hash de campos/localizador de tag

		HashTableControlavel camposLocalizados = new HashTableControlavel();

		for (int i = 0; i < localizacaoTags.length; i++) {

			for (int j = 0; j < campos.length; j++) {
				String nomeCampo = campos[j].getNome();
				// Only the first field with a given name is mapped, so if two fields share a name,
				// later ones never get informaInicioExpansao or render.
				if (camposLocalizados.get(nomeCampo) == null) {
					if (nomeCampo.equals(localizacaoTags[i].getNome())) {
						camposLocalizados.put(nomeCampo, campos[j]);
						if (campos[j].isHabilitado()) {
							campos[j].informaInicioExpansao();
						}
					}
				}
			}
		}

		// One more fraction than tags: n tags split the template into n+1 pieces of literal HTML,
		// with the field code placed between pieces.
		String fracoesCodigoImagem[] = new String[localizacaoTags.length + 1];

		// The loop fills fractions 0 to n-1; the last one is filled below. With tags at [10,20]
		// and [30,40] in an 50-char template, fraction 0 is chars 0-9, fraction 1 is 21-29,
		// fraction 2 is 41-49.
		for (int i = 0; i < fracoesCodigoImagem.length - 1; i++) {
			if (i == 0) {
				fracoesCodigoImagem[i] = imagemHTML.substring(0, localizacaoTags[0].getPosInicioTag());
			} else {
				fracoesCodigoImagem[i] = imagemHTML.substring(localizacaoTags[i - 1].getPosFimTag() + 1, localizacaoTags[i].getPosInicioTag());
			}
		}

		// With no tags, the single fraction is the whole template, so the output equals
		// getHTMLImagem unchanged.
		if (localizacaoTags.length == 0) {
			fracoesCodigoImagem[0] = imagemHTML;
		} else {
			fracoesCodigoImagem[fracoesCodigoImagem.length - 1] = imagemHTML.substring(localizacaoTags[localizacaoTags.length - 1].getPosFimTag() + 1);
		}

		StringBuffer sb = new StringBuffer();

		// Every tag returned by getLocalizacaoTags has a matching field name, so the lookup in
		// camposLocalizados finds an entry for each tag.
		for (int i = 0; i < localizacaoTags.length; i++) {
			sb.append(fracoesCodigoImagem[i]);
			CampoDeFormulario campo = (CampoDeFormulario) camposLocalizados.get(localizacaoTags[i].getNome());
			if (campo.isHabilitado()) {
				sb.append(campo.getCodigo());
			}
		}

		sb.append(fracoesCodigoImagem[localizacaoTags.length]);
		return sb.toString();
	}

	/**
	 * Retorna o código HTML usado como modelo por getImagem. Por padrão
	 * retorna null.
	 * @return
	 */
	public String getHTMLImagem() {
		return null;
	}

	/**
	 * Retorna o HTML do formulário. Por padrão é montada uma tabela com um
	 * marcador de identificação para cada operador de objetos do formulário.
	 * @return a interface HTML do formulário. 
	 */
	public HTML getHtml() {
		// The default HTML is built once and cached. Changes to the operators after the first call
		// are not reflected.
		if (html != null) {
			return html;
		}

		// pega os operadores objetos disponíveis
		OperadorObjetos ops[] = obterOperadoresObjetos();
		StringBuffer sb = new StringBuffer();

		sb.append("<table>\n"); //$NON-NLS-1$
		for (int i = 0; i < ops.length; i++) {
			sb.append("<tr>\n<td>"); //$NON-NLS-1$
			sb.append("<!-- !id='"); //$NON-NLS-1$
			sb.append(ops[i].getNome());
			sb.append("' -->"); //$NON-NLS-1$
			sb.append("</td>\n</tr>\n"); //$NON-NLS-1$

		}
		sb.append("</table>\n"); //$NON-NLS-1$
		html = new HTML(sb.toString());

		return html;
	}

	/**
	 * obterOperadoresObjetos varre a classe procurando todos os OperadorObjetos existentes
	 * na implementação desta classe de formulário, retornando um vetor com estes operadores.
	 * @return
	 */
	public OperadorObjetos[] obterOperadoresObjetos() {
		Method methods[] = this.getClass().getMethods();

		Vector ops = new Vector();

		for (int i = 0; i < methods.length; i++) {
			// Public getters whose return type is an OperadorObjetos are taken. Any failure to
			// invoke is rethrown instead of logged.
			if (Modifier.isPublic(methods[i].getModifiers()) && //
					OperadorObjetos.class.isAssignableFrom(methods[i].getReturnType()) // é operador objetos?
					&& (methods[i].getGenericParameterTypes().length == 0)) { // sem argumentos

				try { // executa o método e captura resultado
					OperadorObjetos op = (OperadorObjetos) methods[i].invoke(this);
					op.setNomeMetodo(methods[i].getName());
					ops.add(op);
				} catch (IllegalArgumentException e) {
					throw new RuntimeException(e);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e);
				}

			}
		}
		OperadorObjetos[] resp = new OperadorObjetos[ops.size()];
		ops.copyInto(resp);

		return resp;

	}

	/**
	 * Retorna o código HTML completo deste formulário: abertura do formulário,
	 * o HTML renderizado e o fechamento.
	 * @param comentario parâmetros adicionais da tag de abertura
	 * @return
	 */
	public String getCodigoHTML(String comentario) {
		HTML html = getHtml();// obtem o HTML deste formulário
		if (html == null) {
			return "";
		}

		return abreFormulario(comentario)+html.renderizar(this)+ fecharForm();

	}
	
	private String abreFormulario(String parms) {

		// The start-of-expansion hook runs before any opening markup, in every branch.
		inicioExpansao();
		
		StringBuffer sb = new StringBuffer();

		//formulario de interface com o novo sistema
		if (this instanceof FormularioObjeto){
			sb.append(((FormularioObjeto)this).getCodigoHTML() );
			
		}
		
		else
		if (isLink()) {
			sb.append(getCodigoLink(parms));
		} else

		// codigo normal, uma tag forms
		if (!isBloqueado()) {
			String enctype = "enctype='multipart/form-data'"; //$NON-NLS-1$
			// Multipart encoding is used only when some enabled, unlocked stream field exists, as
			// needed for file uploads.
			if (!isFormularioMultipart()) {

				enctype = ""; //$NON-NLS-1$
			}

			sb.append("<form id='" + getId() + "' name='" + getId() + "' " + enctype + "   action='" + getAction() + "' method='" + getMethod() + "'  " + getCodigoTarget() + " " + parms + " >"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

			sb.append("\n<input type='hidden' name='" + getDecodificadorComandos().getNomeComando() + "' value='" + getClassName() + "' >"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			sb.append("\n<input type='hidden' NAME='" + decodificadorComandos.getNomeCampoControleSequenciaComando() + "' value='" + decodificadorComandos.getCodigoSequencialComando() + "' >"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		}
		return sb.toString();
	}
	
	private String getId() {
		return getClassName().replace('.', '_');
	}
	
	public String fecharForm() {
		StringBuffer sb = new StringBuffer();
		if (isLink()) {
			sb.append("</a>"); 
			informaFimExpansao();
		}
		// For links, </a> closes the anchor opened in getCodLink, whose hidden form was already
		// closed there. A locked, non-link form emits no closing tag, matching abreFormulario,
		// which opened none.
		if (!isLink()) {
			CampoDeFormulario campos[] = getCampos();

			if (!isBloqueado()) {

				for (int j = 0; j < campos.length; j++) {
					if (campos[j].isAutoHiddenHabilitado()) {

						// Hidden copies are written only for locked fields that are not type 2,
						// since the values of locked fields must still be submitted. The final
						// !isBloqueado() is already true here.
						if (campos[j].isBloqueado() && (campos[j].getType() != 2) && !isBloqueado()) {
							String valor = campos[j].getValorString();
							if (valor != null) {
								sb.append("\n<input type='hidden' id='" + campos[j].getNome() + "' name='" + campos[j].getNome() + "' value='" + valor.replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("'","&rsquo;") + "' >"); //$NON-NLS-1$											//$NON-NLS-2$											//$NON-NLS-3$											//$NON-NLS-4$										//$NON-NLS-5$
							} else {
								sb.append("\n<input type='hidden' id='" + campos[j].getNome() + "' name='" + campos[j].getNome() + "' >"); //$NON-NLS-1$											//$NON-NLS-2$											//$NON-NLS-3$											//$NON-NLS-4$										//$NON-NLS-5$
							}
						}
					}
				}
				sb.append("</form>"); //$NON-NLS-1$
			}
			informaFimExpansao();
		}
		return sb.toString();

	}
	
	public ElementoPaginaHTML getElementoPaginaHTML(String nomeElemento){
		// Operators take precedence over fields when both share a name.
		ElementoPaginaHTML e = getOperadorObjetos(nomeElemento);
		if (e!=null ) {
			return e;
		}
		return getCampo(nomeElemento);
	}
	
	/**
	 * O formulário está habilitado quando está visível.
	 * @return
	 */
	public boolean isHabilitado(){
		return isVisivel();
	}
	

}

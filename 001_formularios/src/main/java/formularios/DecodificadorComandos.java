package formularios;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import loginterface.LogMensagens;
import server.DadosRequisicao;

/**
 * Decodificador de comandos: o objeto de sessão que guarda os formulários de um usuário,
 * entrega cada requisição ao formulário que ela nomeia no campo getNomeComando() e monta a
 * página com a área principal.<br>
 * Os formulários são criados pelo nome da classe, com o construtor (DecodificadorComandos), e
 * cada grupo de formulários tem um formulário ativo.
 */
public abstract class DecodificadorComandos implements Serializable {

	private static final long serialVersionUID = 1L;

	private static Random random = new Random();

	private String id = null;

	/**
	 * 20 characters drawn from 36 symbols, fixed when the instance is created.
	 */
	private String idInterno = gerarCodigoRandomico(20);

	private String className = null;

	// chave = nome da classe do formulário, valor = formulário
	private Hashtable formularios = new Hashtable();

	// chave = nome do grupo, valor = nome da classe do formulário ativo
	private Hashtable formulariosAtivos = new Hashtable();

	private GerenciadorGrupoFormularios gerenciadorGrupoFormularios = new GerenciadorGrupoFormularios();

	private Hashtable controladores = new Hashtable();

	private Vector funcoesJS = new Vector();

	private Object objetoAreaTransferencia = null;

	/**
	 * Transient fields are null after deserialization until they are set again;
	 * getPathRaizAplicacao then falls back to "/".
	 */
	private transient PageContext pageContext = null;

	private transient ServletRequest request = null;

	private String comando = null;

	private int codigoSequencial = 0;

	private String[] logUndo = null;

	private Area areaPrincipal = new Area("principal") {
		/**
		 * Um marcador por grupo que tem formulário ativo.
		 */
		public HTML getHtml() {
			StringBuffer sb = new StringBuffer("\n");
			for (Enumeration e = formulariosAtivos.keys(); e.hasMoreElements();) {
				// Markers follow the Hashtable's key order, not the order in which forms were
				// activated.
				sb.append("<!-- !id='" + e.nextElement() + "' -->\n");
			}
			return new HTML(sb.toString());
		}

		public ElementoPaginaHTML getElemento(String grupo) {
			// A group with no active form gives a null name, so getFormulario returns null and no
			// element is found.
			return getFormulario(getFormularioAtivo(grupo));
		}
	};

	public DecodificadorComandos() {
		super();
	}

	/**
	 * Nome do parâmetro da requisição cujo valor é o nome da classe do formulário que a envia.
	 */
	public abstract String getNomeComando();

	/**
	 * Decodifica a requisição: o formulário nomeado no parâmetro getNomeComando() (ou, num post
	 * multipart, na primeira parte) é ativado no seu grupo, recebe os valores dos campos, tem os
	 * valores checados e executa o comando do botão pressionado ou, se nenhum o tratou, o seu
	 * exec().
	 * 
	 * @return o formulário que recebeu a requisição, o formulário padrão, ou null.
	 */
	public FormularioAbstrato decodificarComandos(ServletRequest request) throws Exception {
		// With thread control on, which is the default, requests on one decoder run one at a time.
		// This matters because decodificar writes the shared request, comando and codigoSequencial
		// fields.
		if (!isHabilitadoControleThread()) {
			return decodificar(request);
		}
		synchronized (this) {
			return decodificar(request);
		}
	}

	private FormularioAbstrato decodificar(ServletRequest request) throws Exception {
		// Stored before the null check so that a null request also clears the previous one.
		this.request = request;
		comando = null;
		if (request == null) {
			return null;
		}
		// Multi-instance forms are dropped at the start of every request, so getFormulario builds
		// a fresh one each time.
		descartarMultinstancias();

		FormularioAbstrato formulario = null;
		String codigoRecebido = null;
		if (isMultipart(request)) {
			formulario = new MultipartParser(this).parseRequest(request);
			if (formulario != null) {
				// In a multipart post the sequence code is read from the parsed form's field, not
				// from a request parameter.
				codigoRecebido = formulario.getCampo(getNomeCampoControleSequenciaComando()).getValorString();
			}
		} else if (getNomeComando() != null && request.getParameter(getNomeComando()) != null) {
			formulario = getFormulario(request.getParameter(getNomeComando()));
			if (formulario != null) {
				formulario.carregarCampos(request);
			}
			codigoRecebido = request.getParameter(getNomeCampoControleSequenciaComando());
		} else {
			// With no command parameter, the default form is activated and returned without
			// loading fields or running anything.
			if (getFormularioDefault() != null) {
				setFormularioAtivo(getFormularioDefault());
			}
			return getFormulario(getFormularioDefault());
		}
		if (formulario == null) {
			return null;
		}
		comando = formulario.getClassName();
		// Activation comes before the checks, so a refused resubmission still makes its form the
		// active one.
		setFormularioAtivo(formulario.getNomeGrupoFormularios(), comando);

		// Um formulário reenviado de uma página antiga (voltar, recarregar) não é executado outra vez.
		if ((formulario.isSequencialmenteControlado() && !getCodigoSequencialComando().equals(codigoRecebido))
				|| !formulario.informaAtivacao() || !formulario.checkValores()) {
			formulario.informaNaoExecucao();
			return formulario;
		}
		// Advances only after all checks pass. Example: the page goes out with NCS=0; the first
		// post carrying 0 runs and moves the code to 1, so a second post carrying 0 is refused.
		codigoSequencial++;
		if (executarBotoes(formulario)) {
			try {
				formulario.exec();
			} catch (Exception e) {
				// Checked exceptions pass through unchanged; any other Throwable is wrapped in a
				// RuntimeException.
				throw e;
			} catch (Throwable t) {
				throw new RuntimeException(t);
			}
		}
		// The control form runs on the same request after the named form, even when a button
		// handled the command.
		if (getFormularioComando() != null) {
			getFormularioComando().carregarCampos(request);
			getFormularioComando().exec();
		}
		// Notified even when a button handled the command and exec() was skipped.
		if (getGerenciadorInclusoes() != null) {
			getGerenciadorInclusoes().informaFormularioExecutado(formulario);
		}
		return formulario;
	}

	/**
	 * Executa os campos booleanos (botões) acionados na requisição, até que um trate o comando.
	 * 
	 * @return true quando nenhum botão tratou o comando e o exec() do formulário deve rodar.
	 */
	private boolean executarBotoes(FormularioAbstrato formulario) {
		CampoDeFormulario[] campos = formulario.getCampos();
		for (int i = 0; i < campos.length; i++) {
			if (campos[i] instanceof CampoDeFormularioBoolean) {
				CampoDeFormularioBoolean campo = (CampoDeFormularioBoolean) campos[i];
				// só roda o campo que chegou nesta requisição com valor: os campos ocultos de comando
				// (duplo clique, Ctrl+V, Delete) chegam "false" quando não acionados
				String[] valores = campo.getValoresString();
				boolean acionado = valores != null && valores.length > 0 && !"false".equals(valores[0]);
				// Buttons run in getCampos() order. The first one whose exec() returns false stops
				// the loop and skips the form's exec().
				if (campo.isExecutar() && acionado && campo.isHabilitado() && !campo.exec()) {
					return false;
				}
			}
		}
		return true;
	}

	private boolean isMultipart(ServletRequest request) {
		// The framework's own request knows its method; any other request is judged by the
		// Content-Type prefix.
		if (request instanceof server.Requisicao) {
			return ((server.Requisicao) request).isMetodoPOST_MULTIPART();
		}
		String contentType = request.getContentType();
		return contentType != null && contentType.startsWith("multipart/form-data");
	}

	private void descartarMultinstancias() {
		for (Enumeration e = formularios.elements(); e.hasMoreElements();) {
			FormularioAbstrato formulario = (FormularioAbstrato) e.nextElement();
			if (formulario.getTipo() == FormularioAbstrato.MULTINSTANCIA) {
				formularios.remove(formulario.getClassName());
			}
		}
	}

	/**
	 * Código HTML da página: a área principal com os formulários ativos, seguida do HTML do
	 * próprio decodificador.
	 */
	public String getCodigoHTML(String parms) {
		String html = getAreaPrincipal().getCodigoHTML(parms);
		StringBuffer sb = getHTMLDecodificador();
		// An override may return null so that nothing is added after the main area.
		if (sb == null) {
			return html;
		}
		return html + sb;
	}

	/**
	 * HTML do próprio decodificador: as funções JavaScript que os formulários pediram, cada nome
	 * uma vez.
	 */
	public StringBuffer getHTMLDecodificador() {
		// The script block is written even when no function was added.
		StringBuffer sb = new StringBuffer("\n<script type='text/javascript'>\n");
		for (int i = 0; i < funcoesJS.size(); i++) {
			sb.append(((FuncaoJS) funcoesJS.elementAt(i)).getCodigo());
			sb.append("\n");
		}
		sb.append("</script>\n");
		return sb;
	}

	public String getMensagemErro() {
		return "<p>Erro no processamento da requisição (" + LogMensagens.getLogMensagens().getIdLog() + ").</p>";
	}

	public Area getAreaPrincipal() {
		return areaPrincipal;
	}

	/**
	 * Formulário pelo nome da classe; criado na primeira busca.
	 * 
	 * @return o formulário, ou null se o nome não é de uma classe de formulário.
	 */
	public FormularioAbstrato getFormulario(String nomeFormulario) {
		if (nomeFormulario == null) {
			return null;
		}
		FormularioAbstrato formulario = (FormularioAbstrato) formularios.get(nomeFormulario);
		if (formulario != null) {
			return formulario;
		}
		try {
			Class classe = Class.forName(nomeFormulario);
			// A name that is not a form class yields null without creating any instance.
			if (!FormularioAbstrato.class.isAssignableFrom(classe)) {
				return null;
			}
			// Forms need a public constructor taking DecodificadorComandos. Exceptions thrown by
			// that constructor are wrapped and rethrown.
			formulario = (FormularioAbstrato) classe.getConstructor(DecodificadorComandos.class).newInstance(this);
		} catch (ClassNotFoundException e) {
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// The requested name becomes the key that later lookups, activation and getComando use.
		formulario.setClassName(nomeFormulario);
		addFormulario(formulario);
		return formulario;
	}

	public void addFormulario(FormularioAbstrato formulario) {
		formularios.put(formulario.getClassName(), formulario);
		// The group manager learns the form's group here; isFormularioAtivo depends on it.
		gerenciadorGrupoFormularios.setForm(formulario);
	}

	public FormularioAbstrato[] getFormularios() {
		FormularioAbstrato[] resp = new FormularioAbstrato[formularios.size()];
		formularios.values().toArray(resp);
		return resp;
	}

	/**
	 * Descarta o formulário: a próxima busca cria outro, com os valores iniciais.
	 */
	public void resetForm(FormularioAbstrato formulario) {
		// Only the map entry goes; the group's active name stays, so the next lookup builds a new
		// form under that name.
		formularios.remove(formulario.getClassName());
	}

	/**
	 * @return o nome da classe do formulário ativo do grupo, ou null.
	 */
	public String getFormularioAtivo(String nomeGrupo) {
		if (nomeGrupo == null) {
			return null;
		}
		return (String) formulariosAtivos.get(nomeGrupo);
	}

	/**
	 * Um formulário sem grupo está sempre ativo; num grupo, só o ativo do grupo.
	 */
	public boolean isFormularioAtivo(String nomeForm) {
		if (getFormulario(nomeForm) == null) {
			return false;
		}
		String grupo = gerenciadorGrupoFormularios.getNomeGrupo(nomeForm);
		// A null group means the form is not grouped, so it counts as always active.
		return grupo == null || nomeForm.equals(getFormularioAtivo(grupo));
	}

	/**
	 * Ativa o formulário no grupo, avisando o que deixa de ser ativo.
	 */
	public void setFormularioAtivo(String nomeGrupo, String nomeFormulario) {
		// Activating the current form again is a no-op, so quandoAtivar and quandoDesativar fire
		// only on a real change.
		if (nomeGrupo == null || nomeFormulario == null || nomeFormulario.equals(getFormularioAtivo(nomeGrupo))) {
			return;
		}
		FormularioAbstrato formulario = getFormulario(nomeFormulario);
		// A form that refuses activation leaves the current one active.
		if (formulario == null || !formulario.informaAtivacao()) {
			return;
		}
		// String.valueOf avoids Hashtable.get(null), which throws, when the group has no active
		// form yet.
		FormularioAbstrato anterior = (FormularioAbstrato) formularios.get(String.valueOf(getFormularioAtivo(nomeGrupo)));
		if (anterior != null) {
			anterior.quandoDesativar();
		}
		// Order: the old form is told first, then the map changes, then the new form is told.
		formulariosAtivos.put(nomeGrupo, nomeFormulario);
		formulario.quandoAtivar();
	}

	public void setFormularioAtivo(String nomeGrupo, Class classe) {
		setFormularioAtivo(nomeGrupo, classe.getName());
	}

	/**
	 * Ativa o formulário no grupo que ele informa.
	 */
	public void setFormularioAtivo(Class classe) {
		setFormularioAtivo(classe.getName());
	}

	private void setFormularioAtivo(String nomeFormulario) {
		FormularioAbstrato formulario = getFormulario(nomeFormulario);
		if (formulario != null) {
			setFormularioAtivo(formulario.getNomeGrupoFormularios(), nomeFormulario);
		}
	}

	/**
	 * Formulário usado quando a requisição não nomeia nenhum; null por padrão.
	 */
	public String getFormularioDefault() {
		return null;
	}

	/**
	 * Formulário de controle executado depois do formulário da requisição; null por padrão.
	 */
	public FormularioComando getFormularioComando() {
		return null;
	}

	/**
	 * Gerenciador avisado de cada formulário executado; null por padrão.
	 */
	public GerenciadorInclusoes getGerenciadorInclusoes() {
		return null;
	}

	/**
	 * @return o nome da classe do formulário que a última requisição nomeou.
	 */
	public String getComando() {
		return comando;
	}

	public boolean isHabilitadoControleThread() {
		return true;
	}

	public String getNomeCampoControleSequenciaComando() {
		return "NCS";
	}

	public String getCodigoSequencialComando() {
		return String.valueOf(codigoSequencial);
	}

	public void addFuncaoJS(FuncaoJS[] funcoes) {
		if (funcoes == null) {
			return;
		}
		for (int i = 0; i < funcoes.length; i++) {
			if (funcoes[i] != null && !temFuncaoJS(funcoes[i].getNome())) {
				funcoesJS.add(funcoes[i]);
			}
		}
	}

	public void addFuncaoJS(final String nome, final String codigo) {
		if (temFuncaoJS(nome)) {
			return;
		}
		funcoesJS.add(new FuncaoJS() {
			public String getNome() {
				return nome;
			}

			public String getCodigo() {
				return codigo;
			}
		});
	}

	// cada nome de função entra uma vez na página
	private boolean temFuncaoJS(String nome) {
		for (int i = 0; i < funcoesJS.size(); i++) {
			// String.valueOf lets null names compare as the text "null" instead of throwing.
			if (String.valueOf(nome).equals(String.valueOf(((FuncaoJS) funcoesJS.elementAt(i)).getNome()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Controlador dos campos booleanos de mesmo nome; criado na primeira busca.
	 */
	public ControladorCamposBoolean getControlador(String nome) {
		// A null name throws, since Hashtable accepts no null keys.
		ControladorCamposBoolean controlador = (ControladorCamposBoolean) controladores.get(nome);
		if (controlador == null) {
			controlador = new ControladorCamposBoolean();
			controladores.put(nome, controlador);
		}
		return controlador;
	}

	public Object getObjetoAreaTransferencia() {
		return objetoAreaTransferencia;
	}

	public void setObjetoAreaTransferencia(Object objeto) {
		this.objetoAreaTransferencia = objeto;
	}

	public PageContext getPageContext() {
		return pageContext;
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	/**
	 * Raiz da aplicação, terminada em barra: o contexto da aplicação no container de servlets, ou
	 * "/" no servidor web do framework.
	 */
	public String getPathRaizAplicacao() {
		// The page context's request is preferred when one is set.
		ServletRequest req = (pageContext != null) ? pageContext.getRequest() : request;
		if (req instanceof HttpServletRequest && !(req instanceof DadosRequisicao)) {
			return ((HttpServletRequest) req).getContextPath() + "/";
		}
		return "/";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIdInterno() {
		return idInterno;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * Fim do atendimento da requisição.
	 */
	public void informaFimSessao() {
		// Only the request is cleared; forms, the page context and the transfer-area object stay.
		request = null;
	}

	public void setLogUndo(String[] logUndo) {
		this.logUndo = logUndo;
	}

	/**
	 * Chamado quando o decodificador sai do pool: os formulários são descartados.
	 */
	public void finalizar() {
		// Controllers, JavaScript functions and the transfer-area object are kept.
		formularios.clear();
		formulariosAtivos.clear();
	}

	/**
	 * @return código de n letras maiúsculas e dígitos sorteados.
	 */
	public static String gerarCodigoRandomico(int n) {
		String simbolos = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		StringBuffer sb = new StringBuffer(n);
		for (int i = 0; i < n; i++) {
			// Each position has 36 choices, so n=20 gives 36^20 possible codes.
			sb.append(simbolos.charAt(random.nextInt(simbolos.length())));
		}
		return sb.toString();
	}
}

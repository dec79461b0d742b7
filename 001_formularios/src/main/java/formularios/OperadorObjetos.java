package formularios;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import loginterface.LogMensagens;

import util.Messages;

public abstract class OperadorObjetos implements ElementoPaginaHTML {

	public static final int MODO_LISTAGEM = 1;
	public static final int MODO_INCLUSAO = 2;
	public static final int MODO_ALTERACAO = 3;
	public static final int MODO_VISUALIZACAO = 4;

	public static final int MODO_NAVEGACAO_COM_EDICAO_DIRETA = 1;
	public static final int MODO_NAVEGACAO_COM_PREVISUALIZACAO = 2;

	// Funções JS para CRTL + C, CRTL + R e execução de gráficos
	private FuncaoJSCrtlC funcaoCRTLC;
	private FuncaoJSCrtlR funcaoCRTLR;
	private FuncaoJSExecGrafico funcaoJSExecGrafico;
	/**
	 * This single instance is static, so it is shared by every operator.
	 */
	private static FuncaoJSComandoCampoSelecionaObjetos funcaoComandoCampoSel = new FuncaoJSComandoCampoSelecionaObjetos();
	private int numeroPaginas = 0;

	private boolean indicadorEdicaoBloqueada = false;

	// Indica que existem objetos ou não para listar.
	private boolean indicadorExistenciaOjetosNaLista = false;

	// Pode ser um dos valores : MODO_LISTAGEM ; MODO_INCLUSAO; MODO_ALTERACAO ;
	// MODO_VISUALIZACAO
	private int modoOperacao = OperadorObjetos.MODO_LISTAGEM;
	private String nome = null;

	private Hashtable hashcampos = new Hashtable();
	private Hashtable hashoperadores = new Hashtable();
	private FormularioAbstrato formulario = null;
	private CampoSelecionaObjeto campoSelecionaObjeto = null;
	/**
	 * ObjetoNegocio em modo edição (CRUD).
	 */
	private ObjetoItemLista objetoEmEdicao = null;
	private CampoDeFormulario[] camposListagem = null;
	private CampoDeFormulario[] campoDeFormularios = null;
	private CampoDeFormularioBoolean campoControleVisualizacaoAreaDados = null;
	private CampoDeFormularioBoolean campoControleVisualizacaoAreaListagem = new CampoDeFormularioBoolean(
			getFormulario(), false, 2) {

		// The listing area is shown exactly when the data area is hidden or absent.
		public boolean getValorBoolean() {
			if (getCampoControleVisualizacaoAreaDados() != null
					&& getCampoControleVisualizacaoAreaDados().getValorBoolean())
				return false;
			else
				return true;
		}

		public void setNull() {
		}

	};

	public OperadorObjetos() {
		this(null);
	}

	public OperadorObjetos(FormularioAbstrato _formulario) {
		this.formulario = _formulario;
		campoControleVisualizacaoAreaDados = new CampoDeFormularioBoolean(formulario, false, 2) {

			public void setNull() {
			}
		};;
		setModoOperacao(OperadorObjetos.MODO_LISTAGEM);
		campoSelecionaObjeto = getInstanciaCampoSelecionaObjeto();
		this.getCampoSelecionaElementosPorPagina().setValoresPossiveis(getListaValoresElementosPorPagina());
		this.funcaoCRTLC = new FuncaoJSCrtlC(getPathRaizAplicacao());
		this.funcaoCRTLR = new FuncaoJSCrtlR(getPathRaizAplicacao());
		this.funcaoJSExecGrafico = new FuncaoJSExecGrafico(getPathRaizAplicacao(), this);

		// The JS functions are registered with the form's command decoder, which requires a
		// non-null form here.
		_formulario.getDecodificadorComandos()
				.addFuncaoJS(new FuncaoJS[] { funcaoCRTLC, funcaoCRTLR, funcaoJSExecGrafico, funcaoComandoCampoSel });
	}

	public OperadorObjetos(FormularioAbstrato _formulario, String nomeBotaoAlterar, String nomeBotaoCancelar,
			String nomeBotaoExcluir, String nomeBotaoGravar, String nomeBotaoNovo, String nomeBotaoSalvar) {
		this.formulario = _formulario;

		this.funcaoCRTLC = new FuncaoJSCrtlC(getPathRaizAplicacao());
		this.funcaoCRTLR = new FuncaoJSCrtlR(getPathRaizAplicacao());
		this.funcaoJSExecGrafico = new FuncaoJSExecGrafico(getPathRaizAplicacao(), this);
		_formulario.getDecodificadorComandos()
				.addFuncaoJS(new FuncaoJS[] { funcaoCRTLC, funcaoCRTLR, funcaoJSExecGrafico, funcaoComandoCampoSel });
		campoControleVisualizacaoAreaDados = new CampoDeFormularioBoolean(formulario, false, 2) {

			public void setNull() {
			}
		};;
		setModoOperacao(OperadorObjetos.MODO_LISTAGEM);
		if (getCampoBotaoAlterar() != null && nomeBotaoAlterar != null)
			getCampoBotaoAlterar().setEtiqueta(nomeBotaoAlterar);
		if (getCampoBotaoCancelar() != null && nomeBotaoCancelar != null)
			getCampoBotaoCancelar().setEtiqueta(nomeBotaoCancelar);
		if (getCampoBotaoExcluir() != null && nomeBotaoExcluir != null)
			getCampoBotaoExcluir().setEtiqueta(nomeBotaoExcluir);
		if (getCampoBotaoGravar() != null && nomeBotaoGravar != null)
			getCampoBotaoGravar().setEtiqueta(nomeBotaoGravar);
		if (getCampoBotaoNovo() != null && nomeBotaoNovo != null)
			getCampoBotaoNovo().setEtiqueta(nomeBotaoNovo);
		if (getCampoBotaoSalvar() != null && nomeBotaoSalvar != null)
			getCampoBotaoSalvar().setEtiqueta(nomeBotaoSalvar);
		// The page-size field is populated with the allowed values (10, 20 and 30 by default).
		if (getCampoSelecionaElementosPorPagina() != null)
			this.getCampoSelecionaElementosPorPagina().setValoresPossiveis(getListaValoresElementosPorPagina());
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String _nome) {
		this.nome = _nome;
	}

	public void setNomeMetodo(String _nome) {
	}

	public void setIndicadorEdicaoBloqueada(boolean indicador) {
		indicadorEdicaoBloqueada = indicador;
	}

	/**
	 * Indica se os objetos são previsualizados ou editados.
	 * 
	 * @return true para previsualização ou false para edição.
	 */
	public boolean isEdicaoBloqueada() {
		return indicadorEdicaoBloqueada;
	}

	public boolean isHTMLImagemEstaticio() {
		return true;
	}

	/**
	 * Only the Ctrl+C function is exposed here, although the constructors register all four
	 * functions with the command decoder.
	 */
	public FuncaoJS[] getFuncoesJS() {
		return new FuncaoJS[] { funcaoCRTLC };
	}

	/**
	 * Retorna o objeto usado atualmente para inclusão de objetos no sistemas
	 * quando suportado por esse operador.
	 * 
	 * @return objeto de dados para gravação.
	 */
	public Object getObjetoDadosInclusao() {
		return this;
	}

	/**
	 * Retorna o objeto usado para exclusão de objetos no sistemas quando
	 * suportado por esse operador. Por default é o mesmo objeto de dados da
	 * inclusão.
	 * 
	 * @return objeto de dados para exclusão.
	 */
	public Object getObjetoDadosExclusao() {
		return getObjetoDadosInclusao();
	}

	private CampoDeFormularioInt campoSelecionaElementosPorPagina = new CampoDeFormularioInt(getFormulario(), false,
			5) {

		public boolean isHabilitado() {
			return isPaginacaoHabilidata();
		}

		public void setNull() {
		}

		/**
		 * Somente muda o valor caso estejamos no modo de listagem de objetos,
		 * evitando a troca durante a alteracao/inclusao de objetos.
		 */
		public void setValor(String strCampo) {
			
			// The page size only changes while listing, so a submitted value cannot alter paging
			// during inclusion or editing.
			if(getModoOperacao() == OperadorObjetos.MODO_LISTAGEM)
				super.setValor(strCampo);
		}

		public void setValor(int _valor) {
			if(getModoOperacao() == OperadorObjetos.MODO_LISTAGEM)
				super.setValor(_valor);
		}

		/**
		 * Forca que o valor do campo seja o valor preferencial caso seja null
		 * ou zero.
		 */
		public Integer getValorInt() {
			Integer r = super.getValorInt();

			// Null or zero is replaced by the preferred size and stored back, so later reads see
			// the same value.
			if (r == null || r.intValue() == 0) {
				int n = getNumeroPreferencialObjetosPorPagina();
				this.setValor(n);
				r = new Integer(n);
			}
			return r;
		}

		/**
		 * Acrescenta que o atributo seja passado para o elemento.
		 */
		public String getParms() {
			// Changing the page size submits the form immediately, with no separate button.
			return super.getParms() + " onchange='this.form.submit()' ";

		}
	};

	private CampoSelecaoPagina campoSelecaoPagina = null;

	private CampoDeFormularioBoolean campoAvancaPagina = new CampoDeFormularioBoolean(getFormulario(), false,
			12) {
		/**
		 * Seta a imagem na qual o usuario deve clicar para avancar para a pagina
		 * seguinte.
		 */
		public String getEtiqueta() {
			return getURLImagemSetaAvanca();
		}

		public boolean isHabilitado() {
			// Forward is offered only while the current page (1-based) is below the page count.
			if (isPaginacaoHabilidata() && numeroPaginas > getCampoSelecaoPagina().getValorInt().intValue())
				return true;
			else
				return false;
		}

		public boolean exec() {
			try {
				// Paging errors are swallowed and the page stays as it was. Returning false
				// matches every other command field here.
				int p = getCampoSelecaoPagina().getValorInt().intValue() + 1;
				getCampoSelecaoPagina().setValor(p);
			} catch (Exception e) {
			}
			return false;
		}

	};
	private CampoDeFormularioBoolean campoRetrocedePagina = new CampoDeFormularioBoolean(getFormulario(), false,
			12) {
		/**
		 * Seta a imagem na qual o usuario deve clicar para retroceder para a
		 * pagina anterior.
		 */
		public String getEtiqueta() {
			return getURLImagemSetaRetrocede();
		}

		public boolean isHabilitado() {
			// Back is offered only from page 2 onward.
			if (isPaginacaoHabilidata() && getCampoSelecaoPagina().getValorInt().intValue() > 1)
				return true;
			else
				return false;
		}

		public boolean exec() {
			try {
				int p = getCampoSelecaoPagina().getValorInt().intValue() - 1;
				getCampoSelecaoPagina().setValor(p);
			} catch (Exception e) {
			}
			return false;
		}

	};

	/**
	 * Pega um determinado campo de formulario pelo nome.
	 * 
	 * @param _nomeCampo nome com o sufixo __ agregado ao nome do operador e ao
	 *                   nome do campo propriamente dito.
	 */
	public CampoDeFormulario getCampo(String _nomeCampo) {
		// Lookups are served from the cache first. On a miss, every field is registered under both
		// its full name ("operador__campo") and its short name ("campo"), and the lookup is
		// retried. A name that matches nothing triggers this rescan on each call.
		CampoDeFormulario campo = (CampoDeFormulario) hashcampos.get(_nomeCampo);

		if (campo != null)
			return campo;

		CampoDeFormulario[] campos = getCampos();

		for (int i = 0; i < campos.length; i++) {
			String nomeCi = campos[i].getNome();
			if (nomeCi != null) {
				hashcampos.put(nomeCi, campos[i]);
				nomeCi = getNomeCampoSemSeparadorNomeOperador(nomeCi);
				if (nomeCi != null)
					hashcampos.put(nomeCi, campos[i]);
			}
		}
		campo = (CampoDeFormulario) hashcampos.get(_nomeCampo);
		return campo;
	}

	/**
	 * Pega um determinado sub-operador pelo nome.
	 */
	public OperadorObjetos getOperador(String _nomeOperador) {
		return (OperadorObjetos) hashoperadores.get(_nomeOperador);
	}

	/**
	 * Adiciona um operador de sub-tópico.
	 * 
	 * @param op   operador filho.
	 * @param nome Nome do operador na hierarquia.
	 */
	public void addOperador(OperadorObjetos op, String nome) {
		this.hashoperadores.put(nome, op);
	}

	private static String getNomeCampoSemSeparadorNomeOperador(String nomeCampoCompleto) {
		// "pedidos__valor" yields "valor". A name starting with "__" or lacking the separator
		// yields null, so only the full name is registered for it.
		int posInd = nomeCampoCompleto.indexOf("__");
		if (posInd > 0)
			return nomeCampoCompleto.substring(posInd + 2);
		else
			return null;
	}

	private CampoBotaoSubmitOperador campoBotaoGravar = new CampoBotaoSubmitOperador(this, getFormulario(),
			getTextoBotaoGravar()) {

		public boolean exec() {
			return execComandoBotaoGravar();
		}

		public boolean isHabilitado() {
			if (super.isHabilitado() && isBotaoGravarVisivel())
				return true;
			else
				return false;
		}
	};

	/**
	 * Rotina executada no momento em que o usuario clicou em gravar em modo de
	 * inclusão.
	 * 
	 * @return false
	 */
	public boolean execComandoBotaoGravar() {
		// A failed check keeps the inclusion form open. The listing is shown only when creation
		// reports success.
		if (verificaValores() == false)
			return false;
		if (criarNovoObjeto())
			setModoOperacao(OperadorObjetos.MODO_LISTAGEM);
		return false;
	}

	private CampoBotaoSubmitOperador campoBotaoAlterar = new CampoBotaoSubmitOperador(this, getFormulario(), "") {
		public boolean exec() {
			return execComandoBotaoAlterar();
		}

		public String getEtiqueta() {
			return getTextoBotaoAlterar();
		}

		public boolean isHabilitado() {
			if (super.isHabilitado() && isBotaoAlterarVisivel())
				return true;
			else
				return false;
		}
	};

	/**
	 * Rotina executada no momento em que o usuario clicou em alterar para objeto
	 * selecionado.
	 * 
	 * @return false
	 */
	public boolean execComandoBotaoAlterar() {
		ObjetoItemLista objetoItemLista = (ObjetoItemLista) getCampoSelecionaObjeto().getObjetoSelecionado();
		setObjetoEmEdicao(objetoItemLista);
		LogMensagens.getLogMensagens().addMensagem("OperadorObjetos objetoItemLista " + objetoItemLista);
		if (objetoItemLista != null) {
			objetoEmEdicao = objetoItemLista;
			int modoNaveg = getModoNavegacao();
			int modoAtual = getModoOperacao();

			// Direct-edit navigation opens the object straight into editing, or into viewing when
			// editing is blocked.
			if (modoNaveg == MODO_NAVEGACAO_COM_EDICAO_DIRETA) {
				if (isEdicaoBloqueada())
					setModoOperacao(MODO_VISUALIZACAO);
				else
					setModoOperacao(MODO_ALTERACAO);
			}

			// Preview navigation always shows the object read-only when pressed from the listing.
			// Only a second press, made from the viewing mode, switches to editing, and only when
			// editing is not blocked.
			if (modoNaveg == MODO_NAVEGACAO_COM_PREVISUALIZACAO) {
				if (!isEdicaoBloqueada() && modoAtual != MODO_LISTAGEM)
					setModoOperacao(MODO_ALTERACAO);
				else
					setModoOperacao(MODO_VISUALIZACAO);
			}
			setObjetoAlt(objetoEmEdicao);
		} else {
			String m = getMensagemSolicitacaoSelecaoItem();
			if (m != null)
				this.getUsuarioSistema().setMensagemSistema(m);
		}
		return false;
	}

	private CampoBotaoSubmitOperador campoBotaoExcluir = new CampoBotaoSubmitOperador(this, getFormulario(),
			getTextoBotaoExcluir()) {
		public boolean exec() {
			return execComandoBotaoExcluir();
		}

		public boolean isHabilitado() {
			return isBotaoExcluirVisivel();
		}
	};

	/**
	 * Rotina executada no momento em que o usuario clicou em excluir
	 * 
	 * @return false
	 */
	public boolean execComandoBotaoExcluir() {
		ObjetoItemLista objetoItemLista = (ObjetoItemLista) getCampoSelecionaObjeto().getObjetoSelecionado();
		Object objetos[] = getCampoSelecionaObjeto().getObjetosSelecionados();
		String valoresString[] = getCampoSelecionaObjeto().getValoresString();

		// With exactly one selected object and no single selection reported, that object is used,
		// so the single-delete path below handles it.
		if (objetoItemLista == null && objetos != null && objetos.length == 1)
			objetoItemLista = (ObjetoItemLista) objetos[0];

		// Several selected objects are resolved through the submitted string values, not the
		// objects array. Each valoresString[i] is looked up among the possible objects, which
		// assumes both arrays have the same length and order. Values that no longer resolve are
		// skipped.
		if (objetos != null && objetos.length != 1) {
			String vv = "";
			for (int i = 0; i < valoresString.length; i++) {
				vv += "$" + valoresString[i];
			}

			for (int i = 0; i < objetos.length; i++) {
				objetoItemLista = (ObjetoItemLista) objetos[i];
				objetoItemLista = (ObjetoItemLista) getCampoSelecionaObjeto()
						.getObjetoListaPossiveis(valoresString[i]);
				if (objetoItemLista != null)
					excluirObjeto(objetoItemLista);
			}
			objetoEmEdicao = null;
			getCampoSelecionaObjeto().setNull();
			return false;
		}

		if (objetoItemLista != null) {
			excluirObjeto(objetoItemLista);
		}
		return false;
	}

	private CampoBotaoSubmitOperador campoBotaoSalvar = new CampoBotaoSubmitOperador(this, getFormulario(),
			getTextoBotaoSalvar()) {

		public boolean exec() {
			return execComandoBotaoSalvar();
		}

		public boolean isHabilitado() {
			if (super.isHabilitado() && isBotaoSalvarVisivel())
				return true;
			else
				return false;
		}
	};

	/**
	 * Rotina executada no momento em que o usuario clicou em salvar para objeto
	 * em alteracao.
	 * 
	 * @return false
	 */
	public boolean execComandoBotaoSalvar() {
		if (verificaValores() == false)
			return false;

		// After saving, the selection is cleared and the listing is shown, even when no object was
		// under edit.
		if (objetoEmEdicao != null) {
			objetoEmEdicao.atualizar(getObjetoDadosInclusao());
		}
		objetoEmEdicao = null;
		campoSelecionaObjeto.setNull();
		setModoOperacao(MODO_LISTAGEM);
		return false;
	}

	private CampoBotaoSubmitOperador campoBotaoCancelar = new CampoBotaoSubmitOperador(this, getFormulario(),
			getTextoBotaoCancelar()) {
		public boolean exec() {
			return execComandoBotaoCancelar();
		}

		public boolean isHabilitado() {
			if (super.isHabilitado() && isBotaoCancelarVisivel())
				return true;
			else
				return false;
		}
	};

	/**
	 * Rotina executada no momento em que o usuario clicou em cancelar a operacao
	 * de alterar ou inserir objetos no sistema.
	 * 
	 * @return false
	 */
	public boolean execComandoBotaoCancelar() {
		int modoNaveg = getModoNavegacao();
		if (modoNaveg == MODO_NAVEGACAO_COM_EDICAO_DIRETA) {
			objetoEmEdicao = null;
			setModoOperacao(MODO_LISTAGEM);
			// With auto-display the selection itself drives what is shown, so it is cleared to
			// keep the listing from reopening the object.
			if (isAutoExibicao())
				campoSelecionaObjeto.setNull();
		}

		if (modoNaveg == MODO_NAVEGACAO_COM_PREVISUALIZACAO) {
			// In preview navigation, cancelling an edit returns to viewing the same object with
			// its stored values reloaded. Cancelling from viewing or inclusion goes back to the
			// listing.
			int modoOperacao = getModoOperacao();
			if (modoOperacao == MODO_ALTERACAO) {
				setModoOperacao(MODO_VISUALIZACAO);
				setObjetoAlt(objetoEmEdicao);
			} else {
				objetoEmEdicao = null;
				setModoOperacao(MODO_LISTAGEM);
				if (this.isAutoExibicao())
					campoSelecionaObjeto.setNull();
			}
		}
		return false;
	}

	private CampoBotaoSubmitOperador campoBotaoNovo = new CampoBotaoSubmitOperador(this, getFormulario(),
			getTextoBotaoIncluir()) {

		public boolean exec() {
			// Starting an inclusion drops any object under edit and blanks the business fields, so
			// values from a previous object do not leak into the new one.
			objetoEmEdicao = null;
			getOperadorObjetos().setModoOperacao(MODO_INCLUSAO);
			CampoDeFormulario camposNeg[] = getListaCamposNegocio();
			for (int i = 0; camposNeg != null && i < (camposNeg).length; i++)
				camposNeg[i].setNull();
			return false;
		}

		public boolean isHabilitado() {
			if (super.isHabilitado() && isBotaoNovoVisivel())
				return true;
			else
				return false;
		}
	};

	/**
	 * Campo de objeto clicado.
	 */
	
	private CampoDeFormulario  campoObjetoClicado = new CampoDeFormulario(getFormulario(), false, 1) {
		public boolean isBloqueado() {
			return true;
		};
	};

	public String getPathRaizAplicacao() {
		return getFormulario().getDecodificadorComandos().getPathRaizAplicacao();
	}

	/**
	 * Retorna a lista de objetos a ser exibida nesse operador.
	 * 
	 * @return
	 */
	public abstract ObjetoItemLista[] getListaObjetos();

	/**
	 * Cria um novo objeto, podendo ou nao ser adicionado automaticamente a tabela
	 * de listagem.
	 */
	public abstract boolean criarNovoObjeto();

	/**
	 * Campo para controlar e processar o comando duplo clique num objeto. Dessa
	 * forma, executa a alteracao do mesmo, caso suportado.
	 */
	private CampoDeFormularioBoolean campoDoubleClickObjeto = new CampoDeFormularioBoolean(getFormulario(), false,
			1) {

		public boolean exec() {
			return onDoubleClick();
		}

		public boolean isBloqueado() {
			return true;
		}

		// It always renders as "false", so the trigger fires once per request and is not carried
		// into the next page.
		public String getValorString() {
			return "false";
		}

	};

	// Tecla delete pressionada.
	private CampoDeFormularioBoolean campoTeclaDelete = new CampoDeFormularioBoolean(getFormulario(), false,
			1) {
		public boolean exec() {
			Object objetos[] = null;
			// The hidden focus field carries the name of the field under the mouse. That name is
			// resolved through getCampo, so a short or full name both work.
			String nomeCampoFoco = getCampoEmFoco().getValorString();
			CampoDeFormulario campo = getCampo(nomeCampoFoco);
			if (campo != null) {
				objetos = campo.getObjetosSelecionados();
				if (objetos != null && objetos.length > 0) {
					for (int i = 0; i < objetos.length; i++) {
						Object object = objetos[i];
						// Table fields handle deletion themselves. Any other field falls back to
						// execCrtlV for each selected object. onPressDelete runs afterwards in
						// every case.
						if (campo instanceof CampoTabelaSelecaoObjeto)
							((CampoTabelaSelecaoObjeto) campo).onPressDelete(object);
						else
							execCrtlV(object); // Usa o mesmo metodo do CRTL + V
					}
				}
			}

			return onPressDelete();
		}

		public boolean isBloqueado() {
			return true;
		}

		public String getValorString() {
			return "false";
		}

	};

	/**
	 * Campo para controlar e processar o comando CTRL + V na tabela. Dessa forma,
	 * adiciona um determinado objeto ou objetos da área de transferencia a
	 * listagem.
	 */
	private CampoDeFormularioBoolean campoCrtlV = new CampoDeFormularioBoolean(getFormulario(), false,
			1) {
		public boolean exec() {
			Object object = OperadorObjetos.this.formulario.getDecodificadorComandos().getObjetoAreaTransferencia();
			String nomeCampoFoco = getCampoEmFoco().getValorString();
			CampoDeFormulario campo = getCampo(nomeCampoFoco);
			// The clipboard may hold a single business object or a Vector of them. Anything else
			// is ignored.
			if (object instanceof ObjetoNegocio) {
				if (campo instanceof CampoTabelaSelecaoObjeto)
					((CampoTabelaSelecaoObjeto) campo).execCrtlV(object);
				else
					execCrtlV(object);
			}
			if (object instanceof Vector) {
				for (Enumeration e = ((Vector) object).elements(); e.hasMoreElements();) {
					object = e.nextElement();
					if (campo instanceof CampoTabelaSelecaoObjeto)
						((CampoTabelaSelecaoObjeto) campo).execCrtlV(object);
					else
						execCrtlV(object);
				}
			}
			return false;
		}

		public boolean isBloqueado() {
			return true;
		}

		public String getValorString() {
			return "false";
		}

	};
	/**
	 * Pega o campo que está em foco com o mouse pairando. Fundamental para o
	 * processamento de CTRLs + C e V.
	 */
	private CampoDeFormulario campoEmFoco = new CampoDeFormulario(getFormulario(), false, 1) {
		public boolean isBloqueado() {
			return true;
		};
	};

	private CampoDeFormulario campoControlesPaginacao = new CampoDeFormulario(getFormulario(), false,
			1) {

		public String getCodigo() {
			String rp = getCampoRetrocedePagina().getCodigo();
			String ap = getCampoAvancaPagina().getCodigo();
			return "<table width='100%'><tr><td width='70px'> </td>"
					+ "<td align='center' valign='top'  ><"
					+ "nobr>" + rp + Messages.getString("OperadorObjetos.0")
					+ getCampoSelecaoPagina().getCodigo()
					+ ap + "</nobr>" + "</td>"
					+ "<td align='right' width='70px'>"
					+ "<nobr><i>Objetos por p\u00e1gina:</i> "
					+ getCampoSelecionaElementosPorPagina().getCodigo() + "\t</nobr>"
					+ "</td>" + "</tr></table>";
		}

		public boolean isHabilitado() {
			return isPaginacaoHabilidata();
		}
	};

	/**
	 * Carrega o objeto nos campos de negócio do operador de dados ou, na falta
	 * deles, na apresentação.
	 */
	private void setObjetoAlt(ObjetoItemLista objetoItemLista) {
		// When the inclusion data object is itself an operator with business fields, the object is
		// loaded into those fields. Otherwise it is loaded into the presentation through
		// carregarApresentacao.
		if (objetoItemLista instanceof ObjetoNegocio) {
			ObjetoNegocio obN = (ObjetoNegocio) objetoItemLista;
			Object objDadosInclusao = getObjetoDadosInclusao();
			if (objDadosInclusao instanceof OperadorObjetos) {
				OperadorObjetos op = (OperadorObjetos) objDadosInclusao;
				CampoDeFormulario camposNeg[] = op.getListaCamposNegocio();
				if (camposNeg != null) {
					for (int i = 0; i < camposNeg.length; i++) {
						camposNeg[i].setObjetoNegocio(obN);
					}
					return;
				}
			}
		}
		setObjetoAlteracao(objetoItemLista);
	}

	public void setObjetoAlteracao(ObjetoItemLista objetoItemLista) {
		if (objetoItemLista instanceof ObjetoNegocio) {
			ObjetoNegocio obN = (ObjetoNegocio) objetoItemLista;
			obN.carregarApresentacao(getObjetoDadosInclusao());
		}
	}

	public boolean verificaValores() {
		return true;
	}

	/**
	 * Executado o processamento para exclusão de um objeto.
	 * 
	 * @param objetoItemLista objeto a ser excluído.
	 */
	public void excluirObjeto(ObjetoItemLista objetoItemLista) {
		// After a deletion, the subclass is notified and both the edited object and the selection
		// are cleared.
		objetoItemLista.excluir(getObjetoDadosExclusao());
		informaExclusaoObjeto(objetoItemLista);
		objetoEmEdicao = null;
		getCampoSelecionaObjeto().setNull();
	}

	/**
	 * Each accepted mode also sets the data-area flag: false for listing and true for the three
	 * detail modes. The listing area is derived as its inverse. Unknown mode values are ignored
	 * and leave the current mode untouched.
	 */
	public void setModoOperacao(int modo) {
		switch (modo) {
		case MODO_LISTAGEM:
			modoOperacao = modo;
			getCampoControleVisualizacaoAreaDados().setValor(Boolean.FALSE);
			informaModoListagem();
			break;
		case MODO_INCLUSAO:
			modoOperacao = modo;
			getCampoControleVisualizacaoAreaDados().setValor(Boolean.TRUE);
			informaModoInclusao();
			break;
		case MODO_ALTERACAO:
			modoOperacao = modo;
			getCampoControleVisualizacaoAreaDados().setValor(Boolean.TRUE);
			informaModoAlteracao();
			break;
		case MODO_VISUALIZACAO:
			modoOperacao = modo;
			getCampoControleVisualizacaoAreaDados().setValor(Boolean.TRUE);
			informaModoVisualizacao();
			break;
		default:
			break;

		}
	}

	public void informaModoListagem() {

	}

	public void informaModoInclusao() {

	}

	public void informaModoAlteracao() {

	}

	public void informaModoVisualizacao() {

	}

	public void informaExclusaoObjeto(ObjetoItemLista objetoItemLista) {

	}

	/**
	 * Processo executado quando o usuário clica no botão de <i>zoom</i> usado para
	 * expandir a aba nos modos de edição/previsualização.
	 */
	public void informaInicioExpansao() {
		// With auto-display, expanding the tab opens the currently selected object directly.
		if (this.isAutoExibicao() && getCampoSelecionaObjeto().getObjetoSelecionado() != null) {
			objetoEmEdicao = (ObjetoItemLista) getCampoSelecionaObjeto().getObjetoSelecionado();
			setObjetoEmEdicao(objetoEmEdicao);

			if (isEdicaoBloqueada())
				setModoOperacao(MODO_VISUALIZACAO);
			else
				setModoOperacao(MODO_ALTERACAO);
		}

		// The list is reloaded only while listing, so objects being edited are not swapped out
		// under the user.
		if (getModoOperacao() == MODO_LISTAGEM) {
			ObjetoItemLista[] objetoItemListas = getListaObjetos();
			indicadorExistenciaOjetosNaLista = objetoItemListas != null && objetoItemListas.length > 0;

			atribuiObjetosCampoSelecao(objetoItemListas);
		}

	}

	/**
	 * Atribui objetos ao campo de seleção de objetos.
	 * 
	 * @param objetoItemListas lista de objetos a ser atribuída.
	 */
	public void atribuiObjetosCampoSelecao(ObjetoItemLista[] objetoItemListas) {
		// Paged selection lists are only rebuilt while listing. Without paging, the whole list is
		// always assigned.
		if (isPaginacaoHabilidata()) {
			if (getModoOperacao() != MODO_LISTAGEM)
				return;
			ObjetoItemLista objetoPag[] = getObjetosPagina(objetoItemListas);
			if (objetoPag != null)
				objetoItemListas = objetoPag;

		}
		getCampoSelecionaObjeto().setValoresPossiveis(objetoItemListas);
	}

	public ElementoPaginaHTML getElementoPaginaHTML(String nome) {
		CampoDeFormulario campo = getCampo(nome);
		if (campo != null)
			return campo;
		else {
			OperadorObjetos op = getOperador(nome);
			if (op == null) {
				System.out.println("[" + getNome() + Messages.getString("OperadorObjetos.1") + nome + "]...");
			}
			return op;
		}
	}

	/**
	 * Pega, se for o caso, o subconjunto de objetos para apresentação na página.
	 */
	private ObjetoItemLista[] getObjetosPagina(ObjetoItemLista[] objetoItemListas) {
		if (getModoOperacao() != MODO_LISTAGEM)
			return objetoItemListas;
		if (objetoItemListas == null)
			return null;
		int elePorPagina = 0;
		try {
			// The value is auto-unboxed from Integer. getValorInt on this field never yields null
			// or 0 because it substitutes the preferred size, so a positive size is expected here.
			elePorPagina = getCampoSelecionaElementosPorPagina().getValorInt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (isPaginacaoHabilidata() && elePorPagina > 0) {
			if (getCampoSelecionaObjeto() instanceof CampoTabelaSelecaoObjeto) {
				CampoTabelaSelecaoObjeto campoSelecao = (CampoTabelaSelecaoObjeto) getCampoSelecionaObjeto();
				// The full list is sorted before it is cut into pages, so the paging follows the
				// table's ordering across all objects rather than within one page.
				campoSelecao.ordenar(objetoItemListas);
			}
			// Page count is a ceiling division. With 25 objects and 10 per page: (24 / 10) + 1 = 3
			// pages. An empty list gives (-1 / 10) + 1 = 1, because Java integer division
			// truncates toward zero, so the page selector always has at least page 1.
			numeroPaginas = ((objetoItemListas.length - 1) / elePorPagina) + 1;
			int pgs[] = new int[numeroPaginas];
			for (int i = 0; i < pgs.length; i++) {
				pgs[i] = i + 1;
			}
			getCampoSelecaoPagina().setValoresPossiveis(pgs, objetoItemListas, elePorPagina);
			int pagSel = getCampoSelecaoPagina().getValorInt().intValue() - 1;
			// Ajusta para a última página caso a selecionada não exista mais.
			if (pagSel >= numeroPaginas) {
				pagSel = numeroPaginas - 1;
				getCampoSelecaoPagina().setValor(numeroPaginas);
			}
			// Slice bounds for the selected zero-based page. On page 3 of 25 objects at 10 per
			// page, posInicio = 20 and posFim = 30. Since 30 exceeds 25, the last page holds only
			// 25 - 20 = 5 objects.
			int posInicio = elePorPagina * pagSel;
			int posFim = elePorPagina * (pagSel + 1);
			ObjetoItemLista objetosPag[] = null;
			if (posFim <= objetoItemListas.length)
				objetosPag = new ObjetoItemLista[elePorPagina];
			else
				objetosPag = new ObjetoItemLista[objetoItemListas.length - posInicio];

			for (int i = 0; i < objetosPag.length; i++) {
				objetosPag[i] = objetoItemListas[i + posInicio];
			}
			objetoItemListas = objetosPag;
		}
		return objetoItemListas;
	}

	/**
	 * @return Returns the indicadorExistenciaOjetosNaLista.
	 */
	public boolean existemObjetosAListar() {
		return indicadorExistenciaOjetosNaLista;
	}

	/**
	 * @return Returns the campoBotaoAlterar.
	 */
	public CampoBotaoSubmit getCampoBotaoAlterar() {
		return campoBotaoAlterar;
	}

	/**
	 * @return Returns the campoBotaoCancelar.
	 */
	public CampoBotaoSubmit getCampoBotaoCancelar() {
		return campoBotaoCancelar;
	}

	/**
	 * @return Returns the campoBotaoExcluir.
	 */
	public CampoBotaoSubmit getCampoBotaoExcluir() {
		return campoBotaoExcluir;
	}

	/**
	 * @return Returns the campoBotaoGravar.
	 */
	public CampoBotaoSubmit getCampoBotaoGravar() {
		return campoBotaoGravar;
	}

	/**
	 * @return Returns the campoBotaoSalvar.
	 */
	public CampoBotaoSubmit getCampoBotaoSalvar() {
		return campoBotaoSalvar;
	}

	/**
	 * @return Returns the campoSelecionaObjeto.
	 */
	public CampoDeFormulario getCampoSelecionaObjeto() {
		if (campoSelecionaObjeto == null)
			campoSelecionaObjeto = getInstanciaCampoSelecionaObjeto();
		return campoSelecionaObjeto;
	}

	/**
	 * Indica se o botao excluir deve ser apresentado ou não.
	 * 
	 * @return
	 */
	public boolean isBotaoExcluirVisivel() {
		if (getModoOperacao() == MODO_LISTAGEM && existemObjetosAListar() && !isEdicaoBloqueada())
			return true;
		else
			return false;
	}

	/**
	 * Indica se o botao alterar deve ser apresentado ou não.
	 * 
	 * @return
	 */
	public boolean isBotaoAlterarVisivel() {
		if (getModoOperacao() == MODO_LISTAGEM && existemObjetosAListar() && !isAutoExibicao())
			return true;
		else
			return false;
	}

	/**
	 * Indica se o botao Gravar deve ser apresentado ou não.
	 * 
	 * @return
	 */
	public boolean isBotaoGravarVisivel() {
		if (getModoOperacao() == MODO_INCLUSAO && !isEdicaoBloqueada())
			return true;
		else
			return false;
	}

	/**
	 * Indica se o botao Novo deve ser apresentado ou não.
	 * 
	 * @return
	 */
	public boolean isBotaoNovoVisivel() {
		if (getModoOperacao() == MODO_LISTAGEM && !isEdicaoBloqueada())
			return true;
		else
			return false;
	}

	/**
	 * Indica se o botao Salvar deve ser apresentado ou não.
	 * 
	 * @return
	 */
	public boolean isBotaoSalvarVisivel() {
		if ((getModoOperacao() == MODO_ALTERACAO || getModoOperacao() == MODO_VISUALIZACAO)
				&& !isEdicaoBloqueada())
			return true;
		else
			return false;
	}

	/**
	 * Indica se o botao Cancelar deve ser apresentado ou não.
	 * 
	 * @return
	 */
	public boolean isBotaoCancelarVisivel() {
		if (getModoOperacao() == MODO_ALTERACAO || getModoOperacao() == MODO_VISUALIZACAO
				|| getModoOperacao() == MODO_INCLUSAO)
			return true;
		else
			return false;
	}

	/**
	 * @return Returns the campoBotaoNovo.
	 */
	public CampoBotaoSubmit getCampoBotaoNovo() {
		return campoBotaoNovo;
	}

	/**
	 * Indica se a área com detalhes do registro selecionado ou em edição deve ser
	 * exibida na página.
	 * 
	 * @return campo de formulário que retorna um valor boolean se o usuário já
	 *         clicou em novo, ou em alterar ou em cancelar.
	 */
	public CampoDeFormularioBoolean getCampoControleVisualizacaoAreaDados() {
		return campoControleVisualizacaoAreaDados;
	}

	/**
	 * @return Returns the objetoEmEdicao.
	 */
	public ObjetoItemLista getObjetoEmEdicao() {
		return objetoEmEdicao;
	}

	/**
	 * @return Returns the formulario.
	 */
	public FormularioAbstrato getFormulario() {
		return formulario;
	}

	/**
	 * Seta um novo objeto para ser tratado no modo de vizualização/edição.
	 * 
	 * @param lista
	 */
	public void setObjetoEmEdicao(ObjetoItemLista lista) {
		// The object is pushed into the business fields only when it is a business object and such
		// fields exist. In every other case only the reference is stored.
		this.objetoEmEdicao = lista;
		if (lista instanceof ObjetoNegocio) {
			CampoDeFormulario camposN[] = getListaCamposNegocio();
			if (camposN != null) {
				for (int i = 0; i < camposN.length; i++) {
					camposN[i].setObjetoNegocio((ObjetoNegocio) lista);
				}
				return;
			}
		}
	}

	/**
	 * @return Returns the modoOperacao.
	 */
	public int getModoOperacao() {
		return modoOperacao;
	}

	public CampoSelecionaObjeto getInstanciaCampoSelecionaObjeto() {
		if (campoSelecionaObjeto == null)
			campoSelecionaObjeto = new CampoSelecionaObjeto(this.getFormulario());
		return campoSelecionaObjeto;
	}

	/**
	 * Return um array com todos campos do objeto negócio.
	 * 
	 * @return
	 */
	public CampoDeFormulario[] getCamposObjetoNegocio() {
		return new CampoDeFormulario[0];
	}

	/**
	 * @return Returns the camposListagem.
	 */
	public CampoDeFormulario[] getCamposListagemObjeto() {
		return camposListagem;
	}

	/**
	 * @param camposListagem The camposListagem to set.
	 */
	public void setCamposListagem(CampoDeFormulario[] camposListagem) {
		this.camposListagem = camposListagem;
	}

	public HTML getHtml() {
		return null;
	}

	/**
	 * Without an HTML template, the output is a table containing one row per enabled field.
	 */
	public String getCodigoHTML(String parms) {
		HTML html = getHtml();
		if (html != null) {
			if (html == null)
				return "";
			else
				return html.renderizar(this);
		} else {
			CampoDeFormulario campos[] = getCampos();
			StringBuffer sb = new StringBuffer();
			sb.append("<table>");
			for (int i = 0; i < campos.length; i++) {
				sb.append(getCodigoCampo(campos[i]));
			}
			sb.append("</table>");
			return sb.toString();
		}
	}

	public String getCodigoCampo(CampoDeFormulario campo) {
		if (campo.isHabilitado())
			return "<tr><td>" + campo.getNomeColuna() + "</td><td>" + campo.getCodigo() + "</td><tr>";
		else
			return "";
	}

	/**
	 * Retorna todos campos do objeto negócio assim como o objeto selecionável e o
	 * objeto com as contagens da paginação.
	 * 
	 * @return
	 */
	public CampoDeFormulario[] getCampos() {
		return getCampos_();
	}

	/**
	 * Obtém, por reflexão, os campos retornados pelos getters sem parâmetros.
	 * 
	 * @return Todos os campos apoios.
	 */
	private CampoDeFormulario[] getCampos_() {
		if (this.campoDeFormularios == null) {
			// Every public no-argument method whose return type is a CampoDeFormulario is invoked
			// once. Its name minus the "get" prefix, with the first letter lowercased, becomes the
			// field name: getCampoBotaoNovo gives "campoBotaoNovo", registered as getNome() +
			// "__campoBotaoNovo". The result is cached, so the operator name at the first call is
			// the one baked into every field name. Getters added later or a renamed operator are
			// not reflected.
			Method metodos[] = getClass().getMethods();
			Vector campos = new Vector();
			for (int i = 0; i < metodos.length; i++) {
				if (CampoDeFormulario.class.isAssignableFrom(metodos[i].getReturnType())
						&& metodos[i].getParameterTypes().length == 0) {
					try {
						CampoDeFormulario campo = (CampoDeFormulario) metodos[i].invoke(this);
						String nomeCampo = metodos[i].getName().substring(3);
						String primeiraLetra = nomeCampo.substring(0, 1);
						primeiraLetra = primeiraLetra.toLowerCase();
						nomeCampo = primeiraLetra + nomeCampo.substring(1);
						// getInstanciaCampoSelecionaObjeto returns the same object as
						// getCampoSelecionaObjeto. It is skipped so that field is not registered
						// and renamed twice. Getters that return null are skipped as well.
						if (nomeCampo.equals("instanciaCampoSelecionaObjeto") || campo == null) {
							continue;
						}
						campo.setNome(getNome() + "__" + nomeCampo);
						campos.add(campo);
					} catch (InvocationTargetException e) {
						LogMensagens.getLogMensagens()
								.addMensagemErro(Messages.getString("OperadorObjetos.2") + metodos[i].getName(), e);
						LogMensagens.getLogMensagens().addMensagemErro(
								Messages.getString("OperadorObjetos.3") + metodos[i].getName(), e.getCause());
					} catch (IllegalAccessException e) {
						LogMensagens.getLogMensagens()
								.addMensagemErro(Messages.getString("OperadorObjetos.4") + metodos[i].getName(), e);
					} catch (Exception e) {
						LogMensagens.getLogMensagens()
								.addMensagemErro(Messages.getString("OperadorObjetos.5") + metodos[i].getName(), e);
					}
				}
			}
			this.campoDeFormularios = (CampoDeFormulario[]) new CampoDeFormulario[campos.size()];
			for (int i = 0; i < campoDeFormularios.length; i++) {
				campoDeFormularios[i] = (CampoDeFormulario) campos.elementAt(i);
				if (campoDeFormularios[i] == null) {
					LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("OperadorObjetos.6"));
				}
			}
		}
		if (campoDeFormularios == null) {
			LogMensagens.getLogMensagens().addMensagemErro(Messages.getString("OperadorObjetos.7"));
		}
		return campoDeFormularios;
	}

	/**
	 * Retorna o ObjetoItemLista para o objeto selecionado na tabela. Caso não
	 * exista nenhum objeto selecionado, retorna null.
	 * 
	 * @return
	 */
	public ObjetoItemLista getObjetoSelecionado() {
		return (ObjetoItemLista) getCampoSelecionaObjeto().getObjetoSelecionado();
	}

	/**
	 * A ser sobrecarregado nas classes de filhas.
	 * 
	 * @param object
	 */
	public void execCrtlV(Object object) {
	}

	/**
	 * Indica se o campo de selecao de objetos deve ser tratado de uma maneira
	 * especial onde os objetos selecionados sao exibidos toda vez no modo de
	 * vizualizacao/edicao.
	 * 
	 * @return
	 */
	public boolean isAutoExibicao() {
		// By default, auto-display is on exactly when editing is blocked.
		return isEdicaoBloqueada();
	}

	public CampoDeFormularioBoolean getCampoControleVisualizacaoAreaListagem() {
		return campoControleVisualizacaoAreaListagem;
	}

	/**
	 * Texto a ser exibido no caso da pessoa tentar alterar o objeto e não o
	 * selecione previamente.
	 * 
	 * @return
	 */
	public String getMensagemSolicitacaoSelecaoItem() {
		return Messages.getString("OperadorObjetos.8");
	}

	/**
	 * The default user discards system messages, so the message about selecting an item is not
	 * shown unless this method is overridden.
	 */
	public Usuario getUsuarioSistema() {
		return new Usuario() {
			@Override
			public String getId() {
				return null;
			}
			public void setMensagemSistema(String mensagem) {
			}
			@Override
			public String[] getMensagens() {
				return null;
			}
		};
	}

	public String getTextoBotaoExcluir() {
		return Messages.getString("OperadorObjetos.9");
	}

	public String getTextoBotaoAlterar() {
		if (getModoNavegacao() == OperadorObjetos.MODO_NAVEGACAO_COM_PREVISUALIZACAO) {
			if (getModoOperacao() == OperadorObjetos.MODO_VISUALIZACAO)
				return Messages.getString("OperadorObjetos.10");
			else
				return Messages.getString("OperadorObjetos.11");
		}
		return Messages.getString("OperadorObjetos.12");
	}

	public String getTextoBotaoCancelar() {
		return Messages.getString("OperadorObjetos.13");
	}

	public String getTextoBotaoIncluir() {
		return Messages.getString("OperadorObjetos.14");
	}

	public String getTextoBotaoSalvar() {
		return Messages.getString("OperadorObjetos.15");
	}

	public String getTextoBotaoGravar() {
		return Messages.getString("OperadorObjetos.16");
	}

	/**
	 * Mantem referencias dos campos em memoria para resgate posterior no momento
	 * que eles sao atualizados.
	 */
	public CampoDeFormulario[] getListaCamposNegocio() {
		return null;
	}

	/**
	 * A ser sobreescrito nas classes filhas. Executa a alteracao de um objeto.
	 */
	public boolean onDoubleClick() {
		return getCampoBotaoAlterar().exec();
	}

	/**
	 * A ser sobreescrito nas classes filhas. Executa a exclusao de um objeto ou
	 * objetos.
	 */
	public boolean onPressDelete() {
		return getCampoBotaoExcluir().exec();
	}

	public boolean isHabilitado() {
		return true;
	}

	public CampoDeFormularioBoolean getCampoDoubleClickObjeto() {
		return campoDoubleClickObjeto;
	}

	/**
	 * Indica se a paginação é suportada pelo operador.
	 */
	public boolean isPaginacaoHabilidata() {
		return false;
	}

	/**
	 * URL da imagem da seta para avançar de página.
	 */
	public String getURLImagemSetaAvanca() {
		return "";
	}

	public String getURLImagemSetaRetrocede() {
		return "";
	}

	/**
	 * Valores disponíveis para o número de elementos a serem exibidos em cada
	 * página.
	 * 
	 * @return
	 */
	public int[] getListaValoresElementosPorPagina() {
		return new int[] { 10, 20, 30 };
	}

	/**
	 * Número preferencial dos objetos por página em cada carregamento.
	 * 
	 * @return
	 */
	public int getNumeroPreferencialObjetosPorPagina() {
		return 10;
	}

	/**
	 * Pega o campo para seleção do número de elementos por páginas.
	 */
	public CampoDeFormularioInt getCampoSelecionaElementosPorPagina() {
		return campoSelecionaElementosPorPagina;
	}

	public CampoDeFormularioBoolean getCampoAvancaPagina() {
		return campoAvancaPagina;
	}

	public CampoDeFormularioBoolean getCampoRetrocedePagina() {
		return campoRetrocedePagina;
	}

	/**
	 * Seleciona qual página deve ser apresentada. Na verdade esse campo setando é
	 * que determina a página que será apresentada.
	 */
	public CampoSelecaoPagina getCampoSelecaoPagina() {
		if (campoSelecaoPagina == null)
			campoSelecaoPagina = getInstanciaCampoSelecaoPagina();
		return campoSelecaoPagina;
	}

	public CampoSelecaoPagina getInstanciaCampoSelecaoPagina() {
		return new CampoSelecaoPagina(this);
	}

	/**
	 * Campo de formulário usado para indicar que algum objeto dessa aba foi clicado
	 * (em cima de tal coluna da tabela). Isso indica, entao, que esta aba deve se
	 * fazer presente.
	 * 
	 * @return
	 */
	public CampoDeFormulario getCampoObjetoClicado() {
		return this.campoObjetoClicado;
	}

	public CampoDeFormulario getCampoControlesPaginacao() {
		return campoControlesPaginacao;
	}

	/**
	 * Pega um determinado campo que suporte a funcionalidade de CTRL + V
	 */
	public CampoDeFormularioBoolean getCampoCrtlV() {
		return campoCrtlV;
	}

	/**
	 * Pega o campo com o nome do campo em foco.
	 */
	public CampoDeFormulario getCampoEmFoco() {
		return campoEmFoco;
	}

	/**
	 * Pega o campo para processamento da funcionalidade de Delete.
	 */
	public CampoDeFormularioBoolean getCampoTeclaDelete() {
		return campoTeclaDelete;
	}

	public int getModoNavegacao() {
		return OperadorObjetos.MODO_NAVEGACAO_COM_EDICAO_DIRETA;
	}
}

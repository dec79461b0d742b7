/*
 * Edits the operators of the form that the subordinating `OperadorObjetosFormulario` is currently
 * editing. It has four fields: the name; the entity, chosen from `ModeloGerador.getModelos`; an
 * optional superior operator, chosen from the same form's operators; and an optional relationship,
 * chosen from the superior's entity. It implements `SIAOperador`, so `ModeloOperador.atualizar`
 * reads the current selections straight from these fields. Changing the superior resubmits the
 * page, which recomputes the relationship options and whether that field is enabled.
 */
package aplicacao.oo;

import aplicacao.CampoFormularioGerador;
import aplicacao.CampoSelecionaObjetos;
import aplicacao.HTML_GR;
import aplicacao.ModeloGerador;
import aplicacao.OperadorObjetosAbstratoGerador;
import aplicacao.negocio.ModeloFormulario;
import aplicacao.negocio.ModeloOperador;
import aplicacao.sia.SIAOperador;

import formularios.CampoDeFormulario;
import formularios.FormularioAbstrato;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

import meltetia.Relacionamento;

public class OperadorObjetosModeloOperadores extends OperadorObjetosAbstratoGerador
    implements SIAOperador {

  public OperadorObjetosModeloOperadores(FormularioAbstrato
                                         formularioAbstrato,
                                         OperadorObjetosFormulario
                                         operadorObjetosSubordinante
                                         ) {
    // The second argument supplies, through `getObjetoEmEdicao`, the `ModeloFormulario` whose
    // operators are listed and created here.
    super(formularioAbstrato, operadorObjetosSubordinante);

  }

  private HTML_GR htmlD = new HTML_GR() {
    // Template file used to render the detail view.
    public String getNomeArquivo() {
      return "detalheOperador.html";
    }
  };
  private CampoSelecionaObjetos campoSelecionaModelo = new
      CampoSelecionaObjetos(this, "Entidade") {
    public ObjetoNegocio[] getObjetosDominio() {
      // Offers every generator model, not only those used by this form.
      return ModeloGerador.getModelos();
    }
    public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
      ModeloOperador mo = (ModeloOperador) objetoNegocio;
      // Expects the operator to already have a `ModeloGerador`; a null one throws
      // `NullPointerException`.
      setValor(mo.getModeloGerador().getCodigoIdentificadorLista());
    }
  };
  private CampoSelecionaObjetos campoSelecionaModeloSubordinante = new
      CampoSelecionaObjetos(this, "Subordinante") {
    public ObjetoNegocio[] getObjetosDominio() {
      // Offers every operator of the form being edited, as a fresh array; it needs a non-null
      // form.
      return getModeloFormulario().getModeloOperadores();
    }
    public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
      ModeloOperador mo = (ModeloOperador) objetoNegocio;
      ModeloOperador mos = mo.getModeloSuperior();
      // No superior means a top-level operator, so the selection is cleared.
      if (mos == null) {
        setNull();
      }
      else {
        setValor(mos.getCodigoIdentificadorLista());
      }
    }
    public String getCodigo() {
      // Prefixes "ms" to the inherited code.
      return "ms" + super.getCodigo();
    }
    public boolean isSelecaoOpcional() {
      // An empty choice is allowed, which leaves the operator top-level.
      return true;
    }
    // reenvia o formulário para recarregar a lista de relacionamentos
    public String getParmsHTML() {
      return super.getParmsHTML() + " onchange='this.form.submit()' ";
    }
  };
  private CampoSelecionaObjetos campoSelecionaRelacionamento = new
      CampoSelecionaObjetos(this, "Relacionamento") {
    public ObjetoNegocio[] getObjetosDominio() {
      // Reads the superior field's current selection at call time, so the options follow whatever
      // was chosen on the last submit.
      ModeloOperador mos = (ModeloOperador) campoSelecionaModeloSubordinante.
          getObjetoSelecionado();
      if (mos == null){
        // With no superior chosen, there is no domain to choose from.
        return null;
      }
      // The options are the relationships of the superior's entity, not of this operator's own
      // entity; for example, a superior whose entity is X offers X's relationships.
      return mos.getModeloGerador().getRelacionamentos();
    }
    public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
      ModeloOperador mo = (ModeloOperador) objetoNegocio;
      Relacionamento rel = mo.getRelacionamento();
      if (rel == null) {
        setNull();
      } else {
        setValor(rel.getCodigoIdentificadorLista());
      }
    }
    public boolean isHabilitado() {
      // Enabled only when a superior is selected and the inherited check also allows it.
      ModeloOperador mos = (ModeloOperador) campoSelecionaModeloSubordinante.
          getObjetoSelecionado();
      if (mos != null) {
        if (super.isHabilitado() == true){
          return true;
        }
      }
      return false;
    }
    public boolean isSelecaoOpcional() {
      // Leaving it empty stores a null relationship.
      return true;
    }
  };

  private CampoFormularioGerador campoNomeOperador = new CampoFormularioGerador(
      this, "Nome") {
    public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
      ModeloOperador mo = (ModeloOperador) objetoNegocio;
      setValor(mo.getNomeOperador());
    }
    public String getCodigo() {
      // Prefixes "nm" to the inherited code.
      return "nm" + super.getCodigo();
    }
  };

  /**
   * Must stay below all four field initializers, or it would hold nulls; the same array serves
   * listing and detail.
   */
  private CampoDeFormulario[] campos = new CampoDeFormulario[] {
      campoNomeOperador,
      campoSelecionaModelo,
      campoSelecionaModeloSubordinante,
      campoSelecionaRelacionamento
  };

  public CampoDeFormulario[] getCamposListagemObjeto() {
    return campos;
  }

  private ModeloFormulario getModeloFormulario() {
    // With no subordinating operator there is no form, and `criarNovoObjeto` and `getListaObjetos`
    // would then throw `NullPointerException`.
    if (getOperadorObjetosSubordinante() == null){
      return null;
    }
    return (ModeloFormulario) getOperadorObjetosSubordinante().getObjetoEmEdicao();
  }

  public HTML getHTMLDetalhe() {
    return htmlD;
  }

  public CampoDeFormulario[] getListaCamposNegocio() {
    return campos;
  }

  public String getTitulo() {
    return "Operadores";
  }

  public boolean criarNovoObjeto() {
    // `criarNovoOperador` always returns a new operator, so this returns true unless the form is
    // null or the call throws.
    if (getModeloFormulario().criarNovoOperador(this) != null) {
      return true;
    }
    return false;
  }

  public ObjetoItemLista[] getListaObjetos() {
    return getModeloFormulario().getModeloOperadores();
  }

  public ModeloOperador getModeloOperadorSuperior() {
    // These getters return the current selection of each field, or null when nothing is chosen.
    return (ModeloOperador) campoSelecionaModeloSubordinante.
        getObjetoSelecionado();
  }
  public String getNomeOperador() {
    return campoNomeOperador.getValorString();
  }

  public Relacionamento getRelacionamento() {
    return (Relacionamento) campoSelecionaRelacionamento.getObjetoSelecionado();
  }
  public ModeloGerador getModeloGerador() {
    return (ModeloGerador) campoSelecionaModelo.getObjetoSelecionado();
  }

  public CampoFormularioGerador getCampoNomeOperador() {
    return campoNomeOperador;
  }
  public CampoSelecionaObjetos getCampoSelecionaModelo() {
    return campoSelecionaModelo;
  }
  public CampoSelecionaObjetos getCampoSelecionaModeloSubordinante() {
    return campoSelecionaModeloSubordinante;
  }
  public CampoSelecionaObjetos getCampoSelecionaRelacionamento() {
    return campoSelecionaRelacionamento;
  }
}

/*
 * Drives the editing of form models through two fields, Nome and Título, which `setObjetoNegocio`
 * fills from a selected `ModeloFormulario`. It implements `SIAFormulario`, so it passes itself to
 * `ModeloFormulario`, which reads the typed values back through `getNomeFormulario` and
 * `getTituloFormulario`. Listing and detail use the same fields, and detail uses the template
 * `detalheForm.html`. The list of objects is the list of form models that all callers share.
 */
package aplicacao.oo;

import aplicacao.CampoFormularioGerador;
import aplicacao.HTML_GR;
import aplicacao.OperadorObjetosAbstratoGerador;
import aplicacao.negocio.ModeloFormulario;
import aplicacao.sia.SIAFormulario;

import formularios.CampoDeFormulario;
import formularios.FormularioAbstrato;
import formularios.HTML;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;

public class OperadorObjetosFormulario extends OperadorObjetosAbstratoGerador
    implements SIAFormulario {
  private CampoFormularioGerador campoNomeOperador = new CampoFormularioGerador(
      this, "Nome") {
    // Loads the selected form's name into the field when an existing model is opened.
    public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
      ModeloFormulario mf = (ModeloFormulario) objetoNegocio;
      setValor(mf.getNome());
    }
  };
  private CampoFormularioGerador campoTituloOperador = new CampoFormularioGerador(
      this, "Título") {
    // Loads the selected form's title into the field.
    public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {
      ModeloFormulario mf = (ModeloFormulario) objetoNegocio;
      setValor(mf.getTitulo());
    }
  };
  /**
   * Field initializers run in textual order, so this array must stay below both fields; placed
   * above them it would hold nulls.
   */
  private CampoDeFormulario[] campos = new CampoDeFormulario[] {
      campoNomeOperador, campoTituloOperador};
  private HTML_GR htmlD = new HTML_GR() {
    // Template file used to render the detail view.
    public String getNomeArquivo() {
      return "detalheForm.html";
    }
  };

  public OperadorObjetosFormulario(FormularioAbstrato formularioAbstrato) {
    super(formularioAbstrato);
  }

  public CampoDeFormulario[] getCamposListagemObjeto() {
    return campos;
  }

  public CampoDeFormulario[] getListaCamposNegocio() {
    return campos;
  }

  public HTML getHTMLDetalhe() {
    return htmlD;
  }

  public String getTitulo() {
    return "Formularios";
  }

  public boolean criarNovoObjeto() {
    // `criarNovoModeloFormularios` always returns a new instance, so this returns true unless it
    // throws.
    if (ModeloFormulario.criarNovoModeloFormularios(this) != null) {
      return true;
    }
    return false;
  }

  public ObjetoItemLista[] getListaObjetos() {
    // Each call returns a fresh copy of the shared list.
    return ModeloFormulario.getModeloFormularios();
  }

  public String getNomeFormulario() {
    // Read back by `ModeloFormulario.atualizar` during creation.
    return campoNomeOperador.getValorString();
  }

  public String getTituloFormulario() {
    return campoTituloOperador.getValorString();
  }

  public CampoFormularioGerador getCampoNomeOperador() {
    return campoNomeOperador;
  }

  public CampoFormularioGerador getCampoTituloOperador() {
    return campoTituloOperador;
  }

}

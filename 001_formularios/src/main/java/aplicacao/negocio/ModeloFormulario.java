/*
 * Keeps one list of form models that every caller shares, where each form model holds a name, a
 * title and its own list of operator models. `criarNovoModeloFormularios` builds a model, fills it
 * from an `SIAFormulario` through `atualizar`, then appends it. `excluir` takes the model back out
 * of the list. Both getters return new arrays copied from the Vectors, so changing a returned
 * array leaves the lists as they are.
 */
package aplicacao.negocio;

import aplicacao.ObjNegGerador;
import aplicacao.sia.SIAFormulario;
import aplicacao.sia.SIAOperador;

import java.util.Vector;

public class ModeloFormulario extends ObjNegGerador {
  /**
   * One list for all callers, in creation order; it is not checked for duplicate names.
   */
  private static final Vector formularios = new Vector();

  public static ModeloFormulario[] getModeloFormularios() {
    // The array is sized from the current count and filled by `copyInto`, so it is a snapshot:
    // models added later do not appear in it.
    ModeloFormulario[] mof = new ModeloFormulario[formularios.size()];
    formularios.copyInto(mof);
    return mof;
  }
  public static ModeloFormulario criarNovoModeloFormularios(SIAFormulario sol) {
    ModeloFormulario mf = new ModeloFormulario();
    mf.atualizar(sol);
    formularios.add(mf);
    return mf;
  }
  private String nome = null;
  private String titulo = null;
  private Vector operadores = new Vector();

  public void atualizar(Object objetoDadosAtualizacao) {
    // Any argument that is not an `SIAFormulario` throws `ClassCastException`; only name and title
    // are replaced, and the operators stay.
    SIAFormulario sol = (SIAFormulario) objetoDadosAtualizacao;
    nome = sol.getNomeFormulario();
    titulo = sol.getTituloFormulario();
  }
  public void excluir(Object objetoDadosAtualizacao) {
    // The argument is ignored; removal matches by `equals`, and the model's operators are not
    // detached one by one.
    formularios.remove(this);
  }
  public String getTituloLista() {
    // List entries show the name, not the title.
    return nome;
  }
  public void removerOperador(ModeloOperador mop) {
    operadores.remove(mop);
  }
  public ModeloOperador criarNovoOperador(SIAOperador siaOperador) {
    // The back reference lets the operator's `excluir` call `removerOperador` on this form.
    ModeloOperador mop = new ModeloOperador(this);
    mop.atualizar(siaOperador);
    operadores.add(mop);
    return mop;
  }
  public ModeloOperador[] getModeloOperadores() {
    ModeloOperador[] mOperadors  = new ModeloOperador[operadores.size()];
    operadores.copyInto(mOperadors);
    return mOperadors;
  }

  public String getNome() {
    return nome;
  }
  public String getTitulo() {
    return titulo;
  }

}

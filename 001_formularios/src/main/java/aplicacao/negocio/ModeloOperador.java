/*
 * Models one operator, which belongs to a single form model given at construction. `atualizar`
 * copies its name, generator model, superior operator and relationship from an `SIAOperador`.
 * `excluir` detaches it from the owning form's list. A superior operator links operators into a
 * hierarchy, and a null superior marks a top-level one.
 */
package aplicacao.negocio;

import aplicacao.ModeloGerador;
import aplicacao.ObjNegGerador;
import aplicacao.sia.SIAOperador;

import meltetia.Relacionamento;

public class ModeloOperador extends ObjNegGerador {
  private ModeloFormulario modeloFormulario = null;
  /**
   * Null when the operator has no superior.
   */
  private ModeloOperador modeloSuperior = null;
  private String nomeOperador = null;
  private ModeloGerador modelo = null;
  private Relacionamento relacionamento = null;

  public ModeloOperador(ModeloFormulario modeloFormulario) {
    this.modeloFormulario = modeloFormulario;
  }

  public void atualizar(Object s) {
    // All four fields are overwritten together; nulls from the source are stored as they are.
    SIAOperador sol = (SIAOperador) s;
    nomeOperador = sol.getNomeOperador();
    modelo = sol.getModeloGerador();
    modeloSuperior = sol.getModeloOperadorSuperior();
    relacionamento = sol.getRelacionamento();
  }
  public void excluir(Object objetoDadosAtualizacao) {
    // Needs a non-null `modeloFormulario`; removal matches by `equals` in the form's list.
    modeloFormulario.removerOperador(this);
  }
  public String getTituloLista() {
    // List entries show the operator's name.
    return nomeOperador;
  }
  public ModeloGerador getModeloGerador() {
    return modelo;
  }
  public ModeloFormulario getModeloFormulario() {
    return modeloFormulario;
  }
  public ModeloOperador getModeloSuperior() {
    return modeloSuperior;
  }
  public String getNomeOperador() {
    return nomeOperador;
  }
  public Relacionamento getRelacionamento() {
    return relacionamento;
  }

}

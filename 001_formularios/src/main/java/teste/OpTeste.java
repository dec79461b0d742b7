/*
 * Stub object operator created by FormTeste with the owning form; it creates nothing, lists
 * nothing, returns null for inclusion data and ignores the object to change. Its only state is one
 * field exposed by getCampo2.
 */
package teste;

import formularios.CampoDeFormulario;
import formularios.FormularioAbstrato;
import formularios.ObjetoItemLista;
import formularios.OperadorObjetos;

public class OpTeste extends OperadorObjetos {
  
  private CampoDeFormulario campo2 = new CampoDeFormulario(false,9);

  public OpTeste(FormularioAbstrato formulario) {
    super(formulario);
  }

  public boolean criarNovoObjeto() {
    return false;
  }

  public ObjetoItemLista[] getListaObjetos() {
    return null;
  }

  public Object getObjetoDadosInclusao() {
    return null;
  }

  public void setObjetoAlteracao(ObjetoItemLista objetoItemLista) {
  }

  public CampoDeFormulario getCampo2() {
    return campo2;
  }

}

/*
 * Orders business objects by the value a form field reads from each. compare points the shared
 * field at each object in turn, compares the two values with the wrapped comparator, and flips the
 * sign when the field's listing attribute is descending. Null values sort first in both
 * directions, since those returns skip the flip.
 */
package formularios;

import java.util.Comparator;

class Comparador implements Comparator {

  private Comparator comparatorFinal = null;
  private CampoDeFormulario campoOrdenador = null;
  private int inverter = 1;
  /**
   * Constructor Comparador
   * 
   */
  public Comparador(Comparator comparatorFinal, CampoDeFormulario campoOrdenador) {
    super();
    this.comparatorFinal = comparatorFinal;
    this.campoOrdenador = campoOrdenador;
    if (this.campoOrdenador.getAtributoListagemObjetoNegocio().isModoDescendente())
    {
      inverter = -1;
    }
  }

  /**
   * Method compare
   * 
   * @param o1
   * @param o2
   * @return
   */
  @Override
  public int compare(Object o1, Object o2) {
    ObjetoNegocio objetoNegocio1 = (ObjetoNegocio)o1;
    campoOrdenador.setObjetoNegocio(objetoNegocio1);
    Object obj1 = campoOrdenador.getObjetoValor();
    ObjetoNegocio objetoNegocio2 = (ObjetoNegocio)o2;
    campoOrdenador.setObjetoNegocio(objetoNegocio2);
    Object obj2 = campoOrdenador.getObjetoValor();
    if (obj1 == null && obj2 == null)
    {
      return 0;
    }
    if (obj1 == null)
    {
      return -1;
    }
    if (obj2 == null)
    {
      return 1;
    }
    // In descending mode a wrapped result of 1 becomes -1.
    return comparatorFinal.compare(obj1, obj2) * inverter;
  }

}

/*
 * Shared base for the forms in this package; it makes each one report itself as blocked unless a
 * subclass overrides isBloqueado.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;

import formularios.DecodificadorComandos;

public class FormularioAbstratoVisitaSAFC extends FormularioAbstratoSAFC
{
  public FormularioAbstratoVisitaSAFC(DecodificadorComandos decodificadorComandos)
  {
    super(decodificadorComandos);
  }

  public boolean isBloqueado() {
    return true;
  }

}

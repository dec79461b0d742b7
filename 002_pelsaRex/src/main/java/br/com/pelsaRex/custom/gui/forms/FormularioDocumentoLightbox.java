/*
 * Displays a single document using the "documento/form.html" template and a plain document
 * operator. When the form is reached by link, getObjetoPorId fetches the document by id from the
 * core. The form reports main area type 3 and the title "Documento".
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.interfaces.FormularioLinkavel;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosDocumento;
import br.com.pelsaRex.interfaces.nucleo.ExNucleoSAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetosNegocioSAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioDocumentoLightbox extends FormularioAbstratoVisitaSAFC implements FormularioLinkavel
{

  private HTML_SAFC html = new HTML_SAFC(this, "documento/form.html");
  private OperadorObjetosDocumento operadorObjetosDocumento = new OperadorObjetosDocumento(this);
  
  public FormularioDocumentoLightbox(DecodificadorComandos decodificadorComandos)
  {
    super(decodificadorComandos);
  }

  public HTML getHtml() {
    return html;
  }

  public ObjetosNegocioSAFC getObjetoPorId(String idObjeto) {
    // The cast requires the core to be an ExNucleoSAFC; any other core throws ClassCastException.
    return ((ExNucleoSAFC) getNucleoSAFC()).getDocumento(idObjeto);
  }
  
  public OperadorObjetosDocumento getOperadorObjetosDocumento() {
    return operadorObjetosDocumento;
  }
  
  public int getTipoAreaPrincipal()
  {
    return 3;
  }

  public String getTitulo() {
    return "Documento";
  }
}

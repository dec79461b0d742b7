/*
 * Shows collection documents, either as a list or as one document, from the
 * "_c/documento/form.html" template. A consulting-only document operator loads the document itself
 * from the id taken from the request. Both the constructor and every isHabilitado call register
 * FormularioFiltroAcervo as the active form on the command decoder, so the filter menu stays
 * active alongside this form. The title depends on whether the operator is in listing mode.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.gui.oo.OperadorDocumentoAcervo;
import br.com.pelsaRex.custom.interfaces.FormularioLinkavel;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosDocumento;
import br.com.pelsaRex.interfaces.nucleo.ObjetosNegocioSAFC;
import br.com.pelsaRex.nucleo.Documento;

import formularios.DecodificadorComandos;
import formularios.HTML;
import formularios.ObjetoItemLista;

public class FormularioAcervo extends FormularioAbstratoVisitaSAFC implements FormularioLinkavel
{
  private HTML_SAFC html = new HTML_SAFC(this, "_c/documento/form.html");
  
  private OperadorDocumentoAcervo operador = new OperadorDocumentoAcervo(this) {

  @Override
  public boolean isOperadorConsulta()
  {
    return true;
  }
  
  // With no id in the request it returns null; otherwise it looks the document up by that
  // identifier.
  @Override
  public ObjetoItemLista getObjetoPorLink()
  {
    String id = getDecodificadorSAFC().getIdObjeto();
    if (id == null)
      return null;
    else
      return Documento.getDocumento_INPorIdentficador(id);
  }
  };
  
  public FormularioAcervo(DecodificadorComandos decodificadorComandos) 
  {
    super(decodificadorComandos);
    getDecodificadorComandos().setFormularioAtivo(FormularioFiltroAcervo.class);
  }

  public OperadorObjetosDocumento getOperadorObjetosDocumento() {
    return operador;
  }

  public HTML getHtml() {
    return html;
  }

  
  
  public boolean isHabilitado()
  {
    // Repeated here and not only in the constructor, so the filter form is set active again on
    // every enabled check.
    getDecodificadorComandos().setFormularioAtivo(FormularioFiltroAcervo.class);
    return super.isHabilitado();
  }

  public void setModoListagem()
  {
    operador.setModoOperacao(1);
  }

  /**
   * Always null, because this form's operator resolves its document through getObjetoPorLink
   * instead of this method.
   */
  public ObjetosNegocioSAFC getObjetoPorId(String idObjeto) {
    return null;
  }
  
  public String getTitulo()
  {
    if (operador.isModoListagem())
      return "Documentos do Acervo";
    else
      return "Documento do Acervo";
  }

}

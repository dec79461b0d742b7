/*
 * Search form whose page has no template file. Its HTML source is a single marker named
 * operadorObjetosBusca, which matches the getter getOperadorObjetosBusca. The whole page is
 * therefore whatever that search operator renders, under the title "Busca".
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.gui.oo.OperadorObjetosBusca;
import br.com.pelsaRex.gui.base.HTML_SAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioBusca extends FormularioAbstratoVisitaSAFC
{
  private HTML_SAFC html = new HTML_SAFC() {

  // A new buffer is built on every call, so callers may change the returned source without
  // affecting later renders.
  public StringBuffer getFonteHTML()
  {
    return new StringBuffer("<!-- !id='operadorObjetosBusca' -->");
  }
  };
  
  private OperadorObjetosBusca operadorObjetosBusca = new OperadorObjetosBusca(this);
  
  public FormularioBusca(DecodificadorComandos decodificadorComandos)
  {
    super(decodificadorComandos);
  }
  
  public OperadorObjetosBusca getOperadorObjetosBusca()
  {
    return operadorObjetosBusca;
  }

  public HTML getHtml() {
    return html;
  }

  public String getTitulo() {
    return "Busca";
  }

}

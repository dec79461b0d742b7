/*
 * Test area whose HTML marks two slots, menu and conteudo, and which passes "conteudo" to the Area
 * constructor.
 */
package teste;

import formularios.Area;
import formularios.HTML;

class AreaTeste extends Area {

  private HTML html = new HTML("<html><body> <!-- !id='menu' --> <!-- !id='conteudo' --> </body></html>");
  
  public AreaTeste() {
    super("conteudo");
  }

  public HTML getHtml() {
    return html;
  }

}

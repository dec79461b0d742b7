/*
 * Test form that, on exec, places itself into the conteudo slot of its decoder's main area and
 * loads its markup from a classpath resource. Its operator object is an OpTeste built with this
 * form during field initialization.
 */
package teste;

import formularios.CampoDeFormulario;
import formularios.DecodificadorComandos;
import formularios.FormularioAbstrato;
import formularios.HTML;
import formularios.OperadorObjetos;

import java.io.InputStream;

public class FormTeste extends FormularioAbstrato {

  private CampoDeFormulario campo1 = new CampoDeFormulario(false,6);
  
  private OperadorObjetos operadorObjetos = new OpTeste(this);

  public void exec() throws Throwable {
    getDecodificadorComandos().getAreaPrincipal().setElemento(this, "conteudo");
  }

  public String getAction() {
    return null;
  }

  public FormTeste(DecodificadorComandos decodificadorComandos) {
    super(decodificadorComandos);
  }

  public CampoDeFormulario getCampo1() {
    return campo1;
  }

  public OperadorObjetos getOperadorObjetos() {
    return operadorObjetos;
  }

  public HTML getHtml() {
    // Each call builds a new HTML; the leading slash makes the resource path resolve from the
    // classpath root, and a missing resource yields null.
    return new HTML(){
      public InputStream getInputFonte() {
        try {
          return getClass().getResourceAsStream("/arquivos/htmlTeste.html");
        } catch (Exception e) {
          e.printStackTrace();
          return null;
        }
      }    
    };
  }

}

/*
 * Builds a DecTeste, places one FormTeste in the menu slot, runs another's exec to fill conteudo,
 * and prints the decoder's resulting HTML; each form overrides getAction with its own page.
 */
package teste;

import formularios.DecodificadorComandos;

public class TesteFormHTML {

  public static void main(String[] args) throws Throwable {
    DecodificadorComandos dec = new DecTeste();
    FormTeste f = new FormTeste(dec){
      public String getAction(){
        return "Acf1.jsp";
      }
    };
    FormTeste f2 = new FormTeste(dec){
      public String getAction(){
        return "Acf2.jsp";
      }
    };
    dec.getAreaPrincipal().setElemento(f2, "menu");
    f.exec();
    System.out.println(dec.getCodigoHTML(""));
    System.out.println("--FIM--");
  }
}

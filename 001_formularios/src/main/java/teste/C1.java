/*
 * main parses nested em and a tags, prints the tree, flattens both tag names with simplificar and
 * prints it again; getC returns "1" and is overridden by C2.
 */
package teste;

import util.Tag;

public class C1 {

  public static void main(String[] args) throws Exception {
    Tag t = Tag.getTags("<p> mddK jakl slk djfaçlsdkjdlk fjçdlkfj<em> <em><a class=\"linkAzulClaro\"><em id=\"fluxo_3\"><a class=\"linkAzulClaro\">[Condição:Alguma condição A:Novo F]</a></em></a></em> </em></p>");
    System.out.println(t.toString()); ;
    t.simplificar("em");
    t.simplificar("a");
    System.out.println(t.toString()); ;
  }
  
  public String getC(){
    return "1";
  }

}

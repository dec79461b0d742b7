/*
 * Wraps a fragment in an outer t tag so Tag.getTags parses one root, then prints that root's name.
 */
package teste;

import util.Tag;
import util.TagException;

public class TesteTag {

  public static void main(String[] args) throws Exception, TagException {
    String s = "<p>, <em id=\"regra_375\" ><a class='linkAzulClaro' >[RN:Regra de Inclus?o de Lista de Cliente - Valida??o]</a></em></p>";
    Tag t = Tag.getTags("<t>" + s + "</t>");
    System.out.println(t.getNome());
  }

}

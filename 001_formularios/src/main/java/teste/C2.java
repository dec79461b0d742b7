/*
 * Overrides getC to return "2", so a call through a C1 reference on a C2 yields "2".
 */
package teste;

public class C2 extends C1 {

  public String getC(){
    return "2";
  }

}

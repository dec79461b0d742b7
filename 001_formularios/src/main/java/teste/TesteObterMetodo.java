/*
 * Collects, via reflection, the results of this class's public methods whose return type can hold
 * a String, printing each method's name and return type as it goes.
 */
package teste;

import java.lang.reflect.Method;
import java.util.Vector;

import util.Messages;

public class TesteObterMetodo {

  public String ok(){
    return "ok";
  }
  public String ok2(){
    return "ok2";
  }
  
  public static void main(String[] args) {
    TesteObterMetodo t = new TesteObterMetodo();
    String[] ss = t.getMetodos();
    System.out.println(ss.length);
    for (int i=0;i<ss.length;i++){
      System.out.println(ss[i]);
    }
  }
  
  public String[] getMetodos(){
    Method[] methods = this.getClass().getMethods();
    System.out.println("encontrados " + methods.length +Messages.getString("TesteObterMetodo.0"));
    Vector campos = new Vector();
    for (int i=0;i<methods.length;i++){
      System.out.println(Messages.getString("TesteObterMetodo.1") + methods[i].getName() + " " + methods[i].getReturnType().isAssignableFrom(String.class) + "," + !methods[i].isAccessible());
      System.out.println(Messages.getString("TesteObterMetodo.2")+methods[i].getReturnType().getName());
      // A Method from getMethods starts with its accessible flag unset, so the second test passes;
      // ok, ok2 and toString qualify, while getMetodos returns String[] and is skipped.
      if (methods[i].getReturnType().isAssignableFrom(String.class) && ! methods[i].isAccessible()){
        try {
          // Invoked with no arguments; any failure is printed and that method is left out.
          String s = (String)methods[i].invoke(this);
          campos.add(s);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    String[] ss = new String[campos.size()];
    for (int i=0;i<ss.length;i++){
      ss[i] = (String)campos.elementAt(i);
    }
    return ss;
  }

  
  
}

/*
 * Orders Integer objects by natural order; any other argument type fails the cast.
 */
package util;

import java.util.Comparator;

public  class ComparadorInteiros implements Comparator {

  public int compare(Object i1, Object i2) {
    Integer   s1 = (Integer) i1;
    Integer   s2 = (Integer) i2;
    return s1.compareTo(s2);
  }
}

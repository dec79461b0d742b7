package util;

import java.util.Comparator;

/**
 * Orders String values by natural order; any other type throws ClassCastException, and a null
 * throws NullPointerException.
 */
public  class ComparadorStrings implements Comparator {

  public int compare(Object s1, Object s2) {
    String   t1 = (String) s1;
    String   t2 = (String) s2;
    // Natural order compares UTF-16 code units, so "B" sorts before "a".
    return t1.compareTo(t2);
  }
}

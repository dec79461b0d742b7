/*
 * Holds one chart point: a double value starting at 0.0, and its calendar time, which is null
 * until set.
 */
package util;

import java.util.GregorianCalendar;

class CapValorGraf {
  
  private double valor = 0.0;
  private GregorianCalendar time = null;
  
  public double getValor(){
    return this.valor;
  }
  public void setValor(double v){
    this.valor = v;
  }
  public GregorianCalendar getTime(){
    return this.time;
  }
  public void setTime(GregorianCalendar c){
    this.time = c; 
  }
}

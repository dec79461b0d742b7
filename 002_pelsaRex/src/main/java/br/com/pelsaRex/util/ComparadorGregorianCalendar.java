/*
 * Orders GregorianCalendar values by their instant in milliseconds, so each calendar's time zone
 * is ignored; null sorts before any non-null value and two nulls count as equal.
 */
package br.com.pelsaRex.util;

import java.util.Comparator;
import java.util.GregorianCalendar;

public class ComparadorGregorianCalendar implements Comparator<GregorianCalendar> {

    @Override
    public int compare(GregorianCalendar gregorianCalendar1,
            GregorianCalendar gregorianCalendar2) {

        // -1 - gregorianCalendar1 é anterior a gregorianCalendar2 (ou nulo)
        //  0 - gregorianCalendar1 igual a gregorianCalendar2
        //  1 - gregorianCalendar1 é posterior a gregorianCalendar2

        if(gregorianCalendar1 == null && gregorianCalendar2 == null){
            return 0;
        }
        if(gregorianCalendar1 == null){
            return -1;
        }
        if(gregorianCalendar2 == null){
            return 1;
        }

        // Comparing the two longs directly, rather than subtracting them, keeps a large difference
        // from overflowing an int result.
        final long t1 = gregorianCalendar1.getTimeInMillis();
        final long t2 = gregorianCalendar2.getTimeInMillis();

        if(t1 == t2){
            return 0;
        }
        return t1 > t2 ? 1 : -1;
    }

}

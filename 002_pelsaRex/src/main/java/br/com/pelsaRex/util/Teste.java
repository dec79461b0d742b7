/*
 * Prints figures derived from ka: two scaled values and their twelfths, their difference, and
 * 15000 divided by that difference.
 */
package br.com.pelsaRex.util;

public class Teste {
	public static void main(String[] args) {
		int ka = 23400;
		System.out.println(ka+" K/As");
		double r = (ka/4.5)*3.06;
		System.out.println(r);
		System.out.println("/m"+r/12);
		double r2 = (ka/7.5)*2.6;
		System.out.println(r2);
		System.out.println("/m"+r2/12);
		System.out.println();
		System.out.println(r-r2);
		System.out.println();
		System.out.println("!=/m"+(r-r2)/12);
		System.out.println();
		System.out.println();
		// With ka at 23400, r is 15912 and r2 is 8112, so k is 15000/7800, about 1.923.
		double k = (15000/(r-r2));
		System.out.println(k+ " As");
		System.out.println((k*ka)+ " Ks");
	}
}

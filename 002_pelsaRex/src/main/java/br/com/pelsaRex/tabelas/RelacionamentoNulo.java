/*
 * Package-private unchecked signal that a relationship's key fields are null.
 */
package br.com.pelsaRex.tabelas;

class RelacionamentoNulo extends RuntimeException {
	
}

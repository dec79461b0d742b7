/*
 * Declares an empty public class in the gerador package, with no members.
 */
package gerador;

public class GeradorClasseNegocio {

}

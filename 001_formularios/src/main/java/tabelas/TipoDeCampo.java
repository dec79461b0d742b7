/*
 * Empty class with no fields or methods, so it carries no state or behavior.
 */
package tabelas;

public class TipoDeCampo {
}

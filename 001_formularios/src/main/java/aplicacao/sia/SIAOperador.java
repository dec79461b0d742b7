/*
 * Declares accessors for an operator's name, its generator model, its relationship and the
 * operator model above it.
 */
package aplicacao.sia;

import aplicacao.ModeloGerador;
import aplicacao.negocio.ModeloOperador;

import meltetia.Relacionamento;

public interface SIAOperador
{
	public String getNomeOperador();
	public ModeloGerador getModeloGerador();
	public  Relacionamento getRelacionamento();
	public ModeloOperador getModeloOperadorSuperior();
}

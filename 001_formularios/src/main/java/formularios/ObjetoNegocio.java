/*
 * List item that can be saved, deleted and loaded from a presentation object.
 */
package formularios;

/**
 * @see formularios.ObjetoItemLista
 */
public interface ObjetoNegocio extends ObjetoItemLista {


void carregarApresentacao(Object objApresentacao);

}

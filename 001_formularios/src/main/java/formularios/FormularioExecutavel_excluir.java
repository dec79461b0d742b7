package formularios;

/**
 * Interface marcadora de formulários, sem métodos.
 **/
public interface FormularioExecutavel_excluir {
}

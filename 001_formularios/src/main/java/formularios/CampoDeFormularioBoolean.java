package formularios;

/**
 * Campo marcável: fica selecionado quando tem valor atribuído e
 * não selecionado quando o valor é nulo.
 */
public class CampoDeFormularioBoolean extends CampoDeFormulario {

 /**
  * Optional. When set, it is told about this field through addCampo and about each value set
  * through informaAtribuicao.
  */
 private ControladorCamposBoolean controladorCamposBoolean = null;
 
 /**
  * One-shot flag: setPermiteExecutar raises it and isExecutar clears it on the first read.
  */
 private boolean executar=false;

 /**
  * @param nome
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioBoolean(final String nome,
   final FormularioAbstrato formulario, final boolean requerido,
   final int tipo,final boolean multiplo) {
  super(nome, formulario, requerido, tipo, multiplo);
    
 }
 
 /**
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioBoolean(final FormularioAbstrato formulario,
   final boolean requerido, final int tipo,boolean multiplo) {
  super(formulario, requerido, tipo, multiplo);

 }
 
 /**
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioBoolean(final FormularioAbstrato formulario,
   final boolean requerido, final int tipo,boolean multiplo,String nomeControladorCamposBoolean) {
  super(formulario, requerido, tipo, multiplo);
  // The controller is looked up by name in the form's command decoder, so the form must have one
  // and the name must resolve. A null result fails at addCampo.
  controladorCamposBoolean = formulario.getDecodificadorComandos().getControlador(nomeControladorCamposBoolean);
  controladorCamposBoolean.addCampo(this);
 }

 /**
  * @param nome
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioBoolean(final String nome,
   final FormularioAbstrato formulario, final boolean requerido,
   final int tipo) {
  super(nome, formulario, requerido, tipo);

 }

 /**
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioBoolean(final FormularioAbstrato formulario,
   final boolean requerido, final int tipo) {
  super(formulario, requerido, tipo);
 }

 /**
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioBoolean(final boolean requerido, final int tipo) {
  super(requerido, tipo);
 }
 
 
 /**
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioBoolean(final FormularioAbstrato formulario,final boolean requerido, final int tipo,final String nomeControladorCamposBoolean) {
  super(formulario,requerido, tipo);
  // Same lookup as the other controller constructor: the named controller must exist, or addCampo
  // throws.
  controladorCamposBoolean = formulario.getDecodificadorComandos().getControlador(nomeControladorCamposBoolean);
  controladorCamposBoolean.addCampo(this);
 }

 /**
  * @return true, caso o campo tenha valor atribuído; false, caso
  *         contrário.
  */
 public boolean getValorBoolean() {
  // This reads super.getValorString() on purpose, because this class's own getValorString always
  // returns "true" and would make the field look marked.
  if (super.getValorString() == null) {
   return false;
  }
  return true;
 }


 /**
  * Se o valor atribuido for TRUE, o campo é marcado; caso contrario,
  * é desmarcado e seu valor anulado. @param valorBooleano
  */
 public void setValor(final Boolean valorBooleano) {
   
	
	 // Unboxing a null Boolean throws NullPointerException, so callers must pass TRUE or FALSE.
	 if(valorBooleano)
	 {
		 //o atributo checked deve ser determinado
		 //linkado para o valor desse campo
		 setChecked(true);
	     // The stored text is "true". Only its non-null presence matters to getValorBoolean.
	     super.setValor("true");
	     // Only marking is reported to the controller. Unmarking goes through setNull and informs
	     // no one.
	     if(controladorCamposBoolean != null)
	  	   controladorCamposBoolean.informaAtribuicao(this);
	     
	 }
	 else
	 {
		 setChecked(false);
	     // This resolves to the overridden setNull below, which repeats setChecked(false) before
	     // clearing the value.
	     super.setNull();
	      
	 }
  
 }
 
 public void setPermiteExecutar()
 {
	 executar = true;
 }
 

 public void setValor(final String valor) {
	 
	 super.setValor(valor);
	 if(controladorCamposBoolean != null)
	  controladorCamposBoolean.informaAtribuicao(this);
	    
	
 }
 
 /**
  * Always "true", whether the field is marked or not. Use getValorBoolean to read the state.
  */
 public String getValorString() {
  return "true";
 }
 

 /**
  * @param controladorCamposBoolean The controladorCamposBoolean to set.
  */
 public void setControladorCamposBoolean(
   ControladorCamposBoolean controladorCamposBoolean) {
  this.controladorCamposBoolean = controladorCamposBoolean;
  // Registers at once, so the argument must not be null.
  this.controladorCamposBoolean.addCampo(this);
 }
 

 /**
  * Ponto de extensão para subclasses; não faz nada por padrão.
  *
  */
 public void informandoChamadaMetodoExec()
 {
	 
 }
 /**
  * Retorna true; subclasses podem sobrescrever para executar algum comando.
  *
  */
 public boolean exec()
 {
  return true;	 
 } 
 
 /**
  * Retorna true uma única vez após setPermiteExecutar().
  */
 public boolean isExecutar()
 {
	 // Reading consumes the permission: a second call without another setPermiteExecutar returns
	 // false.
	 if(executar)
	 {
		 executar = false;
		 return true;
	 }
	 else
	 {
		 return false;
	 }
 }
 
 /*
  * @see formularios.CampoDeFormulario#setNull()
  */
 public void setNull()
 {
  setChecked(false);
  super.setNull();
 }
 
 
 public void setX(int coordenadaX)
 {
  super.setX(coordenadaX);
  // Receiving an X coordinate marks the field as a side effect.
  setValor(Boolean.TRUE);
 }
 
 
}

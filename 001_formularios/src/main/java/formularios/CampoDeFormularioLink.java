package formularios;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Vector;

/**
 * Campo que gera um link (&lt;a href&gt;) para o formulário de destino,
 * levando os campos associados como parâmetros. <br>
 *
 */
@SuppressWarnings("unchecked")
public class CampoDeFormularioLink extends CampoDeFormularioBoolean {

 private Class classeFormularioDestino = null;

 private Vector camposAssociados = new Vector();

 /**
  * 
  * @param formulario
  */
 public CampoDeFormularioLink(final FormularioAbstrato formulario) {
  // Type 11, not required. With no name, the link takes its parameters from the associated fields
  // only.
  super(formulario, false, 11);
    // The destination defaults to the owning form's class until setFormularioDestino changes it.
    this.classeFormularioDestino = formulario.getClass();
 }

 public void addCampo(CampoDeFormulario campo) {
  // The value is read when getCodigo runs, not when the field is added.
  camposAssociados.add(campo);
 }
 
 public void addCampo(String nome, String valor) {
  camposAssociados.add(new CampoSimulado(nome,valor));
 }

 /**
  * Usa o próprio formulário quando o destino não está definido ou registrado.
  */
 private FormularioAbstrato getFormularioDestino()
 {
  if(classeFormularioDestino == null)
   return getFormulario();
  
  // The destination form is looked up by class name in the current form's command decoder.
  FormularioAbstrato formularioAbstrato = getFormulario().getDecodificadorComandos().getFormulario(classeFormularioDestino.getName());         
  if(formularioAbstrato == null)
   return getFormulario();
  
  return formularioAbstrato;
 }
 
 /**
  * @see formularios.CampoDeFormulario#getCodigo()
  */
 public String getCodigo() {
  
            
  //se não estiver habilitado deve preencher com vazio
  if(!isHabilitado())
  {
   // A disabled link produces no markup at all.
   return "";   
  }
  // The command sequence and command name lead the query string so the destination form can decode
  // the request.
  String codigoHTML = 
   "<a href=\"" + getFormularioDestino().getAction() +
   "?" + getFormularioDestino().getDecodificadorComandos().getNomeCampoControleSequenciaComando() +
   "=" + getFormularioDestino().getDecodificadorComandos().getCodigoSequencialComando() +   
   "&" + getFormularioDestino().getDecodificadorComandos().getNomeComando() + "=" + getFormularioDestino().getClassName();
  
  
  // Parameters follow the insertion order of addCampo.
  for(int i = 0; i < camposAssociados.size();i++)
  {
   Object campo = camposAssociados.elementAt(i);
   if(campo instanceof CampoSimulado)
   {
    CampoSimulado campoSimulado = (CampoSimulado)campo;
    codigoHTML +=  "&" + codificaParametro(campoSimulado.getNome()) +  "=" + codificaParametro(campoSimulado.getValor());        
   }
   if(campo instanceof CampoDeFormulario)
   {
    CampoDeFormulario campoDeFormulario = (CampoDeFormulario)campo;
    // getValorString may be overridden. A CampoDeFormularioBoolean, for example, always sends
    // "true".
    codigoHTML +=  "&" + codificaParametro(campoDeFormulario.getNome()) +  "=" + codificaParametro(campoDeFormulario.getValorString());        
   }
   
  }

  codigoHTML += "\" " +
   getParms() +
   " >";

  
  if (getEtiqueta() != null) {
   // Without an etiqueta, the closing </a> is not appended.
   codigoHTML += getEtiqueta() + "</a>";
  }

  return codigoHTML;
 
 }
 
 
 /**
  * Codifica o nome ou o valor de um parâmetro para uso na URL do link.
  */
 private static String codificaParametro(final String texto)
 {
  try {
   // String.valueOf turns null into the text "null" before encoding. A space becomes "+".
   return URLEncoder.encode(String.valueOf(texto), "UTF-8");
  } catch (UnsupportedEncodingException e) {
   // UTF-8 is always supported, so this branch is not expected to run.
   throw new RuntimeException(e);
  }
 }
 
 /**
  * Define a classe do formulário de destino do link.
  */
 public void setFormularioDestino(final Class classeFormulario)
 {
  this.classeFormularioDestino = classeFormulario;
 }
 
}

/*
 * Models one HTML form field: it keeps a type code, the current single or multiple values, a
 * default, masks, a list of options and validation limits, and renders the field's markup. Values
 * come in through setValor or setValores, which detect a real change, raise the flags and call the
 * valorAlterado hook. They are read back through getValorString or getValoresString, which pass
 * them through the registered masks. getCodigo picks a branch by type and builds the tag, escaping
 * text with codificaHTML. Options live in valoresPossiveis_ as two parallel rows, codes in row 0
 * and descriptions in row 1, and objetosPossiveis maps each code back to its list object.
 * formatoMascaraTag and valorCampoTag apply to one tag only and are cleared by getCodigoTag, so
 * callers set them again before each tag they render.
 */
package formularios;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.servlet.ServletRequest;

import loginterface.LogMensagens;

import util.GeradorGrafico;
import util.HashTableControlavel;
import util.InterfaceGeradoraGrafica;
import util.Messages;
import util.StringManager;

  /**
   * Subclasses can override the hooks valorAlterado, getFuncaoJS, getComparator and
   * isAutoHiddenHabilitado. The rendering, validation and option-list code below reads them in
   * place of fixed behaviour.
   */
  public class CampoDeFormulario implements ElementoPaginaHTML {
    /**
     * Numeric type codes kept in type. TIPO_LINK and TIPO_LINK_SCRIPT have no string name, so
     * getCodigoTipoCampo never returns them and getStringTipo maps them to "text".
     */
    public static final int TIPO_TEXTO=1;
    public static final int TIPO_HIDDEN=2;
    public static final int TIPO_RADIO=3;
    public static final int TIPO_CHECKBOX=4;
    public static final int TIPO_SELECT=5;
    public static final int TIPO_TEXTAREA=6;
    public static final int TIPO_SENHA=7;
    public static final int TIPO_ARQUIVO=8;
    public static final int TIPO_BOTAO=9;
    public static final int TIPO_SUBMIT=10;
    public static final int TIPO_LINK=11;
    public static final int TIPO_IMAGE=12;
    public static final int TIPO_LINK_SCRIPT=13;
    
    /**
     * Values written into the HTML type attribute, and the names that getCodigoTipoCampo accepts.
     */
    public static final String STRING_TIPO_TEXTO="text";
    public static final String STRING_TIPO_HIDDEN="hidden";
    public static final String STRING_TIPO_RADIO="radio";
    public static final String STRING_TIPO_CHECKBOX="checkbox";
    public static final String STRING_TIPO_SELECT="select";
    public static final String STRING_TIPO_TEXTAREA="textarea";
    public static final String STRING_TIPO_SENHA="password";
    public static final String STRING_TIPO_ARQUIVO="file";
    public static final String STRING_TIPO_BOTAO="button";
    public static final String STRING_TIPO_SUBMIT="submit";    
    public static final String STRING_TIPO_IMAGE="image";
    
  

    public static final boolean VALOR_INVALIDO=false;
    public static final boolean VALOR_VALIDO=true;
    

  

    
    private int type=TIPO_TEXTO;
    /**
     * -1 means no limit. Only a positive value is written as a maxlength attribute or enforced by
     * checkValues.
     */
    private int maxLength=-1;
    /**
     * -1 turns the minimum-length check in checkValues off. Any value of 0 or more turns it on.
     */
    private int minLength=-1;
    /**
     * Index into mascaras of the mask that last matched in formataValor, or -1 when none matched.
     * getMascaraUtilizada reads it.
     */
    private int mascaraUtilizada=-1;
    /**
     * Descriptions longer than this are cut and end in "..." inside getCodigoSelect.
     */
    private int numeroMaximoCaracteresTextoDescricaoValorPossivel=60;
    private int coordenadaX=-1;
    private int coordenadaY=-1;
    private boolean requerido=false;
    private boolean bloqueado=false;
    private boolean checked=false;
    private boolean habilitado=true;
    /**
     * Set by checkValues. While true, rendering puts etiquetaValorInvalido in front of the field
     * and text inputs echo valorDigitado in place of the stored value.
     */
    private boolean valorInvalido=false;    
    /**
     * While false and valorDefault is not null, getValorString returns the default whatever valor
     * holds. reset sets it back to false.
     */
    private boolean valorFoiModificado=false;
    /**
     * Raised only by setValores, cleared by reset or setAlterado.
     */
    private boolean alterado=false;
    private boolean ordenado=false;
    private String nome;
    private String etiqueta="";
    private String etiquetaValorInvalido="";
    private String valorDefault=null;
    private String [] valoresDeault=new String[0];
    private String mensagemValorInvalido=Messages.getString("CampoDeFormulario.0"); //$NON-NLS-1$
    /**
     * Raw text the user typed. getValue shows it back only when the value is marked invalid.
     */
    private String    valorDigitado="";
    /**
     * Mask format picked for the next rendered tag only. getCodigoTag clears it afterwards.
     */
    private String formatoMascaraTag=null;
    /**
     * Caption for a blank first option. setValoresPossiveis(ListaIdentificada[]) adds that option
     * only when the field has no value.
     */
    private String palavraInstruiSelecao_=null;
    /**
     * parms is set through setParms, parmsHTML through getCodigoHTML. getParms joins both into the
     * tag's attributes.
     */
    private String parms="";
    private String parmsHTML="";
    
    private String valor; //para campos de única escolha
    private String valorCampoTag=null; //para campos radio
    /**
     * setValor replaces this with a one-element array holding valor, so single and multiple reads
     * stay in step.
     */
    private String [] valores=new String[1]; //para campos de múltiplas escolhas    

    private String nomeColuna=null;

    /**
     * Row 0 holds option codes and row 1 their descriptions, index by index, so both rows must
     * have the same length.
     */
    private Object [][] valoresPossiveis_=new Object[2][0]; //para select, radio e checkbox
    private ObjetoNegocio objetoNegocio=null;
    private FormularioAbstrato formulario;
    private Vector mascaras=new Vector();
    private MascaraDeCampo mascaraDefault=null;
    private TagInput tagInput=null;
    /**
     * Map from option code to the ListaIdentificada it came from. It is rebuilt on each
     * setValoresPossiveis(ListaIdentificada[]) call.
     */
    private HashTableControlavel objetosPossiveis=new HashTableControlavel();


  

    /**
     * Match is case-insensitive, and any unknown name falls back to TIPO_HIDDEN. For example
     * "PASSWORD" gives TIPO_SENHA and "link" gives TIPO_HIDDEN. A null name throws
     * NullPointerException.
     */
    public static int getCodigoTipoCampo(String nomeTipo){
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_TEXTO))
            return TIPO_TEXTO;
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_ARQUIVO))
            return TIPO_ARQUIVO;
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_BOTAO))
            return TIPO_BOTAO;
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_CHECKBOX))
            return TIPO_CHECKBOX;
        if (nomeTipo.equalsIgnoreCase("image"))
            return TIPO_IMAGE;        
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_RADIO))
            return TIPO_RADIO;      
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_SELECT))
            return TIPO_SELECT;   
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_SENHA))
            return TIPO_SENHA;    
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_SUBMIT))
            return TIPO_SUBMIT;        
        if (nomeTipo.equalsIgnoreCase(STRING_TIPO_TEXTAREA))
            return TIPO_TEXTAREA;
        return TIPO_HIDDEN;
    }


    /**
     * Each constructor sets only the name, form, required flag and type it receives. The multiplo
     * argument is not stored, and every other field keeps its declared default.
     */
    public CampoDeFormulario(String nome, FormularioAbstrato formulario, boolean requerido, int tipo, boolean multiplo) {
        this.nome=nome;
        this.formulario=formulario;
        this.requerido=requerido;
        type=tipo;
    }


    /**
     * Without a name, nome stays null until setNome is called, and the rendered name and id
     * attributes come out as the text null.
     */
    public CampoDeFormulario(FormularioAbstrato formulario, boolean requerido, int tipo, boolean multiplo) {
        this.formulario=formulario;
        this.requerido=requerido;
        type=tipo;
    }

    public CampoDeFormulario(String nome, FormularioAbstrato formulario, boolean requerido, int tipo) {
        this.nome=nome;
        this.formulario=formulario;
        this.requerido=requerido;
        type=tipo;
    }


    public CampoDeFormulario(FormularioAbstrato formulario, boolean requerido, int tipo) {
        this.formulario=formulario;
        this.requerido=requerido;
        type=tipo;
    }

    /**
     * Without a form, getLink and getLinkScript return null, and getCodigoHREF and
     * getCodigoScriptVerificaComprimentoTexto cannot reach a command decoder.
     */
    public CampoDeFormulario(boolean requerido, int tipo) {
        this.requerido=requerido;
        type=tipo;
    }


    public String getNome() {
        return nome;
    }

    /**
     * Order of precedence: the default while the field is unmodified, then valor passed through
     * the masks, then the first element of valores. When masks exist and none matches, the result
     * is null even though a value is stored.
     */
    public String getValorString() {
            if (!valorFoiModificado && valorDefault!=null)
                return valorDefault;

        if (valor!=null){
            String v=formataValor(valor);
            return v;
        }

        if (valores!=null && valores.length>=1)
            return formataValor(valores[0]);
        return null;
    }
    
    /**
     * Masks are tried in the order they were added, and the first match wins.
     */
    public void addMascara(MascaraDeCampo mascara){
        mascaras.add(mascara);
    }

    /**
     * Writes each formatted value back into the same array and returns it. Calling it on the
     * field's own valores therefore replaces the stored entries with their formatted form.
     */
    private String[] formataValores(String[] valores){
        for (int i=0; valores!=null && i<valores.length; i++){
            valores[i]=formataValor(valores[i]);
        }
        return valores;
    }

    /**
     * With no masks the value is returned unchanged. Otherwise each mask's corresponde is tried in
     * turn. For example, with masks [A, B] where A returns null and B returns "x", the result is
     * "x" and mascaraUtilizada becomes 1. If no mask matches, the result is null.
     */
    private String formataValor(String valor){
        if (valor==null || mascaras.size()==0){

            return valor;
        }

            // Reset first so that a failed match leaves no stale index from an earlier call.
            mascaraUtilizada=-1;
        for (int i=0; i<mascaras.size(); i++){
            MascaraDeCampo mascara=(MascaraDeCampo)mascaras.elementAt(i);
            String valorFormatado=mascara.corresponde(valor);
            if (valorFormatado!=null){
                mascaraUtilizada=i;
                return valorFormatado;
            }
        }

        return null;
    }


    /**
     * A non-empty valores wins and is formatted in place. When it is empty or null and valor is
     * null, valores itself is returned, which may be null. Otherwise the single value is wrapped,
     * and an unmatched mask gives an empty array.
     */
    public String [] getValoresString() {
        if (valores!=null && valores.length!=0){
              return formataValores(valores);
        }
        if (valor==null) //se não tem valor único também não tem valores, pois valores representa uma extensão de valor
            return valores;
        String v=getValorString();
        if (v==null) return new String[0];
        return new String[]{v};
    }

    /**
     * Buttons and submits ignore null, so their value is never cleared that way. A null written
     * over null does nothing. Otherwise the value is always stored, but the hook runs only when it
     * differs from the previous one.
     */
    public void setValor(String valor) {
        if ((type==TIPO_BOTAO) || (type==TIPO_SUBMIT)){
            if (valor==null){
                return;
            }
        }


        if (this.valor==null && valor==null)
            return;
        // A first non-null value counts as a change. After that, equals on the old value decides
        // whether it changed.
        boolean valorModificado=(this.valor==null || !this.valor.equals(valor));

        this.valor=valor;
        // Keeps the multiple-value view in step with the single value, so getValoresString returns
        // [valor].
        valores=new String[]{this.valor};
        if (valorModificado){
            valorFoiModificado=true;
            valorAlterado();
        }
    }

    /**
     * Hook called after a detected change by setValor or setValores. It does nothing here.
     */
    public void valorAlterado(){

    }

    /**
     * Strips everything up to and including the first "__". For example "pessoa__nome" gives
     * "nome". A name without "__", or a null name, is returned as is.
     */
    public String getNomeSimples(){
        if (nome==null)
            return getNome();
        if (nome.indexOf("__")>=0)
            return getNome().substring(getNome().indexOf("__")+2);
        return getNome();
    }


    /**
     * Null items are skipped and the codes of the others are stored through setValores(String[]).
     * The resulting array may therefore be shorter than the input.
     */
    public void setValores(ObjetoItemLista [] valores) {
        Vector v=new Vector();
        for (int i=0; i<valores.length; i++){
            if (valores[i]!=null)
                v.add(valores[i].getCodigoIdentificadorLista());
        }
        String [] s=new String[v.size()];
        v.copyInto(s);
        setValores(s);
    }

    /**
     * A change is detected when exactly one of the old and new arrays is null, when their lengths
     * differ, or at the first position whose entries differ. The hook runs at most once, thanks to
     * break. For example ["a","b"] replaced by ["a","c"] flags the change at index 1.
     */
    public void setValores(String[] valores) {
        if ((this.valores==null && valores!=null) || (this.valores!=null && valores==null)){
            valorFoiModificado=true;
            alterado=true;
            valorAlterado();
        }
        else
        if (this.valores!=null && valores!=null){
            if (this.valores.length==valores.length){
                 for (int i=0; i<valores.length; i++){
                     if ((this.valores[i]!=null && valores[i]==null)
                             || (this.valores[i]==null && valores[i]!=null)){
                            valorFoiModificado=true;
                            alterado=true;
                            valorAlterado();
                            break;
                     }
                     else
                     if (this.valores[i]!=null && !this.valores[i].equals(valores[i])){
                            valorFoiModificado=true;
                            alterado=true;
                            valorAlterado();
                            break;
                     }
                 }
            }
            else{
                    valorFoiModificado=true;
                    alterado=true;
                    valorAlterado();
            }
        }
        // A null array also clears valor. A non-null array leaves valor as it was, and
        // getValorString still reads valor before valores.
        if (valores==null)
            valor=null;
        this.valores = valores;
    }


    public void setType(int tipo){
        type=tipo;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean isRequerido() {
        return requerido;
    }

    public void setRequerido(boolean requerido) {
        this.requerido = requerido;
    }


    public void setResquest(ServletRequest request) {
    }


    /**
     * Returns an empty string unless maxLength is positive.
     */
    private String getCodigoMaxLength(){
        if (maxLength>0)
            return "maxlength='"+maxLength+"'"; //$NON-NLS-2$ //$NON-NLS-1$
        return "";
    }


    /**
     * TIPO_LINK, TIPO_LINK_SCRIPT and any unknown code fall through to "text".
     */
    private String getStringTipo(){
        switch (type){
            case TIPO_TEXTO: return STRING_TIPO_TEXTO;
            case TIPO_TEXTAREA: return STRING_TIPO_TEXTAREA;
            case TIPO_HIDDEN: return STRING_TIPO_HIDDEN;
            case TIPO_RADIO: return STRING_TIPO_RADIO;
            case TIPO_CHECKBOX: return STRING_TIPO_CHECKBOX;
            case TIPO_SELECT: return STRING_TIPO_SELECT;
            case TIPO_SENHA: return STRING_TIPO_SENHA;
            case TIPO_ARQUIVO: return STRING_TIPO_ARQUIVO;
            case TIPO_BOTAO: return STRING_TIPO_BOTAO;
            case TIPO_SUBMIT: return "submit";   //$NON-NLS-1$
            case TIPO_IMAGE: return STRING_TIPO_IMAGE;
        }
        return STRING_TIPO_TEXTO;
    }


    /**
     * Builds a select with one option per code. Each description is trimmed, has its double spaces
     * collapsed and is cut to the configured length. An option is marked selected when
     * estaEntreValores matches its code, and both the code and the description are HTML-escaped. A
     * null description shows as "[NULO]".
     */
    private String getCodigoSelect(){
        StringBuffer sb=new StringBuffer();
        sb.append("<select "+getParmsFromTag()+" id='"+nome+"' name='"+nome+"' "+getParms()+" >\n"); //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
        // The bounds are read again on every pass. A null valoresPossiveis_, or one with no rows,
        // yields an empty select.
        for (int i=0; getValoresPossiveis()!=null && getValoresPossiveis().length>0 && i<getValoresPossiveis()[0].length; i++){
            String descricao="[NULO]";
            Object descLista=getValoresPossiveis()[1][i];
            if (descLista!=null){

                descricao=descLista.toString().trim();

            }
            // Repeats until no double space is left. For example "a    b" becomes "a b".
            for (int pos=descricao.indexOf("  "); pos>=0; pos=descricao.indexOf("  ")){ //$NON-NLS-1$ //$NON-NLS-2$
                descricao=descricao.substring(0, pos)+descricao.substring(pos+1);
            }

            // For example, with a limit of 60 and a 75-character description without &nbsp;, the
            // first 60 characters are kept and "..." is added.
            if (descricao!=null && descricao.length()>getNumeroMaximoCaracteresTextoDescricaoValorPossivel()){
                int posCorte=getPosicaoCorteDescricao(descricao, getNumeroMaximoCaracteresTextoDescricaoValorPossivel());
                descricao=descricao.substring(0, posCorte)+"..."; //$NON-NLS-1$
            }

            if (estaEntreValores(getValoresPossiveis()[0][i]))
                sb.append("<option selected value='"+codificaHTML(""+getValoresPossiveis()[0][i])+"'>"+codificaHTML(descricao)+"</option>\n");   //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
            else
                sb.append("<option value='"+codificaHTML(""+getValoresPossiveis()[0][i])+"'>"+codificaHTML(descricao)+"</option>\n");   //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
        }
        sb.append("</select>\n"); //$NON-NLS-1$
        return sb.toString();
    }


    /**
     * Each radio tag is rendered on its own. valorCampoTag holds that tag's value, and the tag is
     * checked when it equals the field's current value.
     */
    public String getCodigoRadio(){
        String r= getEtiValorInv()+getEtiqueta()+"<input  "+getParmsFromTag()+"  type='"+getStringTipo()+"' name='"+nome+"' id='"+nome+"' "+
                " "+getParms()+" "+ (valorIgualTag()?" checked ":"")+ getValue()+" >";
        return r;
      }

    /**
     * False when either side is null, so an empty field checks no radio.
     */
    private boolean valorIgualTag(){
            if (valorCampoTag==null || getValorString()==null)
                return false;
            return valorCampoTag.equals(getValorString());
    }

    /**
     * Matches the single value first. When there is more than one value it also tries each of
     * them. The comparison uses equals, so a code object that is not a String never matches the
     * String values.
     */
    private boolean estaEntreValores(Object valorOpcao){
        if (valorOpcao==null) return false;
        if (getValorString()==null) return false;
        if (getValorString().equals(valorOpcao)) return true;

        if ((getValoresString()!=null) && (getValoresString().length>1)){
            String [] vs=getValoresString();
            for (int i=0; i<vs.length; i++){
                if (valorOpcao.equals(vs[i])) return true;

            }
            return false;
        }
        return false;

    }

    /**
     * No id attribute is written. The box is checked by the checked flag or, for a
     * CampoDeFormularioBoolean, by its getValorBoolean result.
     */
    private String getCodigoCheckbox(){
        StringBuffer sb=new StringBuffer();
        sb.append("<input  "+getParmsFromTag()+"  type='"+getStringTipo()+"' name='"+nome+"' "+getCodigoMaxLength()+" "+getParms()+" "+ getValue());//$NON-NLS-3$
        if (checked || ((this instanceof CampoDeFormularioBoolean) && ((CampoDeFormularioBoolean)this).getValorBoolean())) //$NON-NLS-2$
            sb.append(" checked ");  //$NON-NLS-1$
        sb.append(">"); //$NON-NLS-1$
        return sb.toString();
    }


    /**
     * Returns a raw name=value pair without escaping. A missing value gives the text null.
     */
    public String getCodigoLink(){
        return nome+"="+getValorString();  //$NON-NLS-1$
    }

    /**
     * Returns null when no form is attached. Otherwise it opens an anchor whose href comes from
     * getCodigoHREF.
     */
    private String getLink(){
        if (formulario==null)
            return null;
        return "<a "+getCodigoHREF()+" "+getParms()+" >";//$NON-NLS-3$ //$NON-NLS-2$  //$NON-NLS-1$
    } 


    public String getLinkScript(){
        if (formulario==null)
            return null;
          return "<a href='javascript:"+ getFuncaoJS() +"(\""+ codificaJS(getValorString()) +"\")"+"' "+ getParms() +" >";//$NON-NLS-3$ //$NON-NLS-2$  //$NON-NLS-1$
    } 
    
    public boolean isAutoHiddenHabilitado() {
        return true;
    }
    
    public String getFuncaoJS(){ 
        return "alert"; //modificar nas classes derivadas
    }
    
    /**
     * Adds the form's command parameter, set to the form class name, and this field's name=value
     * to the action. If the action already has a '?' they are joined with '&'. For example action
     * "x.jsp?a=1" with command "cmd" gives "x.jsp?a=1&cmd=Cls&campo=v".
     */
    public String getCodigoHREF(){
       String s=formulario.getDecodificadorComandos().getNomeComando();
       s+="="+formulario.getClassName(); //$NON-NLS-1$
       String action=formulario.getAction();
       if (action.indexOf('?')>=0)
            return " href='"+action+"&"+s+"&"+getNome()+"="+codificaHTML(getValorString())+"' >"; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
       else
            return " href='"+action+"?"+s+"&"+getNome()+"="+codificaHTML(getValorString())+"' >"; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
    }
    
    /**
     * Renders first and then clears the per-tag mask format and radio value, so the next tag of
     * this field does not inherit them.
     */
    public String getCodigoTag() {
        String r=getCodigo();
        formatoMascaraTag=null;
        valorCampoTag=null;
        return r;
    }

    /**
     * Returns the codes row, or null when there are no rows.
     */
    public Object [] getCodigosPossiveis(){
        if ((getValoresPossiveis()==null) || (getValoresPossiveis().length==0))
            return null;
        return getValoresPossiveis()[0];
    }

    /**
     * Plain-text version of the field: the description of the option whose code equals the value,
     * otherwise the value itself, with the labels in front. Unlike the blocked branch of getCodigo
     * it does not HTML-escape. Buttons, submits and empty fields give "".
     */
    public String getValorCampoFormatadoBasico(){
        if ((getValorString()==null)
                || (this.getType()==TIPO_BOTAO)
                || (this.getType()==TIPO_SUBMIT))
                return "";
                    if (getValoresPossiveis()!=null && getValoresPossiveis().length>0){
                        for (int i=0; i<getValoresPossiveis()[0].length; i++){
                            if (getValoresPossiveis()[0][i].equals(getValorString()))
                                return getEtiValorInv()+getEtiqueta()+ getValoresPossiveis()[1][i].toString();
                        }
                    }
                return getEtiValorInv()+getEtiqueta()+ getValorString();

    }

    /**
     * Checks run in this order: a disabled field renders only a comment, and a blocked field
     * renders its value as read-only text. Only a field that is neither is rendered as a control,
     * chosen by type.
     */
    public String getCodigo() {
        if (!isHabilitado())
            return "<!-- campo desabilitado --> "; //$NON-NLS-1$
        if ((isBloqueado())){
                if (getValorString()==null
                        || (this.getType()==TIPO_BOTAO)
                        || (this.getType()==TIPO_SUBMIT))
                    return "<!-- campo bloqueado --> "; //$NON-NLS-1$
                    // Shows the description of the option matching the value, escaped. If no
                    // option matches, the escaped raw value is shown instead.
                    if (getValoresPossiveis()!=null && getValoresPossiveis().length>0){
                        for (int i=0; i<getValoresPossiveis()[0].length; i++){
                            if (getValoresPossiveis()[0][i].equals(getValorString()))
                                return getEtiValorInv()+getEtiqueta()+ codificaHTML(getValoresPossiveis()[1][i].toString());
                        }
                    }
                return getEtiValorInv()+getEtiqueta()+ codificaHTML(getValorString());
        }
        switch (type) {
            case TIPO_SELECT:
                return getEtiValorInv()+getEtiqueta()+getCodigoSelect();

            case TIPO_TEXTAREA:
                // The value goes inside the textarea body, followed by the character counter when
                // maxLength is positive.
                return getEtiValorInv()+getEtiqueta()+"<textarea  "+getParmsFromTag()+" id='"+nome+"'  name='"+nome+"' "+getCodigoMaxLength()+" "+getParms()+" >"+getValue()+"</textarea>"+ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
                        getCodigoScriptVerificaComprimentoTexto();

            case TIPO_RADIO:
                return getCodigoRadio();
            case TIPO_CHECKBOX:
                // For checkboxes the label comes after the input, where every other type puts it
                // before.
                return getEtiValorInv()+getCodigoCheckbox()+getEtiqueta();
            case TIPO_HIDDEN:
                return getEtiValorInv()+getEtiqueta()+"<input  "+getParmsFromTag()+"  type='"+getStringTipo()+"' name='"+nome+"' id='"+nome+"' "+getCodigoMaxLength()+" "+getParms()+" "+ getValue()+" >"; //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
            case TIPO_SENHA:
                return getEtiValorInv()+getEtiqueta()+"<input  "+getParmsFromTag()+"  type='"+getStringTipo()+"' name='"+nome+"' id='"+nome+"' "+getCodigoMaxLength()+" "+getParms()+" "+ getValue()+" >"; //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
            case TIPO_SUBMIT:
            case TIPO_BOTAO:
                // Buttons take their label as the value attribute, through getValue, and so write
                // no label text outside the tag.
                return getEtiValorInv()+"<input "+getParmsFromTag()+" type='"+getStringTipo()+"' name='"+nome+"' id='"+nome+"' "+ getParms()+" "+ getValue()+" >"; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
            case TIPO_LINK:
                return getLink()+getEtiqueta()+"</a>"; //$NON-NLS-1$
            case TIPO_LINK_SCRIPT:
                return getLinkScript()+getEtiqueta()+"</a>";                 
            case TIPO_IMAGE:
                // An image input uses the label as its src, so an empty label throws
                // RuntimeException.
                if ((getEtiqueta()==null) || (getEtiqueta().length()==0))
                    throw new RuntimeException("Campo "+getNome()+Messages.getString("CampoDeFormulario.1")+getEtiqueta()+")"); //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
                return "<input  "+getParmsFromTag()+"  type='"+getStringTipo()+"' src='"+getEtiqueta()+"' name='"+nome+"' "+getCodigoMaxLength()+" " + getParms()+" "+ getValue()+" >";  //$NON-NLS-2$ //$NON-NLS-1$
            default: //TIPO_TEXTO:
                return getEtiValorInv()+getEtiqueta()+"<input  "+getParmsFromTag()+"  type='"+getStringTipo()+"' name='"+nome+"' id='"+nome+"' "+getCodigoMaxLength()+" "+getParms()+" "+ getValue()+" >"; //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
          }

    }

    /**
     * Empty unless checkValues has marked the value invalid.
     */
    private String getEtiValorInv(){
        if (valorInvalido)
            return etiquetaValorInvalido;
        return "";
    }

    /**
     * The value attribute depends on the type. Radios write valorCampoTag without escaping, a
     * textarea writes its escaped body text, and buttons write the label. Other types show the
     * typed text when invalid. When valid they use the mask whose format equals formatoMascaraTag,
     * then mascaraDefault, then the plain value.
     */
    private String getValue(){
        if (type==TIPO_RADIO){
            return "value='"+valorCampoTag+"' "; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
        }else
        if (type==TIPO_TEXTAREA){
            if (getValorString()==null)
                return "";
            return codificaHTML(getValorString());
        }else
        if ((type==TIPO_BOTAO) || (type==TIPO_SUBMIT)){
            return "value='"+getEtiqueta()+"' "; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
        }
        else{
            if (valorInvalido){
                return "value='"+codificaHTML(valorDigitado)+"'";
            }else{
                if (getValorString()==null) return "";

                MascaraDeCampo md=null;
                if (formatoMascaraTag!=null){
                    for (int i=0; i<mascaras.size(); i++){
                        if ((((MascaraDeCampo)mascaras.elementAt(i)).getFormato().equals(formatoMascaraTag))){
                            md=(MascaraDeCampo)mascaras.elementAt(i);
                            return "value='"+codificaHTML(md.formatar(getValorString()))+"'";
                        }
                    }
                }
                if (mascaraDefault!=null && type!=TIPO_TEXTAREA){

                    return "value='"+codificaHTML(mascaraDefault.formatar(getValorString()))+"'";
                }

                return "value='"+
                 codificaHTML(getValorString())+"'";
            }
        }
    }

    /**
     * Escapes the five characters that are special in HTML text and quoted attributes. For example
     * "O'Neil & Co" becomes "O&#39;Neil &amp; Co". Null is returned as null.
     */
    private static String codificaHTML(String s){
        if (s==null)
            return null;
        StringBuffer sb=new StringBuffer(s.length());
        for (int i=0; i<s.length(); i++){
            char c=s.charAt(i);
            switch (c){
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }


    private static String codificaJS(String s){
        if (s==null)
            return null;
        StringBuffer sb=new StringBuffer(s.length());
        for (int i=0; i<s.length(); i++){
            char c=s.charAt(i);
            if (c<128 && Character.isLetterOrDigit(c))
                sb.append(c);
            else{
                String h=Integer.toHexString(c);
                sb.append("\\u");
                for (int k=h.length(); k<4; k++) sb.append('0');
                sb.append(h);
            }
        }
        return sb.toString();
    }

    /**
     * Null is ignored, so parms is never null when getParms concatenates it.
     */
    public void setParms(String parms) {
        if (parms==null){
          return;
        }
        this.parms = parms;
    }

    /**
     * Returns the field's own array, so changes made by the caller act on the stored options
     * directly.
     */
    public Object [][] getValoresPossiveis() {
        return valoresPossiveis_;
    }


    public void setValoresPossiveis(Object[][] valoresPossiveis) {
        valoresPossiveis_ = valoresPossiveis;
    }


    /**
     * The codes become row 0 and the names row 1.
     */
    public void setValoresPossiveis(Object [] codigos, Object [] nomes) {
        setValoresPossiveis(new Object[][]{codigos,nomes});
    }

    /**
     * Runs only when ordenado is set. It sorts code/description pairs by description using
     * String.compareTo, so the order is case-sensitive by char code, and writes them back into the
     * existing rows. Both rows must hold Strings of equal length.
     */
    private void ordenaValoresPossiveis() {
        if (!isOrdenado())
            return;



            if (getValoresPossiveis()!=null && getValoresPossiveis().length>0){
                String [][] array=new String[getValoresPossiveis()[0].length][2];
                for (int i=0; i<array.length; i++){
                        array[i][0]=(String)getValoresPossiveis()[0][i];
                        array[i][1]=(String)getValoresPossiveis()[1][i];
                }


                Arrays.sort(array,
                        new Comparator(){
                           public int  compare(Object obj1,
                                       Object obj2){


                                return ((String[])obj1)[1].compareTo(((String[])obj2)[1]);
                                       }
                                       }

                        );

                for (int i=0; i<array.length; i++){
                     valoresPossiveis_[0][i]= array[i][0];
                     valoresPossiveis_[1][i]= array[i][1];
                }
            }
    }

    /**
     * Null here. A subclass that returns a comparator sorts the ListaIdentificada items with it,
     * and setValoresPossiveis then skips ordenaValoresPossiveis.
     */
    public Comparator getComparator() {
        return null;
    }


    /**
     * Row 0 of the input becomes the codes and row 1 the descriptions, as strings. For example
     * {{1,2},{10,20}} gives codes "1","2" and descriptions "10","20". An empty outer array gives
     * two empty rows.
     */
    public void setValoresPossiveis(int[][] inteiros) {
      int n=inteiros.length>0 ? inteiros[0].length : 0;
      String [] s=new String[n];
      String [] s2=new String[n];
      for (int i=0; i<s.length; i++){
        s[i]=String.valueOf(inteiros[0][i]);
        s2[i]=String.valueOf(inteiros[1][i]);
      }
      valoresPossiveis_= new String[][]{s, s2};
    }

    /**
     * The same strings serve as both codes and descriptions, so the select shows the numbers
     * themselves.
     */
    public void setValoresPossiveis(int []inteiros){
      String []s=new String[inteiros.length];
      for (int i=0; i<s.length; i++){
         s[i]=String.valueOf(inteiros[i]);
      }
      valoresPossiveis_= new String[][]{s, s};
    }

    /**
     * Logs the call and rebuilds both the options and objetosPossiveis. A null list stores an
     * array with no rows, which the getters treat as having no options.
     */
    public void setValoresPossiveis(ListaIdentificada [] listaIdentificadas){
        LogMensagens.
        getLogMensagens().
        addMensagem("setValoresPossiveis()--"+nome); //$NON-NLS-1$
        if (nome==null)
            LogMensagens.
            getLogMensagens().
            addMensagem("Campo "+this.getClass().getName()); //$NON-NLS-1$

        objetosPossiveis=new HashTableControlavel();
        if (listaIdentificadas==null){
            setValoresPossiveis(new String[0][0]);
            return;
        }
        // Null items are dropped before anything is counted or sorted.
        Vector objs=new Vector();
        for (int i=0; i<listaIdentificadas.length; i++){
            if (listaIdentificadas[i]!=null)
                objs.add(listaIdentificadas[i]);
        }

        listaIdentificadas=new ListaIdentificada[objs.size()];
        objs.copyInto(listaIdentificadas);

        if (isOrdenado() && getComparator()!=null){
            Arrays.sort(listaIdentificadas,   getComparator());
        }

        String [] nomes=new String[listaIdentificadas.length];
        String [] codigos=new String[listaIdentificadas.length];
        boolean ordenar=false;
        LogMensagens.
        getLogMensagens().
        addMensagem("Campo="+nome+" getValorString()="+getValorString()+ //$NON-NLS-3$
        " this.palavraInstruiSelecao="+ getPalavraInstruiSelecao());  //$NON-NLS-1$
        // When the field has no value and a caption is set, slot 0 is reserved for a blank code.
        // Its empty description sorts before any non-empty one, so the slot stays first and the
        // caption replaces it after sorting.
        if ((getValorString()==null) && (getPalavraInstruiSelecao()!=null)){
            nomes=new String[listaIdentificadas.length+1];
            codigos=new String[listaIdentificadas.length+1];
            nomes[0]=""; //$NON-NLS-1$
            codigos[0]=""; //$NON-NLS-1$
            ordenar=true;

        }

        int j;
        for (int i=0; i<listaIdentificadas.length; i++){
          // Moves each item past the reserved slot when there is one. For example, 3 items plus
          // the blank slot fill positions 1 to 3, and without it positions 0 to 2.
          j=nomes.length-listaIdentificadas.length+i;
          nomes[j]=listaIdentificadas[i].getTituloLista();
          codigos[j]=listaIdentificadas[i].getCodigoIdentificadorLista();
          objetosPossiveis.put(codigos[j], listaIdentificadas[i]);

        }

        setValoresPossiveis(codigos, nomes);
        // Description sorting applies only when no comparator sorted the objects already, and it
        // still requires ordenado.
        if (getComparator()==null)  ordenaValoresPossiveis();
        if (ordenar){
            valoresPossiveis_[1][0]=getPalavraInstruiSelecao();

        }

    }

    public ListaIdentificada[] getObjetosPossiveis(){
            ListaIdentificada [] listaIdentificadas=new ListaIdentificada[objetosPossiveis.size()];
            objetosPossiveis.copyInto(listaIdentificadas);
            return listaIdentificadas;
    }

    /**
     * A null key returns null without a lookup.
     */
    public Object getObjetoListaPossiveis(Object chave){
        if (chave==null)
            return null;
        return objetosPossiveis.get(chave);
    }

    public boolean isBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(boolean bloqueado) {
        this.bloqueado = bloqueado;
    }


    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getType(){
        return this.type;
    }


    public boolean isHabilitado() {
        return habilitado;
    }

    /**
     * Whether request values may be loaded follows only the enabled flag.
     */
    public boolean permiteCarregarValoresRequest(){
        return (isHabilitado());
    }

    public void setHabilitado(boolean habilitado) {
        this.habilitado = habilitado;
    }


    public String getEtiqueta() {
        return etiqueta;
    }

    /**
     * Null is stored as "", so the labels can be concatenated without a null check.
     */
    public void setEtiqueta(String etiqueta) {
        if (etiqueta==null){
            this.etiqueta="";
            return;
        }
        this.etiqueta = etiqueta;
    }

    /**
     * Clears both values but leaves valorFoiModificado as is, so an unmodified field with a
     * default still reports the default.
     */
    public void setNull() {
        valor=null;
        valores=null;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    /**
     * Checks only valor, and only when the field is required or valor is non-empty. Null, then the
     * minimum and then the maximum are tested, and the first failure marks the field invalid. For
     * example maxLength 5 with "abcdefg" fails and logs "(7>5)". A required empty string passes
     * unless minLength is positive.
     */
    public boolean checkValues() {
        if (requerido || ((valor!=null) && (valor.length()>0))){

            if (valor==null){
                LogMensagens.
                getLogMensagens().
                addMensagem(Messages.getString("CampoDeFormulario.2")+getNome()); //$NON-NLS-1$
                setValorInvalido(true);
                ativarCamposMensagemValorInvalido(true);
                return false;
            }
            if ((minLength>-1) && (valor.length()<minLength)){
                LogMensagens.
                getLogMensagens().
                addMensagem(Messages.getString("CampoDeFormulario.3")+getNome()); //$NON-NLS-1$
                setValorInvalido(true);
                ativarCamposMensagemValorInvalido(true);
                return false;
            }
            if ((maxLength>0) && (valor.length()>maxLength)){
                LogMensagens.
                getLogMensagens().
                addMensagem(Messages.getString("CampoDeFormulario.4")+getNome()+" ("+valor.length()+">"+ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
                maxLength+")"); //$NON-NLS-1$
                setValorInvalido(true);
                ativarCamposMensagemValorInvalido(true);
                return false;
            }
        }

        // Reaching here clears any earlier invalid mark, so rendering goes back to showing the
        // stored value.
        setValorInvalido(false);
        ativarCamposMensagemValorInvalido(false);
        return true;
    }

    private void ativarCamposMensagemValorInvalido(boolean ativar){
    }

    public String getEtiquetaValorInvalido() {
        return etiquetaValorInvalido;
    }

    public void setEtiquetaValorInvalido(String etiquetaValorInvalido) {
        this.etiquetaValorInvalido = etiquetaValorInvalido;
    }

    public void setValorInvalido(boolean valorInvalido) {
        this.valorInvalido = valorInvalido;
    }


    public String getValorDefault() {
        return valorDefault;
    }


    public String getValorCampoTag() {
        return valorCampoTag;
    }




    public void setValorDefault(String valorDefault) {
        this.valorDefault = valorDefault;

    }

    /**
     * Restores the default value and the default array, which starts empty, and clears both change
     * flags. valorInvalido is left unchanged.
     */
    public void reset() {
        valorFoiModificado=false;
        alterado=false;
        this.valor=valorDefault;
        this.valores=valoresDeault;
    }

    /**
     * Reports the mask chosen by the most recent formataValor call, or null when none matched.
     */
    public MascaraDeCampo getMascaraUtilizada() {
        if (mascaraUtilizada==-1)
            return null;
        return (MascaraDeCampo) mascaras.elementAt(mascaraUtilizada);
    }

    protected void setNome(String nome) {
        this.nome=nome;
    }

    public FormularioAbstrato getFormulario() {
        return formulario;
    }

    public void setValorCampoTag(String valorCampoTag) {
        this.valorCampoTag=valorCampoTag;
    }


    public String getMensagemValorInvalido() {
        return mensagemValorInvalido;
    }
    public void setMensagemValorInvalido(String mensagemValorInvalido) {
        this.mensagemValorInvalido=mensagemValorInvalido;
    }

    public boolean isValorInvalido() {
        return valorInvalido;
    }

    public void setValorDigitado(String valorDigitado) {
        this.valorDigitado = valorDigitado;
    }


    public void setFormatoMascaraTag(String f) {
        this.formatoMascaraTag=f;
    }

    public void setMascaraDefault(MascaraDeCampo mascara) {
        this.mascaraDefault=mascara;
    }

    public void setTagInput(TagInput tagInput) {
        this.tagInput=tagInput;
    }

    public void informaInicioExpansao() { //use para ser avisado que começará a decodificar o HTML gerado pelo JSP
    }

    public void setPalavraInstruiSelecao(String p) {
        palavraInstruiSelecao_=p;
    }

    public String getPalavraInstruiSelecao() {
        return palavraInstruiSelecao_;
    }

    public boolean isOrdenado() {
        return ordenado;
    }

    public void setOrdenado(boolean ordenado) {
        this.ordenado=ordenado;
    }

    /**
     * Removes the option whose code text equals the object's code. For example codes [a,b,c]
     * without b become [a,c]. A sole matching option sets the options to null. When there is no
     * match the options stay unchanged.
     */
    public void removeValorPossivel(ListaIdentificada obj) {
        if (valoresPossiveis_==null || valoresPossiveis_[0].length==0)
            return;


        Object [][] novosValores=new Object[2][valoresPossiveis_[0].length-1];

        if (valoresPossiveis_[0].length==1 && valoresPossiveis_[0][0].toString().equals(obj.getCodigoIdentificadorLista())){
            valoresPossiveis_=null;
            return;
        }



        int i=0, j=0;

        boolean encontrado=false;
        // Stops once the new arrays are full, one slot shorter than the old ones.
        for (i=0; (i<valoresPossiveis_[0].length && (j<novosValores[0].length)); i++){
            if (valoresPossiveis_[0][i].toString().equals(obj.getCodigoIdentificadorLista())){
                encontrado=true;
                continue;
            }
            novosValores[0][j]=valoresPossiveis_[0][i];
            novosValores[1][j]=valoresPossiveis_[1][i];
            j++;
        }



        if (encontrado)
            valoresPossiveis_ = novosValores;



    }

    /**
     * Extra attributes from the attached TagInput, or an empty string when there is none.
     */
    private String getParmsFromTag(){
        if (tagInput==null)
            return "";
        return tagInput.getParmsFromTag();
    }

    public String getNomeColuna() {
      return nomeColuna;
    }

    public void setNomeColuna(String nomeColuna) {
      this.nomeColuna = nomeColuna;
    }
    public ElementoPaginaHTML getElementoPaginaHTML(String nome) {
      return null;
    }

	/**
	 * Joins parms, parmsHTML and, when maxLength is positive, a maxlength attribute. An editable
	 * textarea with a limit also gets an onkeyup call to the counter script that
	 * getCodigoScriptVerificaComprimentoTexto registers.
	 */
	public String getParms(){
                String p=
                        parms+" "+this.getParmsHTML();
		int mxl=getMaxLength();
                if (mxl>0){
                    p+=" maxlength='"+mxl+"' ";
                }
                if (getType()==CampoDeFormulario.TIPO_TEXTAREA
                        && !isBloqueado()
                        && mxl>0){
                    return p+" onkeyup='ScriptVerificaCompriCampo(this);' ";
                }
                return p;
        }

    public boolean isAlterado() {
        return this.alterado;
    }
    
    public void setAlterado(boolean alterado) {
        this.alterado=alterado;
    }
    
    /**
     * Looks up the list object for the current code. It logs and returns null when there is no
     * value, and returns null for a code that is not in the map.
     */
    public Object getObjetoSelecionado() {
        if (getValorString()==null){
           LogMensagens.getLogMensagens().
           addMensagem(Messages.getString("CampoDeFormulario.5"));     //$NON-NLS-1$
           return null;
        }
        if(objetosPossiveis==null){
           LogMensagens.getLogMensagens().
           addMensagem(Messages.getString("CampoDeFormulario.6"));     //$NON-NLS-1$
           return null;
        }
        Object objectSel = this.getObjetoListaPossiveis(this.getValorString());
        return objectSel;
    }
    
    /**
     * Returns one entry per value, with null where a code has no object, and an empty array when
     * there are no values.
     */
    public Object[] getObjetosSelecionados() {
      String [] valores=this.getValoresString();
      if (valores==null || valores.length==0)
          return new Object[0];
      Object [] objetos=new Object[valores.length];
      for (int i=0; i<valores.length; i++)
          objetos[i]=getObjetoListaPossiveis(valores[i]);
      return objetos;
    }



    
    /**
     * An index past the end is ignored. A negative index is not checked and throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setItemSelecionado(int numeroItem) {
        if (getValoresPossiveis() == null
            || getValoresPossiveis().length == 0
            || numeroItem>=getValoresPossiveis()[0].length)
            return;
        this.setValor(getValoresPossiveis()[0][numeroItem].toString());
        
    }

    /**
     * Returns the position of the current code in row 0, or -1 when there is no value or no
     * matching option.
     */
    public int getNumeroItemSelecionado() {
        if (getValoresPossiveis() == null
            || getValoresPossiveis().length == 0)
            return -1;
        String valor=getValorString();
        if (valor==null)
            return -1;
        for (int i=0; i<getValoresPossiveis()[0].length; i++){
            if (getValoresPossiveis()[0][i].equals(valor)){
                return i;
            }
        }
        return -1;
        
    }

    public int getNumeroItens() {
        if (getValoresPossiveis() == null
            || getValoresPossiveis().length == 0)
            return 0;
        return getValoresPossiveis()[0].length;
    }    

    public int getNumeroMaximoCaracteresTextoDescricaoValorPossivel() {
      return numeroMaximoCaracteresTextoDescricaoValorPossivel;
    }

    public void setNumeroMaximoCaracteresTextoDescricaoValorPossivel(int
        numeroMaximoCaracteresTextoDescricaoValorPossivel) {
      this.numeroMaximoCaracteresTextoDescricaoValorPossivel =
          numeroMaximoCaracteresTextoDescricaoValorPossivel;
    }


    /**
     * Finds the cut position so that each "&nbsp;" counts as one visible character. Every entity
     * starting before the limit moves the limit 5 further, and the scan restarts from 0. For
     * example "a&nbsp;bcd" with a limit of 3 gives 8, which keeps "a&nbsp;b".
     */
    private static int getPosicaoCorteDescricao(String texto,
                                                int numCaracteres){
        int posLeitura=0;
        int ocorrenciasNBSP= 0;
        boolean [] inicioEspaco= new boolean[texto.length()];

        while (texto.indexOf("&nbsp;", posLeitura)>=0){ //$NON-NLS-1$
            posLeitura=texto.indexOf("&nbsp;", posLeitura); //$NON-NLS-1$
            inicioEspaco[posLeitura]=true;
            // Moves past the match start so that the next indexOf finds the following entity.
            posLeitura++;
            posLeitura++;
            ocorrenciasNBSP++;
        }



        for (int i=0; i<inicioEspaco.length && i<numCaracteres; i++){
            if (inicioEspaco[i]){
                inicioEspaco[i]=false;
                numCaracteres+=5; //tamanho do texto correspondente ao espaço em branco
                i=0;
            }

        }

        // Clamps the cut to the text length once entities have pushed it further.
        if (texto.length()<numCaracteres)
            return texto.length();
        return numCaracteres;

    }

    public AtributoListagemObjetoNegocio getAtributoListagemObjetoNegocio(){
        return null;
    }

    public void setX(int x){
        this.coordenadaX = x;
    }

    public void setY(int y){
        this.coordenadaY = y;
    }

    public int getX(){
        return this.coordenadaX;
    }

    public int getY(){
        return this.coordenadaY;
    }


    /**
     * Fixed chart size of 600 by 450, used together with getInterfaceGeradoraGrafica.
     */
    public int getAlturaGrafico() {
        return 450;
    }

    public int getLarguraGrafico() {
        return 600;
    }  

    /**
     * True when the text equals the single value or any non-null entry of the multiple values. A
     * null text matches neither.
     */
    public boolean isValorCampo(String valor){
        if ((valor!=null) && (getValorString()!=null) && (getValorString().equals(valor))){
            return true;
        }
        
        String [] valores=(this.getValoresString());
        if (valores!=null){
            for (int i=0; i<valores.length; i++){
                if (valores[i]==null)
                    continue;
                if (valores[i].equals(valor)){
                    return true;
                }
            }
            return false;
        }
        return false;
    }     

    public Object getObjetoValor() {
       return this.getValorString();
     }     
     
    /**
     * The attributes stay in parmsHTML after this call, so later renders through getCodigo include
     * them too.
     */
    public String getCodigoHTML(String parms){
      this.setParmsHTML(parms);
      return this.getCodigo();
    }

    public void setParmsHTML(String parms){
      this.parmsHTML=parms;
    }
    
    public String getParmsHTML(){
      return this.parmsHTML;
    }    


  protected void setFormulario(final FormularioAbstrato form){
      formulario=form;
  }
    
   
  public ObjetoNegocio getObjetoNegocio(){
      return objetoNegocio;
  }
  
  public void setObjetoNegocio(ObjetoNegocio o){
      objetoNegocio=o;
  }
  
  public boolean isGeracaoGraficoHabilitado() {
      return true;
  }  

/**
 * A new generator bound to this field is created on each call.
 */
public InterfaceGeradoraGrafica getInterfaceGeradoraGrafica() {
      return new GeradorGrafico(this);
  }      
  
  /**
   * Registers the shared length-check function with the form's command decoder and writes a
   * counter element with id "len_" plus the field name. For example, with maxLength 100 and a
   * 12-character value it writes 12 caracteres de 100 possíveis. It needs an attached form and
   * returns "" when there is no limit.
   */
  public String getCodigoScriptVerificaComprimentoTexto() {
      int mxl=getMaxLength();
      if (mxl<=0)
          return "";
      getFormulario().getDecodificadorComandos().addFuncaoJS(ScriptVerificaCompriCampo.instancia.getNome(), ScriptVerificaCompriCampo.instancia.getCodigo());
      
      StringBuffer sb=new StringBuffer();
      String nm=this.getNome();
      int l=0;
      String vl=getValorString();
      if (vl!=null)
         l=vl.length();
      
      sb.append("<br><a id='len_"+nm+"'>"+l+"</a> caracteres");
      if (mxl>0){
         sb.append(" de "+mxl+" possíveis.");
      }
      return sb.toString();
  }
    }

package formularios;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import loginterface.LogMensagens;

/**
 * Todo o corpo é iterado de acordo com a quantidade de
 * elementos do array obtido do formulário
 * 
 * Basicamente serve para replicar campos de um form
 *
 */
public class TagMultipleFieldsArea implements BodyTag{

	/**
	 * Set only by setParent from the nearest enclosing TagForm; doStartTag dereferences it without
	 * a null check, so the tag must sit inside a TagForm.
	 */
	private FormularioAbstrato formularioAbstrato = null;

	private Tag parent = null;

	private BodyContent bodyContent = null;

	/**
	 * Array mode: values are taken from here by cursor. When the array is null, the enumeration
	 * below is used instead.
	 */
	private java.lang.Object[] objetosValoresCampos = null;
	/**
	 * Enumeration mode: holds one element read ahead, so the loop knows whether another pass
	 * exists before the body runs.
	 */
	private java.lang.Object objetoValoresCampos = null;
	private java.util.Enumeration enumerationValorCampos = null;
	
	private int cursor = 0;

	/**
	 * Set by iniciaIteracao once the current element is the last one; the next doAfterBody then
	 * flushes and stops.
	 */
	private boolean iteracaoCompletada = false;
	
	/**
	 * When set, the loop is driven by the named controller and the array and enumeration fields
	 * are never used.
	 */
	private String name = null;
	
	private ControladorRepeticaoCampos controladorRepeticaoCampos = null;
	
	
	/**
	 * Libera os atributos do objeto, inicia nova passada de iteração no corpo.
	 * Solicita a escrita do conteúdo do corpo
	 * 
	 * @return
	 * @throws javax.servlet.jsp.JspException
	 */
	public int doAfterBody() throws JspException{
		
		// Each branch writes the buffered body out before deciding, so the last pass is also
		// emitted before SKIP_BODY.
		if(name == null){
			if (iteracaoCompletada){
	
				// State is reset here because release and doEndTag do nothing, and a reused
				// instance must start fresh.
				objetosValoresCampos = null;
				objetoValoresCampos = null;
				enumerationValorCampos = null;
				cursor = 0;
				formularioAbstrato = null;
				iteracaoCompletada = false;
				
				if(bodyContent != null){
					try{
						bodyContent.writeOut(bodyContent.getEnclosingWriter());
						bodyContent.clear();
					}catch (java.io.IOException ioex){
						throw new javax.servlet.jsp.JspTagException("IO Error: " + ioex.getMessage());
					} // fim tratamento de Exceção
				}
				return TagMultipleFieldsArea.SKIP_BODY;
			}else{
				if(bodyContent != null){
					try{
						bodyContent.writeOut(bodyContent.getEnclosingWriter());
						bodyContent.clear();
					}catch (java.io.IOException ioex){
						throw new javax.servlet.jsp.JspTagException("IO Error: " + ioex.getMessage());
					} // fim tratamento de Exceção
				}
				// Loads the next element into the form before the body is evaluated again.
				iniciaIteracao();
				return TagMultipleFieldsArea.EVAL_BODY_TAG;
			}// fim elseif fim if iteracao completada
		}else{
			if(bodyContent != null){
				try{
					bodyContent.writeOut(bodyContent.getEnclosingWriter());
					bodyContent.clear();
				}catch (java.io.IOException ioex){
					throw new javax.servlet.jsp.JspTagException("IO Error: " + ioex.getMessage());
				} // fim tratamento de Exceção
			}//fim if bodyContent != null
			// The controller sees 0 on the first pass (doStartTag) and 1, 2, ... on each later
			// pass.
			cursor++;
			if(controladorRepeticaoCampos != null && controladorRepeticaoCampos.executarIteracao(cursor)){
				LogMensagens.getLogMensagens().addMensagem("TagMultipleFieldsArea "+name+" BodyTag.EVAL_BODY_TAG;");
				return TagMultipleFieldsArea.EVAL_BODY_TAG;
			}else{
				LogMensagens.getLogMensagens().addMensagem("TagMultipleFieldsArea "+name+" BodyTag.SKIP_BODY;");
				cursor = 0;
				return TagMultipleFieldsArea.SKIP_BODY;
			}// fim elseif if atendeu ao controlador
		}//fim elseif não está em estrutura por elementos, e sim por controlador
	} //fim método doAfterBody

	/**
	 * Não realiza Ações específicas
	 * @throws javax.servlet.jsp.JspException
	 */
	public void doInitBody() throws javax.servlet.jsp.JspException{
		// não realiza ação específica
	} // fim método doInitBody() 
	
	/**
	 * Seta o body esteja contendo a estrutura de parâmetros a ser repetida
	 * @param bpc
	 */
	public void setBodyContent(javax.servlet.jsp.tagext.BodyContent bpc){
		this.bodyContent = bpc;
	} // fim método setBodyContent
	
	/**
	 * Não possui conteúdo
	 * 
	 * @return
	 * @throws javax.servlet.jsp.JspException
	 */
	public int doEndTag() throws javax.servlet.jsp.JspException{
		return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
	} // fim método doEndTag()
	
	
	/**
	 * Se existirem parâmetros a serem repetido, então avança a exibição do corpo
	 * 
	 * Se não existir, o corpo é ignorado
	 * 
	 * @return
	 * @throws javax.servlet.jsp.JspException
	 */
	public int doStartTag() throws javax.servlet.jsp.JspException{
		// Any Throwable, including a missing form, is logged and turns into SKIP_BODY instead of
		// failing the page.
		try{

			if(name == null){
				this.enumerationValorCampos = null;
				this.objetosValoresCampos = this.formularioAbstrato.getValoresCampos();
				if(this.objetosValoresCampos != null){
					java.util.Comparator comparator = this.formularioAbstrato.getComparator();
					if(comparator != null){
						// Sorts the array returned by the form in place, so the form sees the new
						// order too.
						java.util.Arrays.sort(this.objetosValoresCampos, comparator);
					}
				}else{
					this.enumerationValorCampos = this.formularioAbstrato.getEnumerationValorCampos();
					if(this.enumerationValorCampos != null && this.enumerationValorCampos.hasMoreElements()){
						// Reads the first element ahead; an empty enumeration leaves it null and
						// the body is skipped.
						this.objetoValoresCampos = enumerationValorCampos.nextElement();
					} // fim if possui elementos
				} // fim elseif possui array object[] de campos
	
				// Se possui array com tamanho maior do que 0 ou não possui array, isto indica que o enumeration tem elementos
				
				if((this.objetosValoresCampos != null && this.objetosValoresCampos.length != 0) || this.objetoValoresCampos != null){
					iniciaIteracao();
					return TagMultipleFieldsArea.EVAL_BODY_TAG;
				}else{
					return TagMultipleFieldsArea.SKIP_BODY;
				} // fim elseif possui array de dados
			}else{
				LogMensagens.getLogMensagens().addMensagem("TagMultipleFieldsArea "+name);
				this.controladorRepeticaoCampos = formularioAbstrato.getControlador(name);
				if(controladorRepeticaoCampos != null && controladorRepeticaoCampos.executarIteracao(0)){
					LogMensagens.getLogMensagens().addMensagem("TagMultipleFieldsArea "+name+" BodyTag.EVAL_BODY_TAG;");
					return TagMultipleFieldsArea.EVAL_BODY_TAG;
				}else{
					LogMensagens.getLogMensagens().addMensagem("TagMultipleFieldsArea "+name+" BodyTag.SKIP_BODY;");
					cursor = 0;
					return TagMultipleFieldsArea.SKIP_BODY;
				}// fim elseif if atendeu ao controlador
			}//fim elseif não é estrutura por array
		}catch(Throwable th){
			LogMensagens.getLogMensagens().addMensagemErro("", th);
			LogMensagens.getLogMensagens().addMensagem("ERRO:"+ th.toString());
			return TagMultipleFieldsArea.SKIP_BODY;
		} // fim tratamento de exceção
	} // fim método doStartTag()
	
	/**
	 * Seta o elemento atual na classe do formulário e avança para o próximo elemento
	 * 
	 */
	private void iniciaIteracao(){
		// The value set on the form is the one read ahead, and the next one is read right after.
		// With elements A,B: A is set and B read, then B is set and the loop completes.
		if(this.enumerationValorCampos != null){
			this.formularioAbstrato.setValoresCampos(this.objetoValoresCampos);
			if(this.enumerationValorCampos.hasMoreElements()){
				this.objetoValoresCampos = this.enumerationValorCampos.nextElement();
			}else{
				this.iteracaoCompletada = true;
			}
			// A null element also ends the loop, so an enumeration that yields null stops early.
			if(this.objetoValoresCampos == null){
				this.iteracaoCompletada = true;			
			} // fim if iteracao completada
		}else{
			// The bounds check guards a null array; cursor still advances. With a length of 3, the
			// cursor goes 1, 2, 3; at 3 it resets to 0 and the loop is marked complete.
			if(this.objetosValoresCampos != null && this.objetosValoresCampos.length > cursor){
				this.formularioAbstrato.setValoresCampos(objetosValoresCampos[this.cursor]);
			} // fim if possui elementos 
			this.cursor++;
			if(this.objetosValoresCampos != null && this.cursor >= this.objetosValoresCampos.length){
				this.cursor = 0;
				this.iteracaoCompletada = true;
			} // fim if iteracao completada
		}
	} //fim método iniciaIteracao() 
	
	public Tag getParent() {
		return parent;
	} // fim método getParent

	public void release() {
		//implementação vazia
	} //fim método release

	public void setPageContext(javax.servlet.jsp.PageContext pageContext) {
		// implementação vazia
	} // fim método setPageContext

	public void setParent(Tag tag) {
		this.parent = tag;

		// Walks up the ancestors to the nearest TagForm; when none exists it throws at tag setup.
		while(tag != null && !(tag instanceof TagForm)){
			tag = tag.getParent();
		} // fim while existir outro tag
		if(tag != null && tag instanceof TagForm){
			this.formularioAbstrato = ((TagForm)tag).getFormulario();
		}else{
			throw new java.lang.RuntimeException(util.Messages.getString("TagMultipleFieldsArea.0")); //$NON-NLS-1$
		} // fim else existe um TagForm como pai
	} // fim método setParent

	public void setName(String nome) {
		this.name = nome;		
	}
	
	
	
} // fim definição da classe

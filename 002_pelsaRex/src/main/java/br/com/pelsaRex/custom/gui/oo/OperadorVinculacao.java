/*
 * A reusable base for a screen that links the object being edited to objects of another type,
 * using two lists and two buttons. The edited object, of type ObjVinc1, comes from the operator
 * passed to the constructor. Note that ObjVinc2, the type of the linkable objects, is the first
 * type argument. A subclass provides the linked and unlinked ObjVinc2 objects and does the actual
 * vincular and desvincular work. The constructor builds the two selection fields and the two
 * buttons over that operator. All four controls are enabled only while the operator is in
 * alteration or visualization mode.
 */
package br.com.pelsaRex.custom.gui.oo;

import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;
import br.com.pelsaRex.interfaces.nucleo.NucleoSAFC;

import formularios.ObjetoNegocio;

/**
 * Quando o usuário precisar montar uma interface para vincular
 * objetos entre si, ele pode usar esta classe.
 * 
 *
 * @param <ObjVinc1>
 * @param <ObjVinc2>
 */
public abstract class OperadorVinculacao<ObjVinc2 extends ObjetoNegocio, ObjVinc1 extends ObjetoNegocio> {

	/**
	 * Operador de objetos que referencia este operador.
	 */
	private final OperadorObjetosAbstratoSAFC<ObjVinc1> operadorObjVinc1;
	
	/**
	 * @return Objeto a ser vinculados no lado esquerdo.
	 */
	@SuppressWarnings("unchecked")
	public ObjVinc1 getObjetoEmEdicao() {
		
		// The cast is unchecked, so a wrong object type would only fail later, where a caller uses
		// the result as ObjVinc1.
		return (ObjVinc1) this.operadorObjVinc1.getObjetoEmEdicao();
		
	}
	
	public NucleoSAFC getNucleoSAFC() {
		
		return this.operadorObjVinc1.getNucleoSAFC();
		
	}

	/**
	 * The fields are built here rather than in their declarations because each one needs the
	 * operator argument.
	 */
	public OperadorVinculacao(OperadorObjetosAbstratoSAFC<ObjVinc1> operador) {
		
		this.operadorObjVinc1 = operador;		
										
		// This field lists the linked objects; its domain is asked from the subclass on every
		// call, so it follows changes made by the buttons.
		this.campoSelecionaObjetosVinculados = new CampoSelecionaObjetoSAFC<ObjVinc2>( operador) {		
			@Override
			public ObjVinc2[] getObjetosDominio() {		
				return OperadorVinculacao.this.getObjetosVinculados();
			}
			
			@Override
			public boolean isHabilitado() {			
				if (
					OperadorVinculacao.this.operadorObjVinc1.isModoAlteracao() || 
					OperadorVinculacao.this.operadorObjVinc1.isModoVisualizacao()
				) {
					return true;
				}				
				return false;
			}

			@Override			
			public String getParms() {			
				// The extra attributes are appended to the field's default ones, giving it five
				// rows and full width.
				return super.getParms() + " size='5' style='width:100%;' ";
			}
			
		};
						
		this.campoSelecionaObjetosDesvinculados = new CampoSelecionaObjetoSAFC<ObjVinc2>(operador) {		
			@Override
			public ObjVinc2[] getObjetosDominio() {		
				return OperadorVinculacao.this.getObjetosDesvinculados();
			}
			
			@Override
			public boolean isHabilitado() {			
				if (
					OperadorVinculacao.this.operadorObjVinc1.isModoAlteracao() || 
					OperadorVinculacao.this.operadorObjVinc1.isModoVisualizacao()
				) {
					return true;
				}				
				return false;
			}
			
			@Override			
			public String getParms() {			
				return super.getParms() + " size='5' style='width:100%;' ";
			}
			
		};
		
		// The label is taken from an overridable method called during construction, so an override
		// runs before any subclass field initializer and must not depend on subclass fields.
		this.campoBotaoVincular = new CampoBotaoSubmitSAFC(operador, this.getTextoBotaoVincular()) {
			
			public boolean exec() {
				
				// Linking takes its choice from the unlinked list, and no selection check is made
				// before vincular is called.
				ObjVinc2 obj2 = ( ObjVinc2 ) OperadorVinculacao.this.getCampoSelecionaObjetosDesvinculados().getObjetoSelecionado();
								
				ObjVinc1 obj1 = ( ObjVinc1 ) OperadorVinculacao.this.operadorObjVinc1.getObjetoEmEdicao();
				
				OperadorVinculacao.this.vincular(obj1, obj2);
								
				return false;
			}
			
			public boolean isHabilitado() {
				
				if (
					OperadorVinculacao.this.operadorObjVinc1.isModoAlteracao() || 
					OperadorVinculacao.this.operadorObjVinc1.isModoVisualizacao()
				) {
					return true;
				}				
				return false;
				
			}
			
		};
		
		this.campoBotaoDesvincular = new CampoBotaoSubmitSAFC(operador, this.getTextoBotaoDesvincular()) {
		
			public boolean exec() {
											
				// Unlinking is the reverse: it takes its choice from the linked list.
				ObjVinc2 obj2 = ( ObjVinc2 ) OperadorVinculacao.this.getCampoSelecionaObjetosVinculados().getObjetoSelecionado();
								
				ObjVinc1 obj1 = ( ObjVinc1 ) OperadorVinculacao.this.operadorObjVinc1.getObjetoEmEdicao();
				
				OperadorVinculacao.this.desvincular(obj1, obj2);
								
				return false;
				
			}
			
			public boolean isHabilitado() {
				
				if (
					OperadorVinculacao.this.operadorObjVinc1.isModoAlteracao() || 
					OperadorVinculacao.this.operadorObjVinc1.isModoVisualizacao()
				) {
					return true;
				}				
				return false;
				
			}
			
		};
									
	}
		
	/**
	 * These null initializers run before the constructor body, so they never overwrite the fields
	 * the constructor assigns.
	 */
	private CampoSelecionaObjetoSAFC<ObjVinc2> campoSelecionaObjetosDesvinculados = null;			
	private CampoSelecionaObjetoSAFC<ObjVinc2> campoSelecionaObjetosVinculados    = null;	
	private CampoBotaoSubmitSAFC               campoBotaoVincular                 = null;
	private CampoBotaoSubmitSAFC               campoBotaoDesvincular              = null;

	/**
	 * @return Texto do botão de desvinculação, pode ser customizado.
	 */
	public String getTextoBotaoDesvincular(){
		
		// This default label can be overridden, but the override is read only once, when the
		// constructor creates the button.
		return "Desvincular";
		
	}
	

	/**
	 * @return Texto do botão de vinculação, pode ser customizado.
	 */
	public String getTextoBotaoVincular(){
		
		return "Vincular";
		
	}
	
	/**
	 * @return Objetos que estão vinculados à classe em edição.
	 */
	abstract public ObjVinc2[] getObjetosVinculados();

	/**
	 * @return Objetos que estão desvinculados da classe em edição.
	 */
	abstract public ObjVinc2[] getObjetosDesvinculados();
	
	/**
	 * Realiza o vinculo.
	 * @param obj1
	 * @param obj2
	 */
	abstract public void vincular( ObjVinc1 obj1, ObjVinc2 obj2 );
	
	/**
	 * Realiza a desvinculação.
	 * @param obj1
	 * @param obj2
	 */
	abstract public void desvincular( ObjVinc1 obj1, ObjVinc2 obj2 );
	
	/**
	 * @return Campo de seleção dos objetos desvinculados 
	 */
	public 	CampoSelecionaObjetoSAFC<ObjVinc2> getCampoSelecionaObjetosDesvinculados() {
	
		return this.campoSelecionaObjetosDesvinculados;
		
	}
	
	public 	CampoSelecionaObjetoSAFC<ObjVinc2> getCampoSelecionaObjetosVinculados() {
		
		return this.campoSelecionaObjetosVinculados;
		
	}
	
	public CampoBotaoSubmitSAFC getCampoBotaoVincular() {
		
		return this.campoBotaoVincular;
		
	}

	public CampoBotaoSubmitSAFC getCampoBotaoDesvincular() {
		
		return this.campoBotaoDesvincular;
		
	}
	
}

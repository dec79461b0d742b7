/*
 * Integer field that selects the page of an object list managed by an OperadorObjetos. It is
 * enabled only while that operator has pagination on, reads as page 1 when empty or non-positive,
 * cannot be nulled, accepts new values only in listing mode, and submits its form on change. When
 * a sorting column is available, each page option is labelled with the sort values of the page's
 * first and last objects.
 */
package formularios;

import util.Messages;

public class CampoSelecaoPagina extends CampoDeFormularioInt
{
	private OperadorObjetos operadorObjetos = null;
	
	public CampoSelecaoPagina(OperadorObjetos operadorObjetos)
	{
		super(operadorObjetos.getFormulario(),false,5);
		
		this.operadorObjetos = operadorObjetos;
	}
	
	public boolean isHabilitado()
	{
		return getOperadorObjetos().isPaginacaoHabilidata();
	}
	
	public Integer getValorInt()
	{
		Integer r = super.getValorInt();
		// An empty, zero or negative page reads as page 1.
		if((r == null) || (r.intValue() <= 0))
			r = new Integer(1);
		return r;
	}
	
	public void setNull()
	{
		// a página selecionada nunca é anulada
	}
	
	public void setValor(String valor)
	{
		// Outside listing mode the input is ignored, so the current page survives other
		// operations.
		if(getOperadorObjetos().getModoOperacao() == OperadorObjetos.MODO_LISTAGEM)
			super.setValor(valor);
	}
	
	public void setValor(int valor)
	{
		if(getOperadorObjetos().getModoOperacao() == OperadorObjetos.MODO_LISTAGEM)
			super.setValor(valor);
	}
	
	public String getParms()
	{
		return super.getParms() + " onchange='this.form.submit()' ";
	}

	public OperadorObjetos getOperadorObjetos()
	{
		return operadorObjetos;
	}

	/**
	 * inteiros must hold at least one entry per page, and objetosPorPagina must be positive.
	 */
	public void setValoresPossiveis(int[] inteiros, ObjetoItemLista[] objetos, int objetosPorPagina)
	{
		CampoDeFormulario campoSelecionaObjeto = operadorObjetos.getCampoSelecionaObjeto();
		
		if((campoSelecionaObjeto instanceof CampoTabelaSelecaoObjeto) &&
			(getOperadorObjetos().getListaCamposNegocio() != null))
		{
			CampoTabelaSelecaoObjeto campoT = (CampoTabelaSelecaoObjeto) campoSelecionaObjeto;
			
			CampoDeFormulario campoOrdenador = campoT.getCampoOrdenador();
			
			if((campoOrdenador != null) && (objetos.length > 0))
			{
				// Ceiling division: 25 objects at 10 per page gives (24 / 10) + 1 = 3 pages, and
				// on the third page ob1 = 20 while ob2 is cut from 29 down to 24.
				int paginas = ((objetos.length - 1) / objetosPorPagina) + 1;
			
				Opcoes[] opcoes = new Opcoes[paginas];
				for(int i = 0; i < opcoes.length;i++)
				{
					String c = String.valueOf(inteiros[i]);
					int ob1 = i * objetosPorPagina;
					int ob2 = ((i + 1) * objetosPorPagina) - 1;
					if(ob2 >= objetos.length)
						ob2 = objetos.length - 1;
					
					// The sort column's field is reused to read values by loading the first and
					// then the last object of each page, so afterwards it holds the last object of
					// the last page.
					campoOrdenador.setObjetoNegocio((ObjetoNegocio)objetos[ob1]);
					
					String vc1 = campoOrdenador.getValorString();
					if(vc1 == null)	vc1 = "";
					
					campoOrdenador.setObjetoNegocio((ObjetoNegocio)objetos[ob2]);
					
					String vc2 = campoOrdenador.getValorString();
					if(vc2 == null)	vc2 = "";
					
					// Values longer than 12 characters are cut to 12 characters plus "..." to keep
					// the option label short.
					if(vc1.length() > 12)
						vc1 = vc1.substring(0,12) + "...";
					
					if(vc2.length() > 12)
						vc2 = vc2.substring(0,12) + "...";
					
					String nmCampo = campoOrdenador.getAtributoListagemObjetoNegocio().getTituloColuna();
					
					opcoes[i] = new Opcoes(c,c + " - " + nmCampo + " " + vc1 + Messages.getString("CampoSelecaoPagina.0") + nmCampo + " " + vc2); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				setValoresPossiveis(opcoes);
				
				return;
			}
		}
		
		// Without a table selector, a list of business fields, a sort column or any objects, the
		// options are plain page numbers.
		super.setValoresPossiveis(inteiros);
	}
}

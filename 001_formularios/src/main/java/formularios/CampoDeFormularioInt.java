package formularios;

import loginterface.LogMensagens;

import util.Messages;

/**
 * O método getValorInt permite que o valor possa ser nulo.<br>
 * O nulo não é permitido no setValor(int), pois ele deve estar definido.
 *
 */
public class CampoDeFormularioInt extends CampoDeFormulario {
    
    /**
     * Inclusive bounds used by checkValues. The defaults cover the whole int range.
     */
    private int minValue = Integer.MIN_VALUE;
    
    private int maxValue = Integer.MAX_VALUE;
    

	/**
	 * @param nome
	 * @param formulario
	 * @param requerido
	 * @param tipo
	 */
	public CampoDeFormularioInt(final String nome,
			final FormularioAbstrato formulario, final boolean requerido,
			final int tipo,final boolean multiplo) {
	    
		super(nome, formulario, requerido, tipo, multiplo);
		
	}
	
	/**
	 * @param formulario
	 * @param requerido
	 * @param tipo
	 */
	public CampoDeFormularioInt(final FormularioAbstrato formulario,
			final boolean requerido, final int tipo,final boolean multiplo) {
	    
		super( formulario, requerido, tipo, multiplo );
		
		
	}
	
	/**
	 * @param nome
	 * @param formulario
	 * @param requerido
	 * @param tipo
	 */
	public CampoDeFormularioInt(final String nome,
			final FormularioAbstrato formulario, final boolean requerido,
			final int tipo) {
		super(nome, formulario, requerido, tipo);
		
	}

	
    /**
     * @param requerido
     * @param tipo
     */
    public CampoDeFormularioInt(final boolean requerido, final int tipo) {
        super( requerido, tipo);

    }

	
    /**
     * @param formulario
     * @param requerido
     * @param tipo
     */
    public CampoDeFormularioInt(final FormularioAbstrato formulario,final boolean requerido, final int tipo) {
        super(formulario,requerido, tipo);

    }
    
    
	/**
	 * @return o valor inteiro, ou null se não houver valor inteiro.
	 */
	public Integer getValorInt() {
	  try{	  
	   // A missing value (NullPointerException) and a non-numeric value both give null instead of
	   // throwing.
	   return new Integer(getValorString());
	  }
	  catch(NumberFormatException e)
	  {
	      return null;
	  }
	  catch(NullPointerException e)
	  {
	      return null;
	      
	  }
	}

	/**
	 * Retorna null caso algum valor não seja número inteiro <br>
	 * ou caso não existam valores para esse campo.
	 * @return
	 */
	public int[] getValoresInt() {
	    
	    
		  try{
		       // Every value must parse. One bad entry or a null array makes the whole result
		       // null.
		       String[] valores = getValoresString();		   
		       int[] valoresInt = new int[valores.length];
			   String s = "";
		       for(int i = 0; i<valoresInt.length;i++)
			    {
			     valoresInt[i] = Integer.parseInt(valores[i]);
				 // Builds a log line such as ";3;7" for the values 3 and 7.
				 s += ";" + valoresInt[i];
			    }
			   LogMensagens.getLogMensagens().addMensagem(getNome() + " valores = " + s);
		       return valoresInt;
		  }
		  catch(NumberFormatException e)
		  {
		      return null;
		      
		  }
		  catch(NullPointerException e)
		  {
		      
		      return null;
		      
		  }
	}


	
	/**
	 * Atribui o valor inteiro convertido em texto.
	 *  
	 * @param valor
	 */
	public void setValor(int valor)
	{
	  
	    // Stored as decimal text. For example, -5 becomes "-5".
	    super.setValor(valor+"");
	    
	}
	
	
    public int getMaxValue() {
        return maxValue;
    }
    
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
    
    public int getMinValue() {
        return minValue;
    }
    
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
    
    public boolean checkValues()
    {
     // The base checks run first, and a failure there stops further checks.
     if(!super.checkValues())
     {
      return false;
     }
        
        // Range checks run when the field is required or when all its values parse. Only the
        // single value is tested against the bounds.
        if (isRequerido() || getValoresInt() != null) {
            if (getValorInt() == null) {
                LogMensagens.getLogMensagens().addMensagem(Messages.getString("CampoDeFormularioInt.0") + getNome()); //$NON-NLS-1$
                this.setValorInvalido(true);
                return false;
            }
            // minValue is inclusive: a value equal to it passes.
            if (getValorInt().intValue() < minValue) {
                LogMensagens.getLogMensagens()
                        .addMensagem(
                        Messages.getString("CampoDeFormularioInt.1") + minValue //$NON-NLS-1$
                                + ". nomeCampo=" + getNome()); //$NON-NLS-1$
                this.setValorInvalido(true);
                return false;
            }
            // maxValue is inclusive: a value equal to it passes.
            if (getValorInt().intValue() > maxValue) {
                LogMensagens.getLogMensagens()
                        .addMensagem(
                        Messages.getString("CampoDeFormularioInt.2") + maxValue //$NON-NLS-1$
                                + ". nomeCampo=" + getNome()); //$NON-NLS-1$
                this.setValorInvalido(true);
                return false;
                
            }
        }
     
        return true;
    }
    
    
    /*
     * @see formularios.CampoDeFormulario#getObjetoValor()
     */
    public Object getObjetoValor()
    {
     return getValorInt();
    }

	
}

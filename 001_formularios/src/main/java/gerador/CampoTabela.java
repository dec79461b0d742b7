package gerador;

public class CampoTabela{

	/**
	 * Type codes used by the code generators below; any other value produces a "tipo desconhecido"
	 * line instead of code.
	 */
	public static final int STRING = 1;
	public static final int INT = 2;
	public static final int TIMESTAMP = 3;
	public static final int DATA = 4;
	public static final int TIME = 5;

	private String nomeFisico = null;
	private String nomeLogico = null;
	private String descricao = null;
	private int tipo = 0;
	private boolean chavePrimaria;
	private meltetia.Coluna coluna = null;

	public CampoTabela(String nomeLogico, String nomeFisico, int tipo, boolean chavePrimaria){
		this.nomeFisico = util.StringManager.removerCaracteresEspeciais(nomeFisico, false);
		this.nomeLogico = util.StringManager.removerCaracteresEspeciais(nomeLogico, false);
		this.tipo = tipo;
		this.chavePrimaria = chavePrimaria;
	}

	/**
	 * Leaves tipo at 0, which matches no constant, so generated code is the unknown-type comment
	 * until setTipo is called.
	 */
	public CampoTabela(String nomeLogico, String nomeFisico){
		this.nomeFisico = util.StringManager.removerCaracteresEspeciais(nomeFisico, false);
		this.nomeLogico = util.StringManager.removerCaracteresEspeciais(nomeLogico, false);
	}
	
	
	/**
	 * Indica se esse campo é parte da chave primária da tabela
	 * 
	 * @return
	 */
	public boolean isChavePrimaria(){
		return chavePrimaria;
	} // fim método isChavePrimaria
	

	public meltetia.Coluna getColuna() {
		return coluna;
	}

	public void setColuna(meltetia.Coluna coluna) {
		this.coluna = coluna;
	}

	/**
	 * @param tipo The tipo to set.
	 */
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public void setTipo(String tipo){
		this.tipo = CampoTabela.getTipoConvertido(tipo);
	} // fim método setTipo

	
	/**
	 * @param chavePrimaria The chavePrimaria to set.
	 */
	public void setChavePrimaria(boolean chavePrimaria) {
		this.chavePrimaria = chavePrimaria;
	}

	/**
	 * Nome do campo na tabela
	 * @return
	 */
	public java.lang.String getNomeFisico() {
		return nomeFisico;
	} // fim método getNomeFisico()

	/**
	 * Nome utilizado na classe que representa a tabela
	 * @return
	 */
	public java.lang.String getNomeLogico() {
		// válidar o nome lógico para conferir se não existem
		// carecteres 'inválidos'
		return DefinicaoTabela.padronizaNomeLogico(nomeLogico);
	} // fim método getNomeLogico()
	
	/**
	 * Tipo do campo
	 */
	public int getTipo() {
		return tipo;
	} // fim método getTipo()
	
	/**
	 * Obtém a contrução do campo do campo no abstrato, do tipo coerente com a classe
	 * @return
	 */
	public java.lang.String getCampoCampo() {
		switch (getTipo()) {
			case STRING:
				// These return Java source text. The name comes from getNomeLogico, so spaces
				// become capitals first.
				return "private CampoDeFormulario campo" + getNomeLogico()+ " = new talretro.CampoString(this.getFormulario());"; //$NON-NLS-1$
			case INT:
				return "private CampoDeFormularioInt campo" + getNomeLogico()+ " = new talretro.CampoInt(this.getFormulario());"; //$NON-NLS-1$
			case TIMESTAMP:
				return "private CampoDeFormularioTimestamp campo" + getNomeLogico()+ " = new talretro.CampoTimestamp(this.getFormulario());"; //$NON-NLS-1$
			case DATA:
				return "private CampoDeFormularioData campo" + getNomeLogico()+ " = new talretro.CampoData(this.getFormulario());"; //$NON-NLS-1$
			case TIME:
				// TIME uses the Timestamp field type but builds CampoTime.
				return "private CampoDeFormularioTimestamp campo" + getNomeLogico()+ " = new talretro.CampoTime(this.getFormulario());"; //$NON-NLS-1$
		} // fim switch

		// Fim tratamento de campo desconhecido
		return "/// Campo de tipo desconhecido " + getNomeLogico() + " tipo=" + getTipo(); //$NON-NLS-1$ //$NON-NLS-2$
	} // fim método getCampoCampo()

	/**
	 * Gera o método para obter o objeto Campo, não o valor do campo
	 * @return
	 */
	public java.lang.String getMetodoGetCampo() {
		switch (getTipo()) {
		case STRING:
			return "public CampoDeFormulario getCampo" + getNomeLogico() + "(){" + "return this.campo" + getNomeLogico() + ";" + "}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		case INT:
			return "public CampoDeFormularioInt getCampo" + getNomeLogico() + "(){" + "return this.campo" + getNomeLogico() + ";" + "}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		case TIMESTAMP:
			return "public CampoDeFormularioTimestamp getCampo" + getNomeLogico() + "(){" + "return this.campo" + getNomeLogico() + ";" + "}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		case DATA:
			return "public CampoDeFormularioData getCampo" + getNomeLogico() + "(){" + "return this.campo" + getNomeLogico() + ";" + "}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		case TIME:
			return "public CampoDeFormularioTimestamp getCampo" + getNomeLogico() + "(){" + "return this.campo" + getNomeLogico() + ";" + "}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} 
		// Fim tratamento de campo desconhecido
		return "/// Campo de tipo desconhecido " + getNomeLogico() + " tipo=" + getTipo(); //$NON-NLS-1$ //$NON-NLS-2$
	} // fim método getMetodoGetCampo()

	/**
	 * Método abstrato para obter o campo do tipo coerente com o tipo do campo
	 * @return
	 */
	public java.lang.String getMetodoGetAbstrato(){
		// Only the signature plus ";", giving an abstract declaration with the same return type as
		// getMetodoGet.
		return getCorpoMetodoGet() + ";";
	} // fim método getMetodoGetAbstrato()

	/**
	 * Método para obter o campo do tipo coerente com o tipo do campo
	 * @return
	 */
	public java.lang.String getMetodoGet(){
		java.lang.String  corpo = "/// Campo de tipo desconhecido " + getNomeLogico() + " tipo=" + getTipo();
		switch (getTipo()) {
			case STRING:
				corpo = " return (String)getCampo"+getNomeLogico()+"().getObjetoValor();";
				break;
			case INT:
				corpo = " return getCampo"+getNomeLogico()+"().getInt();";
				break;
			case TIMESTAMP:
				corpo = " return (GregorianCalendar)getCampo"+getNomeLogico()+"().getObjetoValor();";
				break;
			case DATA:
				corpo = " return (GregorianCalendar)getCampo"+getNomeLogico()+"().getObjetoValor();";
				break;
			case TIME:
				corpo = " return (GregorianCalendar)getCampo"+getNomeLogico()+"().getObjetoValor();";
				break;
		} // fim switch
		return getCorpoMetodoGet()+ "{" + corpo + "}";
	} // fim método getMetodoGet()


	/**
	 * Método para definir o valor do campo do tipo coerente com o tipo do campo
	 * @return
	 */
	public java.lang.String getMetodoSet(){
		java.lang.String  corpo = "/// Campo de tipo desconhecido " + getNomeLogico() + " tipo=" + getTipo(); //$NON-NLS-1$ //$NON-NLS-2$
		switch (getTipo()) {
			case STRING:
				corpo = "public void set" + getNomeLogico() + "(String texto){" + "getCampo" + getNomeLogico() + "().setValor(texto);}";
				break;
			case INT:
				corpo = "public void set" + getNomeLogico() + "(int valor){" + "getCampo" + getNomeLogico() + "().setValor(valor);}"; //$NON-NLS-1$ //$NON-NLS-2$
				break;
			case TIMESTAMP:
			// All date and time kinds share one setter taking a GregorianCalendar.
			case DATA:
			case TIME:
				corpo = "public void set" + getNomeLogico() + "(GregorianCalendar gc){" + "getCampo" + getNomeLogico() + "().setValor(gc);}"; //$NON-NLS-1$ //$NON-NLS-2$
				break;
		} // fim switch
		return corpo;
	} // fim método getMetodoSet()

	private java.lang.String getCorpoMetodoGet(){
		switch (getTipo()) {
		case STRING:
			return "public String get" + getNomeLogico() + "()";
		case INT:
			return "public int get" + getNomeLogico() + "()"; //$NON-NLS-1$ //$NON-NLS-2$
		case TIMESTAMP:
			return "public GregorianCalendar get" + getNomeLogico() + "()"; //$NON-NLS-1$ //$NON-NLS-2$
		case DATA:
			return "public GregorianCalendar get" + getNomeLogico() + "()"; //$NON-NLS-1$ //$NON-NLS-2$
		case TIME:
			return "public GregorianCalendar get" + getNomeLogico() + "()"; //$NON-NLS-1$ //$NON-NLS-2$
		} // fim switch
		return "/// Campo de tipo desconhecido " + getNomeLogico() + " tipo=" + getTipo(); //$NON-NLS-1$ //$NON-NLS-2$
	} // fim método getCorpoMetodoGet()

	public String getDescricao() {
		return this.descricao;
	} // fim método getDescricao

	public void setDescricao(String string) {
		this.descricao = string;
	} // fim método setDescricao

	/**
	 * Converte um tipo String em tipo int, verifique na definição da classe os campos estáticos
	 * para saber quais são os valores constantes e seus significados
	 * @param tipo
	 * @return
	 */
	private static int getTipoConvertido(String tipo){
		// Matching is by substring and order matters: TIMESTAMP is tested before TIME, since
		// "TIMESTAMP" also contains "TIME"; NUMERIC and DECIMAL become INT, even with decimals. A
		// null type counts as STRING, and an unknown name throws.
		if(tipo == null){
			return STRING;
		}
		if(tipo.indexOf("CHAR") > -1){
			return STRING;
		}
		if(tipo.indexOf("INT") > -1){
			return INT;
		}
		if(tipo.indexOf("NUMERIC") > -1){
			return INT;
		}
		if(tipo.indexOf("DECIMAL") > -1){
			return INT;
		}
		if(tipo.indexOf("TIMESTAMP") > -1){
			return TIMESTAMP;
		}
		if(tipo.indexOf("TIME") > -1){
			return TIME;
		}
		if(tipo.indexOf("GRAPHIC") > -1){
			return STRING;
		}
		if(tipo.indexOf("DATE") > -1){
			return DATA;
		}
		throw new java.lang.RuntimeException ("Tipo "+tipo+util.Messages.getString("CampoTabela.0")); //$NON-NLS-1$
	} // fim método getTipoConvertido
		
	
} // fim definição da classe

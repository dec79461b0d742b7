package gerador;

public class DefinicaoTabela {

	private java.util.Vector campos = new java.util.Vector();
	private java.util.Vector camposChave = new java.util.Vector();
	private java.lang.String nomeLogico = null;
	private java.lang.String nomeFisico = null;
	private meltetia.Tabela tabela = null;
	
	
	
	public DefinicaoTabela(meltetia.Tabela tabela, java.lang.String nomeLogico, java.lang.String nomeFisico){
		this.nomeFisico = util.StringManager.removerCaracteresEspeciais(nomeFisico, false);
		this.nomeLogico = util.StringManager.removerCaracteresEspeciais(nomeLogico, false);
		this.tabela = tabela;
	} // fim método construtor
	
	/**
	 * Tabela que possui essa definicao, especificadamente no modelo
	 * aqui é armazenada
	 * @return
	 */
	public meltetia.Tabela getTabela(){
		return this.tabela;
	}
	/**
	 * Inclui um campo que completa a definição da classe
	 *
	 * @param campoTabela
	 */
	public void addCampo(CampoTabela campoTabela){
		// Key fields and other fields are kept apart; each list keeps insertion order.
		if(campoTabela.isChavePrimaria()) {
			this.camposChave.add(campoTabela);
		}else{
			this.campos.add(campoTabela);
		} // fim elseif difere chave primária
	} // fim método addCampo

	/**
	 * Campos que são chave
	 * @return
	 */
	public CampoTabela[] getCamposChave() {
		// Returns a new array each call, so changing it does not change the definition.
		CampoTabela[] campoTabelas = new CampoTabela[this.camposChave.size()];
		this.camposChave.copyInto(campoTabelas);
		return campoTabelas;
	} // fim método getCamposChave
	
	/**
	 * Campos que não são chave
	 * @return
	 */
	public CampoTabela[] getCamposNaoChave() {
		CampoTabela[] campoTabelas = new CampoTabela[this.campos.size()];
		this.campos.copyInto(campoTabelas);
		return campoTabelas;
	} // fim método getCamposNaoChave

	public java.lang.String getNomeFisico() {
		return nomeFisico;
	}

	public java.lang.String getNomeLogico() {
		return padronizaNomeLogico(this.nomeLogico);
	}

  /**
   * Removes special characters, then joins words in CamelCase: "nome do cliente" becomes
   * "NomeDoCliente". Throws on null because of trim.
   */
  public static java.lang.String padronizaNomeLogico(java.lang.String nomeLogico){
  	nomeLogico = util.StringManager.removerCaracteresEspeciais(nomeLogico.trim(), false);
  	nomeLogico = levantaCaps1Caracter(nomeLogico);
  	java.lang.System.out.println("nomeLogico="+nomeLogico);
  	// indexOf > 0 assumes no leading space, which the earlier trim ensures; every pass removes one
  	// space.
  	while(nomeLogico.indexOf(" ") > 0){
  		nomeLogico = nomeLogico.substring(0, nomeLogico.indexOf(" ")) + levantaCaps1Caracter(nomeLogico.substring(nomeLogico.indexOf(" ") + 1));
  		java.lang.System.out.println("nomeLogico="+nomeLogico);
  	} // fim while existir espaço
  	return nomeLogico;
  } // fim método padronizaNomeLogico

  /**
   * Reduz o tamanho do próprio caracter inicial em relação aos demais
   * @param string
   * @return
   */
  public static java.lang.String reduzCaps1Caracter(java.lang.String string){
  	// Cria campo com letra minúscula
  	if(string == null){
  		return string;
  	}
  	string = string.trim();
  	if(string.length() <= 0){
  		return string;
  	}
  	// Only the first character changes: " Nome" becomes "nome". Null and blank input are returned
  	// trimmed or unchanged.
  	string = string.substring(0, 1).toLowerCase() + string.substring(1);
  	return string;
  } // fim método reduzCaps1Caracter
  	
	  /**
	   * Levanta o tamanho do próprio caracter inicial em relação aos demais
	   * @param string
	   * @return
	   */
	  public static java.lang.String levantaCaps1Caracter(java.lang.String string){
	  	// Cria campo com letra maiúscula
	  	if(string == null){
	  		return string;
	  	}
	  	string = string.trim();
	  	if(string.length() <= 0){
	  		return string;
	  	}
	  	string = string.substring(0, 1).toUpperCase() + string.substring(1);
	  	return string;
	  } // fim método levantaCaps1Caracter
	


} // fim definição da classe

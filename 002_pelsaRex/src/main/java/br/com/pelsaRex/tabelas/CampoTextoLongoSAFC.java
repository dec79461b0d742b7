package br.com.pelsaRex.tabelas;

import tabelas.Campo;

/**
 * O campo de texto longo registra os seus campos em conjunto com os outros campos do registro
 * ou em separado mas mesmo neste caso é indispensável o uso da tabela TabelaTextoLongo
 *
 */
public class CampoTextoLongoSAFC extends Campo {

	/**
	 * The persisted value is a 7-digit zero-padded long-text id followed by at most 1993
	 * characters of text.
	 */
	private Campo campoOriginal=null;
	
	public CampoTextoLongoSAFC(ColunaStringSAFC coluna, Campo campoOriginal) {
		super(coluna);
		this.campoOriginal=campoOriginal;
	}
	
	
	/**
	 * The value must be a String. len is taken before trimming, so the stored character count
	 * includes surrounding whitespace.
	 */
	public void setValor(Object valor) {
		if(valor != null){
			String vs=(String) valor;
			int len=vs.length();
			vs=vs.trim();
			int id=getId();
			RegistroTextoLongo rgTx=null;
			if(id != 0){
				rgTx=TabelaTextoLongo.getInstancia().getRegistroTextoLongo(TabelaTextoLongo.colunaNumeroTexto.igual(id));
			}
			// The field keeps 7 id digits + 1993 characters = 2000 characters. The rest goes into
			// 200-character lines in TabelaLinhaTextoLongo.
			if(vs.length() > 1993){
				//Significa que o tamanho do objeto é muito grande para ser guardado no campo
				
				//Criar um registro TextoLongo, mesmo que ele já não exista
				if(id == 0){
					//Criar um texto longo que copiará o seu id
				rgTx=TabelaTextoLongo.getInstancia().getNovoRegistroTextoLongo();
				}else{
				rgTx=TabelaTextoLongo.getInstancia().getRegistroTextoLongo(TabelaTextoLongo.colunaNumeroTexto.igual(id));		
				}
				rgTx.setNumeroCaracteresTexto(len);
				//Garantir que seja salvo para pegar o seu id
				rgTx.salvar();
				
				id=rgTx.getNumeroTexto();
				//Combinado os registros Existentes e os novos a serem salvos
				
				//Preenchendo a parte dos linhas
				RegistroLinhaTextoLongo[] rgl=rgTx.getRegistroLinhassRelacionados();
				// Example: a 2500-character text leaves a 507-character complement, which is split
				// into lines of 200, 200 and 107.
				String complemento=vs.substring(1993);
				String[] partes=parteString(complemento,200);
				// Runs over the larger of the old and new line counts: overlapping lines are
				// rewritten, extra new lines are inserted, and leftover old lines are deleted.
				int loops=Math.max(rgl.length, partes.length);
				
				
				for(int i=0;i<loops;i++){
					if(i< rgl.length && i < partes.length){
						//Editar um conteudo anterior
						//Copiar as informações para o novo campo
						rgl[i].setTextoLinha(partes[i]);
						//Salvar o registro modificado
						rgl[i].salvar();
					}else if(i>=rgl.length && i < partes.length){
						//Adicionar um novo registro
						//Criar o registro já com as configurações, aqui é necessário incluir o seu índice
						RegistroLinhaTextoLongo rlgn=TabelaLinhaTextoLongo.getInstancia().getNovoRegistroLinhaTextoLongo();
						//Copiar os dados definidos anteriormente
						rlgn.setNumeroTexto(id);
						// The line index starts at 0 and matches the position of the part.
						rlgn.setNumeroLinhaTexto(i);
						rlgn.setTextoLinha(partes[i]);
						
						//Garantir que ele já está salvo
						rlgn.salvar();
					}else if(i < rgl.length && i>=partes.length){
						//delete do registro existente
						rgl[i].excluir();
					}
					
				}
				//Posteriomente incluir o novo id como início para definir o texto
				//sempre que o Campo de texto receber valor nele, isto deve acontecer
				campoOriginal.setValor(new StringBuilder(ajustaId(id)).append(vs.substring(0,1993)).toString());
				
			}else{
				//Objetos pequenos são colocados diretamente no campo que os armazena
				
				//Garantir que, caso exista um texto grande, ele será descartado
				if(id != 0){
					//Ele realmente já existe, no caso, armazenar os dados reais
					rgTx.setNumeroCaracteresTexto(len);
					// The existing record is kept and only its count is updated, so the id prefix
					// still points at it.
					rgTx.salvar();
					
				}
				
				//Os campos remanscestes devem ser salvos associado ao ID, 
				//Devido a este fato o ID será colocado na frente do campo
				campoOriginal.setValor(new StringBuilder(ajustaId(id)).append(vs).toString());
			}
		}else{
			// null is passed through without an id prefix.
			campoOriginal.setValor(valor);
		}
	}
	/**
	 * Left-pads with zeros to 7 digits, so 42 becomes "0000042". Longer ids are not cut.
	 */
	private String ajustaId(int id){
		String r=new StringBuilder().append(id).toString();
		while(r.length() < 7){
			r=new StringBuilder("0").append(r).toString();
		}
		return r;
		
	}
	
	/**
	 * 
	 * @param e -- String a ser quebrada
	 * @param tamanhao -- o tamanho máximo dos fragmentos
	 * @return - String[] dos fragmentos
	 */
	private String[] parteString(String e, int tamanhao){
		// A null or empty input yields no parts.
		if(e==null || e.length()==0){
			return new String[0];
		}
		double el=e.length();
		// Adding 0.999999 rounds up: 507/200 = 2.535 gives 3 parts, while 400/200 = 2 gives
		// 2.999999, which truncates to 2 parts.
		double nPartes=(0.999999+el/tamanhao);
		String[] r=new String[(int) nPartes];
		for (int i = 0; i < r.length; i++) {
			r[i]=e.substring(i*tamanhao, Math.min((i+1)*tamanhao, e.length()));
		}
		return r;
	}
	
	/**
	 * Reads the 7-digit prefix. A value of 7 characters or fewer, or one with a non-numeric
	 * prefix, gives 0.
	 */
	private int getId(){
		String v=campoOriginal.getValorString();
		if(v!= null && v.length()>7){
			try{
				return Integer.parseInt(v.substring(0,7));
			}catch(Exception e){
				return 0;
			}
		}else{
			return 0;
		}

	}
	
	/**
	 * Strips the id prefix. With id 0 the remainder is returned untrimmed; otherwise the stored
	 * lines are appended and the result is cut to the saved character count.
	 */
	public String getValorString() {
		String v=campoOriginal.getValorString();
		if(v!= null && v.length()>7){
			int idTexto=0;
			try{
				idTexto=Integer.parseInt(v.substring(0,7));	
			}catch(NumberFormatException e){
				// A value without a numeric prefix is returned whole, trimmed.
				return v.trim();
			}
			v=v.substring(7);
			
			if(idTexto >0){
			StringBuilder sb=new StringBuilder();
			sb.append(v);
			RegistroTextoLongo reg=TabelaTextoLongo.getInstancia().getRegistroTextoLongo(TabelaTextoLongo.colunaNumeroTexto.igual(idTexto));
			if(reg == null){
				//Nenhum registro foi encontrado
				return v.trim();
			}else{
				//Antes de retornar buscar as linhas de texto
				int len=reg.getNumeroCaracteresTexto();
				RegistroLinhaTextoLongo[] regLinhas=reg.getRegistroLinhassRelacionados();
				for (int i = 0; i < regLinhas.length; i++) {
					sb.append(regLinhas[i].getTextoLinha());
				}
				String r=sb.toString();
				// Example: with len 2500, any characters beyond 2500 in the concatenated lines are
				// dropped.
				if(r.length()>=len){
					r=r.substring(0,len);
				}
				return r.trim();
			}
			}else{
				return v;
			}
		
		}else{
			return v;
		}
	}
	
}

package formularios;

import java.util.Enumeration;

/**
 * Formulário que usa link para definir o formulário ativo usando a componente
 * que permite escolher abas.
 **/
public abstract class FormularioAbas extends FormularioAbstrato {
	private String enderecoImagemFechar;

	private String corAbaAtiva;

	private String corAbasInativas;

	private String width;

	public FormularioAbas(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
		// Tabs are always rendered as links.
		setLink(true);
	}

	public FormularioAbas(DecodificadorComandos decodificadorComandos, int tipo) {
		super(decodificadorComandos, tipo);
		setLink(true);
	}

	/**
	 * Retorna os campos do formulário, um para cada aba.
	 * 
	 * @return campos do formulário.
	 */
	public CampoDeFormulario[] getCampos() {
		// One field per tab, in set order. New field objects are built on every call.
		ConjuntoAbas conjuntoAbas = this.getConjuntoAbas();
		CampoDeFormulario[] campos = new CampoDeFormulario[conjuntoAbas.size()];
		Enumeration abas = conjuntoAbas.elements();
		int i = 0;
		while (abas.hasMoreElements()) {
			Aba aba = (Aba) abas.nextElement();
			campos[i] = new CampoDeFormularioAba(this, aba);
			i++;
		}
		return campos;
	}

	/**
	 * Retorna o conjunto de abas.
	 * 
	 * @return conjunto de abas.
	 */
	public abstract ConjuntoAbas getConjuntoAbas();

	/** Retorna o código html para implementar este link. */
	@Override
	public String getCodLink(String parms) {
		StringBuffer sb = new StringBuffer();

		// width goes in as is, and a null width prints as 'null'.
		sb
				.append("<table border='0' cellspacing='0' align='center' width='"
						+ this.width + "' >\n");

		ConjuntoAbas conjuntoAbas = this.getConjuntoAbas();
		// getAbas puts the active row last and also updates quantMaxCelulas.
		LinhaAba[] linhas = conjuntoAbas.getAbas();
		int i, j;
		Aba aba;
		for (i = 0; i < linhas.length; i++) {
			sb.append("<tr>\n");
			for (j = 0; j < linhas[i].size(); j++) {

				aba = linhas[i].getAba(j);
				// Each tab is a cell spanning getLargura columns followed by an empty spacer cell,
				// which matches the +1 per tab counted in ConjuntoAbas.
				sb.append("<th " + this.getParms() + " bgcolor=\'");
				if (aba.isAtiva()) {
					sb.append(this.getCorAbaAtiva());
				} else {
					sb.append(this.getCorAbasInativas());
				}
				CampoDeFormularioAba campo = new CampoDeFormularioAba(this, aba);
				sb.append("\' colspan=\'" + aba.getLargura() + "\'><nobr>"
						+ campo.getCodigo() + "</nobr></th><th></th>\n");
			}
			sb.append("<tr>\n");

			// somente após a última linha é desenhada a barra da aba ativa
			if ((i + 1) >= linhas.length)
			{
				// One thin cell per character of the line limit, so the bar spans the full line
				// budget.
				for (j = 0; j < conjuntoAbas.getNumeroCaracteresLinha(); j++) {
					sb
							.append("<th bgcolor=\'" + this.getCorAbaAtiva()
									+ "\' height='3'></th>\n");
				}
			} else {
				sb.append("<th ></th>\n");
			}
			sb.append("</tr>\n");
		}
		sb.append("</table>\n");
		return sb.toString();
	}

	/**
	 * Define a imagem associada a aba de fechamento.
	 * 
	 * @param endereco
	 *            imagem associada a aba de fechamento.
	 */
	public void setEnderecoImagemFechar(String endereco) {
		this.enderecoImagemFechar = endereco;
	}

	/**
	 * Define a cor de fundo da aba ativa.
	 * 
	 * @param cor
	 *            cor de fundo da aba ativa.
	 */
	public void setCorAbaAtiva(String cor) {
		this.corAbaAtiva = cor;
	}

	/**
	 * Define a cor de fundo das abas inativas.
	 * 
	 * @param cores
	 *            cor de fundo das abas inativas.
	 */
	public void setCorAbasInativas(String cores) {
		this.corAbasInativas = cores;
	}

	/**
	 * Define a largura da tabela de abas.
	 * 
	 * @param largura
	 *            largura da tabela de abas.
	 */
	public void setWidth(String largura) {
		this.width = largura;
	}

	/**
	 * Retorna a cor de fundo da aba ativa.
	 * 
	 * @return cor de fundo da aba ativa.
	 */
	public String getCorAbaAtiva() {
		return corAbaAtiva;
	}

	/**
	 * Retorna a cor de fundo das abas inativas.
	 * 
	 * @return cor de fundo das abas inativas.
	 */
	public String getCorAbasInativas() {
		return corAbasInativas;
	}

	/**
	 * Retorna o enderco do arquivo da imagem de fechar a aba.
	 * 
	 * @return enderco do arquivo da imagem de fechar a aba.
	 */
	public String getEnderecoImagemFechar() {
		return enderecoImagemFechar;
	}

}

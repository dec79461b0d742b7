/*
 * Declares six String getters, one for each setting that an implementing object must supply.
 */
package aplicacao;

public interface SolicitacaoCodificacao {

	public String getSiglaSistema();

	public String getRaizCaminhoArquivos();

	public String getPacoteGeral();

	public String getNomeClasseBasePersistencia();

	public String getNomeClasseBaseRelacionamento();

	public String getDataBase();

}

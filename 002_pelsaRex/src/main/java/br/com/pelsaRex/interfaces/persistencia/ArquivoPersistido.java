/*
 * Describes a stored file record carrying theme number, object number, file number and object
 * version as ints, plus a name, an address and a description. Unlike the other fields, the related
 * generic object is read-only, reached through getRegistroObjetoGenericoRelacionado with no
 * matching setter.
 */
package br.com.pelsaRex.interfaces.persistencia;

public interface ArquivoPersistido extends ObjetoPersistidoSAFC {

	public int getNumerotema();

	public void setNumerotema(int numerotema);

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroArquivo();

	public void setNumeroArquivo(int numeroArquivo);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public String getNomeArquivo();

	public void setNomeArquivo(String nomeArquivo);

	public String getEnderecoArquivo();

	public void setEnderecoArquivo(String enderecoArquivo);

	public String getTextoDescricaoArquivo();

	public void setTextoDescricaoArquivo(String textoDescricaoArquivo);

	public ObjetoGenericoPersistido getRegistroObjetoGenericoRelacionado();

}

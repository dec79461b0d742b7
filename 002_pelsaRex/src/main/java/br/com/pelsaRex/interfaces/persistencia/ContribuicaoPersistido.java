/*
 * Describes a stored visitor contribution tied to an object number and version. It holds the
 * visitor's name, electronic address and phone number, a sent link, a comment, a sent-file
 * reference and the moment of the contribution.
 */
package br.com.pelsaRex.interfaces.persistencia;

import java.util.GregorianCalendar;

public interface ContribuicaoPersistido extends ObjetoPersistidoSAFC {

	public int getNumeroobjeto();

	public void setNumeroobjeto(int numeroobjeto);

	public int getNumeroversaoobjeto();

	public void setNumeroversaoobjeto(int numeroversaoobjeto);

	public String getNomePessoaVisitante();

	public void setNomePessoaVisitante(String nomePessoaVisitante);

	public String getEnderecoEletronicoPessoaVisitante();

	public void setEnderecoEletronicoPessoaVisitante(String enderecoEletronicoPessoaVisitante);

	/**
	 * The phone number is a String, so leading zeros, spaces and symbols are kept exactly as
	 * entered instead of being lost to numeric conversion.
	 */
	public String getNumeroTelefonePessoaVisitante();

	public void setNumeroTelefonePessoaVisitante(String numeroTelefonePessoaVisitante);

	public String getTextoLinkEnviado();

	public void setTextoLinkEnviado(String textoLinkEnviado);

	public String getTextoComentarioPessoaVisitante();

	public void setTextoComentarioPessoaVisitante(String textoComentarioPessoaVisitante);

	public String getArquivoEnviadoPessoaVisitante();

	public void setArquivoEnviadoPessoaVisitante(String arquivoEnviadoPessoaVisitante);

	/**
	 * The moment is a GregorianCalendar, which carries a time zone along with the date and time.
	 */
	public GregorianCalendar getMomentoContribuicao();

	public void setMomentoContribuicao(GregorianCalendar momentoContribuicao);

	public ObjetoGenericoPersistido getRegistroObjetoGenericoRelacionado();

}

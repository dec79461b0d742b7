/*
 * Gives typed getters and setters over TabelaTeste's columns for rows built on TabelaTeste's
 * single instance. Each call goes through getCampo, so a fast row loads its values on first
 * access, and values are converted by Campo as int, String or GregorianCalendar.
 */
package tabelas;

import java.util.GregorianCalendar;

class RegistroTeste extends Registro {
	public RegistroTeste() {
		super(TabelaTeste.getInstancia());
	}

	public int getCodigoIdentificadorColecao() {
		return getCampo(TabelaTeste.colunaCodigoIdentificadorColecao).getValorInt();
	}

	public int getCodigoIdentificadorAcervo() {
		return getCampo(TabelaTeste.colunaCodigoIdentificadorAcervo).getValorInt();
	}

	public String getNomeColecao() {
		return getCampo(TabelaTeste.colunaNomeColecao).getValorString();
	}

	public void setCodigoIdentificadorColecao(int valor) {
		getCampo(TabelaTeste.colunaCodigoIdentificadorColecao).setValor(valor);
	}

	public GregorianCalendar getMomento() {
		return getCampo(TabelaTeste.colunaMomento).getValorGregorianCalendar();
	}

	public void setMomento(GregorianCalendar valor) {
		getCampo(TabelaTeste.colunaMomento).setValor(valor);
	}

	public void setCodigoIdentificadorAcervo(int valor) {
		getCampo(TabelaTeste.colunaCodigoIdentificadorAcervo).setValor(valor);
	}

	public void setNomeColecao(String valor) {
		getCampo(TabelaTeste.colunaNomeColecao).setValor(valor);
	}

}

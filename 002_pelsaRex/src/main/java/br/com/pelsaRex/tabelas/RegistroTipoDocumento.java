/*
 * Wraps one row of TabelaTipoDocumento behind TipoDocumentoPersistido: a code, a name and an icon
 * URL are read and written through getCampo with the table's column constants, and the
 * RegistroDocumento rows linked through RELACIONAMENTO_Documentos can be listed.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.TipoDocumentoPersistido;

public class RegistroTipoDocumento extends RegistroSAFC implements TipoDocumentoPersistido {

	public RegistroTipoDocumento() {
		super(TabelaTipoDocumento.getInstancia());
	}

	public int getCodigoTipoDocumento() {
		return getCampo(TabelaTipoDocumento.colunaCodigoTipoDocumento).getValorInt();
	}

	public void setCodigoTipoDocumento(int valor) {
		getCampo(TabelaTipoDocumento.colunaCodigoTipoDocumento).setValor(valor); 
	}

	public String getNomeTipoDocumento() {
		return getCampo(TabelaTipoDocumento.colunaNomeTipoDocumento).getValorString();
	}

	public void setNomeTipoDocumento(String valor) {
		getCampo(TabelaTipoDocumento.colunaNomeTipoDocumento).setValor(valor); 
	}

	public String getUrlIcone() {
		return getCampo(TabelaTipoDocumento.colunaUrlIcone).getValorString();
	}

	public void setUrlIcone(String valor) {
		getCampo(TabelaTipoDocumento.colunaUrlIcone).setValor(valor); 
	}

	/**
	 * The result is cast to RegistroDocumento[], so the relationship must produce an array of that
	 * runtime type or a ClassCastException follows.
	 */
	public RegistroDocumento[] getRegistroDocumentossRelacionados() {
		return (RegistroDocumento[])TabelaTipoDocumento.RELACIONAMENTO_Documentos.getRegistrosRelacionados(this); 
	}

}

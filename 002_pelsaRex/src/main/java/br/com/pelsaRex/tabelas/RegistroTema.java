/*
 * Wraps one row of TabelaTema behind the TemaPersistido interface. Scalar accessors read and write
 * fields through getCampo with TabelaTema column constants. Navigation passes this row to
 * relationship constants on TabelaTema: two lists of child rows, and an N-to-N link to
 * RegistroObjetoGenerico rows that can be listed, listed in reverse as unrelated, bound and
 * unbound.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;

import tabelas.Registro;

public class RegistroTema extends RegistroSAFC implements TemaPersistido {

	public RegistroTema() {
		super(TabelaTema.getInstancia());
	}

	public int getNumeroTema() {
		return getCampo(TabelaTema.colunaNumeroTema).getValorInt();
	}

	public void setNumeroTema(int valor) {
		getCampo(TabelaTema.colunaNumeroTema).setValor(valor); 
	}

	public String getNomeTema() {
		return getCampo(TabelaTema.colunaNomeTema).getValorString();
	}

	public void setNomeTema(String valor) {
		getCampo(TabelaTema.colunaNomeTema).setValor(valor); 
	}

	public String getTextoDescricaoTema() {
		return getCampo(TabelaTema.colunaTextoDescricaoTema).getValorString();
	}

	public void setTextoDescricaoTema(String valor) {
		getCampo(TabelaTema.colunaTextoDescricaoTema).setValor(valor); 
	}

	public int getIndicadorTemaPublicado() {
		return getCampo(TabelaTema.colunaIndicadorTemaPublicado).getValorInt();
	}

	public void setIndicadorTemaPublicado(int valor) {
		getCampo(TabelaTema.colunaIndicadorTemaPublicado).setValor(valor); 
	}

	public String getImagemFundoTema() {
		return getCampo(TabelaTema.colunaImagemFundoTema).getValorString();
	}

	public void setImagemFundoTema(String valor) {
		getCampo(TabelaTema.colunaImagemFundoTema).setValor(valor); 
	}

	/**
	 * Array casts like this succeed only when the relationship returns an array whose runtime type
	 * is the concrete row class.
	 */
	public RegistroNarrativa[] getRegistroNarrativassRelacionados() {
		return (RegistroNarrativa[])TabelaTema.RELACIONAMENTO_Narrativas.getRegistrosRelacionados(this); 
	}

	public RegistroObjetosTema[] getRegistroObjetossRelacionados() {
		return (RegistroObjetosTema[])TabelaTema.RELACIONAMENTO_Objetos.getRegistrosRelacionados(this); 
	}

	public RegistroObjetoGenerico[] getObjetos_NxN_TemassRelacionados() {
		return (RegistroObjetoGenerico[])TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas.getRegistrosRelacionados(this);
	}

	/**
	 * Where the constant is a RelacionamentosAFc, the unrelated rows are the opposite table's full
	 * row set minus the related ones, so every row of that table is loaded.
	 */
	public RegistroObjetoGenerico[] getObjetos_NxN_TemassNaoRelacionados() {
		return (RegistroObjetoGenerico[])TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas.getRegistrosNaoRelacionados(this);
	}

	/**
	 * Only Registro-based implementations of ObjetoGenericoPersistido can be linked; any other
	 * argument throws ClassCastException at the cast.
	 */
	public void vincularObjetos_NxN_Temas(ObjetoGenericoPersistido objPersistido) {
		TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas.vincular(this, (Registro)objPersistido);
	}

	public void desvincularObjetos_NxN_Temas(ObjetoGenericoPersistido objPersistido) {
		TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas.desvincular(this, (Registro)objPersistido);
	}

}

/*
 * Maps a row of TabelaPagina onto PaginaPersistido, reading and writing its object number and
 * version as ints through getCampo. It lists RegistroPaginaSobre children through
 * TabelaPagina.RELACIONAMENTO_Sobre. It finds its one generic object through
 * TabelaObjetoGenerico.RELACIONAMENTO_Paginas, which
 * RegistroObjetoGenerico.getRegistroPaginassRelacionados walks from the other side.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.PaginaPersistido;

public class RegistroPagina extends RegistroSAFC implements PaginaPersistido {
    public RegistroPagina() {
        super(TabelaPagina.getInstancia());
    }

    @Override
    public int getNumeroobjeto() {
        return this.getCampo(TabelaPagina.colunaNumeroobjeto).getValorInt();
    }

    @Override
    public void setNumeroobjeto(int valor) {
        this.getCampo(TabelaPagina.colunaNumeroobjeto).setValor(valor);
    }

    @Override
    public int getNumeroversaoobjeto() {
        return this.getCampo(TabelaPagina.colunaNumeroversaoobjeto).getValorInt();
    }

    @Override
    public void setNumeroversaoobjeto(int valor) {
        this.getCampo(TabelaPagina.colunaNumeroversaoobjeto).setValor(valor);
    }

    @Override
    public RegistroPaginaSobre[] getRegistroSobresRelacionados() {
        return (RegistroPaginaSobre[]) TabelaPagina.RELACIONAMENTO_Sobre.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroObjetoGenerico getRegistroObjetoGenericoRelacionado() {
        return (RegistroObjetoGenerico) TabelaObjetoGenerico.RELACIONAMENTO_Paginas.getRegistroRelacionado(this);
    }
}

/*
 * Maps a row of TabelaObjetosTema, which pairs a theme number with an object number and version,
 * onto ObjetosTemaPersistido. Column accessors go through getCampo with TabelaObjetosTema
 * constants. The theme is reached through TabelaTema.RELACIONAMENTO_Objetos and the object through
 * TabelaObjetoGenerico.RELACIONAMENTO_Temas, whose other side
 * RegistroObjetoGenerico.getRegistroTemassRelacionados lists. The NxN methods delegate to the
 * many-to-many relationships of both tables, with this row as the anchor.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetosTemaPersistido;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;

import tabelas.Registro;

public class RegistroObjetosTema extends RegistroSAFC implements ObjetosTemaPersistido {
    public RegistroObjetosTema() {
        // Binds the record to the table returned by TabelaObjetosTema.getInstancia(), whose column
        // constants the accessors below use.
        super(TabelaObjetosTema.getInstancia());
    }

    @Override
    public int getNumerotema() {
        return this.getCampo(TabelaObjetosTema.colunaNumerotema).getValorInt();
    }

    @Override
    public void setNumerotema(int valor) {
        this.getCampo(TabelaObjetosTema.colunaNumerotema).setValor(valor);
    }

    @Override
    public int getNumeroobjeto() {
        return this.getCampo(TabelaObjetosTema.colunaNumeroobjeto).getValorInt();
    }

    @Override
    public void setNumeroobjeto(int valor) {
        this.getCampo(TabelaObjetosTema.colunaNumeroobjeto).setValor(valor);
    }

    @Override
    public int getNumeroversaoobjeto() {
        return this.getCampo(TabelaObjetosTema.colunaNumeroversaoobjeto).getValorInt();
    }

    @Override
    public void setNumeroversaoobjeto(int valor) {
        this.getCampo(TabelaObjetosTema.colunaNumeroversaoobjeto).setValor(valor);
    }

    @Override
    public RegistroTema getRegistroTemaRelacionado() {
        // The relationship is declared on TabelaTema, and from this side getRegistroRelacionado
        // returns a single theme record. A result of another Registro type fails the cast.
        return (RegistroTema) TabelaTema.RELACIONAMENTO_Objetos.getRegistroRelacionado(this);
    }

    @Override
    public RegistroObjetoGenerico getRegistroObjetoRelacionado() {
        return (RegistroObjetoGenerico) TabelaObjetoGenerico.RELACIONAMENTO_Temas.getRegistroRelacionado(this);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetos_NxN_TemassRelacionados() {
        // This group uses TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas, while the Temas_NxN_Objetos
        // group below uses the relationship declared on TabelaObjetoGenerico. They are distinct
        // objects, one per direction.
        return (RegistroObjetoGenerico[]) TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetos_NxN_TemassNaoRelacionados() {
        return (RegistroObjetoGenerico[]) TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas.getRegistrosNaoRelacionados(this);
    }

    @Override
    public void vincularObjetos_NxN_Temas(ObjetoGenericoPersistido objPersistido) {
        // The argument is cast to Registro, so an ObjetoGenericoPersistido implementation that is
        // not a Registro throws ClassCastException.
        TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas.vincular(this, (Registro) objPersistido);
    }

    @Override
    public void desvincularObjetos_NxN_Temas(ObjetoGenericoPersistido objPersistido) {
        TabelaTema.RELACIONAMENTO_Objetos_NxN_Temas.desvincular(this, (Registro) objPersistido);
    }

    @Override
    public RegistroTema[] getTemas_NxN_ObjetossRelacionados() {
        return (RegistroTema[]) TabelaObjetoGenerico.RELACIONAMENTO_Temas_NxN_Objetos.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroTema[] getTemas_NxN_ObjetossNaoRelacionados() {
        return (RegistroTema[]) TabelaObjetoGenerico.RELACIONAMENTO_Temas_NxN_Objetos.getRegistrosNaoRelacionados(this);
    }

    @Override
    public void vincularTemas_NxN_Objetos(TemaPersistido objPersistido) {
        TabelaObjetoGenerico.RELACIONAMENTO_Temas_NxN_Objetos.vincular(this, (Registro) objPersistido);
    }

    @Override
    public void desvincularTemas_NxN_Objetos(TemaPersistido objPersistido) {
        TabelaObjetoGenerico.RELACIONAMENTO_Temas_NxN_Objetos.desvincular(this, (Registro) objPersistido);
    }
}

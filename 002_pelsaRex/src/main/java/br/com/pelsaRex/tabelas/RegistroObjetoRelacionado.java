/*
 * Maps a row of TabelaObjetoRelacionado, the link between two generic objects, onto
 * ObjetoRelacionadoPersistido. Its int columns come in two sets, one suffixed um and one without,
 * each with a number, a version and a type code. They are read and written through getCampo with
 * TabelaObjetoRelacionado constants. The two origin getters walk TabelaObjetoGenerico's
 * ObjetosDestino and ObjetosDestinoDois relationships from the single-record side, the reverse of
 * RegistroObjetoGenerico's list getters. The NxN methods repeat those of RegistroObjetoGenerico on
 * the same relationship objects, with this record as the anchor.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.ObjetoRelacionadoPersistido;

import tabelas.Registro;

public class RegistroObjetoRelacionado extends RegistroSAFC implements ObjetoRelacionadoPersistido {
    public RegistroObjetoRelacionado() {
        // Binds the record to the table returned by TabelaObjetoRelacionado.getInstancia(), whose
        // column constants the accessors below use.
        super(TabelaObjetoRelacionado.getInstancia());
    }

    @Override
    public int getNumeroobjetoum() {
        // Nothing in this class checks that the stored numbers and versions agree with the records
        // that the origin getters return through the relationships.
        return this.getCampo(TabelaObjetoRelacionado.colunaNumeroobjetoum).getValorInt();
    }

    @Override
    public void setNumeroobjetoum(int valor) {
        this.getCampo(TabelaObjetoRelacionado.colunaNumeroobjetoum).setValor(valor);
    }

    @Override
    public int getNumeroobjeto() {
        return this.getCampo(TabelaObjetoRelacionado.colunaNumeroobjeto).getValorInt();
    }

    @Override
    public void setNumeroobjeto(int valor) {
        this.getCampo(TabelaObjetoRelacionado.colunaNumeroobjeto).setValor(valor);
    }

    @Override
    public int getNumeroversaoobjetoum() {
        return this.getCampo(TabelaObjetoRelacionado.colunaNumeroversaoobjetoum).getValorInt();
    }

    @Override
    public void setNumeroversaoobjetoum(int valor) {
        this.getCampo(TabelaObjetoRelacionado.colunaNumeroversaoobjetoum).setValor(valor);
    }

    @Override
    public int getNumeroversaoobjeto() {
        return this.getCampo(TabelaObjetoRelacionado.colunaNumeroversaoobjeto).getValorInt();
    }

    @Override
    public void setNumeroversaoobjeto(int valor) {
        this.getCampo(TabelaObjetoRelacionado.colunaNumeroversaoobjeto).setValor(valor);
    }

    @Override
    public int getCodigoTipoObjetoum() {
        return this.getCampo(TabelaObjetoRelacionado.colunaCodigoTipoObjetoum).getValorInt();
    }

    @Override
    public void setCodigoTipoObjetoum(int valor) {
        this.getCampo(TabelaObjetoRelacionado.colunaCodigoTipoObjetoum).setValor(valor);
    }

    @Override
    public int getCodigoTipoObjeto() {
        return this.getCampo(TabelaObjetoRelacionado.colunaCodigoTipoObjeto).getValorInt();
    }

    @Override
    public void setCodigoTipoObjeto(int valor) {
        this.getCampo(TabelaObjetoRelacionado.colunaCodigoTipoObjeto).setValor(valor);
    }

    @Override
    public RegistroObjetoGenerico getRegistroObjetoOrigemRelacionado() {
        // Single-record lookup on the ObjetosDestino relationship that RegistroObjetoGenerico
        // lists from the other side. The cast fails with ClassCastException if another Registro
        // subtype comes back, while a null result passes through.
        return (RegistroObjetoGenerico) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino.getRegistroRelacionado(this);
    }

    @Override
    public RegistroObjetoGenerico getRegistroObjetoOrigemDoisRelacionado() {
        // Same lookup on ObjetosDestinoDois, giving the second generic object of the link.
        return (RegistroObjetoGenerico) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestinoDois.getRegistroRelacionado(this);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados() {
        // Passes this relation row, not a generic object, as the anchor of the NxN relationship.
        // The result depends on how that relationship resolves a RegistroObjetoRelacionado.
        return (RegistroObjetoGenerico[]) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetosDestino_NxN_ObjetosDestinoDoissNaoRelacionados() {
        return (RegistroObjetoGenerico[]) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois.getRegistrosNaoRelacionados(this);
    }

    @Override
    public void vincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenericoPersistido objPersistido) {
        // Casts the argument to Registro, so an implementation that is not a Registro throws
        // ClassCastException before vincular runs.
        TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois.vincular(this, (Registro) objPersistido);
    }

    @Override
    public void desvincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenericoPersistido objPersistido) {
        TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois.desvincular(this, (Registro) objPersistido);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados() {
        return (RegistroObjetoGenerico[]) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestinoDois_NxN_ObjetosDestino.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetosDestinoDois_NxN_ObjetosDestinosNaoRelacionados() {
        return (RegistroObjetoGenerico[]) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestinoDois_NxN_ObjetosDestino.getRegistrosNaoRelacionados(this);
    }

    @Override
    public void vincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenericoPersistido objPersistido) {
        TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestinoDois_NxN_ObjetosDestino.vincular(this, (Registro) objPersistido);
    }

    @Override
    public void desvincularObjetosDestinoDois_NxN_ObjetosDestino(ObjetoGenericoPersistido objPersistido) {
        TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestinoDois_NxN_ObjetosDestino.desvincular(this, (Registro) objPersistido);
    }
}

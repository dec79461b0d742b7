/*
 * Maps one row of the TabelaObjetoGenerico table onto the ObjetoGenericoPersistido interface, so
 * callers work with typed getters and setters instead of raw fields. Each scalar accessor fetches
 * the field for a TabelaObjetoGenerico column constant through getCampo. It then either converts
 * the value with getValorInt, getValorString or getValorGregorianCalendar, or stores a new value
 * with setValor. Navigation methods hand this record to static relationship objects declared on
 * TabelaObjetoGenerico or TabelaUsuario and cast the Registro result to the concrete record type.
 * The many-to-many helpers add vincular and desvincular on those same relationship objects, so
 * listing and linking go through one object per direction.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ObjetoGenericoPersistido;
import br.com.pelsaRex.interfaces.persistencia.TagPersistido;
import br.com.pelsaRex.interfaces.persistencia.TemaPersistido;

import java.util.GregorianCalendar;

import tabelas.Registro;

/**
 * Inherits its field storage and getCampo from RegistroSAFC and declares no state of its own, so
 * every value returned here is read from, or written to, the inherited fields.
 */
public class RegistroObjetoGenerico extends RegistroSAFC implements ObjetoGenericoPersistido {
    /**
     * Binds the new record to the table returned by TabelaObjetoGenerico.getInstancia(). The
     * accessors below look up fields with that same table's column constants.
     */
    public RegistroObjetoGenerico() {
        super(TabelaObjetoGenerico.getInstancia());
    }

    @Override
    public int getNumeroObjeto() {
        // getValorInt does the conversion to int. What happens when the column is empty or null is
        // decided by the field class, not here.
        return this.getCampo(TabelaObjetoGenerico.colunaNumeroObjeto).getValorInt();
    }

    @Override
    public void setNumeroObjeto(int valor) {
        this.getCampo(TabelaObjetoGenerico.colunaNumeroObjeto).setValor(valor);
    }

    @Override
    public int getNumeroVersaoObjeto() {
        return this.getCampo(TabelaObjetoGenerico.colunaNumeroVersaoObjeto).getValorInt();
    }

    @Override
    public void setNumeroVersaoObjeto(int valor) {
        this.getCampo(TabelaObjetoGenerico.colunaNumeroVersaoObjeto).setValor(valor);
    }

    @Override
    public String getNomeObjeto() {
        return this.getCampo(TabelaObjetoGenerico.colunaNomeObjeto).getValorString();
    }

    @Override
    public void setNomeObjeto(String valor) {
        this.getCampo(TabelaObjetoGenerico.colunaNomeObjeto).setValor(valor);
    }

    @Override
    public String getTextoDescricaoObjeto() {
        return this.getCampo(TabelaObjetoGenerico.colunaTextoDescricaoObjeto).getValorString();
    }

    @Override
    public void setTextoDescricaoObjeto(String valor) {
        this.getCampo(TabelaObjetoGenerico.colunaTextoDescricaoObjeto).setValor(valor);
    }

    @Override
    public String getIndicadorObjetoPublicado() {
        // The published flag is held as a String, not a boolean. It passes through unchanged, and
        // this class does not check which values are allowed.
        return this.getCampo(TabelaObjetoGenerico.colunaIndicadorObjetoPublicado).getValorString();
    }

    @Override
    public void setIndicadorObjetoPublicado(String valor) {
        // Any string, including null or empty, goes straight to setValor with no validation in
        // this class.
        this.getCampo(TabelaObjetoGenerico.colunaIndicadorObjetoPublicado).setValor(valor);
    }

    @Override
    public int getCodigoTipoObjeto() {
        return this.getCampo(TabelaObjetoGenerico.colunaCodigoTipoObjeto).getValorInt();
    }

    @Override
    public void setCodigoTipoObjeto(int valor) {
        this.getCampo(TabelaObjetoGenerico.colunaCodigoTipoObjeto).setValor(valor);
    }

    @Override
    public GregorianCalendar getDataInicioObjeto() {
        // No ordering between the start date and getDatafimObjeto is enforced in this class.
        // Callers that need start before end must check it themselves.
        return this.getCampo(TabelaObjetoGenerico.colunaDataInicioObjeto).getValorGregorianCalendar();
    }

    @Override
    public void setDataInicioObjeto(GregorianCalendar valor) {
        this.getCampo(TabelaObjetoGenerico.colunaDataInicioObjeto).setValor(valor);
    }

    @Override
    public GregorianCalendar getDatafimObjeto() {
        return this.getCampo(TabelaObjetoGenerico.colunaDatafimObjeto).getValorGregorianCalendar();
    }

    @Override
    public void setDatafimObjeto(GregorianCalendar valor) {
        this.getCampo(TabelaObjetoGenerico.colunaDatafimObjeto).setValor(valor);
    }

    @Override
    public int getLatitudeObjeto() {
        // The coordinate column is read and written as int, so fractional values cannot pass
        // through this accessor or its setter.
        return this.getCampo(TabelaObjetoGenerico.colunaLatitudeObjeto).getValorInt();
    }

    @Override
    public void setLatitudeObjeto(int valor) {
        this.getCampo(TabelaObjetoGenerico.colunaLatitudeObjeto).setValor(valor);
    }

    @Override
    public int getLongitudeObjeto() {
        return this.getCampo(TabelaObjetoGenerico.colunaLongitudeObjeto).getValorInt();
    }

    @Override
    public void setLongitudeObjeto(int valor) {
        this.getCampo(TabelaObjetoGenerico.colunaLongitudeObjeto).setValor(valor);
    }

    @Override
    public int getNumerousuario() {
        // The stored user number is separate from getRegistroResponsavelRelacionado, which finds
        // the user through a TabelaUsuario relationship instead of reading this column.
        return this.getCampo(TabelaObjetoGenerico.colunaNumerousuario).getValorInt();
    }

    @Override
    public void setNumerousuario(int valor) {
        this.getCampo(TabelaObjetoGenerico.colunaNumerousuario).setValor(valor);
    }

    @Override
    public String getTextoDescricaoComplementarObjeto() {
        return this.getCampo(TabelaObjetoGenerico.colunaTextoDescricaoComplementarObjeto).getValorString();
    }

    @Override
    public void setTextoDescricaoComplementarObjeto(String valor) {
        this.getCampo(TabelaObjetoGenerico.colunaTextoDescricaoComplementarObjeto).setValor(valor);
    }

    @Override
    public RegistroObjetoRelacionado[] getRegistroObjetosDestinosRelacionados() {
        // Lists the RegistroObjetoRelacionado rows on the ObjetosDestino relationship with this
        // record as the anchor. RegistroObjetoRelacionado walks the same relationship object back
        // with getRegistroRelacionado. The array cast succeeds only if the relationship builds an
        // array whose runtime type is RegistroObjetoRelacionado[]. A plain Registro[] throws
        // ClassCastException even when every element has the right type.
        return (RegistroObjetoRelacionado[]) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroObjetoRelacionado[] getRegistroObjetosDestinoDoissRelacionados() {
        // Same pattern on the second relationship, ObjetosDestinoDois. A relation row can
        // therefore reach two generic objects, and
        // RegistroObjetoRelacionado.getRegistroObjetoOrigemDoisRelacionado reads this one.
        return (RegistroObjetoRelacionado[]) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestinoDois.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroDocumento[] getRegistroDocumentossRelacionados() {
        // The list getters from here down to getRegistroTemassRelacionados each use a different
        // TabelaObjetoGenerico relationship. They differ only in the record type named in the
        // cast, which must match the array type the relationship returns.
        return (RegistroDocumento[]) TabelaObjetoGenerico.RELACIONAMENTO_Documentos.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroAtividade[] getRegistroAtividadessRelacionados() {
        return (RegistroAtividade[]) TabelaObjetoGenerico.RELACIONAMENTO_Atividades.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroExperiencia[] getRegistroExperienciassRelacionados() {
        return (RegistroExperiencia[]) TabelaObjetoGenerico.RELACIONAMENTO_Experiencias.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroContribuicao[] getRegistroContribuicoessRelacionados() {
        return (RegistroContribuicao[]) TabelaObjetoGenerico.RELACIONAMENTO_Contribuicoes.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroArquivo[] getRegistroArquivossRelacionados() {
        return (RegistroArquivo[]) TabelaObjetoGenerico.RELACIONAMENTO_Arquivos.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroTagObjeto[] getRegistroTagssRelacionados() {
        return (RegistroTagObjeto[]) TabelaObjetoGenerico.RELACIONAMENTO_Tags.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroRoteiro[] getRegistroRoteirossRelacionados() {
        return (RegistroRoteiro[]) TabelaObjetoGenerico.RELACIONAMENTO_Roteiros.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroPagina[] getRegistroPaginassRelacionados() {
        return (RegistroPagina[]) TabelaObjetoGenerico.RELACIONAMENTO_Paginas.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroObjetosTema[] getRegistroTemassRelacionados() {
        // Returns the RegistroObjetosTema join rows, not the themes themselves.
        // getTemas_NxN_ObjetossRelacionados returns RegistroTema records.
        return (RegistroObjetosTema[]) TabelaObjetoGenerico.RELACIONAMENTO_Temas.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroUsuario getRegistroResponsavelRelacionado() {
        // Unlike the other navigation methods, this one goes through a relationship declared on
        // TabelaUsuario. From this side getRegistroRelacionado yields one record rather than an
        // array, and a result of any other Registro type fails the cast.
        return (RegistroUsuario) TabelaUsuario.RELACIONAMENTO_Objetos.getRegistroRelacionado(this);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetosDestino_NxN_ObjetosDestinoDoissRelacionados() {
        // NxN relationship seen from the ObjetosDestino side. The reverse direction,
        // ObjetosDestinoDois_NxN_ObjetosDestino, is a separate static relationship object used by
        // the methods further down.
        return (RegistroObjetoGenerico[]) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetosDestino_NxN_ObjetosDestinoDoissNaoRelacionados() {
        // Complement of the previous getter: the generic objects that getRegistrosNaoRelacionados
        // reports as not linked to this record through the same relationship.
        return (RegistroObjetoGenerico[]) TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois.getRegistrosNaoRelacionados(this);
    }

    @Override
    public void vincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenericoPersistido objPersistido) {
        // Links this record with the given object. The interface argument is cast to Registro, so
        // an ObjetoGenericoPersistido implementation that is not a Registro throws
        // ClassCastException before the relationship is reached. A null argument passes the cast
        // and reaches vincular unchanged.
        TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois.vincular(this, (Registro) objPersistido);
    }

    @Override
    public void desvincularObjetosDestino_NxN_ObjetosDestinoDois(ObjetoGenericoPersistido objPersistido) {
        // Removes the link. The same cast rule as vincular applies to the argument.
        TabelaObjetoGenerico.RELACIONAMENTO_ObjetosDestino_NxN_ObjetosDestinoDois.desvincular(this, (Registro) objPersistido);
    }

    @Override
    public RegistroObjetoGenerico[] getObjetosDestinoDois_NxN_ObjetosDestinosRelacionados() {
        // Reverse-direction counterpart of the ObjetosDestino NxN methods above, on its own
        // relationship object.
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

    @Override
    public RegistroTag[] getTags_NxN_ObjetosMarcadossRelacionados() {
        // Returns the RegistroTag records themselves. getRegistroTagssRelacionados instead returns
        // RegistroTagObjeto rows from the Tags relationship.
        return (RegistroTag[]) TabelaObjetoGenerico.RELACIONAMENTO_Tags_NxN_ObjetosMarcados.getRegistrosRelacionados(this);
    }

    @Override
    public RegistroTag[] getTags_NxN_ObjetosMarcadossNaoRelacionados() {
        return (RegistroTag[]) TabelaObjetoGenerico.RELACIONAMENTO_Tags_NxN_ObjetosMarcados.getRegistrosNaoRelacionados(this);
    }

    @Override
    public void vincularTags_NxN_ObjetosMarcados(TagPersistido objPersistido) {
        // Takes a TagPersistido, so the cast to Registro requires the tag implementation to be a
        // Registro subclass.
        TabelaObjetoGenerico.RELACIONAMENTO_Tags_NxN_ObjetosMarcados.vincular(this, (Registro) objPersistido);
    }

    @Override
    public void desvincularTags_NxN_ObjetosMarcados(TagPersistido objPersistido) {
        TabelaObjetoGenerico.RELACIONAMENTO_Tags_NxN_ObjetosMarcados.desvincular(this, (Registro) objPersistido);
    }

    @Override
    public RegistroTema[] getTemas_NxN_ObjetossRelacionados() {
        // RegistroObjetosTema uses this same RELACIONAMENTO_Temas_NxN_Objetos object for its Temas
        // methods, so theme links made from either class go through one relationship.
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

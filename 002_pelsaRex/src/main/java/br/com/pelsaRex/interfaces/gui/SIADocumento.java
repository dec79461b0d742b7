/*
 * Document request built on the generic-object getters. It adds the base object, a document type
 * record, a presentation type enum, end-of-page text and two separate image strings.
 */
package br.com.pelsaRex.interfaces.gui;

import br.com.pelsaRex.interfaces.nucleo.Documento_TipoApresentacao;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.TipoDocumento_IN;

public interface SIADocumento extends SIAObjetoGenerico{
    public ObjetoGenerico_IN getObjetoGenerico();
    public TipoDocumento_IN getTipoDocumento();
    public Documento_TipoApresentacao getTipoApresentacao();
    public String getTextoComplementarFimdePagina();
    public String getPrimeiraImagemDocumento();
    public String getSegundaImagemDocumento();

}

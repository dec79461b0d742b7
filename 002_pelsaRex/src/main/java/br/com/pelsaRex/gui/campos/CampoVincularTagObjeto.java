package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;
import br.com.pelsaRex.interfaces.gui.UsuarioSAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;
import br.com.pelsaRex.nucleo.Tag;

import formularios.FormularioAbstrato;
import formularios.ObjetoNegocio;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Text field showing an object's tags as comma-separated text; gravarVinculos makes the typed text
 * the object's tag set.
 */
public class CampoVincularTagObjeto extends CampoFormularioSAFC
{
	/**
	 * Set only by setObjetoNegocio; null when the object carries no tags.
	 */
	private ObjetoGenerico_IN objetoTaggavel = null;
	
	public CampoVincularTagObjeto(FormularioAbstrato formulario)
	{
		super(formulario, false, 1);	
	}
	
	
	public CampoVincularTagObjeto(OperadorObjetosAbstratoSAFC operadorObjetosAcervo)
	{
		super(operadorObjetosAcervo, null, 1);
	}
	
	public String getValorString() 
	{
		ObjetoGenerico_IN objTaggavel = getObjetoGenerico();
		if (objTaggavel == null) return "";
		Tag_IN[] tags = objTaggavel.getTags_NxN_ObjetosMarcadossRelacionados();
		StringBuffer sb = new StringBuffer();
		for (int i=0; tags!=null && i<tags.length; i++)
		{
			if (i>0) sb.append(", ");
			// Tags are shown trimmed and joined by ", ", so 'rio' and 'mar' give 'rio, mar'.
			sb.append(tags[i].getTextotag().trim());
		}
		return sb.toString();
	}
	
	@Override
	public void setObjetoNegocio(ObjetoNegocio objetoNegocio)
	{
		// Any other object clears the previous one, so a stale object is never shown or saved.
		if (objetoNegocio instanceof ObjetoGenerico_IN)
			this.objetoTaggavel = (ObjetoGenerico_IN)objetoNegocio;
		else
			objetoTaggavel = null;
	}
	
	/**
	 * Objeto cujas tags o campo mostra e grava; por padrão, o recebido em setObjetoNegocio.
	 */
	public ObjetoGenerico_IN getObjetoGenerico()
	{return objetoTaggavel;}
	
	public UsuarioSAFC getUsuarioSAFC()
	{return ((FormularioAbstratoSAFC)getFormulario()).getUsuarioSAFC();}

	/**
	 * Syncs the object's tags with the comma-separated text: tags typed but not linked are linked
	 * (created first if new), linked tags not typed are unlinked. Does nothing without a
	 * tag-bearing object.
	 */
	public void gravarVinculos()
	{
		ObjetoGenerico_IN objetoTaggavel = getObjetoGenerico();
		if (objetoTaggavel == null) return;
		Tag_IN[] tagsExistentes = objetoTaggavel.getTags_NxN_ObjetosMarcadossRelacionados();
		Hashtable<String, Tag_IN> tagsRemover = new Hashtable<String, Tag_IN>();
		// Keyed by exact tag text, so untrimmed stored text will not match trimmed input and that
		// tag is unlinked.
		for (int i=0; tagsExistentes!=null && i<tagsExistentes.length; i++)
			tagsRemover.put(tagsExistentes[i].getTextotag(), tagsExistentes[i]);
		// Reads the raw typed text from the superclass, since this class overrides getValorString
		// to render the linked tags instead.
		String txTags = super.getValorString();
		// For example, 'rio, ,mar,rio' yields 'rio' and 'mar'.
		StringTokenizer stk = new StringTokenizer(txTags, ",");
		Hashtable<String, String> tagsSalvar = new Hashtable<String, String>();
		while (stk.hasMoreElements())
		{
			String txTag = stk.nextToken().trim();
			if (txTag.length() == 0) continue;
			Tag_IN tagExiste = tagsRemover.get(txTag);
			// Tags still listed are kept by removing them from the removal set; duplicates typed
			// twice collapse in tagsSalvar. Blank segments such as in ", ," are skipped.
			if (tagExiste != null) tagsRemover.remove(txTag);
			else tagsSalvar.put(txTag, txTag);
		}
		Enumeration<String> enumNovasTags = tagsSalvar.elements();
		// A single request is reused for every new tag; its text is reset before each lookup and
		// creation.
		SolicitacaoManutencaoTag siaTag = new SolicitacaoManutencaoTag(getUsuarioSAFC());
		while (enumNovasTags.hasMoreElements())
		{
			String txNovaTag = enumNovasTags.nextElement();
			siaTag.setTexto(txNovaTag);
			// Looks the tag up by its text first, so a tag that already exists but is not on this
			// object is reused.
			Tag_IN tag = Tag.getTag_INPorIdentficador(txNovaTag);
			if (tag == null) tag = getNucleoSAFC().criarNovoTag(siaTag);
			tag.vincularObjetosMarcados_NxN_Tags(objetoTaggavel);
		}
		Enumeration<Tag_IN> enumTagsRemover = tagsRemover.elements();
		// Unlinking runs after all linking, over the tags left in the removal set.
		while (enumTagsRemover.hasMoreElements())
		{
			Tag_IN tag = enumTagsRemover.nextElement();
			tag.desvincularObjetosMarcados_NxN_Tags(objetoTaggavel);
		}
	}


	
	
}

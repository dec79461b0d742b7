/*
 * Wraps persisted link records that point to azuleijos, each holding an address and a description
 * text. Static factories obtain records through the AlbeVioSAFC persistence builder by search
 * object, by identifier or as a new record, and wrap them one to one. Getters read through to the
 * wrapped record. atualizar copies both fields from an SIA input and saves, and creation calls it
 * right away, so a new link is stored with its input data. Related azuleijos are wrapped on demand
 * through Azuleijo.
 */
package br.com.pelsaRex.nucleo;

import br.com.pelsaRex.acc.AlbeVioSAFC;
import br.com.pelsaRex.interfaces.gui.SIALinkParaAzuleijo;
import br.com.pelsaRex.interfaces.gui.SPOLinkParaAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.LinkParaAzuleijo_IN;
import br.com.pelsaRex.interfaces.persistencia.LinkParaAzuleijoPersistido;

public class LinkParaAzuleijo extends ObjetoNegocioSAFC implements LinkParaAzuleijo_IN {

	/**
	 * Typed handle on the record that is also given to the superclass; all getters and updates go
	 * through it.
	 */
	private LinkParaAzuleijoPersistido linkParaAzuleijoPersistido = null;

	// ***********************************
	// Construtores estáticos...
	// ***********************************
	
	public static LinkParaAzuleijo_IN[] getLinkParaAzuleijo_IN(SPOLinkParaAzuleijo spo) {
		LinkParaAzuleijoPersistido[] linkParaAzuleijoPersistidos;
		
		linkParaAzuleijoPersistidos = AlbeVioSAFC.getConstrutorPersistencia().getLinkParaAzuleijoPersistido(spo); 
		return getLinkParaAzuleijo_IN(linkParaAzuleijoPersistidos);
	}
	
	public static LinkParaAzuleijo_IN getLinkParaAzuleijo_INPorIdentficador(String identificador) {
		LinkParaAzuleijoPersistido linkParaAzuleijoPersistido;
		
		linkParaAzuleijoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getLinkParaAzuleijoPersistidoPorIdentficador(identificador); 
		// A null lookup result yields null rather than a wrapper, through the check in
		// getUmLinkParaAzuleijo_IN.
		return LinkParaAzuleijo.getUmLinkParaAzuleijo_IN(linkParaAzuleijoPersistido);
	}
	
	public static LinkParaAzuleijo_IN[] getLinkParaAzuleijo_IN(LinkParaAzuleijoPersistido[] linkParaAzuleijoPersistidos) {
		LinkParaAzuleijo_IN[] objs;
		
		// Same length and order as the input; an empty input stays empty.
		objs = new LinkParaAzuleijo_IN[linkParaAzuleijoPersistidos.length];
		for (int i = 0; i < linkParaAzuleijoPersistidos.length; i++) {
			objs[i] = new LinkParaAzuleijo(linkParaAzuleijoPersistidos[i]);
		}
		return objs;
	}
	
	public static LinkParaAzuleijo_IN getUmLinkParaAzuleijo_IN(LinkParaAzuleijoPersistido linkParaAzuleijoPersistido) {
		LinkParaAzuleijo_IN obj;
		
		if (linkParaAzuleijoPersistido == null) {
			return null;
		}
		
		obj = new LinkParaAzuleijo(linkParaAzuleijoPersistido);
		return obj;
	}

	public static LinkParaAzuleijo_IN criarNovoLinkParaAzuleijo_IN(SIALinkParaAzuleijo sol) {
		LinkParaAzuleijoPersistido linkParaAzuleijoPersistido;
		LinkParaAzuleijo_IN obj;

		linkParaAzuleijoPersistido = AlbeVioSAFC.getConstrutorPersistencia().getNovoLinkParaAzuleijoPersistido();
		// Wrapped before filling, since atualizar is an instance method and it also saves the
		// record.
		obj = new LinkParaAzuleijo(linkParaAzuleijoPersistido);
		obj.atualizar(sol);
		return obj;
	}
	
	// ***********************************
	// Construtor público...
	// ***********************************
	
	public LinkParaAzuleijo(LinkParaAzuleijoPersistido linkParaAzuleijoPersistido) {
		super(linkParaAzuleijoPersistido);
		this.linkParaAzuleijoPersistido = linkParaAzuleijoPersistido;
	}

	// ***********************************
	// Métodos de instância...
	// ***********************************
	
	public String getCodigoIdentificadorLista() {
		return this.linkParaAzuleijoPersistido.getCodigoIdentificadorRegistro();
	}

	public String getTituloLista() {
		// The description text doubles as the title shown in lists.
		return this.linkParaAzuleijoPersistido.getTextoDescricaoLinkAzuleijo();
	}
	
	public void atualizar(Object objDados) {
		SIALinkParaAzuleijo sol;
		
		// Any input of another type throws ClassCastException here.
		sol = (SIALinkParaAzuleijo) objDados;
		
		this.linkParaAzuleijoPersistido.setEnderecoLinkAzuleijo(sol.getEnderecoLinkAzuleijo());
		this.linkParaAzuleijoPersistido.setTextoDescricaoLinkAzuleijo(sol.getTextoDescricaoLinkAzuleijo());
		// Saved after both fields are set, so the stored record gets the address and the
		// description together.
		this.linkParaAzuleijoPersistido.salvar();		
	}

	public String getEnderecoLinkAzuleijo() {
		return this.linkParaAzuleijoPersistido.getEnderecoLinkAzuleijo();
	}

	public String getTextoDescricaoLinkAzuleijo() {
		return this.linkParaAzuleijoPersistido.getTextoDescricaoLinkAzuleijo();
	}
	
	public void excluir(Object objetoDadosAtualizacao) {
		// The argument is ignored; only the wrapped record is deleted.
		this.linkParaAzuleijoPersistido.excluir();
	}
	
	public Azuleijo_IN[] getAzuleijosRelacionados() {
		// Wraps the related records with Azuleijo's array factory, so a new wrapper array is built
		// on every call.
		return Azuleijo.getAzuleijo_IN(this.linkParaAzuleijoPersistido.getRegistroAzuleijosRelacionados());
	}

}

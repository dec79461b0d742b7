/*
 * Manages the ordered tiles of the opening page. Two extra buttons on the list button bar move the
 * selected tile up or down. The list is returned sorted by each tile's order number. The buttons
 * only call subir or descer on the tile; the reordering itself happens there.
 */
package br.com.pelsaRex.custom.adm.gui.oo;

import br.com.pelsaRex.gui.campos.CampoBotaoSubmitSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.gui.oo.OperadorObjetosAzuleijo;
import br.com.pelsaRex.gui.oo.OperadorObjetosPaginaAbertura;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;

import formularios.ObjetoItemLista;

import java.util.Arrays;
import java.util.Comparator;

public class OperadorAzuleijo extends OperadorObjetosAzuleijo {

	private CampoBotaoSubmitSAFC campoBotaoSubir = new CampoBotaoSubmitSAFC(
			this, "Subir") {
		// Moves the selected tile one place up; with no selection it does nothing.
		// Returning false is what this button reports after acting.
		public boolean exec() {
			if (OperadorAzuleijo.this.getCampoSelecionaObjeto().getObjetoSelecionado() != null)
			((Azuleijo_IN) OperadorAzuleijo.this.getCampoSelecionaObjeto().getObjetoSelecionado())
					.subir();
			return false;
		}
	};

	private CampoBotaoSubmitSAFC campoBotaoDescer = new CampoBotaoSubmitSAFC(
			this, "Descer") {
		// Mirror of the up button: moves the selected tile one place down, does nothing with no
		// selection, and returns false.
		public boolean exec() {
			if (OperadorAzuleijo.this.getCampoSelecionaObjeto().getObjetoSelecionado() != null)
			((Azuleijo_IN) OperadorAzuleijo.this.getCampoSelecionaObjeto().getObjetoSelecionado())
					.descer();
			return false;
		}
	};

	public OperadorAzuleijo(FormularioAbstratoSAFC formularioAbstrato,
			OperadorObjetosPaginaAbertura operadorSubordinante) {
		super(formularioAbstrato, operadorSubordinante);
		// Buttons are added in this order, Subir before Descer.
		addBotaoBotoneiraLista(campoBotaoSubir);
		addBotaoBotoneiraLista(campoBotaoDescer);
	}

	public CampoBotaoSubmitSAFC getCampoBotaoSubir() {
		return campoBotaoSubir;
	}

	public CampoBotaoSubmitSAFC getCampoBotaoDescer() {
		return campoBotaoDescer;
	}

	public ObjetoItemLista[] getListaObjetos() {
		// The cast needs the superclass to return an array whose runtime type is Azuleijo_IN[].
		// The sort works in place, ascending by order number: orders 3, 1, 2 come back as 1, 2, 3.
		// Equal orders keep their relative order, because Arrays.sort on objects is stable.
		Azuleijo_IN[] azus = (Azuleijo_IN[]) super.getListaObjetos();
		Comparator<Azuleijo_IN> comp = new Comparator<Azuleijo_IN>() {
			public int compare(Azuleijo_IN o1, Azuleijo_IN o2) {
				return o1.getNumeroOrdemAzuleijonaPagina() - o2.getNumeroOrdemAzuleijonaPagina();				
			}
		};
		Arrays.sort(azus, comp);		
		return azus;
	}

}

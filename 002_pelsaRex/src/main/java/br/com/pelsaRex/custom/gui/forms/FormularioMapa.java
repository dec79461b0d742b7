/*
 * Backs the map page: it holds a search time range, three display toggles, latitude and longitude
 * inputs kept unblocked, and campoMarcas, which emits the script that drops a Google Maps marker
 * on each located object. The marker script is rebuilt from the core's generic objects each time
 * getCodigo runs.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioBooleanSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioIntSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioTimestampSAFC;
import br.com.pelsaRex.gui.formularios.FormularioAbstratoSAFC;
import br.com.pelsaRex.interfaces.nucleo.ObjetoGenerico_IN;

import formularios.DecodificadorComandos;
import formularios.HTML;

public class FormularioMapa extends FormularioAbstratoSAFC {

	private HTML_SAFC html = new HTML_SAFC(this,"mapa.html");
	
	
	private CampoFormularioTimestampSAFC campoTempoInicioPesquisa = new CampoFormularioTimestampSAFC(this,false,1);
	private CampoFormularioTimestampSAFC campoTempoFimPesquisa = new CampoFormularioTimestampSAFC(this,false,1);
	
	private CampoFormularioBooleanSAFC campoExibeModulos = new CampoFormularioBooleanSAFC(this); 
	private CampoFormularioBooleanSAFC campoExibeDocumentos = new CampoFormularioBooleanSAFC(this); 
	private CampoFormularioBooleanSAFC campoExibeNarrativas = new CampoFormularioBooleanSAFC(this); 
	
	/**
	 * Both coordinate inputs override isBloqueado to return false, so they stay editable whatever
	 * the parent's rule would decide.
	 */
	private CampoFormularioIntSAFC  campoValorLatitudePonto = new CampoFormularioIntSAFC(this,false,2) {

		@Override
		public boolean isBloqueado() {
			return false;
		}
		
	};  
	private CampoFormularioIntSAFC  campoValorLongitudePonto = new CampoFormularioIntSAFC(this,false,2) {
		
		@Override
		public boolean isBloqueado() {
			return false;
		}
		
	};  

	private CampoFormularioSAFC campoMarcas = new CampoFormularioSAFC(this,false,1) {

		// Builds the JavaScript that places a Google Maps marker for each located object
		@Override
		public String getCodigo() {
			StringBuffer sb = new StringBuffer(); 
			sb.append("var imgIconeLugar = 'http://cdn3.iconfinder.com/data/icons/mapicons/icons/conference.png';"); 
			sb.append("var imgIconeDocumento = 'http://localhost:8080/wsafc/img/icone-objeto.png';"); 
			// An empty result leaves only the two icon declarations in the generated script.
			ObjetoGenerico_IN[] locs = getNucleoSAFC().getObjetoGenericos(null);
			for(int i =0;i<locs.length;i++) {
				// Objects with both coordinates at zero count as unplaced and are skipped; their
				// index is still used up, so variable names can have gaps, e.g. ponto0 followed by
				// ponto2.
				if(locs[i].getLatitudeObjeto()!=0||locs[i].getLongitudeObjeto()!=0) {
					sb.append("var ponto"+i+" = new google.maps.LatLng(");
					// Coordinates are kept scaled by ten million; the .0 literal forces
					// floating-point division, so 235505200 becomes 23.55052 degrees.
					sb.append(locs[i].getLatitudeObjeto()/10000000.0);
					sb.append(",");
					sb.append(locs[i].getLongitudeObjeto()/10000000.0);
					sb.append(");\n");
					// The generated marker refers to a script variable named map, which the page
					// must define before this code runs; the DROP animation makes each marker fall
					// into place.
					sb.append("var marker"+i+" = new google.maps.Marker({\n");
					sb.append("    map:map,\n");
					sb.append("    draggable:false,\n");
					sb.append("animation: google.maps.Animation.DROP,\n");
					sb.append("position: ponto"+i+"\n");
					sb.append("}); \n");
				}
			}
			return sb.toString();
		}

	};
	
	
	
	public FormularioMapa(DecodificadorComandos decodificadorComandos) {
		super(decodificadorComandos);
	}

	public HTML getHtml() {
		return html;
	}

	/**
	 * @return the campoValorLatitudePonto
	 */
	public CampoFormularioIntSAFC getCampoValorLatitudePonto() {
		return campoValorLatitudePonto;
	}

	/**
	 * @return the campoValorLongitudePonto
	 */
	public CampoFormularioIntSAFC getCampoValorLongitudePonto() {
		return campoValorLongitudePonto;
	}

	/**
	 * @return the campoTempoInicioPesquisa
	 */
	public CampoFormularioTimestampSAFC getCampoTempoInicioPesquisa() {
		return campoTempoInicioPesquisa;
	}

	/**
	 * @return the campoTempoFimPesquisa
	 */
	public CampoFormularioTimestampSAFC getCampoTempoFimPesquisa() {
		return campoTempoFimPesquisa;
	}

	/**
	 * @return the campoMarcas
	 */
	public CampoFormularioSAFC getCampoMarcas() {
		return campoMarcas;
	}

	/**
	 * @return the campoExibeModulos
	 */
	public CampoFormularioBooleanSAFC getCampoExibeModulos() {
		return campoExibeModulos;
	}

	/**
	 * @return the campoExibeNarrativas
	 */
	public CampoFormularioBooleanSAFC getCampoExibeNarrativas() {
		return campoExibeNarrativas;
	}

	/**
	 * @return the campoExibeDocumentos
	 */
	public CampoFormularioBooleanSAFC getCampoExibeDocumentos() {
		return campoExibeDocumentos;
	}

	@Override
	public String getTitulo() {
		return "Mapa";
	}

	

	
}

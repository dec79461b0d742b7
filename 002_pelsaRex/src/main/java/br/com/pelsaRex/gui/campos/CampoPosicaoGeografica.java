package br.com.pelsaRex.gui.campos;

import br.com.pelsaRex.gui.oo.OperadorObjetosAbstratoSAFC;

/**
 * Mapa (Google Maps, carregado pela página) com um marcador na latitude e longitude dos dois
 * campos inteiros, guardadas em graus vezes 10^7; arrastar o marcador escreve a nova posição nos
 * campos.
 */
public class CampoPosicaoGeografica extends CampoFormularioSAFC {

	private CampoFormularioIntSAFC campoLatitude = null;

	private CampoFormularioIntSAFC campoLongitude = null;

	public CampoPosicaoGeografica(OperadorObjetosAbstratoSAFC operador, CampoFormularioIntSAFC campoLatitude,
			CampoFormularioIntSAFC campoLongitude) {
		super(operador, null, 1);
		this.campoLatitude = campoLatitude;
		this.campoLongitude = campoLongitude;
	}

	public String getCodigo() {
		// The input is found by name and the first match is used, so each field name must be
		// unique in the page.
		String lat = "document.getElementsByName('" + campoLatitude.getNome() + "')[0]";
		String lon = "document.getElementsByName('" + campoLongitude.getNome() + "')[0]";
		// A stored -235505200 puts the marker at -23.55052 degrees; an empty input gives 0. At
		// most 180 x 10^7 = 1.8e9, within int range.
		return "<div id='" + getNome() + "' class='posicaoGeografica' style='width:400px;height:300px;'></div>\n<script>(function(){"
				+ "var lat=" + lat + ",lon=" + lon + ";"
				+ "var ponto=new google.maps.LatLng((lat.value||0)/10000000,(lon.value||0)/10000000);"
				+ "var mapa=new google.maps.Map(document.getElementById('" + getNome() + "'),{zoom:12,center:ponto});"
				+ "var marca=new google.maps.Marker({map:mapa,position:ponto,draggable:true});"
				+ "google.maps.event.addListener(marca,'dragend',function(e){"
				+ "lat.value=Math.round(e.latLng.lat()*10000000);lon.value=Math.round(e.latLng.lng()*10000000);});"
				+ "})();</script>";
	}
}

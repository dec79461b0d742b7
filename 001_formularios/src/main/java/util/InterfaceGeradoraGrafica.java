/*
 * Contract for writing a chart to an output stream, given the HTTP request, the form, its object
 * operator and the form field that holds the chart.
 */
package util;

import formularios.CampoDeFormulario;
import formularios.FormularioAbstrato;
import formularios.OperadorObjetos;

import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;


public interface InterfaceGeradoraGrafica {
		
	public void gerarGrafico(OutputStream outputStream,HttpServletRequest request,FormularioAbstrato formularioAbstrato,OperadorObjetos operadorObjetos,CampoDeFormulario campoGrafico);
	
}

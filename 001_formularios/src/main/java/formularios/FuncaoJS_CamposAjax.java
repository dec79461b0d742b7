/*
 * Serves both sides of auto-refreshing form fields. As a FuncaoJS it supplies a browser script
 * that POSTs the ids in the global ids_campos_ajax to a URL every second. The script writes each
 * returned value into the element CampoFormularioAutoAtualizadoAjax_<id>. As a servlet it answers
 * those requests with the text built by CampoFormularioAutoAtualizadoAjax.getValorObjetos. The
 * script text is prepared once per class, not per instance, from the URL given to the first
 * constructor that receives one.
 */
package formularios;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import util.StringManager;

public class FuncaoJS_CamposAjax extends HttpServlet implements FuncaoJS{
	
	private static final long serialVersionUID = 1800854913098248811L;
	/**
	 * The reply is parsed as records of ':' + id + '.' + length + ';' followed by exactly length
	 * characters, at most 100 per reply. For example, ':7.3;abc:9.0;' sets element _7 to 'abc' and
	 * element _9 to empty. No request is sent and polling stops when ids_campos_ajax is empty.
	 */
	private static final String CODIGO = 
	"function atualizarCamposAutoAjax(){ \n\t\t"+
	"if(ids_campos_ajax.length>0){\n"+
		"var send  = new ajaxRequest(\n"+
		"\t\t\t\"XXXXXX?id=\"+ids_campos_ajax,\n"+
		"\t\t\t\"\", \n"+
		"\t\t\tatualizaValorCampoAutoAjax);\n"+
		"\t\tsend.sendPostData();\t\t\t\n"+
		"\t\twindow.setTimeout(\"atualizarCamposAutoAjax()\",1000);\n"+
		"\t\t}\n"+
	"\t}\n"+
	"\tfunction atualizaValorCampoAutoAjax(retorno){\n"+
		"\t\t\tvar resp = retorno.responseText;\t\t\n"+
		"\t\t\tfor(var i =0;resp.length>0 && i<100;i++){\n"+
				"\t\t\t\tvar pos = resp.indexOf(\":\");\n"+
				"\t\t\t\tvar posF = resp.indexOf(\".\");\n"+
				"\t\t\t\tvar posL = resp.indexOf(\";\");\n"+
				"\t\t\t\tvar id  = \"CampoFormularioAutoAtualizadoAjax_\"+resp.substring(pos+1,posF);\n"+
				"\t\t\t\tvar lenValor =  resp.substring(posF+1,posL);\n"+
				"\t\t\t\tresp = resp.substring(posL+1);\n"+
				"\t\t\t\tvar vl = resp.substring(0,lenValor);\n"+
				"\t\t\t\tresp = resp.substring(lenValor);\n"+
				"\t\t\t\tvar obj = document.getElementById(id);\n"+
				"\t\t\t\tif(obj!=null){\n"+
					"\t\t\t\t\tobj.innerHTML = vl;\n"+
					"\t\t\t\t}\t\t\t\n"+
				"\t\t\t}\n"+
	"\t}\n"+
	"\tfunction ajaxRequest(theURL, sendString, callbackFunction){\n"+
		"\t\tvar thisRequestObject;\n"+
		"\t\tthisRequestObject = initiateRequest();\n"+
		"\t\tthisRequestObject.onreadystatechange = processRequest;\n"+
		"\t\tfunction initiateRequest(){\n"+
			"\t\t\tif (window.XMLHttpRequest)\n"+
			"\t\t\t\treturn new XMLHttpRequest();\n"+
			"\t\t\telse if (window.ActiveXObject)\n"+
			"\t\t\t\treturn new ActiveXObject(\"Microsoft.XMLHTTP\");\n"+
		"\t\t}\n"+
		"\t\tfunction processRequest(){\n"+
			"\t\t\tif (thisRequestObject.readyState == 4){\n"+
			"\t\t\t\tif (thisRequestObject.status == 200){\n"+
				"\t\t\t\t\tif (callbackFunction)\n"+
				"\t\t\t\t\t\tcallbackFunction(thisRequestObject, sendString);\n"+
			"\t\t\t\t}\n"+
			"\t\t\t}\n"+
		"\t\t}\n"+
		"\t\tthis.sendGetData = function(){\n"+
			"\t\t\tif (theURL){\n"+
			"\t\t\t\tthisRequestObject.open(\"GET\", theURL, true);\n"+
			"\t\t\t\tthisRequestObject.send(sendString);\n"+
			"\t\t\t}\n"+
		"\t\t}\n"+
		"\t\tthis.sendPostData = function(){\n"+
			"\t\t\tif (theURL){\n"+
			"\t\t\t\tthisRequestObject.open(\"POST\", theURL, true);\n"+
			"\t\t\t\tthisRequestObject.setRequestHeader(\"Content-Type\", \"application/x-www-form-urlencoded\");\n"+
			"\t\t\t\tthisRequestObject.send(sendString);\n"+
			"\t\t\t}\n"+
		"\t\t}\n"+
	"\t}\n"+
	"\tatualizarCamposAutoAjax();\n";
	
	/**
	 * Shared by all instances. It stays null, and getCodigo returns null, until the URL
	 * constructor has run once; URLs given to later constructors are ignored.
	 */
	private static String CODIGO_PREPARADO=null;
	
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// A plain-text type with nosniff keeps the browser from sniffing the reply as another
		// content type.
		response.setContentType("text/plain; charset=UTF-8");
		response.setHeader("X-Content-Type-Options", "nosniff");
		try{
			// Converts the string to bytes as UTF-8, matching the declared response charset.
			response.getOutputStream().write(CampoFormularioAutoAtualizadoAjax.getValorObjetos(request.getParameter("id")).getBytes("UTF-8"));
		}catch (Exception e) {
			// On failure the status is left unchanged, so the page callback, which runs on status
			// 200, receives the exception text instead of records. That text is encoded with the
			// platform default charset, not UTF-8.
			e.printStackTrace();
			response.getOutputStream().write(e.toString().getBytes());
		}
	}
	

	/**
	 * Construtor usado pelo container de servlets.
	 */
	public FuncaoJS_CamposAjax(){
	}

	public FuncaoJS_CamposAjax(String urlAcesso){
		if(CODIGO_PREPARADO==null)
			CODIGO_PREPARADO = StringManager.stringReplace("XXXXXX",CODIGO,urlAcesso);
	}

	@Override
	public String getNome() {
			return "FuncaoJS_CamposAjax";
	}

	@Override
	public String getCodigo() {
		return CODIGO_PREPARADO;
	}

}

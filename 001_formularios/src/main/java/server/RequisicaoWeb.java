/*
 * Declares the request type the server passes to its web applications: servlet request data plus
 * an output stream, a content type, and a return string.
 */
package server;

import java.io.OutputStream;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public interface RequisicaoWeb extends DadosRequisicao, HttpServletRequest, ServletRequest {
	public ServletInputStream getInputStream();	
	public OutputStream getOutputStream();
	public void setRetorno(String string);
	public String getRetorno();
	public String getContentType();
	public void setContentType(String string);
}

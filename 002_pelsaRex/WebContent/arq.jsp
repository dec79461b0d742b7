<%@ page trimDirectiveWhitespaces="true" %><%@ include file="/WEB-INF/raiz.jspf" %><%
	br.com.pelsaRex.util.ServeArquivos.servir(request, response);
%>

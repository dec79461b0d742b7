<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="/WEB-INF/formularios.tld" prefix="f" %><%@ include file="/WEB-INF/raiz.jspf" %>
<f:decodificador className="br.com.pelsaRex.gui.base.DecodificadorSAFC" name="dec">
<%= ((formularios.DecodificadorComandos) request.getAttribute("dec")).getCodigoHTML("") %>
</f:decodificador>

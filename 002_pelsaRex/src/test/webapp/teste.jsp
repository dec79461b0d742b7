<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="/WEB-INF/formularios.tld" prefix="f" %>
<html><body>
<f:decodificador className="autoform.DecodificadorAutoForm" name="dec">
<f:form name="br.com.pelsaRex.servidor.FormularioTesteListagem">
<f:input name="campoAusente"/>
<f:input name="campoTitulo"/>
<f:input name="operadorItens__campoSelecionaObjeto"/>
</f:form>
<%= ((formularios.DecodificadorComandos) request.getAttribute("dec")).getHTMLDecodificador() %>
</f:decodificador>
</body></html>

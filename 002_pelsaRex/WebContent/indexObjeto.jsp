<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="/WEB-INF/formularios.tld" prefix="f" %>
<html>
<head><title>Objeto</title></head>
<body>
<f:decodificador className="autoform.DecodificadorAutoForm">
<f:form name="autoform.FormularioObjeto">
</f:form>
</f:decodificador>
</body>
</html>

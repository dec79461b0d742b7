/*
 * Renders a form field that lists business objects through Ajax, either as icon tiles or as a
 * table, and resolves the keys those tiles send back. getCodigo or getCodigoIcones fills
 * placeholders in stored HTML and JavaScript templates once, then appends a per-call copy with
 * $DIF set from the code captured by getScript. The generated page posts to a servlet and feeds
 * the reply to a carg function that parses length-prefixed fields. superGetCodigoHTML produces
 * that format with codf, and each item's id is a crip-encoded bundle of four codf fields.
 * getObjetoListaPossiveis reverses crip and decod to recover the first field and look the object
 * up.
 */
package formularios;

import java.util.Vector;

import util.CapsulaStringBuffer;
import util.StringManager;

public abstract class CampoTabelaSelecaoObjetoAjax extends
		CampoTabelaSelecaoObjeto {

	/**
	 * When true, crip and decrip apply the reversible two-symbols-per-character encoding below;
	 * when false they return their input unchanged.
	 */
	private static boolean cripAtiva = true;

	/**
	 * Encodes a key for use in page ids and requests; null stays null. Each input character
	 * becomes two output symbols, so a two-character key yields four characters.
	 */
	public static String crip(String origem) {
		if (!cripAtiva) {
			return origem;
		}
		if (origem == null) {
			return null;
		}
		return converteStrChavePrimaria(origem);
	}

	/**
	 * Inverse of crip, so decrip(crip(s)) gives back s for characters below 256; null stays null,
	 * and exceptions from the decoding step are not caught here.
	 */
	public static String decrip(String origem) {
		if (!cripAtiva) {
			return origem;
		}
		if (origem == null) {
			return null;
		}
		return deconverteStrChavePrimaria(origem);
	}

	@Override
	public void gerarMsgSemConteudo(CapsulaStringBuffer sb) {
		sb.append("Sem conteudo");
	}

	/**
	 * Subclasses may override this to feed superGetCodigoHTML a different list; items are emitted
	 * in the order returned.
	 */
	public ListaIdentificada[] getListaObjetosViaAjax() {
		return this.getOperadorObjetos().getListaObjetos();
	}

	/**
	 * The argument is not consulted: every item is attributed to the current form's class name,
	 * which is then packed into each item's encoded id.
	 */
	public String getFormularioResponsavel(ListaIdentificada listaIdentificada) {
		return this.getFormulario().getClassName();
	}

	/**
	 * Builds the reply text that the page's carg function parses: for each item, five
	 * length-prefixed fields in the order field name, encoded id, element id, icon URL and title,
	 * matching the campo, id, tabela, imagem, titulo reads in the script. Every item must be an
	 * ObjetoNegocio or the cast throws ClassCastException; an empty list yields an empty string.
	 */
	public String superGetCodigoHTML(String parms) {
		ListaIdentificada[] listaIdentificada = getListaObjetosViaAjax();
		StringBuffer r = new StringBuffer();
		String idObj = null;
		for (int i = 0; i < listaIdentificada.length; i++) {
			String form = getFormularioResponsavel(listaIdentificada[i]);
			// The id packs four fields with codf before encoding, list code first, because
			// getObjetoListaPossiveis decodes it and keeps only element 0.
			StringBuffer sb = new StringBuffer();
			codf(listaIdentificada[i].getCodigoIdentificadorLista(), sb);
			codf(form, sb);
			codf(this.getFormulario().getDecodificadorComandos().getId(), sb);
			codf(this.getOperadorObjetos().getNome(), sb);
			idObj = crip(sb.toString());
			codf(getNome(), r);
			codf(idObj, r);
			// The element id ends with 'C' plus the encoded id; the hover script cuts after the
			// first 'C' to send that id to ServletVisualizaObjeto, and the codDif suffix matches
			// the $DIF substituted into the script.
			codf("TABELA__" + codDif + "C" + idObj, r);
			String urlIcone = getURLIconeObjeto((ObjetoNegocio) listaIdentificada[i]);
			String titulo = listaIdentificada[i].getTituloLista();
			// Null icon or title become empty strings so every item still contributes five fields;
			// codf drops nulls entirely, which would shift every later field the page reads.
			codf(urlIcone == null ? "" : urlIcone, r);
			codf(titulo == null ? "" : titulo, r);
		}

		return r.toString();
	}

	// Appends the text as "length,content"; null values are skipped
	public static void codf(String entrada, StringBuffer destino) {
		if (entrada == null) {
			return;
		}
		// The length counts Java chars, matching the JavaScript substring arithmetic in decodf:
		// "abc" appends "3,abc", and an empty string appends "0,".
		destino.append(entrada.length());
		destino.append(",");
		destino.append(entrada);
	}

	@Override
	public String getOutrosParmsStyleCaixa() {
		// Gives the scroll box the id DIV__<name> that the icon script appends tiles to, and calls
		// carg<name>() on every scroll so another batch of at most ten items is drawn while data
		// remains.
		return " \" id='DIV__" + getNome() + "'  onscroll='carg" + getNome()
				+ "()'  \"";
	}

	public abstract String getURLImagemSemConteudo();

	/**
	 * Separate flags for the table and icon paths; each pass rewrites the shared templates in
	 * place, so later calls reuse the already substituted text.
	 */
	private boolean codigoAjustadoDiv = false;
	private boolean codigoAjustadoTab = false;
	/**
	 * Set by getScript and used both in the TABELA__ element ids and in the $DIF script names, so
	 * the two agree; until getScript runs it is empty and neither carries a suffix.
	 */
	private String codDif = "";

	@Override
	public String getCodigo() {
		// Icon mode returns the tile markup and icon script instead of the table markup.
		if (getModoListagem() == EXIBIR_ICONES) {
			return getCodigoIcones();
		}
		// Placeholders are replaced longest first because "$$" is a prefix of "$$$PATH",
		// "$$$CAMPO" and the rest; with field name x, replacing "$$" first would turn "$$$PATH"
		// into "x$PATH".
		if (!codigoAjustadoTab) {
			String path = getFormulario().getDecodificadorComandos()
					.getPathRaizAplicacao();
			codigoJS = StringManager.stringReplace("$$$PATH", codigoJS, path);
			codigoJS = StringManager.stringReplace("$$$$", codigoJS,
					getURLImagemSemConteudo());
			codigoJS = StringManager.stringReplace("$$$CAMPO", codigoJS,
					getNome());
			codigoJS = StringManager.stringReplace("$$$FORM", codigoJS,
					getFormulario().getClassName());
			codigoJS = StringManager.stringReplace("$$$ID", codigoJS,
					getFormulario().getDecodificadorComandos().getId());
			codigoJS = StringManager.stringReplace("$$", codigoJS, getNome());
			codigoJSTabelaDinamica = StringManager.stringReplace("$$$PATH",
					codigoJSTabelaDinamica, path);
			codigoJSTabelaDinamica = StringManager.stringReplace("$$$CAMPO",
					codigoJSTabelaDinamica, getNome());
			codigoJSTabelaDinamica = StringManager.stringReplace("$$",
					codigoJSTabelaDinamica, getNome());
			codigoHtml = StringManager.stringReplace("$$", codigoHtml,
					getNome());
			codigoAjustadoTab = true;
		}
		// $DIF is filled into a local copy on each call, so a later getScript with a different
		// code still takes effect.
		String jss = StringManager.stringReplace("$DIF", codigoJSTabelaDinamica,
				codDif);

		return codigoHtml + codigoJS + jss;
	}

	/**
	 * Posts to ServletAtualizaCampo with the application path, id, form class and field name
	 * filled in; the reply text becomes dados and carg<name>() renders it, and an empty reply
	 * swaps the loading image for the no-content image.
	 */
	private String codigoJS = ""
			+ "<script>\n"
			+ "function ajaxRequest(theURL, sendString, callbackFunction){\n"
			+ "var thisRequestObject;\n"
			+ "thisRequestObject = initiateRequest();\n"
			+ "thisRequestObject.onreadystatechange = processRequest;\n"
			+ "function initiateRequest(){\n"
			+ "\tif (window.XMLHttpRequest)\n"
			+ "\t\treturn new XMLHttpRequest();\n"
			+ "\telse if (window.ActiveXObject)\n"
			+ "\t\treturn new ActiveXObject(\"Microsoft.XMLHTTP\");\n"
			+ "}\n"
			+ "function processRequest(){\n"
			+ "\tif (thisRequestObject.readyState == 4){\n"
			+ "\t\tif (thisRequestObject.status == 200){\n"
			+ "\t\t\tif (callbackFunction)\n"
			+ "\t\t\t\tcallbackFunction(thisRequestObject, sendString);\n"
			+ "\t\t}else\n"
			+ "\t\t\twindow.status(\"There was an error: (\" + thisRequestObject.status + \") \" + thisRequestObject.statusText);\n"
			+ "\t\t}\n"
			+ "}\n"
			+ "this.sendGetData = function(){\n"
			+ "\tif (theURL){\n"
			+ "\t\tthisRequestObject.open(\"GET\", theURL, true);\n"
			+ "\t\tthisRequestObject.send(sendString);\n"
			+ "\t}\n"
			+ "}\n"
			+ "this.sendPostData = function(){\n"
			+ "\tif (theURL){\n"
			+ "\t\tthisRequestObject.open(\"POST\", theURL, true);\n"
			+ "\t\tthisRequestObject.setRequestHeader(\"Content-Type\", \"application/x-www-form-urlencoded\");\n"
			+ "\t\tthisRequestObject.send(sendString);\n"
			+ "\t}\n"
			+ "}\n"
			+ "}\n"
			+ "function atualizaImagem_$$(retorno){\n"
			+ "  var resp = retorno.responseText;\n"
			+ " if(resp.length==0){document.getElementById('imgCarregando__$$').src = '$$$$';}\n"
			+ "  dados=resp;  carg$$$CAMPO();}\n"
			+ "var send  = new ajaxRequest(\n"
			+ "\t\"$$$PATHservlet/formularios.ServletAtualizaCampo?id=$$$ID&formulario=$$$FORM&campo=$$$CAMPO\",\n"
			+ "\"\",\n"
			+ "\tatualizaImagem_$$);\n"
			+ "send.sendPostData();\n"
			+ "</script>\n";

	/**
	 * Table-mode placeholder whose id, the field name, is where the table script writes the whole
	 * reply as HTML.
	 */
	private String codigoHtml = "<table id='$$'><tr><td> </td></tr></table>";
	@Override
	protected String getCodigoIcones() {

		// Reuses the parent's tile markup and adds the shared request script plus the icon script.
		String r = super.getCodigoIcones();

		// Same longest-first substitution as getCodigo, guarded by its own flag; placeholders that
		// getCodigo already replaced are simply no longer present.
		if (!codigoAjustadoDiv) {
			String path = getFormulario().getDecodificadorComandos()
					.getPathRaizAplicacao();
			codigoJS = StringManager.stringReplace("$$$PATH", codigoJS, path);
			codigoJS = StringManager.stringReplace("$$$$", codigoJS,
					getURLImagemSemConteudo());
			codigoJS = StringManager.stringReplace("$$$CAMPO", codigoJS,
					getNome());
			codigoJS = StringManager.stringReplace("$$$FORM", codigoJS,
					getFormulario().getClassName());
			codigoJS = StringManager.stringReplace("$$$ID", codigoJS,
					getFormulario().getDecodificadorComandos().getId());
			codigoJS = StringManager.stringReplace("$$", codigoJS, getNome());
			codigoJSDivDinamica = StringManager.stringReplace("$$$CAMPO",
					codigoJSDivDinamica, getNome());
			codigoJSDivDinamica = StringManager.stringReplace("$$$PATH",
					codigoJSDivDinamica, path);
			codigoJSDivDinamica = StringManager.stringReplace("$$",
					codigoJSDivDinamica, getNome());
			codigoHtml = StringManager.stringReplace("$$", codigoHtml,
					getNome());
			codigoAjustadoDiv = true;
		}
		String jss = StringManager.stringReplace("$DIF", codigoJSDivDinamica,
				codDif);

		return r + codigoJS + jss;
	}

	@Override
	protected void getScript(CapsulaStringBuffer sb, String codDef) {
		// Recorded before delegating; getCodigo and getCodigoIcones read it later, so until this
		// runs they use an empty suffix.
		codDif = codDef;
		super.getScript(sb, codDef);
	}

	/**
	 * Icon-mode styles and script. carg<name>() consumes dados five fields per item and at most
	 * ten items per call, creating a 72px tile per item whose id is the tabela field and recording
	 * that id in objsTab$DIF. It then removes the loading table and, if the box is not yet full or
	 * is within 144px of its bottom, calls itself again after 3 ms; 25 items fill in passes of 10,
	 * 10 and 5 when space allows. A 500 ms poll fetches details once the mouse has rested on a
	 * tile for over 2000 ms.
	 */
	private String codigoJSDivDinamica = 
		"<style>\n"
		+ ".divObj { "
			+ "\tfloat: left; "
			+ "\twidth: 72px; "
			+ "\theight:72px;  "
			+ "\tbackground: #FFFFFF; "
			+ "\tborder-width: 1px; "
			+ "\tborder-style: solid; "
			+ "\tborder-color: #eeeeee;"
			+ "\toverflow:hidden;"
			+ "\ttext-align: center;"
		+ "\t}\n"
		+ ".divImg { "
			+ "\tleft:18px; "
			+ "\tposition:relative; "
			+ "\tfloat: left;  "
			+ "\ttext-align: center; "
			+ "\talign: center; "
			+ "\twidth: 36px;  "
			+ "\theight:36px;   "
			+ "\t  "
			+ "\tborder-width: 0px;  "
			+ "\tborder-style: solid; "
			+ "\tborder-color: #ffaaaa; "
			+ "\toverflow:hidden; "
		+ "\t}\n"
		+ ".divTxt { "
			+ "\ttop:-0px;"
			+ "\tleft:0px; "
			+ "\tposition:relative;"
			+ "\tfloat: left; "
			+ "\ttext-align: center;"
			+ "\talign: left;"
			+ "\tborder-width: 0px; "
			+ "\tborder-style: solid; "
			+ "\tborder-color: #ffaaaa;"
			+ "\toverflow:hidden;"
			+ "\twidth:100%;"
		+ "\t}\n"
		+ "</style>\n"
		+ "<script type=\"text/javascript\">\n"
		+ "var dados = '';\n"
		+ "function decodf(entrada){\n"
		+ "this.retorno = null; \n"
		+ "this.resto = null;\n"
		+ "this.dec = function dec(entrada){\n"
		+ "\t\t\tvar posVirg = entrada.indexOf(',');\n"
		+ "\t\t\tvar len = parseInt(entrada.substring(0,posVirg),10);\n"
		+ "\t\t\tlen+=posVirg+1;\n"
		+ "\t\t\tthis.retorno = entrada.substring(posVirg+1,len);\n"
		+ "\t\t\tthis.resto = entrada.substring(len);\t\n"
		+ "\t\t\tif(this.resto==''){\n"
		+ "\t\t\t\tresto=null;\n"
		+ "\t\t\t}\n"
		+ "\t\t}\n"
		+ "}\n"
		+ "function criarDiv(id,titulo,imagem,campo,tabela){\n"
		+ "var docfrag=document.createDocumentFragment();\n"
		+ "var mydiv=document.createElement('div');\n"
		+ "var divImg=document.createElement('div');\n"
		+ "var myImg=document.createElement('img');\n"
		+ "myImg.src=imagem;\n"
		+ "var divtext= document.createElement('font');\n"
		+ "divtext.size='-3';\n"
		+ "divtext.appendChild(document.createTextNode(titulo));\n"
		+ "divtext.className='divTxt';\n"
		+ "mydiv.className = 'divObj';\n"
		+ "divImg.className = 'divImg';\n"
		+ "mydiv.onclick = function oc(){ clicou$DIF(this,campo,id);};\n"
		+ "mydiv.ondblclick = function odc(){ clicouDuplo$DIF(this,campo,id);};\n"
		+ "mydiv.onmouseover = function onmmover__(){ onmmoverdiv(this);};\n"
		+ "mydiv.id=tabela;\n"
		+ "myImg.style.align='middle';\n"
		+ "myImg.alt=titulo;\n"
		+ "myImg.width=36;\n"
		+ "myImg.height=36;\n"
		+ "divtext.align='center';\n"
		+ "mydiv.alt=titulo;\n"
		+ "divImg.appendChild(myImg);\n"
		+ "mydiv.appendChild(divImg);\n"
		+ "mydiv.appendChild(divtext);\n"
		+ "docfrag.appendChild(mydiv);\n"
		+ "document.getElementById('DIV__$$').appendChild(docfrag);\n"
		+ "}\n" + "var cont = 0;\n" + "var cont$$Entrada = 0;\n"
		+ "var cont$$Execucao = 0;\n" + "function carg$$$CAMPO(){\n"
		+ " cont$$Entrada++;\n" + " cont$$Execucao++;\n"
		+ "if(!(dados.length>0)){\n" + "  cont$$Execucao--;\n" + "return;\n"
		+ "}\n"
		+ "var dd = new decodf();\n"
		+ "for(var contadorElementos=0;contadorElementos<10 && dados.length>0;contadorElementos++){\n"
		// campo, id, tabela, imagem, titulo
		+ "dd.dec(dados)\n"
		+ "var campo = dd.retorno;\n"
		+ "dados = dd.resto;\n"
		+ "dd.dec(dados)\n"
		+ "var id = dd.retorno;\n"
		+ "dados = dd.resto;\n"
		+ "dd.dec(dados)\n"
		+ "var tabela = dd.retorno;\n"
		+ "dados = dd.resto;\n"
		+ "dd.dec(dados)\n"
		+ "var imagem = dd.retorno;\n"
		+ "dados = dd.resto;\n"
		+ "dd.dec(dados)\n"
		+ "var titulo = dd.retorno;\n"
		+ "dados = dd.resto;\n"
		+ "cont++;\n"
		+ "criarDiv(id,titulo,imagem,campo,tabela);\n"
		+ "objsTab$DIF = objsTab$DIF.concat(tabela);\n"
		+ "}\n"
		+ "var div =  document.getElementById('DIV__$$');\n"
		+ "var tabCarg =  document.getElementById('tabelaCarregando__$$');\n"
		+ "if(tabCarg!=null){ div.removeChild(tabCarg);}"
		+ "var mais = false;\n" + "if(div.scrollHeight<div.clientHeight){\n"
		+ "mais = true;\n" + "}else{\t\t\n"
		+ "if(div.scrollHeight-(div.clientHeight+div.scrollTop)<144){\n"
		+ "mais = true;\n" + "}\n" + "}\n"
		+ "if(mais && dados.length>0){\n"
		+ "window.setTimeout(carg$$$CAMPO,3);\n" + "}\n"
		+ "  cont$$Execucao--;\n" + "}\n"
		+ "function __clicou_Duplo$DIF(){\n"
		+ "for(var i=objsTab$DIF.length-1;i>=0;i--){\n"
		+ "ultAcao$DIF = null;\n"
		+ "var divO = document.getElementById(objsTab$DIF[i]);\n"
		+ "if(divO!=null){divO.onclick();}else{alert('NULO:'+objsTab$DIF[i])}\n"
		+ "}\n" + "}\n"
		+ "function setDB4(t){\n"
		+ "\t\tdocument.getElementById(\"DIV_BUSCA_DETALHE_OBJETO\").innerHTML =\tt.responseText;\n"
		+ "\t}\n"
		+ "\tvar buscandoObjeto = null;\n"
		+ "\tfunction buscaHTMLDetalhe(codIDF){\n"
		+ "\t\tif(\tbuscandoObjeto!=codIDF){\n"
		+ "\t\t\tvar send  = new ajaxRequest(\n"
		+ "\t\t\t\t\"$$$PATHservlet/formularios.ServletVisualizaObjeto?codObjeto=\"+codIDF,\n"
		+ "\t\t\t\t\"\",\t\t\t\tsetDB4);\n"
		+ "\t\t\tsend.sendPostData();\n"
		+ "\t\t}\n"
		+ "\t\tbuscandoObjeto = codIDF;\n"
		+ "\t\tcriarDivBuscaDetalheObjeto();\n" + "\t}\n"
		+ "\tfunction getPosMouseXy(){\n" + "\t\tthis.X=mousePosX;\n"
		+ "\t\tthis.Y=mousePosX;\n" + "\t}\n"
		+ "\tfunction isposXigualposY(posXy1,posXy2){\n"
		+ "\t\tvar dPermitido = 50;\n" + "\t\tvar r =\n"
		+ "\t\t\t(posXy1.X-posXy2.X<dPermitido &&  posXy1.X-posXy2.X>-dPermitido)\n"
		+ "\t\t\t&&\n"
		+ "\t\t\t(posXy1.Y-posXy2.Y<dPermitido &&  posXy1.Y-posXy2.Y>-dPermitido);\n"
		+ "return r;\n" + "\t}\n"
		+ "\tvar posicaoMouseXy = new getPosMouseXy();\n" +

		"\tfunction mouseParadoSobre(){\n"
		+ "\t\tvar posMXY =  new getPosMouseXy(); \n"
		+ "\t\tvar posIgual = isposXigualposY(posMXY,posicaoMouseXy);\n"
		+ "var timeAtual = (new Date()).getTime();\n"
		+ "\t\tvar deltaSobObjMouse = timeAtual - timeSobObj;\n"
		+ "if(deltaSobObjMouse>200){\n"
		+ "\t\t\tif(!posIgual){\t\t\t\t"
		+ "removerDivDetalheObj()\n"
		+ "\t\t\t\tobjSobMouse = null;\n"
		+ "\t\t\t\ttimeSobObj = null;\n" + "\t\t\t}\n"
		+ "\t\t}\n" + "\t\tvar timeAtual = (new Date()).getTime();\n"
		+ "var deltaSobObjMouse = timeAtual - timeSobObj;\n"
		+ "if(objSobMouse!=null){\t\t\n"
		+ "\t\t\tposicaoMouseXy = new getPosMouseXy();\n"
		+ "\tif(deltaSobObjMouse>2000){\n"
		+ "\t\tvar posCorteID = objSobMouse.id.indexOf('C')+1;\n"
		+ "\t\tbuscaHTMLDetalhe(objSobMouse.id.substring(posCorteID));\n"
		+ "\t}else{\n" + "\t}\n" + "}else{\n" + "}\n"
		+ "window.setTimeout(mouseParadoSobre,500);\n" + "}\n"
		+ "mouseParadoSobre();\n"
		+ "function removerDivDetalheObj(){\n"
		+ "var divDobj = document.getElementById(\"DIV_BUSCA_DETALHE_OBJETO\");\n"
		+ "if(divDobj!=null)document.body.removeChild(divDobj);\n"
		+ "}\n" + "function onmmoverdiv(obj){\n" + "objSobMouse = obj\n"
		+ "timeSobObj = (new Date()).getTime();\n"
		+ "posicaoMouseXy = new getPosMouseXy();\n"
		+ "removerDivDetalheObj();\n"
		+ "}\n" + "var objSobMouse = null;\n" + "var timeSobObj = null;\n"
		+ "</script>";	

	/**
	 * Table-mode script: carg<name>() writes all of dados at once as the innerHTML of the element
	 * whose id is the field name, so in this mode the reply is HTML rather than length-prefixed
	 * fields.
	 */
	private String codigoJSTabelaDinamica = 
		"<style>\n"
		+ ".divObj { "
			+ "\tfloat: left; "
			+ "\twidth: 72px; "
			+ "\theight:72px;  "
			+ "\tbackground: #FFFFFF; "
			+ "\tborder-width: 1px; "
			+ "\tborder-style: solid; "
			+ "\tborder-color: #eeeeee;"
			+ "\toverflow:hidden;"
			+ "\ttext-align: center;"
		+ "\t}\n"
		+ ".divImg { "
			+ "\tleft:18px; "
			+ "\tposition:relative; "
			+ "\tfloat: left;  "
			+ "\ttext-align: center; "
			+ "\talign: center; "
			+ "\twidth: 36px;  "
			+ "\theight:36px;   "
			+ "\t  "
			+ "\tborder-width: 0px;  "
			+ "\tborder-style: solid; "
			+ "\tborder-color: #ffaaaa; "
			+ "\toverflow:hidden; "
		+ "\t}\n"
		+ ".divTxt { "
			+ "\ttop:-0px;"
			+ "\tleft:0px; "
			+ "\tposition:relative;"
			+ "\tfloat: left; "
			+ "\ttext-align: center;"
			+ "\talign: left;"
			+ "\tborder-width: 0px; "
			+ "\tborder-style: solid; "
			+ "\tborder-color: #ffaaaa;"
			+ "\toverflow:hidden;"
			+ "\twidth:100%;"
		+ "\t}\n"
		+ "</style>\n"
		+ "<script type=\"text/javascript\">\n"
		+ "var dados = '';\n"
		+ "var cont = 0;\n" + "var cont$$Entrada = 0;\n"
		+ "var cont$$Execucao = 0;\n" + "function carg$$$CAMPO(){\n"
		+ " cont$$Entrada++;\n" + " cont$$Execucao++;\n"
		+ "if(!(dados.length>0)){\n" + "  cont$$Execucao--;\n" + "return;\n"
		+ "}\n"
		+ "var tabCarg =  document.getElementById('$$');\n"
		+ "if(tabCarg!=null){\n tabCarg.innerHTML = dados\n;"
		+ "}\n"
		+ "}\n"
		+ "</script>";

	// Alphabet used to encode each character as two symbols (base 16)
	private static final char[] chars = { '0', '_',
	'2', 'W',
	'4', '5',
	'H', '7',
	'U', '9',
	'A', 'B',
	'C', 'D',
	'E', 'F'
	};

	/**
	 * Splits each character code into a quotient and a remainder by 16 and emits the chars at
	 * those positions, so code 65 gives positions 4 and 1. Codes of 256 or more give a quotient
	 * past the table and throw ArrayIndexOutOfBoundsException.
	 */
	public static synchronized String converteStrChavePrimaria(String chave) {
		StringBuffer sb = new StringBuffer();

		char[] bs = chave.toCharArray();
		for (int i = 0; i < bs.length; i++) {
			int d = bs[i] / chars.length;
			int r = bs[i] % chars.length;
			sb.append(chars[d]);
			sb.append(chars[r]);
		}

		return sb.toString();
	}

	/**
	 * Reads symbols in pairs, the first times 16 plus the second, rebuilding one character per
	 * pair: positions 4 and 1 give code 65. A symbol outside chars counts as -1 through getB, and
	 * an odd-length input throws ArrayIndexOutOfBoundsException on the missing partner.
	 */
	public static synchronized String deconverteStrChavePrimaria(String chave) {
		StringBuffer sb = new StringBuffer();

		char[] bs = chave.toCharArray();
		int d = 0;
		int r = 0;
		for (int i = 0; i < bs.length; i+=2) {
			d = getB(bs[i]) * chars.length;
			r = getB(bs[i + 1]);
			sb.append((char) (d + r));
		}

		return sb.toString();
	}

	/**
	 * Returns the position of c in chars, the reverse of the lookup in converteStrChavePrimaria,
	 * or -1 for any other character.
	 */
	private static int getB(char c) {
		switch (c) {
		case '0':
			return 0;
		case '_':
			return 1;
		case '2':
			return 2;
		case 'W':
			return 3;
		case '4':
			return 4;
		case '5':
			return 5;
		case 'H':
			return 6;
		case '7':
			return 7;
		case 'U':
			return 8;
		case '9':
			return 9;
		case 'A':
			return 10;
		case 'B':
			return 11;
		case 'C':
			return 12;
		case 'D':
			return 13;
		case 'E':
			return 14;
		case 'F':
			return 15;
		}

		return -1;
	}

	public CampoTabelaSelecaoObjetoAjax(OperadorObjetos operadorObjetos) {
		super(operadorObjetos);
	}

	/**
	 * Resolves the identifier that getObjetoListaPossiveis extracts from an encoded key, with any
	 * leading '@' already removed.
	 */
	public abstract ObjetoNegocio getObjetoPorCodigosIdentificador(
			String codigo);

	/**
	 * Splits a codf-built string back into its fields: "3,abc2,de" reads length 3 and takes "abc",
	 * continues on "2,de" and takes "de", then stops on the empty rest. Null or a string without a
	 * comma gives null, as does any parse or substring failure, such as a non-numeric length or a
	 * remainder with no comma, because the whole loop sits inside the catch-all.
	 */
	public static Vector decod(String s) {
		try {
			if (s == null) {
				return null;
			}
			int posVirg = s.indexOf(',');

			if (posVirg < 0) {
				return null;
			}

			Vector v = new Vector();

			while (s.length() > 0) {
				int len = Integer.parseInt(s.substring(0, posVirg));
				v.add(s.substring(posVirg + 1, posVirg + len + 1));
				s = s.substring(posVirg + len + 1);
				posVirg = s.indexOf(',');
			}
			return v;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public Object getObjetoListaPossiveis(Object chave) {

		// Keys the parent recognises win; only otherwise is the key treated as an encoded id from
		// superGetCodigoHTML. The key must be a String or the cast throws ClassCastException.
		Object obj = super.getObjetoListaPossiveis(chave);
		if (obj != null) {
			return obj;
		}

		// When decod fails, id keeps the whole decoded text, so an encoded code without codf
		// framing still reaches the lookup.
		String id = decrip((String) chave);
		Vector dec = decod(id);
		if (dec != null) {
			id = (String) dec.elementAt(0);
		}
		// A leading '@' is dropped, so "@12" looks up "12"; blank or missing ids return null
		// without a lookup.
		if (id != null && id.length() > 0 && id.charAt(0) == '@') {
			id = id.substring(1);
		}
		if (id == null || id.trim().length() == 0) {
			return null;
		}

		return getObjetoPorCodigosIdentificador(id);
	}
}

/*
 * Emits the page script for dragging one cell onto another and swapping their contents. Pressing a
 * cell calls setOr, which copies the cell into a floating DivMenu element that follows the mouse.
 * setDestino records the cell under the pointer. On mouse release the float is hidden and mudar is
 * scheduled to swap the two cells and their numbered companion elements. The globals d, dest and
 * objArrast and the offset variables are shared between these handlers, with branches for the
 * document.layers and window.event event models.
 */
package formularios;

public class FuncaoJSMoveTH implements FuncaoJS{

	/**
	 * The returned text closes the surrounding script element, writes the DivMenu div and opens a
	 * new script, so it must be inserted inside a script block that the caller closes afterwards;
	 * its last line makes DivMenu the dragged object.
	 */
	public String getCodigo() {
		// moveDiv adds the offset stored by setObjArrast so the grab point stays under the
		// pointer: a div at left 100 grabbed at x 130 gets posOrigX -30, so a move to x 200 puts
		// it at 170.
		return 
		"\nvar objArrast = null;\n"+
		"var posOrigX = 0;\n"+
		"var posOrigY = 0;\n"+
		"var mousePosX = 0;\n"+
		"var mousePosY = 0;\n"+
		"if (document.layers){\n"+
		"\twindow.captureEvents(Event.MOUSEMOVE);\n"+
		"\twindow.onmousemove = function mouseMove(e){\n"+
		"\t\tif(!window.event){\n"+
		"\t\t\tmousePosX = e.pageX;\n"+
		"\t\t\tmousePosY = e.pageY;\n"+
		"\t\t}\n"+
		"\t\twindow.status = e.pageX+\",\"+e.pageY;\n"+
		"\t\tif(objArrast!=null){\n"+
		"\t\t\tif(window.event){\n"+
		"\t\t\t\tmoveDiv(objArrast,window.event.x,window.event.y);\n"+
		"\t\t\t}else{\n"+
		"\t\t\t\tmoveDiv(objArrast,e.pageX,e.pageY);"+
		"\t\t\t}"+
		"\t\t}\n"+
		"\t}\n"+
		"\twindow.captureEvents(Event.ONMOUSEUP);\n"+
		"\twindow.onmouseup = function mouseUP(){\n"+
		"\t\tif(objArrast!=null){\n"+
		"\t\t\tobjArrast.style.zIndex=0;"+
		"\t\t}\n"+
		"\t\tobjArrast=null;\n"+
		"\t\tposOrigX = 0;\n"+
		"\t\tposOrigY = 0;\n"+
		"\t} \n"+
		"}\n"+
		"document.onmousemove = function mouseMove(e){\n"+
		"\tif(!window.event){\n"+
		"\t\tmousePosX = e.pageX;\n"+
		"\t\tmousePosY = e.pageY;\n"+
		"\t}\n"+
		"\tif(objArrast!=null){\n"+
		"\t\tif(window.event){\n"+
		"\t\t\tmoveDiv(objArrast,window.event.x,window.event.y);\n"+
		"\t\t}else{\n"+
		"\t\t\tmoveDiv(objArrast,e.pageX,e.pageY);"+
		"\t\t}"+
		"\t}\n"+
		"}\n"+
		"document.onmouseup = function mouseUP(){\n"+
		"\tif(objArrast!=null){\n"+
		"\t\tobjArrast.style.zIndex=0;"+
		"\t}\n"+
		"\tobjArrast=null;\n"+
		"\tposOrigX = 0;\n"+
		"\tposOrigY = 0;\n"+
		"}\n"+
		"function setObjArrast(obj){\n"+
		"\tif(objArrast!=null){\n"+
		"\t\tobjArrast = null;\n"+
		"\t}else{\n"+
		"\t\tobjArrast=obj;\n"+
		"\t}\n"+
		"\tif(!document.layers){\n"+
		"\t\tobj.style.zIndex=1;"+
		"\t}\n"+
		"\tif(window.event){\n"+
		"\t\tposOrigX =  parseInt(obj.style.left)  - window.event.x;\n"+
		"\t\tposOrigY =  parseInt(obj.style.top) - window.event.y;\n"+
		"\t}else{\n"+
		"\t\tif(!(document.layers)){\n"+
		"\t\t\tposOrigX =  parseInt(obj.style.left)  - mousePosX;\n"+
		"\t\t\tposOrigY =  parseInt(obj.style.top) - mousePosY;\n"+
		"\t\t}else{\n"+
		"\t\t\tposOrigX =  parseInt(obj.left)  - mousePosX;\n"+
		"\t\t\tposOrigY =  parseInt(obj.top) - mousePosY;\n"+
		"\t\t}\n"+
		"\t}\n"+
		"}\n"+
		"function moveDiv(div,px,py){\n"+
		"\tmDiv(div,(px + posOrigX),(py + posOrigY));\n"+
		"}\n"+
		"function getDiv(divName){\n"+
		"\tif (document.layers){\n"+
		"\t\treturn document.layers[divName];\n"+
		"\t}else{\n"+
		"\t\treturn document.all[divName];"+
		"\t}\n"+
		"}\n"+
		"function mDiv(div,px,py){\n"+
		"\tif(document.layers){\n"+
		"\t\tdiv.left = px;\n"+
		"\t}else{\n"+
		"\t\tdiv.style.left = px;"+
		"\t}\n"+
		"\tif (document.layers){\n"+
		"\t\tdiv.top = py;\n"+
		"\t}else{\n"+
		"\t\tdiv.style.top = py;"+
		"\t}\n"+
		"}\t\n"+
"function addThis(div){\n"+
"\td = div;\n"+
"}\n"+
"var d = null;\n"+
"function setOr(obj){\n"+ 
"\td = obj;\n"+
"\tdesl = -10;\n"+
"\tdocument.getElementById('DivMenu').style.visibility='visible';\n"+ 
"\tdocument.getElementById('DivMenu').innerHTML=obj.innerHTML;\t\n"+
"\tdocument.getElementById('DivMenu').style.backgroundColor=obj.bgColor;\n"+
"\tdocument.getElementById('DivMenu').className=obj.className;\n"+
"\treturn false;\n"+
"}\n"+
"function mudar(obj){\n"+
"\tif(obj==null){\n"+
"\t\tobj=dest;\n"+
"\t}\n"+
"if(dest==null){\n"+
"\twindow.setTimeout(\"mudar()\",100);\n"+
"\treturn;\n"+
"}\n"+
"if(d==null ){\n"+
"\twindow.setTimeout(\"mudar()\",100);\n"+
"\treturn;\n"+
"}\n"+
"if(dest.id==d.id){\n"+
"\twindow.setTimeout(\"mudar()\",100);\n"+
"\treturn;\n"+
"}\n"+
"\tif(d!=null && obj!=null){\n"+
"\t\tvar posFimId = obj.id.lastIndexOf(\"__\");\n"+
"\t\tif(obj.id.substring(0,posFimId)!=d.id.substring(0,posFimId)){\n"+ 
"\t\t\treturn;\n"+
"\t\t}\n"+
"\t\tvar temp = obj.innerHTML;\n"+
"\t\tobj.innerHTML = d.innerHTML;\n"+
"\t\td.innerHTML = temp;\n"+
"\t\tvar cont = 0;\n"+
"\t\tvar c1 = document.getElementById(d.id+\"\"+cont);\n"+
"\t\tvar c2 = document.getElementById(obj.id+\"\"+cont);\n"+
"\t\twhile(c1!=null && c2!=null){\n"+
"\t\t\ttemp = c1.innerHTML;\n"+
"\t\t\tc1.innerHTML = c2.innerHTML;\n"+
"\t\t\tc2.innerHTML = temp;\n"+
"\t\t\tcont++;\n"+
"\t\t\tc1 = document.getElementById(d.id+\"\"+cont);\n"+
"\t\t\tc2 = document.getElementById(obj.id+\"\"+cont);\n"+
"\t\t}\n"+
"\t\td=null;\n"+
"\t\tdest=null;\n"+
"\t}\n"+
"}\n"+
"function setObjArrast(obj){\n"+
"}\n"+
"document.onmouseup = function mouseUP(){\n"+
"\tif(objArrast!=null)\n"+
"\t\tobjArrast.style.zIndex=0;\n"+
"\tposOrigX = 0;\n"+
"\tposOrigY = 0;\n"+
"\tdocument.getElementById('DivMenu').style.visibility='hidden';\n"+
"\twindow.setTimeout(\"mudar()\",100);\n"+
"\tdesl = -10;\n"+
"}\n"+
"var desl = -10;\n"+
"document.onmousemove = function mouseMove(e){\n"+
"\tif(!window.event){\n"+
"\t\tmousePosX = e.pageX+desl;\n"+
"\t\tmousePosY = e.pageY+desl;\n"+
"\t}\t\n"+
"if(objArrast!=null && objArrast.style.visibility=='visible'){\n"+
"\t\tif(window.event){\n"+
"\t\t\tmoveDiv(objArrast,window.event.x+desl,window.event.y+desl);\n"+
"\t\t}else{\n"+
"\t\t\tmoveDiv(objArrast,e.pageX+desl,e.pageY+desl);\n"+
"\t\t\tdocument.getElementById('DivMenu').style.visibility='visible';"+
"\t\t}\n"+
"\t}"+
"}\n"+
"var dest = null;\n"+
"function setDestino(obj){\n"+
"dest = obj;\n"+
"}"+
"</script>"+
"\t<DIV ID='DivMenu' STYLE=\""+
"position: absolute; z-index:3; visibility:hidden;\"  ></DIV>"+
"<script>\n"+
"objArrast=document.getElementById('DivMenu');\n";

}

	/**
	 * Returns the fully qualified name, 'formularios.FuncaoJSMoveTH', as this script's identifier.
	 */
	public String getNome() {
		return this.getClass().getName();
	}

}

/*
 * Produces the page script that turns key presses into form actions. Global flags record whether
 * Ctrl (17) and Shift (16) are held. Each keydown builds a handler name from the key code, so
 * defining a function named execCRTL<code> or execFuncaoK<code> adds a shortcut. The handlers read
 * the shared globals objetoEmFoco, formEmFoco and campoEmFoco, which this script only initializes
 * and clears. They then either fire a request to the ExecCrtlC servlet or fill hidden fields and
 * submit the focused form.
 */
package formularios;

public class FuncaoJSCrtlC implements FuncaoJS{

	private String raiz = null;
	/**
	 * The root is pasted in front of 'servlet/' with no separator, so it must end with a slash:
	 * '/app/' yields '/app/servlet/formularios.ExecCrtlC?'.
	 */
	public FuncaoJSCrtlC(String pathRaizAplicacao){
		raiz = pathRaizAplicacao;
	}
	
	/**
	 * Handlers are looked up with Function('execCRTL'+k+'();') inside try/catch, so a key with no
	 * matching function is ignored, and so is a handler that throws because objetoEmFoco is still
	 * null; with Ctrl held, both the execCRTL and execFuncaoK lookups run for the same key.
	 */
	public String getCodigo() {
		// A focus string ending in '=;' or 'o=' counts as empty. Otherwise the field prefix is cut
		// at the first '__', so campoEmFoco 'cliente__nome' fills 'cliente__campoCrtlV' and
		// 'cliente__campoEmFoco' before submitting formEmFoco. A click more than 20 ms after
		// ultimaAcaoOO, or with ultimaAcaoOO null, clears the focus.
		return
		"var isCtrl = false; \n"+
		"var isShift = false; \n"+
		"var ultimaAcaoOO = null; \n"+
		"var objetoEmFoco = null; \n"+
		"var formEmFoco = null; \n"+
		"var campoEmFoco = null; \n"+ 
		"function getKey(event){\n"+
		"     var k=0\n"+
		"     if(document.all){\n"+
		"\t \tk=window.event.keyCode;\n"+
		"\t }else{\n"+
		"\t    k=event.which;\n"+
		"\t }\n"+
		"\t return k;\n"+
		"}\n"+
		"document.onkeyup=function(e){\n"+
		"\tvar k = getKey(e);\n"+ 
		"\tif(k == 17) isCtrl=false;\n"+ 
		"\tif(k == 16) isShift=false;\n"+
		"} \n"+
		"function execCRTL67(){ \n"+
		"var doisUlltmChar = objetoEmFoco.substring(objetoEmFoco.length-2);\n"+
		"var objNulo =  false;\n"+
		"if(doisUlltmChar == '=;'){objNulo =  true;}\n"+
		"if(doisUlltmChar == 'o='){objNulo =  true;}\n"+
		"if(campoEmFoco!=null && formEmFoco!=null && !objNulo){\n"+
		" \t\tnewimg=document.createElement('img'); \n"+
		" \t\tnewimg.style.display='block'; \n"+
		" \t\tnewimg.onclick=function(){this.parentNode.removeChild(this);}; \n"+
		" \t\tnewimg.src= '"+this.raiz+"servlet/formularios.ExecCrtlC?'+objetoEmFoco;  \t\n"+
		"}}\n"+
		"function execCRTL86(){ \n"+
		"var ultmChar = objetoEmFoco.substring(objetoEmFoco.length-1);\n"+
		"var objNulo = objetoEmFoco==null ;\n"+ 
		"if(campoEmFoco!=null && formEmFoco!=null && !objNulo){\n"+
		"           var posCorte = campoEmFoco.indexOf('__');\n"+
		"           var foco = campoEmFoco.substring(0,posCorte);\n"+ 
		" \t\t\tdocument.getElementById(foco+'__campoCrtlV').value='true'; \n"+
		" \t\t\tdocument.getElementById(foco+'__campoEmFoco').value=campoEmFoco; \n"+ 
		" \t\t\tdocument.getElementById(formEmFoco).submit(); \n"+ 
		"\t\t}\n"+
		"}\n"+
		"function execFuncaoK46(){ \n"+
		"var doisUlltmChar = objetoEmFoco.substring(objetoEmFoco.length-2);\n"+ 
		"var objNulo =  false;\n"+
		"if(doisUlltmChar == '=;'){objNulo =  true;}\n"+
		"if(doisUlltmChar == 'o='){objNulo =  true;}\n"+
		"if(campoEmFoco!=null && formEmFoco!=null && !objNulo){\n"+
		"           var posCorte = campoEmFoco.indexOf('__');\n"+
		"           var foco = campoEmFoco.substring(0,posCorte);\n"+ 
		" \t\t\tdocument.getElementById(foco+'__campoTeclaDelete').value='true'; \n"+
		" \t\t\tdocument.getElementById(foco+'__campoEmFoco').value=campoEmFoco; \n"+ 
		" \t\t\tdocument.getElementById(formEmFoco).submit(); \n"+ 
		"\t\t}\n"+
		"}\n"+
		"function ObjCarga(){"+
		"\tthis.m = null;"+
		"}"+
		"document.onkeydown=function(e){\n"+
		"\tvar k = getKey(e);\n"+
		"\tif(k == 17)isCtrl=true;\n"+
		"\tif(k == 16)isShift=true;\n"+
		"if(isCtrl && k!=17){\n"+
		"   var objCarga = new  ObjCarga();\n"+
		"   objCarga.m = Function('execCRTL'+k+'();');\n"+
		"   try{\n"+
		"      objCarga.m();\n"+
		"   }catch(e){}\n"+
		"}\n"+
		"if(k!=17){\n"+
		"   var objCarga = new  ObjCarga();\n"+
		"   objCarga.m = Function('execFuncaoK'+k+'();');\n"+
		"   try{\n"+
		"      objCarga.m();\n"+
		"   }catch(e){}\n"+
		"\t}\n"+
		"}\n"+
		"document.onclick = function eveCDoc(){\n"+
		"\tvar timeClickAtual = (new Date()).getTime();\n"+
		"\tvar deltaTime = ultimaAcaoOO-timeClickAtual;\n"+
		"\tif(deltaTime<-20){objetoEmFoco = null; campoEmFoco=null;}\n"+
		"\t};\n"+
		"campoEmFoco=null;\t\n";
	}

	public String getNome() {
		return "CRTL+C";
	}

}

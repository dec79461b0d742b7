/*
 * Turns an HTML template into a page by replacing marked comments with page elements. The source
 * is either the string given to the constructor or text read from base name plus file name, as a
 * file or, when isFonteResourceAsStream is overridden to return true, as a classpath resource. The
 * first renderizar loads and scans the source, recording each marked comment as an ElementoContido
 * with its span and inner text. Every call then fills a name-to-element table from the bound form
 * or operator, resolves each marker by name and writes the results into a copy of the source.
 */
package formularios;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import loginterface.LogMensagens;

import util.HashTableControlavel;
import util.StringManager;

public class HTML {
	
	/**
	 * Never edited after loading, because renders work on a copy; this keeps the offsets recorded
	 * by interpretar valid.
	 */
	private StringBuffer htmlFonte = null;
	
	private HashTableControlavel elementos = new HashTableControlavel();
	
	private Vector vetorElementos = new Vector();
	
	private OperadorObjetos operadorObjetos = null;
	private FormularioAbstrato formulario = null;
	
	private boolean interpretado = false;
	private boolean bindOP = false;
	private boolean bindFORM = false;
	
	private String nomeArquivo = null;
	private String nomeBaseArquivos = null;
	
	public HTML(FormularioAbstrato formulario) {
		super();
		
		this.formulario = formulario;
	}
	
	public HTML(OperadorObjetos operadorObjetos) {
		super();
		
		this.operadorObjetos = operadorObjetos;
	}
	
	
	public HTML() {
		super();
	}
	
	public HTML(String htmlFonte) {
		super();
		
		this.htmlFonte = new StringBuffer(htmlFonte);
	}
	
	
	/**
	 * Reads in 1024-byte chunks decoded as ISO-8859-1, a single-byte charset, so a chunk boundary
	 * never splits a character. A missing stream is logged and yields an empty buffer, and a read
	 * failure closes the stream and is rethrown unchecked.
	 */
	public StringBuffer getFonteHTML() {
		if (htmlFonte != null) {
			return htmlFonte;
		}
		InputStream in = getInputFonte();
		
		StringBuffer sb = new StringBuffer();
		
		if (in != null) { 
			byte[] bytes = new byte[1024];
			
			try {
				int nB = in.read(bytes);
				while (nB > 0) {
					String s = new String(bytes,0,nB,"ISO-8859-1");
					sb.append(s);
					nB = in.read(bytes);
				}
				
				in.close();
			} catch (Exception e) {
				
				try {
					in.close();
				} catch (Exception e2) {
				}
				
				throw new RuntimeException(e);
			}
		} else {
			LogMensagens.getLogMensagens().addMensagem("InputStream nulo "+getClass().getName());
		}
		
		return sb;
	}
	
	/**
	 * Base and file name are joined with no separator added, so a directory base must end with
	 * one. An open failure is logged and gives null, which getFonteHTML turns into empty source.
	 */
	public InputStream getInputFonte() {
		if (isFonteResourceAsStream()) {
			return getInputFonteResource();
		}
		
		try {
			InputStream in = new FileInputStream(getNomeBaseArquivos()+getNomeArquivo());
			return in;
		} catch (Exception e) {
			LogMensagens.getLogMensagens().addMensagemErro("",e);
		}
		
		return null;
	}
	
	/**
	 * The joined path is resolved through HTML.class, so a name without a leading slash is looked
	 * up in this class's package; absence is reported as NullPointerException naming the path.
	 */
	public InputStream getInputFonteResource() {
		Class resourceClass = HTML.class;
		
		String nmCaminho = getNomeBaseArquivos()+getNomeArquivo();
		
		InputStream stream = resourceClass.getResourceAsStream(nmCaminho);
		
		if (stream == null) {
			throw new NullPointerException(nmCaminho+" não localizado.");
		}
		
		return stream;
	}
	
	public boolean isFonteResourceAsStream() {
		return false;
	}
	
	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public String getNomeBaseArquivos() {
		return nomeBaseArquivos;
	}
	
	/**
	 * Finds comments such as <!-- !id='nome' ... --> with single or double quotes. A comment
	 * starts at the last <!-- before the marker, and a marker whose <!-- is not later than the
	 * previous element's is skipped, so each comment yields at most one element. Example: <!--
	 * !id='campo' default --> at offset 10 gives name campo, span 10 to 38 and content ' default '
	 * once the id text is removed.
	 */
	private void interpretar() {
		int posVar = 0;
		int ultimaPosInicio = -1;
		
		String strId = getStringId();
		
		while (htmlFonte.indexOf(strId,posVar) >= 0) {
			int posId = htmlFonte.indexOf(getStringId(),posVar);
			
			if (posId <= 0 || htmlFonte.indexOf("-->",posId) < 0) {
				break;
			}
			
			int posFim = htmlFonte.indexOf("-->",posId);
			int posInic = htmlFonte.substring(0,posId).lastIndexOf("<!--");   
			
			// Each branch below moves posVar past this comment's -->, so the scan always advances.
			if (posFim > 0 && posInic > ultimaPosInicio) {
				char charIgual = htmlFonte.charAt(posId + strId.length());
				
				if (charIgual == '=') {
					char aspas = htmlFonte.charAt((posId + strId.length()) +1);

					
					if (aspas != '\'' && aspas != '"') {
						posVar = posFim +1;
					} else {
						int posInicNome = (posId + strId.length()) +2;
						int posFimNome = htmlFonte.indexOf(new String(new char[] {aspas}),posInicNome);
						
						if (posInicNome > 0 && posFimNome > posInicNome) {
							String nome = htmlFonte.substring(posInicNome,posFimNome);
							
							ultimaPosInicio = posInic;
							
							String conteudo = obterConteudo(htmlFonte.substring(posInic,posFim +3));
							
							String idCompleto = strId+"='"+nome+"'";
							
							
							conteudo = StringManager.stringReplace(idCompleto,conteudo,"");
							
							
							ElementoContido elemento = new ElementoContido(nome,posInic,posFim +3,conteudo);
							
							vetorElementos.add(elemento);
							
							posVar = posFim +1;
						} else {
							posVar = posFim +1;
						}
					}
				} else {
					posVar = posFim +1;
				}
			} else {
				posVar = posFim +1;
			}
		}
		
		interpretado = true;
	}
	
	/**
	 * Skips <!-- plus any further leading dashes, and the last --> plus any dashes before it,
	 * never moving the end before the start. Example: <!---x---> gives x.
	 */
	private String obterConteudo(String textoTag) {
		int posI = textoTag.indexOf("<!--") +4;
		
		char proxChar = textoTag.charAt(posI);
		
		while (proxChar == '-' && posI < textoTag.length()) {
			posI++;
			
			proxChar = textoTag.charAt(posI);
		}
		
		if (posI == textoTag.length()) {
			return "";
		}
		
		int posF = textoTag.lastIndexOf("-->");
		posF--;
		char ultimoChar = textoTag.charAt(posF);
		
		while (posF > posI && ultimoChar == '-') {
			posF--;
			
			ultimoChar = textoTag.charAt(posF);
		}

		return textoTag.substring(posI,posF+1);
	}
	
	/**
	 * The leading space is part of the marker, so <!--!id='x'--> is not recognised.
	 */
	public String getStringId() {
		return " !id";
	}
	
	public void setElementoPaginaHTML(ElementoPaginaHTML elementoPaginaHTML,String posicao) {
		elementos.put(posicao,elementoPaginaHTML);
	}

	public void setElementoPaginaHTML(ElementoPaginaHTML elementoPaginaHTML,String posicao,Area area) {
		elementos.put(posicao,elementoPaginaHTML);
	}

	public ElementoPaginaHTML getElementoPaginaHTML(String posicao) {
		return (ElementoPaginaHTML)elementos.get(posicao);
	}

	/**
	 * Synchronized because the first call parses the shared source and each call rebinds the
	 * shared table. A marker's element comes from the given element's own lookup, then the table,
	 * then a public no-argument getter on the given element; a null result still goes to
	 * calcularValor. JavaScript functions of the form or operator are added to the decoder on
	 * every call.
	 */
	public synchronized String renderizar(ElementoPaginaHTML elemento) {
		if (!interpretado) {
			htmlFonte = getFonteHTML();
			interpretar();
		}
		
		if (!bindOP && operadorObjetos != null) {
			bind(operadorObjetos);
		}
		
		if (!bindFORM && formulario != null) {
			bind(formulario);
		}
		
		if (formulario != null) {
			formulario.getDecodificadorComandos().addFuncaoJS(formulario.getFuncoesJS());
		}
		if (operadorObjetos != null) {
			operadorObjetos.getFormulario().getDecodificadorComandos().addFuncaoJS(operadorObjetos.getFuncoesJS());
		}
		
		StringBuffer htmlRenderizado = new StringBuffer();
		
		htmlRenderizado.append(htmlFonte);
		
		for (int i=0;i< vetorElementos.size();i++) {
			ElementoContido e = (ElementoContido)vetorElementos.elementAt(i);
			
			ElementoPaginaHTML elementoPaginaHTML = null;
			
			if (elemento != null) {
				elementoPaginaHTML = elemento.getElementoPaginaHTML(e.getNome());
			} else {
				elementoPaginaHTML = (ElementoPaginaHTML)elementos.get(e.getNome());
			}
			
			if (elementoPaginaHTML == null) {
				elementoPaginaHTML = (ElementoPaginaHTML)elementos.get(e.getNome());
			}
			
			if (elementoPaginaHTML == null && elemento != null) {
				elementoPaginaHTML = getElementoPaginaHTML(elemento,e.getNome());
			}
			
			e.calcularValor(elementoPaginaHTML);
		}
		
		// Works from last marker to first: offsets were measured in the unedited source, and going
		// backwards means a replacement never shifts text of a marker still pending.
		for (int i = (vetorElementos.size() -1);i >= 0 ;i--) {
			ElementoContido e = (ElementoContido)vetorElementos.elementAt(i);
			
			e.render(htmlRenderizado);
		}
		
		return htmlRenderizado.toString();
	}
	
	/**
	 * Builds the getter by capitalising the first letter, so campo gives getCampo; names from
	 * interpretar always have a character. A missing getter or a non-element result gives null,
	 * and access or invocation failures are rethrown unchecked.
	 */
	private ElementoPaginaHTML getElementoPaginaHTML(Object objetoOrigem,String nome) {
		String pLetra = nome.substring(0,1).toUpperCase();
		
		String nmMetodo = "get"+pLetra+nome.substring(1);
		
		try {
			Method method = objetoOrigem.getClass().getMethod(nmMetodo);
			
			if (method == null) {
				return null;
			}
			
			Object oRetorno = method.invoke(objetoOrigem);
			
			if (oRetorno == null || (!(oRetorno instanceof ElementoPaginaHTML))) {
				return null;
			}
			
			return (ElementoPaginaHTML)oRetorno;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}
	
	/**
	 * Each form field is registered under its own name; operators with a null name are only
	 * logged.
	 */
	private void bind(FormularioAbstrato formulario) {
		CampoDeFormulario[] campos = formulario.getCampos();
		
		for (int i=0;i< campos.length;i++) {
			setElementoPaginaHTML(campos[i],campos[i].getNome());
		}
		OperadorObjetos[] operadores = formulario.getOperadoresObjetos();
		
		for (int i=0;i< operadores.length;i++) {
			String nmOperador = operadores[i].getNome();
			
			LogMensagens.getLogMensagens().addMensagem("Fazendo bind operador "+nmOperador);
			
			if (nmOperador != null) {
				setElementoPaginaHTML(operadores[i],nmOperador);
				elementos.remove(nmOperador);
			}
		}
	}
	
	private void bind(OperadorObjetos operadorObjetos) {
		CampoDeFormulario[] campos = operadorObjetos.getCampos();
		
		for (int i=0;i< campos.length;i++) {
			String subNome = campos[i].getNome();
			// Field names are registered by the part after the first "__"; a name without "__" is
			// kept whole.
			subNome = subNome.substring(subNome.indexOf("__") < 0 ? 0 : subNome.indexOf("__")+2);
			
			setElementoPaginaHTML(campos[i],subNome);
		}
		
		// Every public no-argument getter declared to return ElementoPaginaHTML or a subtype is
		// called and its result registered under the property name, so getTabela goes under
		// tabela; a failing getter is printed and skipped.
		Method[] metodos = operadorObjetos.getClass().getMethods();
		
		for (int i=0;i<metodos.length;i++) {
			String nome = metodos[i].getName();
			
			if (nome.startsWith("get") && metodos[i].getParameterTypes().length == 0) {
				String pl = nome.substring(3,4).toLowerCase();
				
				nome = pl + nome.substring(4);
				
				if (ElementoPaginaHTML.class.isAssignableFrom(metodos[i].getReturnType())) {
					try {
						ElementoPaginaHTML objeto = (ElementoPaginaHTML)metodos[i].invoke(operadorObjetos);
						
						setElementoPaginaHTML(objeto,nome);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * Matches get plus the name ignoring case, and unlike bind needs a declared return type of
	 * ElementoPaginaHTML or a supertype; the first getter that runs without error wins, otherwise
	 * null.
	 */
	private ElementoPaginaHTML getElementoPaginaHTML(OperadorObjetos operadorObjetos,String nomeObjeto) {
		nomeObjeto = "get"+nomeObjeto;
		
		Method[] metodos = operadorObjetos.getClass().getMethods();
		
		for (int i=0;i<metodos.length;i++) {
			String nome = metodos[i].getName();
			
			if (nome.equalsIgnoreCase(nomeObjeto) && metodos[i].getParameterTypes().length == 0 && metodos[i].getReturnType().isAssignableFrom(ElementoPaginaHTML.class)) {
				try {
					ElementoPaginaHTML objeto = (ElementoPaginaHTML)metodos[i].invoke(operadorObjetos);
					
					return objeto;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return null;
	}
	
}

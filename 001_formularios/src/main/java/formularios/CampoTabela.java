/*
 * Renders a list of business objects as an HTML table with one radio or checkbox per row, and
 * reads the submitted values back, including clicks on the column sort controls. getCodigo first
 * numbers the sortable columns, which also decides the option prefix held in sinalizador. It then
 * snapshots the column fields' values and writes one or two header rows. Next it sorts the objects
 * and writes one row per object, drawing each column field locked against that row's object, and
 * finally restores the snapshot. On submission, setValor treats a value starting with "_" as a
 * sort click on the column with that id, and strips the "@" prefix from an ordinary selection. The
 * prefix, the numbering flag, the zebra counter and the snapshot are instance state shared across
 * these calls.
 */
package formularios;

import java.util.Arrays;
import java.util.Comparator;

import loginterface.LogMensagens;

import util.HashTableControlavel;
import util.Messages;

public abstract class CampoTabela extends CampoSelecionaObjeto {
	/**
	 * Row background colours, used in turn by getBGColor; null or empty means rows get no colour.
	 */
	private String[] coresZebra = null;
	/**
	 * Index of the next zebra colour; getCodigo resets it so each rendering starts with the first
	 * colour.
	 */
	private int contCor = 0;
	/**
	 * Snapshot of the column fields' values taken before rendering and written back afterwards.
	 */
	private HashTableControlavel valorCampos = null;
	/**
	 * A single field reused for every sortable column header; getCodigo sets its label and its
	 * "_id" value once per column.
	 */
	private CampoDeFormulario campoAlteraOrdem = null;
	/**
	 * Either "" or "@"; it becomes "@" once any column has a comparator, and it is then prefixed
	 * to every row option value.
	 */
	private String sinalizador = "";
	/**
	 * Makes numerarOrdenadores run once, so the prefix and column ids stay fixed after the first
	 * call.
	 */
	private boolean sinalizadorCalculado = false;

	public CampoTabela(OperadorObjetos operadorObjetos) {
		super(operadorObjetos.getFormulario());
		this.setType(TIPO_SELECT);
		campoAlteraOrdem = new CampoDeFormulario(operadorObjetos
				.getFormulario(), false, 11);
	}

	/**
	 * Altera o nome do Campo
	 * 
	 * @param nome
	 */
	protected void setNome(String nome) {
		super.setNome(nome);
		// The sort control shares this field's name, so its "_id" value is submitted under the
		// same parameter as the row inputs and reaches setValor.
		campoAlteraOrdem.setNome(nome);
	}

	
	/**
	 * Tratar a sinalização do id da ordenação
	 */
	public String getValorString(){
		String valor = super.getValorString();
		// The "@" is stripped only when a prefix is in use, e.g. "@7" becomes "7"; without a
		// prefix the value is returned unchanged.
		if(valor!=null && valor.length()>0 && valor.charAt(0)=='@' && sinalizador.length()>0)
			valor = valor.substring(1);
		return valor;
	}
	/**
	 * Tratar a sinalização do id da ordenação
	 */
	public Object getObjetoSelecionado(){
		this.getValorString();
		Object objeto = super.getObjetoSelecionado();
		return objeto;		
	}
	/**
	 * Recupera os objetos selecionados no campo
	 * 
	 * @return
	 */
	public Object[] getObjetosSelecionados() {
		String[] valores = getValoresString();
		if (valores == null)
			return new Object[0];
		Object[] objs = new Object[valores.length];

		
		LogMensagens.getLogMensagens().addMensagem("valores.length=" + valores.length);
		for (int i = 0; i < objs.length; i++) {
			// Removes as many leading characters as the prefix is long, e.g. "@7" gives key "7",
			// so each submitted value is expected to carry the prefix.
			String chave = valores[i].substring(sinalizador.length());
			objs[i] = this.getObjetoListaPossiveis(chave);
		}
		return objs;
	}

	private ObjetoNegocio[] getObjetosNegocio(ListaIdentificada[] listaIdentificadas) {
		// Returns the same array when it already has the right type, and null when the input is
		// null or any element is not an ObjetoNegocio.
		if (listaIdentificadas instanceof ObjetoNegocio[])
			return (ObjetoNegocio[]) listaIdentificadas;
		if (listaIdentificadas == null)
			return null;
		ObjetoNegocio[] objetoNegocios = new ObjetoNegocio[listaIdentificadas.length];
		for (int i = 0; i < listaIdentificadas.length; i++) {
			if (!(listaIdentificadas[i] instanceof ObjetoNegocio))
				return null;
			objetoNegocios[i] = (ObjetoNegocio) listaIdentificadas[i];
		}
		return objetoNegocios;
	}

	public void setNull() {
		// A locked table ignores clearing, so its current selection survives.
		if (this.isBloqueado())
			return;
		super.setNull();
	}

	/**
	 * Tratamento da sinalização do id da ordenação
	 */
	public void setValor(String valor) {
		// When sorting is in use, an empty value is ignored, so an empty submission leaves the
		// selection as it was.
		if (sinalizador.length() > 0 && (valor == null || valor.length() == 0)) {
			return;
		}
		
		// Numbering has to run before the prefix test, because sinalizador is only set there.
		if (!sinalizadorCalculado)
			numerarOrdenadores(this.getCampos());
		
		// With prefix "@", the value "12" becomes "@12", while "_3" and "@12" are left as they
		// are.
		if (sinalizador.length() > 0 && valor != null && valor.length() > 0 && 
				valor.subSequence(0, 1).charAt(0) != '_' &&
				valor.subSequence(0, 1).charAt(0) != '@') 
			valor = sinalizador + valor;
		
		// Example: "_3" gives id 3. The column whose attribute has id 3 advances its sort mode,
		// and every other column with an attribute is set to unordered, so at most one column
		// sorts. The method then returns without touching the selection. A non-numeric rest makes
		// Integer.valueOf throw.
		if (valor != null && valor.length() > 0
				&& valor.charAt(0) == '_') {
			// É um campo de mudança de ordenação
			CampoDeFormulario[] campos = getCampos();
			int id = Integer.valueOf(valor.substring(1));
			for (int i = 0; i < campos.length; i++) {
				if (campos[i].getAtributoListagemObjetoNegocio() != null) {
					if (campos[i].getAtributoListagemObjetoNegocio().getId() == id)
						campos[i].getAtributoListagemObjetoNegocio().progrideModo();
					else
						campos[i].getAtributoListagemObjetoNegocio().setNaoOrdenado();
				}
			}
			return;
		}
		// Removes the prefix before storing, e.g. "@12" is stored as "12".
		if (valor != null && valor.length() > 0)
			super.setValor(valor.substring(sinalizador.length()));
		else
			super.setValor(valor);
	}

	/**
	 * Tratar a sinalização do id da ordenação
	 */
	public void setValores(String[] valores) {
		// A single "_..." value is a sort click, and here it leaves the stored values unchanged.
		if (sinalizador.length() > 0 && valores != null && valores.length == 1 && valores[0].length()>0
				&& valores[0].charAt(0) == '_') {
			// É um campo de mudança de ordenação
			// Não deve fazer nada
			return;
		}
		super.setValores(valores);
	}

	/**
	 * Retorna o campo associado ao ordenador
	 * 
	 * @return
	 */
	public CampoDeFormulario getCampoOrdenador() {
		// Returns the first column whose attribute is not in unordered mode, or null when every
		// column is unordered.
		CampoDeFormulario[] campos = getCampos();
		for (int i = 0; i < campos.length; i++) {
			if (campos[i].getAtributoListagemObjetoNegocio() != null
					&& !campos[i].getAtributoListagemObjetoNegocio()
							.isModoNaoOrdenado())
				return campos[i];
		}
		return null;
	}

	/**
	 * Este método ordena a lista de objetos recebidos como parâmetro
	 * 
	 * @param objects
	 */
	public void ordenar(Object[] objects) {
		CampoDeFormulario campo = getCampoOrdenador();
		if (campo == null || objects == null)
			return;
		// Without a sorting column, a null array or a comparator, the array keeps its order.
		Comparator comparator = campo.getAtributoListagemObjetoNegocio()
				.getComparator();
		if (comparator == null)
			return;
		// Wraps the column's comparator together with its field before the in-place sort of the
		// given array.
		Comparador comparadorIntermediario = new Comparador(comparator, campo);
		Arrays.sort(objects, comparadorIntermediario);
	}

	/**
	 * Se existir um campo ordenador deve marcar os AtributoListagemObjetoNegocio com uma identificação de posição
	 * 
	 * @param campos
	 */
	private void numerarOrdenadores(CampoDeFormulario[] campos) {
		if(sinalizadorCalculado)
			return;
		sinalizadorCalculado = true;
		// Only columns with a comparator get an id, which is their index: the third column gets id
		// 2 and is later rendered as "_2".
		for (int i = 0; i < campos.length; i++) {
			if (campos[i].getAtributoListagemObjetoNegocio() != null
					&& campos[i].getAtributoListagemObjetoNegocio()
							.getComparator() != null) {
				sinalizador = "@";
				
				AtributoListagemObjetoNegocio atr = campos[i]
						.getAtributoListagemObjetoNegocio();
				if (atr != null)
					atr.setId(i);
			}
		}
	}

	private void prepararCamposApresentacao(ObjetoNegocio objetoNegocio) {
		CampoDeFormulario[] campos = getCampos();
		if (campos == null)
			return;
		for (int i = 0; i < campos.length; i++) {
			// Points every column field at the current row's object, so each field's getCodigo
			// shows that row's data.
			campos[i].setObjetoNegocio(objetoNegocio);
		}
	}

	public String getCodigo() {
		ObjetoNegocio[] objetosNegocio = getObjetosNegocio();
		// An empty list yields a message string instead of a table.
		if (objetosNegocio.length == 0)
			return Messages.getString("CampoTabela.0"); //$NON-NLS-1$
		StringBuffer sb = new StringBuffer();
		// The current value goes into an HTML comment after escaping.
		sb.append("<!-- valor=" + escaparHtml(this.getValorString()) + " -->");
		sb
				.append(getTagTable() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		CampoDeFormulario[] campos = this.getCampos();
		// Se existir um campo ordenador deve marcar os AtributoListagemObjetoNegocio
		// com uma identificação de posição
		if(!sinalizadorCalculado)
			numerarOrdenadores(campos);
		// Rendering changes the column fields' object and lock state, so their values are saved
		// here and restored before returning.
		salvarValoresCampos(campos);
		// The extra header cell sits above the selection column and is written only when unlocked,
		// like the inputs in the rows.
		if ( !this.isBloqueado() )
			sb.append(getTagTrTitulo() + "\n"); //$NON-NLS-1$
		if ( !this.isBloqueado() )
			sb.append( getTagTh() + "&nbsp;&nbsp;&nbsp;</th>\n");

		
		for (int i = 0; i < campos.length; i++) {
			// Every column is expected to have a listing attribute, which supplies both the header
			// attributes and the title.
			sb.append(getTagTh(campos[i].getAtributoListagemObjetoNegocio().getAtributosTag()) +
							campos[i]
							.getAtributoListagemObjetoNegocio()
							.getTituloColuna() + "</th>\n");
		}

		sb.append("</tr>\n"); //$NON-NLS-1$

		// The second header row, holding the sort controls, exists only when some column is
		// sortable.
		if (sinalizador.length() > 0) {
			// Se existir campos para alterar ordem deixa eles
			// lançar a linha de títulos novamente, agora com os campos de alteração de ordem
			// Uma linha de cabeçalho sempre é para selecionar os objetos
			if ( !this.isBloqueado() )
				sb.append(getTagTrTitulo() + "\n"); //$NON-NLS-1$
			
			if ( !this.isBloqueado() )
				sb.append( getTagTh() + "</th>\n");
			
			
			for (int i = 0; i < campos.length; i++) {
				AtributoListagemObjetoNegocio atr = campos[i]
						.getAtributoListagemObjetoNegocio();
				if (campos[i].getAtributoListagemObjetoNegocio()
						.getComparator() != null) {
					campoAlteraOrdem
							.setEtiqueta(atr.getEtiquetaCampoOrdem());
					// The value "_" plus the id is what setValor recognises as a sort click on
					// this column.
					campoAlteraOrdem.setValor("_" + atr.getId());
					sb.append( getTagTh(atr.getAtributosTag())	+ campoAlteraOrdem.getCodigo() + "</th>\n" );

				} else {

					sb.append( getTagTh(atr.getAtributosTag()) + "</th>\n" ); 
				}
			}
			sb.append("</tr>\n"); //$NON-NLS-1$
		}
		// Sorting happens before the rows are written, so row order and zebra colours follow the
		// chosen sort.
		ordenar(objetosNegocio);
		String valor = null;
		contCor = 0;
		String nmID = this.getNome();
		for (int j = 0; j < objetosNegocio.length; j++) {

			String bColor = getBGColor();

			// The row id has the form "TR__name__code", and the generated scripts take the name
			// and code back out of it.
			sb.append(this.getTagTr(bColor, objetosNegocio[j].getCodigoIdentificadorLista(), nmID) + "\n");
			this.prepararCamposApresentacao(objetosNegocio[j]);
			boolean selecionado = objetosNegocio[j]
					.getCodigoIdentificadorLista() != null
					&& this.estaEntreValoresSelecionados(objetosNegocio[j]
							.getCodigoIdentificadorLista());
			
			String nomeVarCampo = "OBJSEL_" + nmID + "_" + j;
			sb.append( "<script>var " + nomeVarCampo + "=null;</script>");
			// Se o campo nã estiver bloqueado
			if (!isBloqueado()) {
				if (this.getType() == TIPO_CHECKBOX)
					sb
							.append("<td width='20px' align='center' > <input type='checkbox' value='"
									+ sinalizador + objetosNegocio[j]
											.getCodigoIdentificadorLista()
									+ "' id='" + nmID + "' name='" + nmID
									+ "'"); //$NON-NLS-1$
				else
					sb
							.append("<td width='20px' align='center' > <input type='Radio' value='"
									+ sinalizador + objetosNegocio[j]
											.getCodigoIdentificadorLista()
									+ "' id='" + nmID + "' name='"
									+ nmID
									+ "'"); //$NON-NLS-1$ //$NON-NLS-2$	
				// valor ends up holding the code of the last selected row and seeds the page
				// variable written after the table.
				if (selecionado) {
					sb.append(" checked "); //$NON-NLS-1$
					valor = objetosNegocio[j]
							.getCodigoIdentificadorLista();
				}
				// A default onclick is added only if the custom parameters lack one. It stores the
				// option value without its prefix, e.g. substring(1) turns "@7" into "7".
				if (this.getParms().toLowerCase().indexOf("onclick")==-1){
					sb.append(" onclick='" + nmID + "_selecionado=this.value.substring("+sinalizador.length()+")"); //$NON-NLS-1$
					sb.append("'"); //$NON-NLS-1$
				}
				sb.append(this.getParms() + " > </td>\n"); //$NON-NLS-1$
			} else if (selecionado) {
				sb.append("<input type='hidden' value='"+sinalizador
						+ objetosNegocio[j].getCodigoIdentificadorLista()
						+ "' id='" + nmID + "' name='" + nmID // $NON-NLS$
						+ "'>");
			}
			
			String bold ="";
			String cBold ="";
			// Bold marks the selected rows only in locked mode, where no input is shown.
			if (selecionado && this.isBloqueado()) {
				bold="<b>";
				cBold="</b>";
			}else{
				bold="";
				cBold="";
			}
			for (int i = 0; i < campos.length; i++) {
				boolean bloq = campos[i].isBloqueado();
				
				// Each column field is drawn locked, so editable fields appear read-only in the
				// table; its own lock state is restored right after.
				campos[i].setBloqueado(true);
				sb.append(this.getTagTd()+bold + campos[i]
						.getCodigo() + cBold+ "</td>\n");
				campos[i].setBloqueado(bloq);
			}
			sb.append("</tr>\n"); //$NON-NLS-1$
		}
		sb.append("</table>\n"); //$NON-NLS-1$
		// Publishes the initial selection as a page variable, null when no row is selected.
		if (valor == null) {
			sb.append("<script>var " + nmID + "_selecionado = null; </script> \n"); //$NON-NLS-1$
		} else {
			sb.append("<script>var " + nmID + "_selecionado = '"
					+ escaparJs(valor) + "'; </script> \n"); //$NON-NLS-1$
		}
		sb.append("<script>"+this.getScripts()+" </script>\n"); //$NON-NLS-1$
		// Writes back the values saved before rendering.
		recuperarValoresCampos(campos);
		return sb.toString();
	}

	

	private static String escaparHtml(String texto) {
		// String.valueOf turns null into "null". Hyphens are escaped so that a "--" in the value
		// cannot end the surrounding HTML comment.
		String s = String.valueOf(texto);
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			case '-': sb.append("&#45;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String escaparJs(String texto) {
		StringBuffer sb = new StringBuffer(texto.length());
		for (int i = 0; i < texto.length(); i++) {
			char c = texto.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))
				sb.append(c);
			else
				sb.append(String.format("\\u%04x", (int) c));
		}
		return sb.toString();
	}

	private boolean estaEntreValoresSelecionados(String valor) {
		// Null or blank codes are never selected.
		if(valor==null || valor.trim().length()==0)
			return false;
		
		String valorSinalizado = sinalizador+valor;
		
		String[] valores = getValoresString();
		String v = getValorString();
		// Matching ignores case and accepts the code with or without the prefix, e.g. code "7"
		// matches "7" or "@7", checking the single value first and then each value.
		if (v != null
				&& (v.equalsIgnoreCase(valor) || (valorSinalizado!=null && v
						.equalsIgnoreCase(valorSinalizado))))
			return true;
		if (valores == null)
			return false;
		for (int i = 0; i < valores.length; i++) {
			if (valores[i] != null
					&& (valores[i].equalsIgnoreCase(valor) || (valorSinalizado!=null && valores[i]
							.equalsIgnoreCase(valorSinalizado))))
				return true;
		}
		return false;

	}

	public abstract CampoDeFormulario[] getCampos();

	public void setCoresZebra(String[] coresZebra) {
		this.coresZebra = coresZebra;
	}

	public String getTagTable(){
		return "<table border=\"0\" cellpadding=\"1\" cellspacing=\"1\" width=\"100%\">";
	}

	public String getTagTr(String bgcolor, String idObjeto, String idOO){
		return "<tr id='TR__"+idOO+"__"+idObjeto+"' " +
				this.getParmsTR()+" "+getEventosMouseTR()+" bgcolor='"+bgcolor+"'>";
	}

	public String getEventosMouseTR() {
		if(this.isBloqueado()) 
			return "";
		String eventosMouse =
		 " ondblclick='dbClickTR(this)'  ";
		return eventosMouse;
	}

	
	
	public String getScripts() {
		// dbClickTR strips the "TR__" prefix, selects the row's input, and sets the form fields
		// name__campoDoubleClickObjeto and, if present, name__campoObjetoClicado before
		// submitting. selecionarObjetoLista splits "name__code" at the last of at most two "__"
		// marks and checks every input with that name whose value equals the code or "@" plus the
		// code.
		String saida = "" +
				"function dbClickTR(objTR){ \n" + 
				"	var fm = selecionarObjetoLista(objTR.id.substring(4));\n" + 
				"	var idOO = objTR.id.substring(4);\n" + 
				"	idOO = idOO.substring(0,idOO.indexOf(\"__\"));\n" +
				"	var idCampoH = idOO+\"__campoDoubleClickObjeto\"; \n" + 
				"	var idCampoCodObj = idOO+\"__campoObjetoClicado\"; \n" + 
				"	fm[idCampoH].value=\"true\"; \n" + 
				"   if(fm[idCampoCodObj]!=null){\n" +
				"		fm[idCampoCodObj].value = localizarValorCampoOBJ(objTR.id.substring(4))\n" + 
				"	}\n" +
				"	fm.submit(); \n" + 
				"}\n" +
				"function clickTR(objTR){\n" + 
				"	selecionarObjetoLista(objTR.id.substring(4));\n" + 
				"}\n" + 
				"function localizarValorCampoOBJ(idObj){\n" +
				"	var pos = idObj.indexOf(\"__\");	\n" +
				"	var pos2 = idObj.indexOf(\"__\",pos+2);	\n" + 
				"	if(pos2>0){pos = pos2};"+
				"	return idObj.substring(pos+2);	\n" + 
				"}\n" + 
				
				
				
				"function selecionarObjetoLista(idObj){\n" + 
				"	var pos = idObj.indexOf(\"__\");	\n" + 
				"	var pos2 = idObj.indexOf(\"__\",pos+2);	\n" + 
				"	if(pos2>0){pos = pos2};"+
				"	var nmCampos = idObj.substring(0,pos);\n" + 
				"	var valor = idObj.substring(pos+2);	\n" + 
				"	var campo = document.getElementById(nmCampos);\n" + 
				"	var fm = campo.form;\n" + 
				"	if(fm[nmCampos].length>0){\n" + 
				"		var campos = fm[nmCampos];\n" + 
				"		for(var i=0;i<campos.length;i++){\n" + 
				"			if(valor==campos[i].value || \"@\"+valor==campos[i].value){\n" + 
				"				campos[i].checked = true; // !campos[i].checked;\n" + 
				"				//document.getElementById(\"TR__\"+idObj).style.backgroundColor = getCorTR(i,campos[i].checked);\n" + 
				"			}\n" + 
				"		}\n" + 
				"	}else{\n" + 
				"		//alert(fm[nmCampos].type);\n" + 
				"		if(valor==fm[nmCampos].value || \"@\"+valor==fm[nmCampos].value){\n" + 
				"			fm[nmCampos].checked = true; \n" + 
				"			//document.getElementById(\"TR__\"+idObj).style.backgroundColor = getCorTR(0,fm[nmCampos].checked);\n" + 
				"		}\n" + 
				"	}\n" + 
				"	return fm;" + 
				"}\n" + 

				"function getCorTR(indice,marcada){\n" + 
				"if(marcada){\n" + 
				"var pos = indice%coresB.length;\n" + 
				"return coresB[pos];	\n" + 
				"}else{var pos = indice%coresA.length;\n" + 
				"return coresA[pos];	\n" + 

				"}\n}\n" +
				
				"//var coresA = [\"#FFFFFF\",\"#CCD7EE\"];\n" + 
				"//var coresB = [\"#FFFFFF\",\"#CCD7EE\"];\n"; 
		return saida;
	}

	public String getParmsTR(){
		return "";
	}

	public String getCorMarcacao(){
		return "#FF0000";
	}

	public String getTagTrTitulo() {
		return "<tr>" ;
	}

	public String getTagTd() {
		return "<td>";
	}
	public String getTagTh(String atributosTag) {
		return "<th bgcolor=\""+ getCorFundoTH()+"\" "+(atributosTag==null?"":atributosTag)+">";
	}
	public String getTagTh() {
		return "<th bgcolor=\""+ getCorFundoTH()+"\">";
	}

	public String getCorFundoTH(){
		return "#99afdc";
	}


	public String getBGColor(){
		// With two colours the rows get the first, second, first and so on; with none they get
		// null.
		if(coresZebra==null || coresZebra.length==0) return null;
		if(contCor>=coresZebra.length) contCor = 0;
		String r = coresZebra[contCor];
		contCor++;
		return r;
	}


	private void salvarValoresCampos(CampoDeFormulario[] campos){
		this.valorCampos = new HashTableControlavel();
		for (int i = 0; i < campos.length; i++) {
			// A field whose getValoresString is null gets no entry, and a null single value is
			// saved as "".
			if(campos[i]!=null && campos[i].getValoresString()!=null){
					String valor = campos[i].getValorString();
					if(valor==null) valor = "";
					valorCampos.put(i, valor);
					LogMensagens.getLogMensagens().addMensagem(Messages.getString("CampoTabela.1")+i); //$NON-NLS-1$
			}else{
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("CampoTabela.2")+i); //$NON-NLS-1$
			}
		}
	}

	private void recuperarValoresCampos(CampoDeFormulario[] campos){
		for (int i = 0; i < campos.length; i++) {
			String valor = (String) valorCampos.get(i);
			if(valor!=null){
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("CampoTabela.3")+valor+Messages.getString("CampoTabela.4")+i); //$NON-NLS-1$ //$NON-NLS-2$
				LogMensagens.getLogMensagens().addMensagem("Valor i="+i+" ="+valor); //$NON-NLS-1$
			}else{
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("CampoTabela.5")+i); //$NON-NLS-1$
			}
			// Fields with a saved value get it back; fields without an entry are set to null.
			if(valor!=null)
				campos[i].setValor(valor);
			if(valor==null)
				campos[i].setNull();
		}
		
	}

	public abstract ObjetoNegocio[] getObjetosNegocio();
	
}

/*
 * Renders a list of business objects as a selectable HTML table with a radio button or checkbox
 * per row, as a grid of clickable icons, or as a drag-sortable list, and exports the same rows as
 * CSV or PDF. setValoresPossiveis stores the objects, and getCodigo picks a renderer from the
 * listing mode. Each renderer numbers the sortable columns, sorts the objects with ordenar, loads
 * the listed fields row by row through prepararCamposApresentacao, and emits the JavaScript that
 * tracks selection. Submitted values come back through setValor and setValores, which add or strip
 * the "@" marker that numerarOrdenadores switches on, and which treat values starting with "_" as
 * sort commands. The static contador, shared by all instances, gives the emitted JavaScript names
 * a per-render suffix, and setResquest reads the hidden command input to change the mode or the
 * column order.
 */
package formularios;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletRequest;

import loginterface.LogMensagens;

import util.CapsulaStringBuffer;
import util.GeradorGraficoCampoTabela;
import util.HashTableControlavel;
import util.InterfaceGeradoraGrafica;
import util.Messages;
import util.PageHelper;
import util.StringManager;
import util.Tag;

/**
 * Formulário que exibe um lista de objetos e permite selecionar um objeto ou vários objetos
 */
public class CampoTabelaSelecaoObjeto extends CampoSelecionaObjeto {

	/**
	 * Listing modes returned by getModoListagem and dispatched in getCodigo. The values 1 and 2
	 * also appear literally in the "modoLista=" commands built by the title icons, and setResquest
	 * matches only those two strings, so EXIBIR_LISTA_MOVEL is reached only through
	 * setModoListagem.
	 */
	public static final int EXIBIR_LISTA = 1;
	public static final int EXIBIR_ICONES = 2;
	public static final int EXIBIR_LISTA_MOVEL = 3;
	
	

	
	/**
	 * Separator written between CSV cells; getBytes uses the platform default charset, like the
	 * cell values in addElementoCSV.
	 */
	private static byte[] bytesVirgula = ",".getBytes();
	/**
	 * CRLF line ending written after the CSV header and after each data row.
	 */
	private static byte[] fimDeLinha = "\r\n".getBytes();
	
	/**
	 * Identificador único. seu valor é utilizado no momento de seleção de um elemento da lista 
	 */
	private static int contador = 1;

	/**
	 * identificador da execução, para debug.
	 * getIdDiferenciadorExecucao retorna o valor do contador
	 * no momento da geração do código em ícones
	 */
	private int idDiferenciadorExecucao = 0;
	
	/**
	 * Objeto ao qual o campo atená associado
	 */
	private OperadorObjetos operadorObjetos = null;

	/**
	 * Objetos abrigados pelo controle
	 */
	private ObjetoNegocio[] objetosNegocio_ = null;

	/**
	 * Cores das linhas da tabela
	 */
	private String[] coresZebra = null;
	/**
	 * Index of the next zebra colour handed out by getBGColor. The table and list renderers reset
	 * it to 0, so the first row starts with the first colour; getPDF does not reset it and
	 * continues from its current value.
	 */
	private int contCor = 0;

	/**
	 * Mantem o valor de cada campo
	 * para posterior restauração
	 */
	private HashTableControlavel valorCampos = null;


	/**
	 * When false, getCodigo and getCodigoListaMovel fall back to the superclass rendering, and
	 * setValorSTR hands the value to the superclass without removing the marker.
	 */
	private boolean modoDetalhado = true;
	
	

	
	
	/**
	 * Acionador para alteral ordenador
	 */
	private CampoDeFormulario campoAlteraOrdem = null;

	/**
	 * sinalizador a ser posto no inicio dos teste
	 */
	private String sinalizador = "";

	
	/*
	 * Flag para controlar a atribuição da ordem
	 * nos atributos com responsabilidade de ordenar dados
	 */
	private boolean sinalizadorCalculado = false;

	/**
	 * Used only while getAdministradorCamposTabela returns null; otherwise the administrator holds
	 * the mode, both for reading and for writing.
	 */
	private int modoListagem = EXIBIR_LISTA;
	
	
	
	/**
	 * Name and id of the hidden input through which the page sends commands back to setResquest.
	 * It is built from the creation time in milliseconds and also suffixes the setOrdenador
	 * JavaScript function written by getScripts.
	 */
	private String codigoCampoComando = "CCC"+new Date().getTime();
	
	
	/**
	 * 
	 * @param operadorObjetos operador dos objetos exibidos
	 */
	public CampoTabelaSelecaoObjeto(OperadorObjetos operadorObjetos) {
		// The form comes from the operator, so a null operadorObjetos fails here with a
		// NullPointerException before any field is set.
		super(operadorObjetos.getFormulario());
		this.operadorObjetos = operadorObjetos;
		// Starts as a select-type field; getCodigoAreaSelecao renders checkboxes only when the
		// type is later changed to TIPO_CHECKBOX, and radios otherwise.
		setType(TIPO_SELECT);
		
		
		// Column sort control shared by every sortable column. The override points its generated
		// code at the setOrdenador function from getScripts, which writes its argument into the
		// hidden command input and submits the form, so the "o:<id>" value set per column reaches
		// setResquest.
		campoAlteraOrdem = new CampoDeFormulario(operadorObjetos.getFormulario(), false, 13) {
			public String getFuncaoJS() {
				return "setOrdenador"+CampoTabelaSelecaoObjeto.this.codigoCampoComando;
			}
		};		
	}
	
	
	/**
	 * Keeps the sort control's name equal to this field's name.
	 */
	protected void setNome(String nome){
		super.setNome(nome);
		campoAlteraOrdem.setNome(nome);
	}
	

	/**
	 * @return a String do valor selecionado
	 */
	public String getValorString() {
		// Routed through getValorSTR so that the marker stripping also applies to callers of the
		// standard getter.
		return getValorSTR();
	}

	public String getValorSTR() {
		String valor = super.getValorString();
		if(valor!=null&&valor.length()>0){
			if(valor.charAt(0)=='@' && sinalizador.length()>0){
				valor = valor.substring(1);
			}
		}
		return valor;
	}

	/**
	 * @return o objeto se este estiver selecionado. caso contrário retorna o objeto em edição
	 */
	public Object getObjetoSelecionado() {
		// When nothing is selected, the object currently being edited by the operator is returned
		// instead, so the result is null only if both are null.
		Object objeto = super.getObjetoSelecionado();
		if(objeto == null){
			objeto = getOperadorObjetos().getObjetoEmEdicao();
		}
		return objeto;
	}

	/**
	 * 
	 * @return os objetos selecionados
	 */
	public Object[] getObjetosSelecionados() {
		// Each submitted value loses the marker prefix before lookup. With sinalizador ""
		// startsWith is true and substring(0) leaves the value intact. A value with no matching
		// object yields whatever getObjetoListaPossiveis returns for it, so the array length
		// always equals the number of submitted values.
		String valores[] = getValoresString();
		if (valores == null)
			return new Object[0];
		Object objs[] = new Object[valores.length];
		// Logs how many values arrived, for debugging.
		LogMensagens.getLogMensagens().addMensagem("valores.length=" + valores.length);
		for (int i = 0; i < objs.length; i++) {
			String chave = valores[i].startsWith(sinalizador) ? valores[i].substring(sinalizador.length()) : valores[i];
			objs[i] = this.getObjetoListaPossiveis(chave);
		}
		return objs;
	}

	/**
	 * Método utilizado para determinar os valores que serão exibidos na lista
	 * devendo ser redefinido na classe filha
	 */
	public void setValoresPossiveis(ListaIdentificada[] listaIdentificadas) {
		// objetosNegocio_ is set before the superclass stores the list. It becomes null when any
		// element is not an ObjetoNegocio, and getCodigo then falls back to the superclass
		// rendering.
		ObjetoNegocio[] objetoNegocios = getObjetosNegocio(listaIdentificadas);
		objetosNegocio_ = objetoNegocios;
		super.setValoresPossiveis(listaIdentificadas);
	}

	/**
	 * 
	 * Converte o argumento em objetos de negócio
	 * 
	 * 
	 * @param listaIdentificadas
	 *            os objetos que serão exibidos na lista de possíveis objetos a
	 *            serem selecionados
	 * @return os objetos de negócio do vetor
	 */
	private ObjetoNegocio[] getObjetosNegocio(ListaIdentificada[] listaIdentificadas) {

		// An array that is already ObjetoNegocio[] is returned as the same array, so ordenar later
		// sorts the caller's array in place. A null argument fails the instanceof test and is
		// handled on the next line.
		if (listaIdentificadas instanceof ObjetoNegocio[])
			return (ObjetoNegocio[]) listaIdentificadas;
		if(listaIdentificadas==null) return null;
		// A mixed array gives null rather than a partial copy.
		ObjetoNegocio[] objetoNegocios = new ObjetoNegocio[listaIdentificadas.length];
		for (int i = 0; i < listaIdentificadas.length; i++) {
			if (listaIdentificadas[i] instanceof ObjetoNegocio) {
				objetoNegocios[i] = (ObjetoNegocio) listaIdentificadas[i];
			} else {
				return null;
			}
		}
		return objetoNegocios;
	}

	/**
	 * Seta o campo para null
	 */
	public void setNull() {
		// A locked field keeps its selection when asked to clear.
		if (isBloqueado())
			return;
		super.setNull();
	}

	public void setValor(String valor) {
		this.setValorSTR(valor);
	}

	public void setValorSTR(String valor) {
		// Returns before anything else on an empty or null submission while the marker is active,
		// so the earlier selection survives and the first-time numbering below is not triggered by
		// it.
		if(sinalizador.length()>0 && (valor==null||valor.length()==0)){
			//garante que o sistema
			//não altere o v de valor
			return;
		}
		// In icon mode the browser accumulates selections as "id;" pieces in the hidden input.
		// getValores splits on ";" and removes duplicates, and the loop rejoins them, e.g.
		// "3;7;3;" becomes the two ids joined by one ";", in the order HashTableControlavel copies
		// them out. A value whose first character is ";" is not rebuilt, because indexOf must be
		// greater than 0.
		if(this.getModoListagem()==EXIBIR_ICONES && valor!=null && valor.length()>0 && valor.indexOf(";")>0){
			//remover o valor desnecessário
			//este aconteceo pois foi marcado a opção exibir icones
			//mas manteve-se o campo selecionado junto e com isto continua o ;
			String[] v = getValores(valor);
			valor = "";
			for(int i=0;i<v.length;i++){
				if(i>0){valor=valor+";";}
				valor = valor+v[i];
			}
		}
		// Numbering must run before the marker test on the next line, since numerarOrdenadores is
		// what sets sinalizador to "@".
		if(!sinalizadorCalculado)numerarOrdenadores(this.getCampoAtributoObjetoNegocios());
		// Prepends the marker unless the value already starts with "_" (a sort command) or "@".
		// Example: "15" becomes "@15", while "_2" and "@15" stay as they are.
		if(sinalizador.length()>0&&valor.length()>0&&valor.subSequence(0,1).charAt(0)!='_'&&valor.subSequence(0,1).charAt(0)!='@'){
			
			valor = sinalizador+valor;
		}
		ObjetoNegocio[] objetosNegocio = getObjetosNegocio();
		// The sort-command and marker handling below applies only in detailed mode with a stored
		// object list.
		if(this.isModoDetalhado()&&objetosNegocio!=null){
			// A value "_<id>" comes from the ordering select built by getCampoSelecionaOrdenador.
			// The column whose attribute id equals <id> advances its sort mode, every other column
			// becomes unsorted, and the value is not stored as a selection. Example: "_2" advances
			// the column numbered 2. A non-numeric suffix throws NumberFormatException.
			if(valor!=null&&valor.length()>0&&valor.charAt(0)=='_'){
				CampoDeFormulario[] campos = this.getCampoAtributoObjetoNegocios();
				int id = Integer.valueOf(valor.substring(1));
				for(int i=0;i<campos.length;i++){
					if(campos[i].getAtributoListagemObjetoNegocio().getId()==id){
						campos[i].getAtributoListagemObjetoNegocio().progrideModo();
					}else{
						campos[i].getAtributoListagemObjetoNegocio().setNaoOrdenado();
					}
				}
				// After the ordering changes, the administrator is given its own current
				// parameters again.
				AdministradorCamposTabela adm = this.getAdministradorCamposTabela();
				if(adm!=null){
					adm.setParametrizacao(adm.getParametros());
				}
				return;
			}
			
			// Removes exactly sinalizador.length() characters, so "@15" is stored as "15", and
			// with an empty marker substring(0) stores the value unchanged.
			if(valor!=null&&valor.length()>0){			
				super.setValor(valor.substring(sinalizador.length()));
			}else{
				super.setValor(valor);
			}
		}else{
			super.setValor(valor);
		}
	}
	
	/**
	 * StringTokenizer skips empty tokens, and the hash keyed by each token drops repeats. Example:
	 * "4;9;4;" yields two entries and ";;" yields none.
	 */
	private static String[] getValores(String v) {
		StringTokenizer st = new StringTokenizer(v,";");
		HashTableControlavel hash = new HashTableControlavel();
		while(st.hasMoreElements()){
			String s = st.nextToken();
			hash.put(s,s);
		}
		String novosValores[] = new String[hash.size()];
		hash.copyInto(novosValores);
		return novosValores;
	}


	
	public void setValores(String valores[]){
		// A single value that holds a ";" after its first character is expanded into its distinct
		// parts, as in setValorSTR.
		if(valores!=null&&valores.length==1&&valores[0].indexOf(";")>0){
			valores = getValores(valores[0]);
		}
		// While the marker is active, a lone "_<id>" value is a sort command, not a selection, so
		// the current selection is left untouched.
		if(sinalizador.length()>0 && valores!=null&&valores.length==1&&valores[0].length()>0 && valores[0].charAt(0)=='_'){
			return;
		}
		super.setValores(valores);
	}
	
	
	/**
	 * Returns the first listed field whose attribute is not in unsorted mode, or null when all are
	 * unsorted. getCampoAtributoObjetoNegocios returns only fields with a non-null attribute, so
	 * the attribute call here has a target.
	 */
	public CampoDeFormulario getCampoOrdenador(){
		CampoDeFormulario[] campos = this.getCampoAtributoObjetoNegocios();
		for(int i=0;i<campos.length;i++){
			if(!campos[i].getAtributoListagemObjetoNegocio().isModoNaoOrdenado()){
				return campos[i];
			}
		}
		return null;
	}

	
	/**
	 * Sorts the given array in place by the active column. It does nothing when no column is
	 * active, when the array is null, or when the active column has no comparator. The comparator
	 * is wrapped in ComparadorIntermediario together with the operator and the field.
	 */
	public void ordenar(Object objects[]){
		CampoDeFormulario campo = getCampoOrdenador();
		if(campo!=null&&objects!=null){
			Comparator comparator = campo.getAtributoListagemObjetoNegocio().getComparator();
			
			if(comparator==null)return;
			
			ComparadorIntermediario comparadorIntermediario = new ComparadorIntermediario(operadorObjetos,comparator,campo);
			Arrays.sort(objects,comparadorIntermediario);
		}
	}
	


	/**
	 * Runs once per instance. Each field with a comparator gets an id equal to its index in the
	 * array passed, and the marker becomes "@" if at least one has a comparator. Example: [nome
	 * without comparator, data, valor] gives ids 1 and 2 and the marker "@". The renderers pass
	 * the administrator's fields when one exists, while setValorSTR passes
	 * getCampoAtributoObjetoNegocios, so whichever call runs first fixes the ids.
	 */
	private void numerarOrdenadores(CampoDeFormulario[] campos) {
		if(sinalizadorCalculado){
			return;
		}
		sinalizadorCalculado = true;
		for(int i=0;i<campos.length;i++){
			AtributoListagemObjetoNegocio atr = campos[i].getAtributoListagemObjetoNegocio();
	
			if(atr!=null&&atr.getComparator()!=null){
				sinalizador = "@";
				atr.setId(i);
			}
		}
	}


	/**
	 * <b> As classe filhas devem preparar os campos com os valores do objeto de negócios</b>
	 */
	public void prepararCamposApresentacao(ObjetoNegocio objetoNegocio) {
		// When the operator exposes a business field list, each listing field is pointed at the
		// object. Otherwise the object loads its own presentation from the operator's inclusion
		// data. The check is on the business list, but the loop runs over the listing fields.
		OperadorObjetos op = this.getOperadorObjetos();
		CampoDeFormulario[] camposNegocio = op.getListaCamposNegocio();
		CampoDeFormulario[] camposLista = op.getCamposListagemObjeto();
		if (camposNegocio != null) {
			for (int i = 0; i < camposLista.length; i++) {
				camposLista[i].setObjetoNegocio(objetoNegocio);
			}
		} else {
			objetoNegocio.carregarApresentacao(op.getObjetoDadosInclusao());
		}
	}

	/**
	 * Attributes for the title header cells in getTituloTabela.
	 */
	public String getParmsTHTitulo(){return " bgcolor=\"#0038a8\" class=\"menuBranco\" ";}

	/**
	 * Writes the title row only when getTextoTitulo is non-null. codDif reads contador after
	 * getCodigo or getCodigoListaMovel has already incremented it, so the onclick here calls the
	 * clicou function emitted for the same render.
	 */
	public void getTituloTabela(StringBuffer sb) {
		//Dados para os paramentros dos campos
		CampoDeFormulario[] campos = this.getCampoAtributoObjetoNegocios();
		AdministradorCamposTabela adm = this.getAdministradorCamposTabela();
		
		String codDif = "__"+contador;
		
		// Administrator fields, when present, replace the listed fields in both the column count
		// and the tools popup.
		if(adm!=null){
			campos = adm.getCampos(); 
		}
		
		
		//titulo
		String titulo = getTextoTitulo();
		
		if(titulo!=null){
			// The title spans the selection column plus one column per field, and a locked table
			// has no selection column. Example: 4 fields give colspan 5 when unlocked and 4 when
			// locked.
			int numCols = 1+campos.length;//se for icome adicionar a coluna de selecionar 
			if(isBloqueado())numCols = campos.length;
		
			sb.append("<tr>");				
				sb.append("<th colspan='"+numCols+"' "+this.getParmsTHTitulo()+"  >");				
					sb.append("<table onclick=\" clicou"+codDif+"(null,'"+getNome()+"',null);\"  cellpadding='0' cellspacing='0' border='0' width='100%' >");
						sb.append("<tr>");					
							sb.append("<th align='left' "+this.getParmsTHTitulo()+"  width='5%'  >");
								sb.append("<table cellpadding='0' cellspacing='0'><tr>");	
									
									// The icon helpers take a CapsulaStringBuffer, so sb is
									// wrapped for them, while getAdmCampoTab receives the
									// StringBuffer directly; the icons appear in the order of the
									// calls below.
									CapsulaStringBuffer sb_ = new CapsulaStringBuffer(sb);
																	
									getTDIconeExibeIcones(sb_);
									getTDIconeExibeLista(sb_);
									getTDIconePDF(sb_);			
									getTDIconeCSV(sb_);
									getTDIconeGrafico(sb_);
									this.getAdmCampoTab(sb,campos);
									
								sb.append("</tr></table>");
							sb.append("</th>");	
							sb.append("<th align='center' "+this.getParmsTHTitulo()+" width='90%'> ");	
									sb.append(titulo);
							sb.append("</th>");
							// An empty 5% cell that mirrors the 5% icon cell on the left, so the
							// 90% title cell sits between them.
							sb.append("<th align='rigth' "+this.getParmsTHTitulo()+"  width='5%'> ");	
							sb.append("</th>");
						sb.append("</tr>");								
					sb.append("</table>");
				sb.append("</th>");
			sb.append("</tr>");
		}	
	}
	
	
	
	
	/**
	 * @return um helper para modificar as margens da página
	 */
	public PdfPageEventHelper getPdfPageEventHelper(Table tabela){
		// The helper receives both the table and this field; getPDF registers it as the writer's
		// page event.
		return new PageHelper(tabela,this);
	}
	
	/**
	 * PDF document title; defaults to the on-screen title text.
	 */
	public String getTextoTituloPDF(){
		return getTextoTitulo();
	}
	
	public String getTextoAssuntoPDF(){
		return "";
	}	
	/**
	 * @return o bgcolor
	 */
	public String getBgcolorTituloTabelaPDF(){
		// Title background in the PDF defaults to the HTML title colour; getAWTColor reads its
		// last six hex digits.
		return this.getBgcolorTHTitulo();
	}

	public String getCorTextoTituloTabelaPDF(){
		// Colours for the PDF fonts are given without "#"; getAWTColor accepts them with or
		// without it.
		return "FFFFFF";
	}
	
	public String getCorTextoCorpoTabelaPDF(){
		return "000000";
	}
	
	
	/**
	 * @return a fonte para ser utilizada no título PDF
	 */
	public Font getFonteTituloPDF() {
		// Helvetica 12 bold, coloured from getCorTextoTituloTabelaPDF, which gives white by
		// default.
		Font f = new Font(Font.HELVETICA,12,Font.BOLD);
		Color corFonte = this.getAWTColor(this.getCorTextoTituloTabelaPDF());
		f.setColor(corFonte);
		return f;
	}
	

	
	public Font getFonteCorpoPDF() {
		// Helvetica 10 normal for the body cells, coloured from getCorTextoCorpoTabelaPDF, which
		// gives black by default.
		Font f = new Font(Font.HELVETICA,10,Font.NORMAL);
		Color corFonte = this.getAWTColor(this.getCorTextoCorpoTabelaPDF());
		f.setColor(corFonte);
		return f;
	}
	
	
	
	/**
	 * 
	 * @param tabela
	 */
	public void escreveTituloTabelaPDF(Table tabela,Document documento) {
		// Builds a separate borderless header table with one cell per column, titles stripped of
		// HTML, and adds it to the document. Any failure is logged and rethrown as a
		// RuntimeException.
		try {
			// Example: the default "#0038a8" becomes Color(0, 56, 168).
			Color corTitulo = this.getAWTColor(this.getBgcolorTituloTabelaPDF());
	
			AdministradorCamposTabela adm = this.getAdministradorCamposTabela();			
			CampoDeFormulario[] campos = null;
			// As in the other exports, the administrator's fields take precedence over the listed
			// fields.
			if(adm!=null){
				campos = adm.getCampos();			
			}else{
				campos = this.getCampoAtributoObjetoNegocios();
			}
			
			Table t = new Table(campos.length);
			t.setPadding(2f);
			t.setSpacing(2f);
			t.setWidth(100f);
			t.setBorder(Rectangle.NO_BORDER);
			t.setBorderColor(Color.BLACK);
	
			for (int i = 0; i < campos.length; i++) {
				AtributoListagemObjetoNegocio atr = campos[i]
						.getAtributoListagemObjetoNegocio();
				Cell cell = null;
				// A field without a listing attribute still gets an empty header cell, so the
				// column count matches the body.
				if (atr != null) {
					cell = new Cell(new Phrase(removeTagsHTML(atr.getTituloColuna()),
							this.getFonteTituloPDF()));
				} else {
					cell = new Cell("");
				}
				cell.setHeader(true);
				cell.setBackgroundColor(corTitulo);
				cell.setBorder(Rectangle.NO_BORDER);
				t.addCell(cell);
			}	
			documento.add(t);
		} catch (Throwable e) {
			LogMensagens.getLogMensagens().addMensagemErro("", e);
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * A null value becomes empty. Only a comma triggers quoting: the value is passed through
	 * StringManager.stringReplace for its quotes and then enclosed in quotes, so a value with a
	 * quote but no comma is written unchanged. The bytes use the platform default charset.
	 */
	private void addElementoCSV(String valor,OutputStream out){
		if (valor == null) { 
			valor = "";
		}
		if (valor.indexOf(",") >= 0) {
			if (valor.indexOf("\"") >= 0) {
				valor = StringManager.stringReplace("\"", valor, "\"\"");
			}
			valor = "\"" + valor + "\"";
		}		
		try{
			out.write(valor.getBytes());
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * IO errors are rethrown unchecked, so getCSV stops at the first failed write.
	 */
	private void addVirgula(OutputStream out){
		try{
			out.write(bytesVirgula);
		}catch(IOException e){
			throw new RuntimeException(e);
		}		
	}
	
	/**
	 * Same unchecked rethrow as the other writers.
	 */
	private void addFimLinha(OutputStream out){
		try{
			out.write(fimDeLinha);
		}catch(IOException e){
			throw new RuntimeException(e);
		}		
	}
	
	/**
	 * Writes one header row of column titles and then one row per object in the operator's list.
	 * The header writes a comma after every title, while data rows put a comma only between cells.
	 * With three fields the header is "A,B,C," and a row is "1,2,3".
	 */
	public void getCSV(OutputStream out){
		try{
			
			AdministradorCamposTabela adm = this.getAdministradorCamposTabela();
			CampoDeFormulario[] campos = null;
			if(adm!=null){
				campos = adm.getCampos();			
			}else{
				campos = this.getCampoAtributoObjetoNegocios();
			}			
			for (int i = 0; i < campos.length; i++) {
				AtributoListagemObjetoNegocio atr = campos[i].getAtributoListagemObjetoNegocio();
				if (atr != null) {
					addElementoCSV(this.removeTagsHTML(atr.getTituloColuna()),out);
				} else {
					addElementoCSV("",out);
				}
				addVirgula(out);				
			}
			addFimLinha(out);
			
			// Uses ordenarParaTabela, so the export follows the active column order and any
			// override of that hook.
			ObjetoItemLista[] objetos = getOperadorObjetos().getListaObjetos();
			ordenarParaTabela(objetos);	
			String cod;
			boolean statusCampo;
			for (int i = 0; i < objetos.length; i++) {
				// Each list item is cast to ObjetoNegocio, and an item of another type throws
				// ClassCastException, which is rethrown wrapped.
				this.prepararCamposApresentacao((ObjetoNegocio)objetos[i]);
				for (int j = 0; j < campos.length; j++) {
					CampoDeFormulario campo = campos[j];
					// Each field is locked while its formatted value is read and then returned to
					// its previous lock state, so the export leaves the fields as they were.
					statusCampo = campo.isBloqueado();
					campo.setBloqueado(true);
					cod = this.removeTagsHTML(campo.getValorCampoFormatadoBasico());
					campo.setBloqueado(statusCampo);
					if(j>0){addVirgula(out);}
					addElementoCSV(cod,out);
				}
				addFimLinha(out);
			}
	
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * @param out
	 */
	public void getPDF(OutputStream out) {
		try {
			// An A4 page in points (595 x 842) with margins of 40 left, 40 right, 100 top and 80
			// bottom, in iText's constructor order.
			Document documento = new Document(new Rectangle(595, 842), 40, 40,100,80);
			PdfWriter writer = PdfWriter.getInstance(documento, out);
			
			AdministradorCamposTabela adm = this.getAdministradorCamposTabela();			
			CampoDeFormulario[] campos = null;
			if(adm!=null){
				campos = adm.getCampos();			
			}else{
				campos = this.getCampoAtributoObjetoNegocios();
			}
			// The table handed to the page helper is this first one; the rows below are written as
			// separate tables.
			Table tabela = new Table(campos.length);
	
			// Registered before documento.open(), so the helper receives the document's open and
			// page events from the start.
			writer.setPageEvent(this.getPdfPageEventHelper(tabela));
	
			// Metadata calls come before open(); the keywords, author and creator are left empty.
			documento.addTitle(getTextoTituloPDF());
			documento.addSubject(getTextoAssuntoPDF());
			documento.addKeywords("");
			documento.addAuthor("");
			documento.addCreator("");
			documento.addCreationDate();
			documento.open();
			Color cor;
			tabela.setPadding(2f);
			tabela.setSpacing(2f);
			tabela.setWidth(100f);
			tabela.setBorder(Rectangle.NO_BORDER);
			tabela.setBorderColor(Color.BLACK);
			ObjetoItemLista[] objetos = getOperadorObjetos().getListaObjetos();
			ordenarParaTabela(objetos);	
			Cell cell;
			// Each object becomes its own one-row table that is added to the document immediately,
			// so rows flow across pages one at a time.
			for (int i = 0; i < objetos.length; i++) {
				tabela = new Table(campos.length);			
				tabela.setPadding(2f);
				tabela.setSpacing(2f);
				tabela.setWidth(100f);
				tabela.setBorder(Rectangle.NO_BORDER);
				tabela.setBorderColor(Color.BLACK);
				
				this.prepararCamposApresentacao((ObjetoNegocio)objetos[i]);
				// A null argument makes getAWTColor take the next zebra colour, advancing contCor.
				// Without zebra colours the parse fails inside getAWTColor and the row is white.
				cor = this.getAWTColor(null);
				String cod;
				boolean statusCampo;
				for (int j = 0; j < campos.length; j++) {
					CampoDeFormulario campo = campos[j];
					statusCampo = campo.isBloqueado();
					// The same lock-and-restore around reading the formatted value as in getCSV.
					campo.setBloqueado(true);
					cod = this.removeTagsHTML(campo.getValorCampoFormatadoBasico());
					campo.setBloqueado(statusCampo);				
					cell = new Cell(new Phrase(cod,this.getFonteCorpoPDF()));
	
					
					cell.setBackgroundColor(cor);	
					cell.setBorder(Rectangle.NO_BORDER);
					tabela.addCell(cell);				
				}
				documento.add(tabela);
			}
			
			// Closing writes out the rest of the PDF; any exception in the method is rethrown as a
			// RuntimeException.
			documento.close();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	
	
	/**
	 * Se a string possuir tags html, remover as tags html
	 */
	private String removeTagsHTML(String s){
		// Parses only when both "<" and ">" appear. The text is wrapped in one "<a>" element so
		// Tag.getTags has a single root, and the values of all descendants are concatenated. If
		// parsing throws, the original string is returned.
		if(s.indexOf("<")>=0&&s.indexOf(">")>=0){
			try{
				Tag t = Tag.getTags("<a>"+s+"</a>");
				StringBuffer sb = new StringBuffer();
				Tag[] ts = t.getAllDescendentes();
				for(int i=0;i<ts.length;i++){
					sb.append(ts[i].getValor());
				}
				return sb.toString();
			}catch(Exception e){
				return s;
			}
		}
		return s;
	}
	

	/**
	 * Ordena a lista de objetos, deve ser utilizado antes
	 * da execução do método getObjetosLista
	 */
	public void ordenarParaTabela(Object objects[]){
		// getCSV and getPDF sort through this hook, while the screen renderers call ordenar
		// directly, so overriding it changes only the exports.
		ordenar(objects);
		
	}
	
	
	
	/**
	 * Markers wrapped around every cell of a row for which marcarObjetoLista returns true.
	 */
	public String getMarcadorInicialObjeto(){return "<b>";}
	public String getMarcadorFinalObjeto(){return "</b>";}
	
	
	/**
	 * Método executado para cada linha,
	 * verificar se o objeto deve ser marcado com um negrito
	 */
	public boolean marcarObjetoLista(ObjetoNegocio objeto,boolean selecionado){
		// By default only selected rows of a locked table are bolded, since a locked table shows
		// no radio or checkbox.
		if(selecionado&&isBloqueado()){
			return true;
		}
		return false;
	}
	

	
	
	
	/**
	 * Gerar Lista móvel
	 */
	public String getCodigoListaMovel(){
		// Builds the same header as getCodigo, but each object is an li holding its own one-row
		// table inside a ul with id test-list, made draggable with jQuery UI sortable. The element
		// with class handle is the drag grip named in the sortable options.
		idDiferenciadorExecucao = 0;
		ObjetoNegocio[] objetosNegocio = this.getObjetosNegocio();
		if(this.isModoDetalhado()&&objetosNegocio!=null){
			StringBuffer sb = new StringBuffer();
			// The current value goes into an HTML comment; escaparHTML also escapes "-", so the
			// value cannot end the comment early.
			sb.append("<!-- valor="+escaparHTML(getValorSTR())+" -->");
			// Empty on every render; a title icon or the sort control fills it before the form is
			// submitted to setResquest.
			sb.append("<input type='hidden' value='' name='"+this.codigoCampoComando+"' id='"+this.codigoCampoComando+"' >");
			// contador grows once per render, and codDif suffixes the JavaScript globals and
			// functions so that several tables, or several renders on one page, do not share them.
			contador++;
			String codDif = "__"+contador;
			CapsulaStringBuffer cap = new CapsulaStringBuffer(sb);
			// The selection script is written before the table, so the functions named by the
			// title's onclick already exist.
			this.getScript(cap,codDif);
		
			sb.append(getTagTable()+"\n");
	
			//Dados para os paramentros dos campos
			CampoDeFormulario[] campos = this.getCampoAtributoObjetoNegocios();
			AdministradorCamposTabela adm = this.getAdministradorCamposTabela();
			if(adm!=null){
				campos = adm.getCampos(); 
			}
			
			AtributoListagemObjetoNegocio atr;
			sb.append("<table width='100%'>");
			//titulo
			this.getTituloTabela(sb);
							
			
			// Empty list: a message row spanning campos.length columns closes the table and
			// returns early, so numbering and the save and restore of field values are skipped.
			if(objetosNegocio.length==0){
				sb.append("<tr>");
					sb.append("<td colspan='"+campos.length+"' align='center' bgcolor='#E5E5E5'   >");
						sb.append("<i>"+getMsgSemConteudo()+"</i>");
					sb.append("</td>");
				sb.append("</tr>");
				sb.append("</table>");
				return sb.toString();
			}		
			
			
			// Numbering must precede the header rows, which read each attribute's id. The fields'
			// values are saved here because prepararCamposApresentacao overwrites them row by row,
			// and they are restored before returning.
			if(!sinalizadorCalculado)numerarOrdenadores(campos);	
			this.salvarValoresCampos(campos);
			
			
			// A blank header cell above the selection column, present only when the table is
			// unlocked.
			if(!isBloqueado()){
				sb.append(getTagTrTitulo()+"\n");
				sb.append(getTagTh()+"&nbsp;&nbsp;&nbsp;</th>\n");			
			}
			for(int i=0;i<campos.length;i++){
				atr = campos[i].getAtributoListagemObjetoNegocio();
				if(atr!=null){
					// Header cell ids have the form "<nome>__<i>_". getLinkGrafico opens an anchor
					// that the trailing "</a>" closes; it returns a bare "<a>" when charts are
					// disabled, so the markup stays balanced.
					sb.append(getTagTh(atr.getAtributosTag()+" id='"+getNome()+"__"+i+"_' "+" ")+"  "+this.getLinkGrafico(campos[i],i)
							+atr.getTituloColuna()+"</a></th>\n");
				}else{
					sb.append(getTagTh("     id='"+getNome()+"__"+i+"_' "+" ")+"  "+this.getLinkGrafico(campos[i],i)+"</a></th>\n");
				}
			}
			sb.append("</tr>\n");
		
			
			
			// A second header row exists only while the marker is active, meaning at least one
			// column can sort. It holds the select-all checkbox for the checkbox type and a sort
			// control under each comparable column.
			if(sinalizador.length()>0){
				if(!isBloqueado()){
					sb.append(getTagTrTitulo()+"\n");
					sb.append(getTagTh());
					if(this.getType()==TIPO_CHECKBOX){
						sb.append("<input type='checkbox' id='check_geral_"+getNome()+"' onclick='funcao_check_geral"+getNome()+"(this.checked)'> \n"); 
					}
					sb.append(" </th>\n");
				}
				for(int i=0;i<campos.length;i++){
					atr = campos[i].getAtributoListagemObjetoNegocio();
					if(atr!=null){
						if(atr.getComparator()!=null){
							// The single sort control is relabelled and given "o:<id>" immediately
							// before its code is generated, so each column gets its own control.
							campoAlteraOrdem.setEtiqueta(atr.getEtiquetaCampoOrdem());
							campoAlteraOrdem.setValor("o:"+atr.getId());
							sb.append(getTagTh(atr.getAtributosTag()+" id='"+getNome()+"__"+i+"_0' ")+campoAlteraOrdem.getCodigo()+"</th>\n");						
						}else{
							sb.append(getTagTh(atr.getAtributosTag()+" id='"+getNome()+"__"+i+"_0' ")+"</th>\n");
						}
					}else{
						sb.append(getTagTh(" id='"+getNome()+"__"+i+"_0' ")+"</th>\n");
					}
				}
				sb.append("</tr>\n");		
			}				
			
			sb.append("</table>");
			// Hidden input named "<nome>_ORDEM" that the sortable update handler below fills with
			// the dragged order.
			sb.append("<input type='hidden' name='"+this.getNome()+"_ORDEM' id='"+this.getNome()+"_ORDEM'>"+"<ul id='test-list'>");		
			// Sorts objetosNegocio_ in place, so index j and the id listItem_j refer to the
			// position after sorting.
			this.ordenar(objetosNegocio);
			String valor = null;
			this.contCor = 0;
			String nmID = this.getNome();	 
			for(int j=0;j<objetosNegocio.length;j++){
				sb.append("<li id='listItem_"+j+"'><img src='/ata/img/arrow.png' alt='move' width='16' height='16' class='handle' /><table width='100%'   >");
				String bColor = getBGColor();
				// Row id "TR__<nome>__<codigo>", which dbClickTR and selecionarObjetoLista parse
				// after dropping the first four characters.
				sb.append(getTagTr(bColor,objetosNegocio[j].getCodigoIdentificadorLista(),nmID)+"\n");
				
				// The listed fields are loaded with this object before their code is generated
				// below.
				this.prepararCamposApresentacao(objetosNegocio[j]);
				// A row counts as selected when its identifier is non-null and matches the stored
				// value or values, with or without the marker.
				boolean selecionado = objetosNegocio[j].getCodigoIdentificadorLista()!=null&&this.estaEntreValoresSelecionados(objetosNegocio[j].getCodigoIdentificadorLista());
				String nomeVarCampo = "OBJSEL_"+nmID+"_"+j;
				sb.append("<script>var "+nomeVarCampo+"=null;</script>");
				
				
				if(!this.isBloqueado()){
					sb.append("<td width='20px' align='center'   >");					
					this.getCodigoAreaSelecao(sb,objetosNegocio[j],j,selecionado);
					// valor keeps the last selected identifier, so with several checked boxes the
					// last row wins for the "_selecionado" variable.
					if(selecionado){valor=objetosNegocio[j].getCodigoIdentificadorLista();}
					sb.append(" </td>\n");
				}else{
					// A locked table shows no control, but a hidden input with the control's name
					// and id carries each selected value with the marker, so a submit keeps the
					// selection.
					if(selecionado){
						sb.append("<input type='hidden' value='"+this.sinalizador+objetosNegocio[j].getCodigoIdentificadorLista()+"' id='"+nmID+"' name='"+nmID+"'>");
					}					
				}
				String bold = "";
				String cBold = "";
				if(this.marcarObjetoLista(objetosNegocio[j],selecionado)){
					bold = getMarcadorInicialObjeto();
					cBold = this.getMarcadorFinalObjeto();
				}else{
					bold = "";
					cBold = "";
				}
				
				// Each field is locked while its code is generated, so the cell shows the value
				// rather than an input, and then it gets its previous lock state back.
				for(int i=0;i<campos.length;i++){
					boolean bloq = campos[i].isBloqueado();
					campos[i].setBloqueado(true);
					
					sb.append(this.getTagTd(i,j+1, objetosNegocio[j], campos[i])+	bold+campos[i].getCodigo()+cBold+
						this.getFechaTagTd(i,j+1,objetosNegocio[j],campos[i])+"</td>\n");
					campos[i].setBloqueado(bloq);
				}
				sb.append(getFechaTagTr(bColor,objetosNegocio[j],nmID)+"\n");
				sb.append("</table></li>\n");
			}
			sb.append("</ul>\n");
			// On each drag, sortable('serialize') yields a string such as
			// "listItem[]=2&listItem[]=0&listItem[]=1". The loop keeps the number after each "=",
			// so the hidden input ends up as ",2,0,1", with a leading comma. These are the sorted
			// positions from before the drag, in their new order.
			sb.append("<script type=\"text/javascript\">\n"+
             				"$(document).ready(function() {\n"+
             			        "\t\t    $('#test-list').sortable({\n"+
													"handle : '.handle',\n"+
													"update : function () {\n"+
												"\tvar order = $('#test-list').sortable('serialize');\n"+
												"\tdocument.getElementById('"+getNome()+"_ORDEM').value=order;\n"+
												"\tvar posIgual = order.indexOf('=');\n"+
												"\tvar posE = order.indexOf('&');\n"+
												"\tvar cod = \"\";\n"+
												"\tfor(var i=0;posIgual>=0;i++){\n"+
												"\t\tif(posE>0){\n"+
												"\t\t\tvar n = parseInt(order.substring(posIgual+1,posE),10);\n"+
												"\t\t\tcod = cod+\",\"+n;\n"+
												"\t\t\torder = order.substring(posE+1);\n"+
												"\t\t}else{\n"+
												"\t\t\tvar n = parseInt(order.substring(posIgual+1),10);\n"+
												"\t\t\tcod = cod+\",\"+n;\n"+
												"\t\t\torder = \"\";\n"+
												"\t\t}\t\t\t\n"+
												"\t\tposIgual = order.indexOf('=');\n"+
												"\t\tposE = order.indexOf('&');\n"+
												"\t}\n"+
												"\tdocument.getElementById('"+getNome()+"_ORDEM').value=cod;\n"+
												"\t\t      }\n"+
												"});\n"+
												"});\n"+
												"</script>\n");
			
			
			// Declares "<nome>_selecionado", which the radio and checkbox onclick handlers update
			// with the value minus its marker.
			if(valor == null){
				sb.append("<script>var "+nmID+"_selecionado = null; </script> \n");			
			}else{
				sb.append("<script>var "+nmID+"_selecionado = '"+valor+"'; </script> \n");			
			}
			// The helper functions of getScripts are appended after the rows that reference them.
			sb.append("<script>"+getScripts()+" </script>\n");		
			
			// Restores the values saved before the rows were rendered, using the same field array,
			// since the saved entries are keyed by index.
			this.recuperarValoresCampos(campos);	
			
			return  sb.toString();
		}
		else return "<!-- this.isModoDetalhado()"+this.isModoDetalhado()+" this.objetosNegocio==null=="+
			(objetosNegocio==null)+" -->"+super.getCodigo();
	}
		
	
	/**
	 * Construição de códigos para exibir uma tabela com um conjunto de objetos
	 */
	public String getCodigo() {
		
		// Icon mode and movable-list mode have their own renderers. The rest of this method is the
		// plain table, built the same way as getCodigoListaMovel but with tr rows in one table and
		// no drag script.
		if(getModoListagem()==EXIBIR_ICONES){
			return getCodigoIcones();
		}else if(getModoListagem()==EXIBIR_LISTA_MOVEL){
			return getCodigoListaMovel();
		}
		
		
		// Reset so getIdDiferenciadorExecucao reports 0 after a table render.
		idDiferenciadorExecucao = 0;
		ObjetoNegocio[] objetosNegocio = this.getObjetosNegocio();
		if(this.isModoDetalhado()&&objetosNegocio!=null){
			StringBuffer sb = new StringBuffer();
			sb.append("<!-- valor="+escaparHTML(getValorSTR())+" -->");
			sb.append("<input type='hidden' value='' name='"+this.codigoCampoComando+"' id='"+this.codigoCampoComando+"' >");
			// Same per-render suffix as in getCodigoListaMovel; the title row and the radio
			// onclick handlers read contador after this increment.
			contador++;
			String codDif = "__"+contador;
			
			
			
			CapsulaStringBuffer cap = new CapsulaStringBuffer(sb);
			this.getScript(cap,codDif);
		
			sb.append(getTagTable()+"\n");
	
			//Dados para os paramentros dos campos
			CampoDeFormulario[] campos = this.getCampoAtributoObjetoNegocios();
			AdministradorCamposTabela adm = this.getAdministradorCamposTabela();
			if(adm!=null){
				campos = adm.getCampos(); 
			}
			
			AtributoListagemObjetoNegocio atr;
			
			//titulo
			this.getTituloTabela(sb);
							
			
			// Empty list: a message row and an early return, with no numbering or field save and
			// restore.
			if(objetosNegocio.length==0){
				sb.append("<tr>");
					sb.append("<td colspan='"+campos.length+"' align='center' bgcolor='#E5E5E5'   >");
						sb.append("<i>"+getMsgSemConteudo()+"</i>");
					sb.append("</td>");
				sb.append("</tr>");
				sb.append("</table>");
				return sb.toString();
			}		
			
			
			// Numbering before the headers, and a save of the field values that the row loop
			// overwrites.
			if(!sinalizadorCalculado)numerarOrdenadores(campos);	
			this.salvarValoresCampos(campos);
			
			
			if(!isBloqueado()){
				sb.append(getTagTrTitulo()+"\n");
				sb.append(getTagTh()+"&nbsp;&nbsp;&nbsp;</th>\n");			
			}
			for(int i=0;i<campos.length;i++){
				atr = campos[i].getAtributoListagemObjetoNegocio();
				if(atr!=null){
					sb.append(getTagTh(atr.getAtributosTag()+" id='"+getNome()+"__"+i+"_' "+" ")+"  "+this.getLinkGrafico(campos[i],i)
							+atr.getTituloColuna()+"</a></th>\n");
				}else{
					sb.append(getTagTh("     id='"+getNome()+"__"+i+"_' "+" ")+"  "+this.getLinkGrafico(campos[i],i)+"</a></th>\n");
				}
			}
			sb.append("</tr>\n");
		
			
			
			// The second header row, with select-all and per-column sort controls, is built only
			// while the marker is active.
			if(sinalizador.length()>0){
				if(!isBloqueado()){
					sb.append(getTagTrTitulo()+"\n");
					sb.append(getTagTh());
					if(this.getType()==TIPO_CHECKBOX){
						sb.append("<input type='checkbox' id='check_geral_"+getNome()+"' onclick='funcao_check_geral"+getNome()+"(this.checked)'> \n"); 
					}
					sb.append(" </th>\n");
				}
				for(int i=0;i<campos.length;i++){
					atr = campos[i].getAtributoListagemObjetoNegocio();
					if(atr!=null){
						if(atr.getComparator()!=null){
							campoAlteraOrdem.setEtiqueta(atr.getEtiquetaCampoOrdem());
							campoAlteraOrdem.setValor("o:"+atr.getId());
							sb.append(getTagTh(atr.getAtributosTag()+" id='"+getNome()+"__"+i+"_0' ")+campoAlteraOrdem.getCodigo()+"</th>\n");						
						}else{
							sb.append(getTagTh(atr.getAtributosTag()+" id='"+getNome()+"__"+i+"_0' ")+"</th>\n");
						}
					}else{
						sb.append(getTagTh(" id='"+getNome()+"__"+i+"_0' ")+"</th>\n");
					}
				}
				sb.append("</tr>\n");		
			}				
			
			
			
			
			
			// Sorts the stored array in place by the active column before the rows are emitted.
			this.ordenar(objetosNegocio);
			String valor = null;
			this.contCor = 0;
			String nmID = this.getNome();	 
			for(int j=0;j<objetosNegocio.length;j++){
				
				String bColor = getBGColor();
				// The row id "TR__<nome>__<codigo>" is what the double-click and cell-click
				// scripts parse.
				sb.append(getTagTr(bColor,objetosNegocio[j].getCodigoIdentificadorLista(),nmID)+"\n");
				
				this.prepararCamposApresentacao(objetosNegocio[j]);
				// Matches the identifier against the stored values, with and without the marker.
				boolean selecionado = objetosNegocio[j].getCodigoIdentificadorLista()!=null&&this.estaEntreValoresSelecionados(objetosNegocio[j].getCodigoIdentificadorLista());
				String nomeVarCampo = "OBJSEL_"+nmID+"_"+j;
				sb.append("<script>var "+nomeVarCampo+"=null;</script>");
				
				
				if(!this.isBloqueado()){
					sb.append("<td width='20px' align='center'   >");					
					this.getCodigoAreaSelecao(sb,objetosNegocio[j],j,selecionado);
					if(selecionado){valor=objetosNegocio[j].getCodigoIdentificadorLista();}
					sb.append(" </td>\n");
				}else{
					// A locked table carries the selection in hidden inputs instead of visible
					// controls.
					if(selecionado){
						sb.append("<input type='hidden' value='"+this.sinalizador+objetosNegocio[j].getCodigoIdentificadorLista()+"' id='"+nmID+"' name='"+nmID+"'>");
					}					
				}
				String bold = "";
				String cBold = "";
				if(this.marcarObjetoLista(objetosNegocio[j],selecionado)){
					bold = getMarcadorInicialObjeto();
					cBold = this.getMarcadorFinalObjeto();
				}else{
					bold = "";
					cBold = "";
				}
				
				// Locks each field for display, then restores its previous state after generating
				// the cell.
				for(int i=0;i<campos.length;i++){
					boolean bloq = campos[i].isBloqueado();
					campos[i].setBloqueado(true);
					
					sb.append(this.getTagTd(i,j+1, objetosNegocio[j], campos[i])+	bold+campos[i].getCodigo()+cBold+
						this.getFechaTagTd(i,j+1,objetosNegocio[j],campos[i])+"</td>\n");
					campos[i].setBloqueado(bloq);
				}
				sb.append(getFechaTagTr(bColor,objetosNegocio[j],nmID)+"\n");
			}
			sb.append("</table>\n");
			
			
			// The last selected identifier, or null, seeds the page-level "_selecionado" variable.
			if(valor == null){
				sb.append("<script>var "+nmID+"_selecionado = null; </script> \n");			
			}else{
				sb.append("<script>var "+nmID+"_selecionado = '"+valor+"'; </script> \n");			
			}
			sb.append("<script>"+getScripts()+" </script>\n");		
			
			// Puts back the values saved before rendering, keyed by the field index.
			this.recuperarValoresCampos(campos);
			
			
			return  sb.toString();
		}
		else return "<!-- this.isModoDetalhado()"+this.isModoDetalhado()+" this.objetosNegocio==null=="+
			(objetosNegocio==null)+" -->"+super.getCodigo();
	}
	
	
	
	/**
	 * Opens an anchor to the ExecGrafico servlet with the form's command id, its class name and
	 * the field name. An unnamed field falls back to "<operador>__<posicao>". The rel value groups
	 * the charts of one table for lightbox. Otherwise a bare "<a>" is returned so the caller's
	 * closing tag still matches.
	 */
	public String getLinkGrafico(CampoDeFormulario campo,int posicao){
		if(this.isCampoHabilitadoGerarGrafico(campo)){
			String idCampo = campo.getNome();
			if(idCampo==null){
				idCampo = this.operadorObjetos.getNome()+"__"+posicao;
			}
			String cod = 
				 "id="+this.getFormulario().getDecodificadorComandos().getId()+
				 "&form="+this.getFormulario().getClassName()+
				 "&campo="+idCampo+
				 "&t.jpg";
			 String raiz = getPathRaizAplicacao();
			 return "<a href=\""+raiz+"servlet/formularios.ExecGrafico?"+cod+"\" rel=\"lightbox[Graficos_"+getNome()+"]\"  >";
		}
		return "<a>";
	}
	/**
	 * @return Indica se o campo está habilitado para gerar gráficos
	 */
	public boolean isCampoHabilitadoGerarGrafico(CampoDeFormulario campo){
		// Integer fields depend only on their own chart flag. Types 3, 4 and 5 and timestamp
		// fields also need the flag, and every other field returns false.
		int type = campo.getType();
		
		if(campo instanceof CampoDeFormularioInt){return campo.isGeracaoGraficoHabilitado();}
		if(type==5||
			 type==4||
			 type==3||
			 (campo instanceof CampoDeFormularioTimestamp)){
			if(campo.isGeracaoGraficoHabilitado()){return true;}
		}
		return false;
	}
	
	/**
	 * @return a raiz da aplicação Web
	 */
	public String getPathRaizAplicacao(){
		// Delegates to the operator; every icon and chart URL in this class is built on this root.
		return getOperadorObjetos().getPathRaizAplicacao();
	}
	

	
	/**
	 * Style hooks for the scrolling box, the title div and each object div in icon mode, read by
	 * getCodigoIcones, gerarDivTitulo and gerarDivObjeto; subclasses override them to restyle.
	 */
	public String getWidthCaixa(){return "100%";}
	
	public String getHeightCaixa(){return "300px";}
	
	public String getOverflowCaixa(){return "auto";}
	
	public String getBorderWidthCaixa(){return "1px";}
	
	public String getBorderStyleCaixa(){return "solid";}
	
	public String getBorderColorCaixa(){return "#cccccc";}
	
	public String getOutrosParmsStyleCaixa(){return "";}
	
	public String getWidthDivTitulo(){return "100%";}
	
	public String getBackgroundDivTitulo(){return "#FFFFFF";}
	
	public String getBorderWidthDivTitulo(){return "0px";}
	
	public String getOutrosParmsStyleDivTitulo(){return "";}	
	
	public String getBorderStyleDivTitulo(){return "solid";}
	
	public String getBorderColorDivTitulo(){return "#000099";}
	
	public String getHeightDivTitulo(){return "22px";}
	
	public String getWidthTableTitulo(){return "100%";}
	
	public String getCellpaddingTableTitulo(){return "2";}
	
	public String getCellspacingTableTitulo(){return "0";}

	public String getOutrosParmsStyleTableTitulo(){return "";}
	
	public String getBgcolorTHTitulo(){return "#0038a8";}
	
	public String getClassTHTitulo(){return "menuBranco";}
	
	public String getAlignTHTitulo(){return "18px";}
	
	public String getTextoTitulo(){
		// A non-null title enables the title row in getTituloTabela, so a subclass returning null
		// suppresses it.
		return Messages.getString("CampoTabelaSelecaoObjeto.0"); //$NON-NLS-1$
	} 
	
	public String getOutrosParmsStyleTHTitulo(){return "";}
	
	public String getFloatDivObjeto(ObjetoNegocio objeto){return "float: left; ";}
	
	public String getWidthDivObjeto(ObjetoNegocio objeto){return "60px";}
	
	public String getHeightDivObjeto(ObjetoNegocio objeto){return "60px";}
	
	public String getBackgroundDivObjeto(ObjetoNegocio objeto){return "#FFFFFF";}
	
	public String getBorderWidthDivObjeto(ObjetoNegocio objeto){return "1px";}
	
	public String getBorderStyleDivObjeto(ObjetoNegocio objeto){return "solid";}
	
	public String getBorderColorDivObjeto(ObjetoNegocio objeto){return "#cccccc";}	
	
	public String getOutrosParmsDivObjeto(ObjetoNegocio objeto){return "";}	
	
	public String getAlignTableObjeto(ObjetoNegocio objeto){return "center";}	
	
	public String getBorderTableObjeto(ObjetoNegocio objeto){return "0";}	
	
	public String getBordercolorTableObjeto(ObjetoNegocio objeto){return "#ffffff";}	
	
	public String getCellpaddingTableObjeto(ObjetoNegocio objeto){return "0";}	
	
	public String getCellspacingTableObjeto(ObjetoNegocio objeto){return "0";}	
	
	/**
	 * Calls clicou<codFid> with the clicked element, the field name and the object's identifier;
	 * codFid must be the suffix the matching getScript call used.
	 */
	public String getOnclickTableObjeto(ObjetoNegocio objeto,String codFid){return "clicou"+codFid+"(this,'"+this.getNome()+"','"+objeto.getCodigoIdentificadorLista()+"')";}	
	
	/**
	 * Double-click handler name built with the same suffix as getScript's clicouDuplo.
	 */
	public String getOndblclickTableObjeto(ObjetoNegocio objeto,String codFid){return "clicouDuplo"+codFid+"(this,'"+this.getNome()+"','"+objeto.getCodigoIdentificadorLista()+"')";}	
	
	public String getStyleTableObjeto(ObjetoNegocio objeto){return " background-color:#FFFFFF ";}	
	
	public String getWidthTableObjeto(ObjetoNegocio objeto){return "100%";}	
	
	public String getHeightTableObjeto(ObjetoNegocio objeto){return "100%";}
	
	/**
	 * Label shown before the ordering select in gerarDivTitulo.
	 */
	public String getTextoOrdenador(){
		return "Ordenado por:";
	}	
	
	public String getOutrosParmsTabelaObjeto(ObjetoNegocio objeto){return "";}
	
	
	/**
	 * Every object gets the same icon unless a subclass overrides this.
	 */
	public String getURLIconeObjeto(ObjetoNegocio objeto){
		String raiz = getPathRaizAplicacao();
		return raiz+"servlet/util.GetArqImg?a="+"java.png";
	}
	
	
	public String getTagIconeObjeto(ObjetoNegocio objeto){
		return "<img src=\""+getURLIconeObjeto(objeto)+"\">";
	}
	
	public String getAlignTDImagemObjeto(ObjetoNegocio objeto){ return "center"; }
	
	public String getAlignTDNomeObjeto(ObjetoNegocio objeto){ return "center"; }
	
	public String getOutrosParmsTDImagemObjeto(ObjetoNegocio objeto){return "align=\"center\"";}
	
	public String getOutrosParmsTDNomeObjeto(ObjetoNegocio objeto){return "";}
	
	public String getTagNomeObjeto(ObjetoNegocio objeto){
		// The object's list title in a small font, below its icon.
		return "<font size=\"-3\">"+objeto.getTituloLista()+"</font>";
	}
	
	/**
	 * Highlight colour that the emitted script stores in bgSel<codDef>.
	 */
	public String getCorObjetoSelecionado(){return "#A6CBF0";}
	

	
	/**
	 * Emits per-render JavaScript state: the previously highlighted element and its old colour,
	 * the time of the last click, the last clicked element, and an array of highlighted elements
	 * for multiple selection. Every name carries the codDef suffix.
	 */
	protected void getScript(CapsulaStringBuffer sb,String codDef) {
		sb.append("<script>");
		sb.append("var objAnt"+codDef+" = null;");
		sb.append("var objAntBGC"+codDef+" = null;");
		sb.append("var bgSel"+codDef+" = '"+getCorObjetoSelecionado()+"';");
		sb.append("var ultAcao"+codDef+" = null;");
		sb.append("var ultCampo"+codDef+" = null;");		
		sb.append("var objs"+codDef+" = new Array();");
		
		
		sb.append("function clicou"+codDef+"(obj,idCampo,idObj){");
	
			sb.append("var atual = (new Date()).getTime();\t\t");
			// Clicks within 100 ms of the previous one are ignored. A click on an object's table
			// bubbles to the surrounding div, whose handler calls clicou with null; the guard
			// stops that second call from clearing the selection just made.
			sb.append("if(ultAcao"+codDef+"!=null && (atual-ultAcao"+codDef+")<100){");
				sb.append("return;");
			sb.append("}");
			sb.append("ultAcao"+codDef+" = atual;");
			// With shift held, through the page-level isShift, the range between the previous and
			// current element is checked by funcao_check_intervalo.
			sb.append("if(obj!=null && ultCampo"+codDef+"!=null && isShift){");
			sb.append("    funcao_check_intervalo_"+getNome()+"(obj,ultCampo"+codDef+");\n ");
			sb.append("}");
			sb.append("if(obj!=null){");
			sb.append("ultCampo"+codDef+" = obj;");
			sb.append("}");
			
			sb.append("ultimaAcaoOO = atual;\n");
		
			// The operator's focus field receives the clicked field's name, and objetoEmFoco
			// records form, field and object for later commands.
			sb.append("document.getElementById('"+this.getOperadorObjetos().getCampoEmFoco().getNome()+"').value = idCampo;");
			sb.append("objetoEmFoco='id="+this.getFormulario().getDecodificadorComandos().getId()+
							"&formulario"+"="+this.getFormulario().getClassName()+
							"&campo="+"'+idCampo+"+"'&objeto='"+"+idObj;");
			sb.append("formEmFoco='"+this.getFormulario().getNomeFormHTML()+"';");
			sb.append("campoEmFoco=idCampo;");
			
						
			// For any type other than 4 the selection is single: the previous element's colour is
			// restored, the new one is highlighted, and the hidden input gets the object id. A
			// null element clears it. For type 4 each click toggles one element and adds or
			// removes its value.
			if(this.getType()!=4){
				sb.append("if(objAnt"+codDef+"!=null){");
				sb.append("objAnt"+codDef+".style.backgroundColor = objAntBGC"+codDef+";");
				sb.append("}");
				sb.append("if(obj!=null){");
				sb.append("\t\tobjAntBGC"+codDef+" = obj.style.backgroundColor;");
				sb.append("\t\tobj.style.backgroundColor = bgSel"+codDef+";");
				sb.append("\t\tobjAnt"+codDef+"  =obj;");
				sb.append("\t\tdocument.getElementById(idCampo).value = idObj;");
				sb.append("}else{");
				sb.append("\t\tobjAntBGC"+codDef+" = null;");
				sb.append("\t\tdocument.getElementById(idCampo).value = null;");
				sb.append("}");
			}else{
				sb.append("if(obj!=null){");
				sb.append("\tif(obj.bgc_ant == null){");
				sb.append("\t\tobj.bgc_ant = obj.style.backgroundColor;");
				sb.append("\t\tobj.style.backgroundColor = bgSel"+codDef+";");
				sb.append("\t\taddValor"+codDef+"(idCampo,idObj,obj);");
				sb.append("\t}else{");
				sb.append("\t\tobj.style.backgroundColor = obj.bgc_ant;");
				sb.append("\t\tobj.bgc_ant = null;");
				sb.append("\t\tremoveValor"+codDef+"(idCampo,idObj,obj);");
				sb.append("\t}");
				sb.append("}else{");
				sb.append(" removeTodos"+codDef+"();");
				sb.append("\tobjAntBGC__2 = null;");
				sb.append("\tdocument.getElementById(idCampo).value = null;");				
				sb.append("}");


			}
			
			// objetoEmFoco is rebuilt from the input's final value, after the add or remove above.
			sb.append("objetoEmFoco='id="+this.getFormulario().getDecodificadorComandos().getId()+
			"&formulario"+"="+this.getFormulario().getClassName()+
			"&campo="+"'+idCampo+"+"'&objeto='"+"+document.getElementById(idCampo).value;");
			sb.append("}");
			// Highlights the element and fills the selection, the clicked-object field, the focus
			// field and the double-click flag, then submits the form.
			sb.append("function clicouDuplo"+codDef+"(obj,idCampo,idObj){");
				sb.append("if(objAnt"+codDef+"!=null){");
				sb.append("objAnt"+codDef+".style.backgroundColor = objAntBGC"+codDef+";");
				sb.append("}");
				sb.append("objAntBGC"+codDef+" = obj.style.backgroundColor;");
				sb.append("obj.style.backgroundColor = bgSel"+codDef+";");
				sb.append("objAnt"+codDef+"  =obj;");
				sb.append("document.getElementById(idCampo).value = idObj;");
				sb.append("document.getElementById('"+this.getOperadorObjetos().getCampoObjetoClicado().getNome()+"').value = idObj;");
				sb.append("document.getElementById('"+this.getOperadorObjetos().getCampoEmFoco().getNome()+"').value = idCampo;");
				sb.append("document.getElementById('"+this.getOperadorObjetos().getCampoDoubleClickObjeto().getNome()+"').value = 'true';");

				sb.append("document.getElementById('"+this.getFormulario().getNomeFormHTML()+"').submit();");
			sb.append("}");
			

			// Only in icon mode is "valor;" appended to the input, building strings such as "3;7;"
			// that setValorSTR and setValores later split. Both a real null and the text "null"
			// count as empty.
			sb.append("function addValor"+codDef+"(idCampo,valor,obj){");
				//apenas para parametros do tipo goup addValor('aa','bb',document.getElementById('bb'));
				//Este códido pode ser melhorado fazendo um teste para localizar o valor. Caso esteja selecionado, então mudar a cor 
				sb.append("var campo = document.getElementById(idCampo);");
				sb.append("var valorCampo = campo.value;");

				if(this.getModoListagem()==EXIBIR_ICONES){
					sb.append("if(campo.value!=null && campo.value!='null'){");
						sb.append("\tvalorCampo = campo.value + valor+\";\";");
					sb.append("}else{");
						sb.append("valorCampo = valor+\";\";");
					sb.append("}");
				}
				sb.append("objs"+codDef+" = objs"+codDef+".concat(obj);");
				if(this.getModoListagem()==EXIBIR_ICONES) sb.append("campo.value = valorCampo;");
			sb.append("}");
			
			
			
			// Removes the first occurrence of "valor;" from the input, e.g. removing 7 from "3;7;"
			// leaves "3;", and nulls the element's slot in the array.
			sb.append("function removeValor"+codDef+"(idCampo,valor,obj){");
				sb.append("var campo = document.getElementById(idCampo);");
				sb.append("var valorCampo = campo.value;\t");
				sb.append("var posValor = valorCampo.indexOf(valor+\";\");");
				sb.append("if(posValor>=0){");
				sb.append("\t\t\t\tvalorCampo = valorCampo.substring(0,posValor)+valorCampo.substring(posValor+valor.length+1);");//+1 para o ;
				sb.append("}");				
				sb.append("\tfor(var i=0;i<objs"+codDef+".length;i++){");
				sb.append("\t\tif(objs"+codDef+"[i]==obj){");
				sb.append("\t\t\tobjs"+codDef+"[i] = null;");
				sb.append("\t\t}");
				sb.append("\t}");			
				sb.append("campo.value = valorCampo;");
			sb.append("}");
			
			
			// Restores every highlighted element's colour and starts a new empty array.
			sb.append("function removeTodos"+codDef+"(){");
				sb.append("for(var i=0;i<objs"+codDef+".length;i++){");
				sb.append("objs"+codDef+"[i].style.backgroundColor = objs"+codDef+"[i].bgc_ant;");
				sb.append("objs"+codDef+"[i].bgc_ant = null;\t");
				sb.append("}\t\t\t\t");
				sb.append("objs"+codDef+" = new Array();");
			sb.append("}\t\t");
		
			
			
			// Attaches a handler with addEventListener, or with attachEvent on browsers that lack
			// it, and returns false when neither exists.
			sb.append("\n function addEvent_"+codDef+"(obj, evType, fn){\t");
			sb.append("if (obj.addEventListener){ \t");
				sb.append("obj.addEventListener(evType, fn, false);\t");
				sb.append("return true; \t");
			sb.append("} else if (obj.attachEvent){\t");
				sb.append("var r = obj.attachEvent(\"on\"+evType, fn);\t");
				sb.append("return r; \t");
			sb.append("} else { \t");
				sb.append("return false; \t");
			sb.append("} \t");
			sb.append("}\t");
		
			
			
			// Table ids registered by gerarDivObjeto. On double-click of the box, each table's
			// onclick is replayed from last to first, and ultAcao is cleared before each call so
			// the 100 ms guard does not drop them.
			sb.append("var objsTab"+codDef+" = new Array();");
			sb.append("function __clicou_Duplo"+codDef+"(){");
				sb.append("for(var i=objsTab"+codDef+".length-1;i>=0;i--){");
					sb.append("ultAcao"+codDef+" = null;");
					
				sb.append("document.getElementById(objsTab"+codDef+"[i]).onclick();");
				sb.append("}");
			sb.append("}");

			
		sb.append("</script>");
	}

	
	protected void gerarDivObjeto(CapsulaStringBuffer sb,ObjetoNegocio objeto,String codDif){
		// A null object writes only a marker comment, so a null entry does not break the grid.
		if(objeto == null){sb.append("<!-- objeto nulo recebido -->"); return ;}
		sb.append("<div ");		
		sb.append("style=\""+this.getFloatDivObjeto(objeto)+"; ");
		sb.append("width: "+this.getWidthDivObjeto(objeto)+"; ");
		sb.append("height:"+this.getHeightDivObjeto(objeto)+";  ");
		sb.append("background: "+this.getBackgroundDivObjeto(objeto)+"; ");
		sb.append("border-width: "+this.getBorderWidthDivObjeto(objeto)+"; ");
		sb.append("border-style: "+this.getBorderStyleDivObjeto(objeto)+"; ");
		sb.append("border-color: "+this.getBorderColorDivObjeto(objeto)+";\" ");
		sb.append(this.getOutrosParmsDivObjeto(objeto)+">");

		sb.append("<table ");
		// The id "TABELA_<codDif>_<codigo>" is what getCodigoIcones' load handlers and
		// __clicou_Duplo look up.
		sb.append(" id='TABELA_"+codDif+"_"+objeto.getCodigoIdentificadorLista()+"' ");
		sb.append(" width=\""+this.getWidthTableObjeto(objeto)+"\" ");
		sb.append(" height=\""+this.getHeightTableObjeto(objeto)+"\" ");
		sb.append("align=\""+this.getAlignTableObjeto(objeto)+"\" ");
		sb.append("border=\""+this.getBorderTableObjeto(objeto)+"\" ");
		sb.append("bordercolor=\""+this.getBordercolorTableObjeto(objeto)+"\" ");
		sb.append("cellpadding=\""+this.getCellpaddingTableObjeto(objeto)+"\" ");
		sb.append("cellspacing=\""+this.getCellspacingTableObjeto(objeto)+"\" ");
		sb.append("onclick=\""+this.getOnclickTableObjeto(objeto,codDif) +"\" ");
		sb.append("ondblclick=\""+this.getOndblclickTableObjeto(objeto,codDif) +"\" ");
		sb.append(this.getOutrosParmsTabelaObjeto(objeto));
		sb.append("style=\" "+this.getStyleTableObjeto(objeto)+"\">");
			sb.append("<tr>");
				sb.append("<td "+this.getOutrosParmsTDImagemObjeto(objeto)+">");
					sb.append(this.getTagIconeObjeto(objeto));
				sb.append("\t</td>");
			sb.append("</tr>");
			sb.append("<tr>");
				sb.append("<td "+this.getOutrosParmsTDNomeObjeto(objeto)+" >");
					sb.append(this.getTagNomeObjeto(objeto));
				sb.append("</td>");
			sb.append("</tr>");
		sb.append("</table></div>");	
		// Registers the table id for the box's double-click replay.
		sb.append("<script>objsTab"+codDif+" = objsTab"+codDif+".concat('TABELA_"+codDif+"_"+objeto.getCodigoIdentificadorLista()+"');</script>");
	}
	
	
	/**
	 * Gerar somente quando o tamaho de objetosNegocio for zero
	 * @param sb
	 */
	protected void gerarMsgSemConteudo(CapsulaStringBuffer sb) {
		// Centred message used by the icon renderer when there are no objects.
		sb.append("<table width='100%' height='75%'>");
			sb.append("<tr>");
				sb.append("<td align='center' valign='middle' ><i>");
					sb.append(this.getMsgSemConteudo());
				sb.append("</i>");
				sb.append("</td>");
			sb.append("</tr>");
		sb.append("</table>");		
	}
	
	
	/**
	 * 
	 * @return mensagem a ser exibida
	 */
	protected String getMsgSemConteudo(){
		// Message shown for an empty list by all three renderers.
		return "Nenhum item para exibir.";
	}
	
	/**
	 * Por padrão implementar o método nada faça.
	 */
	public void executaComando(String comando) {
		//Nada faz
		return;
	}
	
	
	/**
	 * Each icon URL getter feeds a title icon that is omitted when the URL is null, so a subclass
	 * hides an icon by returning null.
	 */
	public String getURLImgIconeExibeLista(){
		String raiz = getPathRaizAplicacao();
		return raiz+"servlet/util.GetArqImg?a="+"exibeLista.gif";
	}	
	
	public String getURLImgIconeExibeIcones(){
		String raiz = getPathRaizAplicacao();
		return raiz+"servlet/util.GetArqImg?a="+"exibeIcones.gif";
	}	
	
	
	public String getURLImgIconePDF(){
		String raiz = getPathRaizAplicacao();
		return raiz+"servlet/util.GetArqImg?a="+"iconePDF.gif";
	}

	
	public String getURLImgIconeCSV(){
		String raiz = getPathRaizAplicacao();
		return raiz+"servlet/util.GetArqImg?a="+"iconeCSV.gif";
	}
	

	public String getURLImgIconeGrafico(){
		String raiz = getPathRaizAplicacao();
		return raiz+"servlet/util.GetArqImg?a="+"grafico.gif";
	}

	/**
	 * @param sb codigo da tabela sendo gerada
	 */
	protected void getTDIconeExibeLista(CapsulaStringBuffer sb) {
		String urlIconeExibeLista = getURLImgIconeExibeLista();
		if(urlIconeExibeLista!=null){
			sb.append("<td valign='top' bgcolor=\""+getBgcolorTHTitulo()+"\" width=\"25px\">");
			// Sends "modoLista=1" through the hidden command input of this instance and the form's
			// HTML name; setResquest matches this exact string.
			sb.append("<img onclick=\"clicouComandoCampoSelecionaObjetos('"+this.codigoCampoComando+"','modoLista="+CampoTabelaSelecaoObjeto.EXIBIR_LISTA+"','"+this.getFormulario().getNomeFormHTML()+"')\" border='0' src='"+urlIconeExibeLista+"'>");
			sb.append("</td>");
		}
	}	
	
	
	
	/**
	 * @param sb codigo da tabela sendo gerada
	 */
	protected void getTDIconeExibeIcones(CapsulaStringBuffer sb) {
		String urlIconeExibeIcones = getURLImgIconeExibeIcones();
		if(urlIconeExibeIcones!=null){
			sb.append("<td  valign='top' bgcolor=\""+getBgcolorTHTitulo()+"\" width=\"25px\">");
			// Sends "modoLista=2", which setResquest turns into icon mode.
			sb.append("<img onclick=\"clicouComandoCampoSelecionaObjetos('"+this.codigoCampoComando+"','modoLista="+CampoTabelaSelecaoObjeto.EXIBIR_ICONES+"','"+this.getFormulario().getNomeFormHTML()+"')\" border='0' src='"+urlIconeExibeIcones+"'>");
			sb.append("</td>");
		}
	}
	
	
	/**
	 * Query string naming the form's command id, the form class and this field, shared by the PDF,
	 * CSV and chart links.
	 */
	private String getRefCampo(){
		String refCampo = 
			"id="+this.getFormulario().getDecodificadorComandos().getId()+"&"+
			"formulario="+this.getFormulario().getClassName()+"&"+
			"campo="+this.getNome(); 
		return refCampo;
	}
	
	/**
	 * @param sb codigo da tabela sendo gerada
	 */
	protected void getTDIconePDF(CapsulaStringBuffer sb) {
		String urlIcone = getURLImgIconePDF();
		if(urlIcone!=null){
			sb.append("<td  valign='top' bgcolor=\""+getBgcolorTHTitulo()+"\" width=\"25px\">");		
			// Hands the field reference to the page's execPDF function.
			sb.append("<img onclick=\"execPDF('"+getRefCampo()+"')\" border='0' src='"+urlIcone+"'>");
			sb.append("</td>");
		}
	}	
	
	/**
	 * @param sb codigo da tabela sendo gerada
	 */
	protected void getTDIconeCSV(CapsulaStringBuffer sb) {
		String urlIcone = getURLImgIconeCSV();
		if(urlIcone!=null){
			sb.append("<td  valign='top' bgcolor=\""+getBgcolorTHTitulo()+"\" width=\"25px\">");		
			// Hands the field reference to the page's execCSV function.
			sb.append("<img onclick=\"execCSV('"+getRefCampo()+"')\" border='0' src='"+urlIcone+"'>");
			sb.append("</td>");
		}
	}	
	
	
	/**
	 * @param sb codigo da tabela sendo gerada
	 */
	protected void getTDIconeGrafico(CapsulaStringBuffer sb) {
		String urlIcone = getURLImgIconeGrafico();
		if(urlIcone!=null){
			sb.append("<td  valign='top' bgcolor=\""+getBgcolorTHTitulo()+"\" width=\"25px\">");
			// Chart link for the whole table, ending in "&i.jpg", while column links from
			// getLinkGrafico end in "&t.jpg"; both share the same lightbox group.
			sb.append("<a href='"+
					getOperadorObjetos().getPathRaizAplicacao()+"servlet/formularios.ExecGrafico?"+getRefCampo()+"&i.jpg' "+
							"  rel='lightbox[Graficos_"+getNome()+"]' > <img  border='0' src='"+urlIcone+"'> </a>");
			sb.append("</td>");
		}		
	}
	
	
	/**
	 * 
	 * @param sb
	 * @param campos
	 */
	protected void getAdmCampoTab(StringBuffer sb,CampoDeFormulario campos[]){
		// Shown only when an administrator exists and the tools icon URL is non-null. The
		// administrator's markup is written into a hidden div, and the script after it moves that
		// markup into a JavaScript variable and empties the div, so it stays out of the page until
		// the icon is clicked. Each click on mudar<idDiv> moves the markup between the variable
		// and the div.
		AdministradorCamposTabela adm = getAdministradorCamposTabela();
		String urlIconeFerramentas = getURLImgIconeFerramentas();
		// A random number from 0 to 999999 names the div and its toggle function.
		String idDiv = "DIV_ID"+((int)(java.lang.Math.random()*1000000));
		
		if(adm!=null&&urlIconeFerramentas!=null){
			sb.append("<td  valign='top' bgcolor=\""+getBgcolorTHTitulo()+"\" width=\"25px\">");
			sb.append("<img onclick='mudar"+idDiv+"()'\t"+"' border='0' src='"+urlIconeFerramentas+"'>");
			sb.append("<div id='"+idDiv+"' style=\"position:relative; visibility:hidden; height=1px; overflow=auto;  top=-16;left=100\" >");				
				sb.append("<script>function mudar"+idDiv+"(){");
					sb.append("\t\tvar div  = document.getElementById('"+idDiv+"');");
					sb.append("if(div.style.visibility=='hidden'){");
						sb.append("div.innerHTML=div"+idDiv+";");						
						sb.append("div.style.visibility='visible';");
						sb.append("div.style.overflow='visible'; ");
					sb.append("\t\t}else{");
						sb.append("div.style.visibility='hidden';");
						sb.append("div.style.overflow='hidden'; ");
						sb.append("div"+idDiv+"=div.innerHTML;");
						sb.append("div.innerHTML='';");
					sb.append("}");
				sb.append("}</script>");
				adm.gerarCodigo(sb);
			sb.append("</div>");
				sb.append("\t<script>");
				sb.append("  var div"+idDiv+" = document.getElementById('"+idDiv+"').innerHTML;");
				sb.append("  document.getElementById('"+idDiv+"').innerHTML = '';");
				sb.append("\t</script>");
			sb.append("</td>");
		}
	}
	
	public String getURLImgIconeFerramentas(){
		String raiz = getPathRaizAplicacao();
		return raiz+"servlet/util.GetArqImg?a="+"ferramentaT.gif";
	}
	
	/**
	 * Hook returning null, which disables the tools popup and makes the class use its own fields
	 * and modoListagem. A subclass returning an administrator supplies the columns, the mode and
	 * the parametrization.
	 */
	public AdministradorCamposTabela getAdministradorCamposTabela(){
		return null;
	}
	
	/**
	 * Gera o código da div que exibiar a caixa de marcação
	 * de selecionar cada objeto e o título dos campos da tabela
	 * @param sb
	 */
	protected void gerarDivTitulo(CapsulaStringBuffer sb){			
		// Title bar for icon mode: the mode, PDF and CSV icons, the ordering select and the title
		// text.
		sb.append("<div style=\" width: "+this.getWidthDivTitulo()+"; ");
		sb.append("height:"+this.getHeightDivTitulo()+";  ");
		sb.append("background: "+this.getBackgroundDivTitulo()+"; ");
		sb.append("border-width: "+this.getBorderWidthDivTitulo()+"; ");
		sb.append("border-style: "+this.getBorderStyleDivTitulo()+"; ");
		sb.append("border-color: "+this.getBorderColorDivTitulo()+";");
		sb.append(this.getOutrosParmsStyleDivTitulo()+" \">");
	
		sb.append("<table ");
		sb.append("width=\""+this.getWidthTableTitulo()+"\" ");
		sb.append("cellpadding=\""+this.getCellpaddingTableTitulo()+"\"   ");
		sb.append("cellspacing=\""+this.getCellspacingTableTitulo()+"\" ");
		sb.append(this.getOutrosParmsStyleTableTitulo()+"><tr>");
			
			this.getTDIconeExibeIcones(sb);
			this.getTDIconeExibeLista(sb);
			this.getTDIconePDF(sb);	
			this.getTDIconeCSV(sb);		
			
			
			sb.append("<td width='10%'bgcolor=\""+getBgcolorTHTitulo()+"\" ");
			sb.append("class=\""+getClassTHTitulo()+"\" >");
			sb.append(this.getCampoSelecionaOrdenador());
			sb.append("</td>");
			
			
			sb.append("<th ");
			sb.append("bgcolor=\""+getBgcolorTHTitulo()+"\" ");
			sb.append("class=\""+getClassTHTitulo()+"\" ");
			sb.append("align=\""+getAlignTHTitulo()+"\" ");
			sb.append(getOutrosParmsStyleTHTitulo()+">");
			
			sb.append(this.getTextoTitulo());
			
			sb.append("</th>");
			sb.append("</tr></table>");
		sb.append("</div>");
	}
	
	/**
	 * @return o código do seletor de ordenação
	 */
	protected String getCampoSelecionaOrdenador(){
		
		// One option "_<id>" per column with a comparator, with the active column preselected and
		// its ordering label shown after the select. Choosing an option navigates to a URL
		// carrying the field name and "_<id>", which setValorSTR treats as a sort command. Ids
		// come from numerarOrdenadores, which getCodigoIcones runs before drawing this bar.
		CampoDeFormulario[] campos = this.getCampoAtributoObjetoNegocios();
		StringBuffer sb = new StringBuffer();
		
		
		sb.append("<nobr>");
						sb.append(this.getTextoOrdenador());
						String cmd = "?"+getFormulario().getDecodificadorComandos()
										.getNomeComando()+"="+
										this.getFormulario().getClassName()+
									"&"+this.getNome()+"=";						
						 sb.append("<select onchange='document.location.href=\""+cmd+"\"+this.value;' >");
						 	AtributoListagemObjetoNegocio atrAtivo = null;
							for(int i=0;i<campos.length;i++){
								AtributoListagemObjetoNegocio atr = campos[i].getAtributoListagemObjetoNegocio();
								if(atr!=null && campos[i].getAtributoListagemObjetoNegocio().getComparator()!=null){
									boolean isAtrAtivo = atr.isModoAscendente()||atr.isModoDescendente();
									sb.append("<option value='_"+atr.getId()+"' ");
									if(isAtrAtivo){atrAtivo = atr;sb.append(" selected ");}
									sb.append("  >");
									sb.append(atr.getTituloColuna());
									sb.append("</option>");
								}
							}
						sb.append("</select>");
						if(atrAtivo!=null){
							sb.append(atrAtivo.getEtiquetaCampoOrdem());
						}
		sb.append("</nobr>");
		return sb.toString();
	}

	public void execCrtlV(Object objeto){
		// Paste handling is delegated to the operator.
		getOperadorObjetos().execCrtlV(objeto);
	}
	
	public void onPressDelete(Object objeto){
		
	} 
	
	
	/**
	 * 0 after a table or list render; after an icon render, the value of contador once that render
	 * incremented it.
	 */
	public int getIdDiferenciadorExecucao(){
		return this.idDiferenciadorExecucao;
	}
	
	
	
	
	
	
	/**
	 * The icon renderer numbers the columns, sorts the objects, and writes a hidden input named
	 * after the field that collects the selected ids. codDif takes contador before the increment:
	 * with contador 5, codDif is "__5" and idDiferenciadorExecucao becomes 6.
	 */
	protected String getCodigoIcones(){
		CampoDeFormulario[] campos = this.getCampoAtributoObjetoNegocios();
		if(!sinalizadorCalculado)numerarOrdenadores(campos);	
		ObjetoNegocio[] objetosNegocio = this.getObjetosNegocio();
		this.ordenar(objetosNegocio);
		CapsulaStringBuffer sb = new CapsulaStringBuffer();
		sb.append("<!-- valor="+escaparHTML(this.getValorSTR())+" -->");
		sb.append("<input type='hidden' value='' name='"+this.codigoCampoComando+"' id='"+this.codigoCampoComando+"' >");
		sb.append("<input type='hidden' name='"+this.getNome()+"' id='"+this.getNome()+"'>");
		String codDif = "__"+(contador++);
		this.idDiferenciadorExecucao = contador;//A ordem desta linha depende do desenvolvedor. Porque a instância é utilizadas para mais de uma janela
		this.getScript(sb,codDif);
		// A click on empty space in the box calls clicou with null, which clears the selection; a
		// double-click replays the clicks on every object.
		sb.append("<div ondblclick=\"__clicou_Duplo"+codDif+"()\"  onclick=\" clicou"+codDif+"(null,'"+getNome()+"',null);\" style=\"width:"+getWidthCaixa()+"; height:"+getHeightCaixa()+"; overflow:"+getOverflowCaixa()+"; border-width:"+getBorderWidthCaixa()+"; border-style: "+getBorderStyleCaixa()+" ; border-color: "+getBorderColorCaixa()+";"+this.getOutrosParmsStyleCaixa()+" \" >");
				this.gerarDivTitulo(sb);			//Escreve o título dos campos
			for(int i=0;objetosNegocio!=null&&i<objetosNegocio.length;i++){			
					gerarDivObjeto(sb,objetosNegocio[i],codDif);
			}
			if(objetosNegocio==null||objetosNegocio.length==0){
				gerarMsgSemConteudo(sb);
			}
		sb.append("</div><!-- NNN -->");
		// For each stored value, a window load handler clicks the matching TABELA element, so the
		// highlight and the hidden input are restored once the page loads. ultAcao is cleared
		// after each replay so the 100 ms guard does not drop the next one. escaparJS makes the
		// value fit both inside the id and inside the JavaScript string.
		if(this.getValorSTR()!=null){
			String vs[] = this.getValoresString();
			sb.append("<!-- vs["+vs.length+"]  "+codDif+"-->");
			for(int i=0;i<vs.length;i++){
				String nmFunc = "click_"+codDif+"_"+i+"_";
				String vsJS = escaparJS(vs[i]);
				sb.append("<script>addEvent_"+codDif+"(window, 'load', "+nmFunc+");"+
									" function "+nmFunc+"(){ "+
									"clicou"+codDif+"(document.getElementById('TABELA_"+codDif+"_"+vsJS+"'),'"+getNome()+"','"+vsJS+"');"+
									"ultAcao"+codDif+"=null;"+									
								"}</script>");
			}
		}else{
			sb.append("<!--- valor nulo "+codDif+" --->");
		}
		return sb.toString();
	}
	
	
	
	
	/**
	 * Escapes &, <, >, both quotes and "-" for placement inside an HTML comment or attribute. A
	 * null input returns null, which concatenation prints as "null".
	 */
	private static String escaparHTML(String s){
		if(s==null) return null;
		StringBuffer r = new StringBuffer(s.length());
		for(int i=0;i<s.length();i++){
			char c = s.charAt(i);
			switch(c){
				case '&': r.append("&amp;"); break;
				case '<': r.append("&lt;"); break;
				case '>': r.append("&gt;"); break;
				case '"': r.append("&quot;"); break;
				case '\'': r.append("&#39;"); break;
				case '-': r.append("&#45;"); break;
				default: r.append(c);
			}
		}
		return r.toString();
	}
	
	private static String escaparJS(String s){
		if(s==null) return null;
		StringBuffer r = new StringBuffer(s.length());
		for(int i=0;i<s.length();i++){
			char c = s.charAt(i);
			if(Character.isLetterOrDigit(c)||c=='_'||c=='.'||c==' '){
				r.append(c);
			}else{
				String h = Integer.toHexString(c);
				r.append("\\u");
				for(int k=h.length();k<4;k++) r.append('0');
				r.append(h);
			}
		}
		return r.toString();
	}
	
	/**
	 * @param valor
	 */
	private boolean estaEntreValoresSelecionados(String valor) {
		// A blank identifier is never selected. Otherwise the comparison ignores case and tries
		// the single stored value and then each stored value, both raw and with the marker.
		// Example: with marker "@" and stored "@15", identifier "15" matches through "@15".
		if(valor==null||valor.trim().length()==0){
			return false;
		}
		String valorSinalizado = this.sinalizador+valor;
		String valores[] = this.getValoresString();
		String v = this.getValorSTR();
		LogMensagens.getLogMensagens().addMensagem("estaEntreValoresSelecionados("+valor+")  comparando com:"+v);
		if(v!=null&&( v.equalsIgnoreCase(valor)||(valorSinalizado!=null&& v.equalsIgnoreCase(valorSinalizado)) )){
			return true;
		}
		if(valores==null)return false;
		for(int i=0;i<valores.length;i++){
			if(valores[i]!=null&&(valores[i].equalsIgnoreCase(valor)||(valorSinalizado!=null&& valores[i].equalsIgnoreCase(valorSinalizado)))){
				return true;
			}
		}
		return false;
	}


	/**
	 * Localiza os campos dos atributos dos objetos de negócio
	 * @return campos de atributos dos objetos de negócio
	 */
	public CampoDeFormulario[] getCampoAtributoObjetoNegocios(){
		// When the operator gives no listing fields, every public no-argument method returning a
		// CampoDeFormulario is invoked by reflection on each call, and fields with a listing
		// attribute are kept. Class.getMethods returns methods in no specified order, and that
		// order sets the column order and the ids from numerarOrdenadores. Any invocation failure
		// is rethrown as a RuntimeException.
		Vector campos = new Vector();
		CampoDeFormulario[] camposLista = operadorObjetos.getCamposListagemObjeto();
		if(camposLista==null){
			Method[] methods = operadorObjetos.getClass().getMethods();
			for(int i=0;i<methods.length;i++){
				if(methods[i].getParameterTypes().length==0){
					if(CampoDeFormulario.class.isAssignableFrom(methods[i].getReturnType())){
						try {
							CampoDeFormulario campo = (CampoDeFormulario)methods[i].invoke(operadorObjetos);
							if(campo.getAtributoListagemObjetoNegocio()!=null){
								campos.add(campo);
							}
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				}
			}
		}else{
			for(int i=0;i<camposLista.length;i++){
				CampoDeFormulario campoDeFormulario = camposLista[i];
				// Null entries and fields without a listing attribute are skipped, so every
				// returned field has an attribute.
				if(campoDeFormulario!=null && campoDeFormulario.getAtributoListagemObjetoNegocio()!=null){
					campos.add(campoDeFormulario);
				}
			}			
		}		
		// A new array is built on each call.
		CampoDeFormulario[] camposAtributoObjetoNegocio = new CampoDeFormulario[campos.size()];
		campos.copyInto(camposAtributoObjetoNegocio);
		return camposAtributoObjetoNegocio;
	}

	/**
	 * Seta as cores das linhas da tabela
	 * @param coresZebra
	 */
	public void setCoresZebra(String[] coresZebra) {
		// A null or empty array turns row colouring off in getBGColor.
		this.coresZebra = coresZebra;
	}

	/**
	 * @return um tag do html table
	 */
	public String getTagTable() {
		return "<table border=\"0\" cellpadding=\"1\" cellspacing=\"1\" width=\"100%\">";
	}

	/**
	 * @param bgcolor cor da linha que contem o objeto
	 * @param idObjeto id do objeto
	 * @param idOO id do operador de objetos responsável por exibir o objeto
	 * @return o código html que representa o tag TR 
	 */
	public String getTagTr(String bgcolor,String idObjeto,String idOO) {
		// Row id "TR__<idOO>__<idObjeto>". The scripts drop its first four characters to get
		// "<idOO>__<idObjeto>".
		return "<tr id='TR__"+idOO+"__"+idObjeto+"' "+this.getParmsTR()+" "+this.getEventosMouseTR()+" bgcolor='"+bgcolor+"'>";
	}
	
	/**
	 * método  a ser chamado no fim da montagem da linha TR
	 * @param bgcolor cor da linha que contem o objeto
	 * @param objeto o objeto
	 * @param idOO id do operador de objetos responsável por exibir o objeto
	 */
	public String getFechaTagTr(String bgcolor,Object objeto,String idOO){
		// Hook called after each row's cells; the default only closes the row.
		return "</tr>";
	}
	
	/**
	 * @return os eventos do mouse para a linha contendo o objeto
	 */
	public String getEventosMouseTR(){
		
		// A locked table gets no double-click handler on its rows.
		if(isBloqueado()) return "";
		String eventosMouse = " ondblclick='dbClickTR(this)'  ";
			
			
		return eventosMouse;
	}

	public InterfaceGeradoraGrafica getInterfaceGeradoraGrafica() {
		// Charts for this table are built by GeradorGraficoCampoTabela, given this field.
		return new GeradorGraficoCampoTabela(this);
	}

	
	public int getLarguraGrafico(){
		// Chart size in pixels, 1024 wide by 800 high.
		return 1024;
	}
	
	public int getAlturaGrafico(){
		return 800;
	}
	
	
	/**
	 * @return os scripts que serão utilizados para os fins do campo tabela
	 */
	public String getScripts() {
		// selecionarObjetoLista splits "<nome>__<codigo>" at the first "__", or at the second when
		// there is one. Example: "lista__42" gives field "lista" and value "42", while
		// "op__lista__42" gives "op__lista" and "42". It then toggles every control whose value is
		// the code, with or without "@". With desselecionar set it checks that control and
		// unchecks the rest. dbClickTR does that, sets "<idOO>__campoDoubleClickObjeto" to true,
		// fills "<idOO>__campoObjetoClicado" when present, and submits.
		return 					
				"\n\n"+
				"function setOrdenador"+this.codigoCampoComando+"(codigoOrdenador){\n"+
				" document.getElementById('"+this.codigoCampoComando+"').value=codigoOrdenador;\n"+
				" document.getElementById('"+this.codigoCampoComando+"').form.submit();\n"+
				"\n}"+
				"function funcao_check_geral" + this.getNome()	+ "(selecionado){\n "+ 
					"var nmCampos= '" + this.getNome() + "';\n"+
					"var campo = document.getElementById(nmCampos);\n"+
					"var fm = campo.form;\n"+
					"if(fm[nmCampos].length>0){\n"+
						"var campos = fm[nmCampos];\n"+
						"for(var i=0;i<campos.length;i++){\n"+
							"campos[i].checked = selecionado; \n"+
						"}\n"+
					"}else{\n"+
						"fm[nmCampos].checked = selecionado;\n"+
					"}\n"+
					"return fm;\n"+
				"}\n\n"+
				
				"function funcao_check_intervalo_"+this.getNome()	+"(selecionado,anterior){\n "+
				"var nmCampos= '" +this.getNome()+ "';\n" +
					"var campo = document.getElementById(nmCampos);\n" +
					"var fm = campo.form;\n"+
					"if(fm[nmCampos].length>0){\n"+
						"var campos = fm[nmCampos];\n" +
						"var marcando  =false;\n" +
						"for(var i=0;i<campos.length;i++){\n" +
							"if(marcando){"+
								 "campos[i].checked = true; \n"+
							"}"+
							"if(campos[i]==selecionado||campos[i]==anterior){marcando=!marcando;}\n "+
						"}\n" +
					"}\n" +
					"return fm;\n"+
				"}\n\n"+
				
				
				
				"function dbClickTR(objTR){ \n" +
					"\tvar fm = selecionarObjetoLista(objTR.id.substring(4),true);\n"+
					"\tvar idOO = objTR.id.substring(4);\n" +
					"\tidOO = idOO.substring(0,idOO.indexOf(\"__\"));\n" +
					"\tvar idCampoH = idOO+\"__campoDoubleClickObjeto\"; \n"+
					"\tvar idCampoCodObj = idOO+\"__campoObjetoClicado\"; \n"+
					"\tfm[idCampoH].value=\"true\"; \n"+
					"   if(fm[idCampoCodObj]!=null){\n" +
					"\t\tfm[idCampoCodObj].value = localizarValorCampoOBJ(objTR.id.substring(4))\n"+
					"\t}\n" +
					"\tfm.submit(); \n"+
				"}\n" +
				"function clickTR(objTR){\n"
					  + "\t   selecionarObjetoLista(objTR.id.substring(4),false);\n"
				+ "}\n"+
				"function clickTD(objID){\n"
					  + "\t   selecionarObjetoLista(objID,false);\n"
				+ "}\n"+
				
				"function localizarValorCampoOBJ(idObj){\n" +
					"\tvar pos = idObj.indexOf(\"__\");\t\n" +
					"\tvar pos2 = idObj.indexOf(\"__\",pos+2);\t\n" +
					"\tif(pos2>0){pos = pos2};" +
					"\treturn idObj.substring(pos+2);\t\n" +
					"}\n" +
				
				"function selecionarObjetoLista(idObj,desselecionar){\n"+
					"\tvar pos = idObj.indexOf(\"__\");\t\n" +
					"\tvar pos2 = idObj.indexOf(\"__\",pos+2);\t\n" +
					"\tif(pos2>0){pos = pos2};" +
					"\tvar nmCampos = idObj.substring(0,pos);\n" +
					"\tvar valor = idObj.substring(pos+2);\t\n" +
					"\tvar campo = document.getElementById(nmCampos);\n" +
					"\tvar fm = campo.form;\n" +
					"\tif(fm[nmCampos].length>0){\n" +
					"\t\tvar campos = fm[nmCampos];\n" +
					"\t\tfor(var i=0;i<campos.length;i++){\n" +
					"\t\t\tif(valor==campos[i].value || \"@\"+valor==campos[i].value){\n" +
					"\t\t        if(desselecionar){\n" +
					"  campos[i].checked = true;\n" +
					"}else{\n" +
					"\t\t\t\t\tcampos[i].checked = !campos[i].checked; \n" +
					"}\n" +
					"\t\t\t}else{\n" +
					"\t\tif(desselecionar){campos[i].checked = false;}\n" +
					"\t}\n" +
					"\t\t}\n" +
					"\t}else{\n" +
					"\t\tif(valor==fm[nmCampos].value || \"@\"+valor==fm[nmCampos].value){\n" +
					"\t\t\tfm[nmCampos].checked = true; \n" +
					"\t\t}\n" +
					"\t}\n" +
					"\treturn fm;"	+ "}\n" +
				"function getCorTR(indice,marcada){\n"+
					"if(marcada){\n"+
						"var pos = indice%coresB.length;\n"+
						"return coresB[pos];\t\n"+
					"}else{"+
						"var pos = indice%coresA.length;\n"+
							"return coresA[pos];\t\n"+
							"}\n"+
				"}\n";
	}
	
	/**
	 * Extra attributes for each data row; empty by default.
	 */
	public String getParmsTR(){return "";}
	
	
	public String getCorMarcacao(){
		return "#FF0000";
	}
	

	/**
	 * Opening tag of each header row.
	 */
	public String getTagTrTitulo(){	return "<tr>";}
	


	public String getTagTd(int i,int j) {
		// Cell id "<nome>__<i>_<j>", where i is the column and j the row.
		return "<td   id='"+getNome()+"__"+i+"_"+j+"' "+" >";
	}
	
	public String getTagTd(int i,int j,ObjetoNegocio obj,CampoDeFormulario campo) {
		// Data rows pass j as the row index plus 1, so their ids never clash with the header ids
		// ending in "_" and "_0". A click calls clickTD with "<nome>__<codigo>", toggling that
		// row's control.
		return "<td   id='"+getNome()+"__"+i+"_"+j+"'  onclick=\"clickTD('"+getNome()+"__"+obj.getCodigoIdentificadorLista()+"')\"  "+" >";
	}
	
	
	public String getFechaTagTd(int i,int j,ObjetoNegocio obj,CampoDeFormulario campo) {
		// Hook for the end of each data cell; the caller appends the closing td after it.
		return "</td>";
	}

	
	

	public String getTagTh(String atributosTag){
		// A null attribute string adds nothing to the tag.
		return 	"<th bgcolor=\""+this.getCorFundoTH()+"\" "+(atributosTag==null?"":atributosTag)+">";
	}
	
	
	public String getTagTh(){
		return 	"<th bgcolor=\""+this.getCorFundoTH()+"\">";
	}

	public String getCorFundoTH(){
		// Background colour of all column header cells.
		return "#99afdc";
	}
	
	
	public String getBGColor() {
		// Returns null when no colours are set. Otherwise it cycles through the array and wraps
		// contCor when it reaches the length, even after the array was replaced with a shorter
		// one. Example: with two colours the rows get A, B, A, B and so on.
		if(coresZebra==null||coresZebra.length==0){
			return null;
		}
		if(contCor>=this.coresZebra.length) contCor = 0;
		String r = this.coresZebra[contCor];
		contCor++;
		return r;
	}

	
	public Color getAWTColor(String s) {
		// A null argument takes the next zebra colour and advances the cycle. Only the last six
		// characters are read as hex, so "#0038a8" and "0038a8" give the same colour. Anything
		// shorter, non-hex or null falls into the catch and yields white.
		try {
			String rgb = null;
			if (s == null) {
				rgb = this.getBGColor();
			}else{
				rgb = s;
			}
			int d = rgb.length() - 6;
			String r = rgb.substring(0 + d, 2 + d);
			String g = rgb.substring(2 + d, 4 + d);
			String b = rgb.substring(4 + d, 6 + d);
			int ir = Integer.parseInt(r, 16);
			int ig = Integer.parseInt(g, 16);
			int ib = Integer.parseInt(b, 16);
			return new Color(ir, ig, ib);
		} catch (Throwable e) {
			return new Color(255, 255, 255);
		}
	}

	
	
	/**
	 * Salva o valor de cada campo na hash controlável
	 * @param campos
	 */
	private void salvarValoresCampos(CampoDeFormulario[] campos) {
		// Starts a fresh table on each render and keys it by field index. Only fields whose
		// getValoresString is non-null are saved, and a null single value is stored as "".
		valorCampos = new HashTableControlavel();
		for(int i=0;i<campos.length;i++){
			if(campos[i]!=null&&campos[i].getValoresString()!=null){
				String valor = campos[i].getValorString();
				if (valor == null)valor = "";
				valorCampos.put(i, valor);
				LogMensagens.getLogMensagens().addMensagem("Amazenado valor para o campo "+i);
			}else{
				LogMensagens.getLogMensagens().addMensagem("Sem valor para o campo "+i);
			}
		}
	}
	
	
	/**
	 * Recuperando valores dos campos de uma lista
	 * @param campos
	 */	
	private void recuperarValoresCampos(CampoDeFormulario[] campos) {
		// A field with a saved value gets it back; any other field is set to null, which clears
		// the last row's data from fields that held nothing before the render. The array must be
		// the one passed to salvarValoresCampos, since entries are matched by index.
		for(int i=0;i<campos.length;i++){
			String valor = (String) valorCampos.get(i);
			if(valor!=null){
				LogMensagens.getLogMensagens().addMensagem("Localizado ="+valor+" valores para o campo "+i);
				LogMensagens.getLogMensagens().addMensagem("Valor i="+i+" ="+valor);
			}else{
				LogMensagens.getLogMensagens().addMensagem("N\u00ef\u00bf\u00bdo Localizados valores para o campo "+i);
			}
			if(valor!=null){
				campos[i].setValor(valor);
			}
			if(valor==null){
				campos[i].setNull();
			}
		}	
	}
	
	
	public void getCodigoAreaSelecao(StringBuffer sb,ObjetoNegocio objNeg,int seq,boolean selecionado){
		String nmID = this.getNome();	 
		// Every control shares the field name as both name and id, so the form submits all checked
		// values under one name. Each value carries the marker.
		if (this.getType() == TIPO_CHECKBOX) {
			sb.append("<input type='checkbox' value='"+this.sinalizador+objNeg.getCodigoIdentificadorLista()+"' id='"+nmID+"' name='"+ nmID + "'"); 
		} else {
			sb.append("<input type='Radio' value='"	+this.sinalizador+ objNeg.getCodigoIdentificadorLista()+ "' id='"+nmID+"'" + " name='" +nmID + "'"); 
		}			
		if(selecionado){
			sb.append(" checked ");
		}
		// The onclick is added only when getParms contains no "onclick", in any case. It stores
		// the value minus the marker length in "<nome>_selecionado", submits the form when the
		// operator auto-displays, and calls the clicou function for the current contador.
		if(this.getParms().toLowerCase().indexOf("onclick")==-1){
			String codDif = "__"+contador;
			sb.append(" onclick=\""+nmID+"_selecionado=this.value.substring("+this.sinalizador.length()+")");
			if(this.operadorObjetos.isAutoExibicao()){
			sb.append(";document."+this.getFormulario().getNomeFormHTML()+".submit()");
			}
			sb.append(";"+this.getOnclickTableObjeto(objNeg,codDif)+
					" ");
			sb.append("\"");
		}
		sb.append(this.getParms() + " > \n");
	}

	
	/**
	 * Se for verdadeiro, montar tabelas de objetos de negócios
	 */
	public boolean isModoDetalhado() {
		return modoDetalhado;
	}

	/**
	 * Se for verdadeiro, montar tabelas de objetos de negócios
	 */	
	public void setModoDetalhado(boolean modoDetalhado) {
		this.modoDetalhado = modoDetalhado;
	}

	public ObjetoNegocio[] getObjetosNegocio() {
		// Returns the stored array itself, which ordenar sorts in place during rendering.
		return objetosNegocio_;
	}

	public OperadorObjetos getOperadorObjetos() {
		return operadorObjetos;
	}
	

	public int getModoListagem() {
		// An administrator's mode, when one exists, overrides the local field.
		AdministradorCamposTabela adm = this.getAdministradorCamposTabela();
		if(adm!=null) return adm.getModo();
		return this.modoListagem;
	}

	public void setModoListagem(int modoListagem) {
		// Writes to the administrator when one exists, so modoListagem then stays unchanged.
		AdministradorCamposTabela adm = this.getAdministradorCamposTabela();
		if(adm!=null) {
			getAdministradorCamposTabela().setModo(modoListagem);
		}else{
			this.modoListagem = modoListagem;
		}
	}

	
	public void setResquest(ServletRequest request){
		// Reads the hidden command input named by codigoCampoComando. "modoLista=2" and
		// "modoLista=1" switch the mode, a value beginning with "<defs>" goes whole to the
		// administrator as its parametrization, and "o:<id>" advances that column's sort mode and
		// resets the others. Example: "o:3" advances the column numbered 3. Only the "o:" case
		// returns early.
		String com = request.getParameter(this.codigoCampoComando);		
		if(com!=null){
			if(com.equals("modoLista=2")){
				this.setModoListagem(EXIBIR_ICONES);
			}			
			if(com.equals("modoLista=1")){
				this.setModoListagem(EXIBIR_LISTA);
			}
			if(com.indexOf("<defs>")==0){
				AdministradorCamposTabela adm = this.getAdministradorCamposTabela();
				adm.setParametrizacao(com);
			}
			
			
			if(com.startsWith("o:")){
				
				CampoDeFormulario[] campos = this.getCampoAtributoObjetoNegocios();
				int id = Integer.valueOf(com.substring(2));
				for(int i=0;i<campos.length;i++){
					if(campos[i].getAtributoListagemObjetoNegocio().getId()==id){
						campos[i].getAtributoListagemObjetoNegocio().progrideModo();
					}else{
						campos[i].getAtributoListagemObjetoNegocio().setNaoOrdenado();
					}
				}			
				return;
			}
					
		}
	}

	/**
	 * Exposes the hidden command input's name, which is also the suffix of the emitted
	 * setOrdenador function.
	 */
	public String getCodigoCampoComando() {
		return codigoCampoComando;
	}


	
	
}

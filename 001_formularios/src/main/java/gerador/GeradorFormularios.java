/*
 * Generates a form class for one table definition into the gui/formularios subdirectory.
 * gerarOperador sets the per-table names, recreates Formulario plus the logical name .java, and
 * writes a class that extends the system's abstract form, holds an HTML_ page and an object
 * operator, and exposes both. The private getCampo, getCampoPesquisa and their getter counterparts
 * emit field declarations and accessors for single CampoTabela entries, reading definicaoTabela,
 * nomeSistema and fOutOperador as gerarOperador leaves them. All output passes through write,
 * which indents by brace depth and turns I/O errors into RuntimeException.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import util.Messages;

public class GeradorFormularios extends GeradorGenerico {
	private static final String fimLinha = "\r\n"; //$NON-NLS-1$
	private String nomePacote =  null;
	private String nomeSistema =  null;
	private DefinicaoTabela definicaoTabela =  null;
	private File diretorio =  null;
	private String superClasseForm =  null;
	private String interfaceDadosObjeto =  null;
	private String interfacePesquisaObjeto =  null;
	private FileOutputFacil fOutOperador =  null;
	private int tab = 0;
	
	public GeradorFormularios(String path,String nomePacote,String sistema){
		super(nomePacote);
		this.nomePacote =  nomePacote;
		this.nomeSistema =  sistema.toUpperCase();
		
		// The target directory is path concatenated with getPath() without a separator, and an
		// existing non-directory makes the constructor throw.
		File f = new File(path+this.getPath());
		if (!f.exists())
			f.mkdirs();
		if (!f.isDirectory())
			throw new RuntimeException (Messages.getString("GeradorOperadores.0")); //$NON-NLS-1$
		
		this.diretorio  =  f;
	}
	
	@Override
	public String getPath() {
		return this.getSubPathNomePacote()+converteNomePacoteJavaParaPath(".gui.formularios"); //$NON-NLS-1$
	}
	
	public void gerarOperador(DefinicaoTabela defTab) throws Exception
	{
		this.definicaoTabela = defTab;
		// For logical name "Cliente" and system "abc", the file is FormularioCliente.java, the
		// class extends FormularioAbstratoABC and the operator type is OperadorObjetosCliente.
		String nomeClasse =  "Formulario"+this.definicaoTabela.getNomeLogico(); //$NON-NLS-1$
		String nomeClasseNegocio =  levantarPrimeiroCaracter(this.definicaoTabela.getNomeLogico());
		String nomeClasseDAO =  "Tabela"+this.definicaoTabela.getNomeLogico(); //$NON-NLS-1$
		String nomeOperadorObjetos =  "OperadorObjetos"+this.definicaoTabela.getNomeLogico(); //$NON-NLS-1$
		String nomeArquivo = nomeClasse+".java"; //$NON-NLS-1$
		// These three fields are reassigned on every call, so a value given earlier through
		// setInterfaceDadosObjeto is replaced here.
		this.superClasseForm =  "FormularioAbstrato"+this.nomeSistema;  //$NON-NLS-1$
		this.interfaceDadosObjeto =  "SIA"+this.definicaoTabela.getNomeLogico();  //$NON-NLS-1$
		this.interfacePesquisaObjeto =  "SPO"+this.definicaoTabela.getNomeLogico();  //$NON-NLS-1$
		
		File f = new File(this.diretorio,nomeArquivo);
		if (f.exists())
			f.delete();
		 
		this.fOutOperador = new FileOutputFacil(f);
		try{
		
		this.write("package "+this.nomePacote+".gui.formularios; "); //$NON-NLS-1$ //$NON-NLS-2$
		this.write(2);
		this.write("import formularios.DecodificadorComandos;"); //$NON-NLS-1$
		this.write("import formularios.HTML;"); //$NON-NLS-1$
		this.write("import "+this.nomePacote+".gui.oo.OperadorObjetos"+this.definicaoTabela.getNomeLogico()+";"); //$NON-NLS-1$ //$NON-NLS-2$
		this.write("import "+this.nomePacote+".gui.formularios.FormularioAbstrato"+this.nomeSistema+";"); //$NON-NLS-1$ //$NON-NLS-2$
		this.write(2);		
		this.write("public class "+nomeClasse+" extends "+this.superClasseForm+" {"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.write(2);
		// The generated html field loads "form.html" from a folder named after the business class
		// name passed through baixaCaps1Caracter.
		this.write("private HTML_"+this.nomeSistema+"  html =  new HTML_"+this.nomeSistema+"(\""+baixaCaps1Caracter(nomeClasseNegocio)+"/form.html\");");     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		this.write(2);
		// The generated operator receives the form instance itself as its constructor argument.
		this.write("private "+nomeOperadorObjetos+" operador =  new "+nomeOperadorObjetos+"(this);"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.write(2);
		this.write("public "+nomeClasse+"(DecodificadorComandos decodificadorComandos){"); //$NON-NLS-1$ //$NON-NLS-2$
		this.write("super(decodificadorComandos);"); //$NON-NLS-1$
		this.write("}"); //$NON-NLS-1$
		this.write(2);
		this.write("public "+nomeOperadorObjetos+" get"+nomeOperadorObjetos+"(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.write("return operador;"); //$NON-NLS-1$
		this.write("}"); //$NON-NLS-1$
		this.write(1);
		this.write("public HTML getHtml() {"); //$NON-NLS-1$
		// The literal tab adds to the indentation write already inserts, so the return line sits
		// one level deeper than its neighbours.
		this.write("\treturn html;"); //$NON-NLS-1$
		this.write("}"); //$NON-NLS-1$
		this.write(1);
		this.write("}"); //$NON-NLS-1$
		}finally{
			fOutOperador.close();
		}
	}
	
	
	/**
	 * Emits one anonymous-subclass field for the column plus its setObjetoNegocio override. The
	 * field type follows the column type: types 3 and 5 both map to the Timestamp variant, and
	 * type 4 maps to the Data variant.
	 */
	private void getCampo(CampoTabela campoTabela){
		
		// 1..5: tipos de campo conhecidos de CampoTabela
		switch (campoTabela.getTipo()) {
		case 1 :
			this.write("private CampoFormulario"+this.nomeSistema+" campo"+campoTabela.getNomeLogico()+" = new CampoFormulario"+this.nomeSistema+"(this, \""+campoTabela.getNomeLogico()+"\",CampoDeFormulario.TIPO_TEXTO){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			break;
		case 2 :
			this.write("private CampoFormularioInt"+this.nomeSistema+" campo"+campoTabela.getNomeLogico()+" = new CampoFormularioInt"+this.nomeSistema+"(this, \""+campoTabela.getNomeLogico()+"\",CampoDeFormulario.TIPO_TEXTO){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			break;
		case 3 :
			this.write("private CampoFormularioTimestamp"+this.nomeSistema+" campo"+campoTabela.getNomeLogico()+" = new CampoFormularioTimestamp"+this.nomeSistema+"(this, \""+campoTabela.getNomeLogico()+"\",CampoDeFormulario.TIPO_TEXTO){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			break;
		case 4 :
			this.write("private CampoFormularioData"+this.nomeSistema+" campo"+campoTabela.getNomeLogico()+" = new CampoFormularioData"+this.nomeSistema+"(this, \""+campoTabela.getNomeLogico()+"\",CampoDeFormulario.TIPO_TEXTO){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			break;
		case 5 :
			this.write("private CampoFormularioTimestamp"+this.nomeSistema+" campo"+campoTabela.getNomeLogico()+" = new CampoFormularioTimestamp"+this.nomeSistema+"(this, \""+campoTabela.getNomeLogico()+"\",CampoDeFormulario.TIPO_TEXTO){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			break;
		default :
			// An unknown type produces only a "///" comment line and returns, so no
			// setObjetoNegocio block or closing lines are written and the depth stays unchanged.
			this.write("/// Campo de tipo desconhecido "+campoTabela.getNomeLogico()+" tipo="+campoTabela.getTipo());  //$NON-NLS-1$//$NON-NLS-2$
			return;
		}; // switch
		// The getter called on the business object is "get" plus the column's logical name as
		// returned by levantaCaps1Caracter.
		String nmMetodo =  DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());
		this.write("public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {");	 //$NON-NLS-1$
		// The generated code casts the generic business object to the table's _IN interface before
		// reading the column value.
		this.write("\t"+this.definicaoTabela.getNomeLogico()+"_IN objNeg =  ("+this.definicaoTabela.getNomeLogico()+"_IN) objetoNegocio;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.write("\tsetValor(objNeg.get"+nmMetodo+"());"); //$NON-NLS-1$ //$NON-NLS-2$
		// Each "};" lowers the depth once, closing first the setObjetoNegocio method and then the
		// anonymous class opened by the declaration. Together they return tab to its starting
		// value.
		this.write("};");
		this.write("};");
	}
	/**
	 * Emits a comment and a search-field declaration named campoPesquisa plus the logical name,
	 * passing null as the field name argument.
	 */
	private void getCampoPesquisa(CampoTabela campoTabela){
		this.write("// Campo de pesquisa de objeto.");		 //$NON-NLS-1$
		this.write("private CampoFormulario"+this.nomeSistema+" campoPesquisa"+campoTabela.getNomeLogico()+" = new CampoFormulario"+this.nomeSistema+"(this, null,CampoDeFormulario.TIPO_TEXTO);"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		String nmMetodo =  DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());
	}
	
	
	/**
	 * The return types mirror the field types getCampo chooses for the same tipo, so each
	 * generated getter matches the declared field. Unknown types get the same comment line and no
	 * method.
	 */
	private void getMetodosGetCampos(CampoTabela campoTabela) {
		
		switch (campoTabela.getTipo()) {
		case 1 :
			this.write("public CampoFormulario"+this.nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			this.write("return this.campo"+campoTabela.getNomeLogico()+";"); //$NON-NLS-1$ //$NON-NLS-2$
			this.write("}"); //$NON-NLS-1$
			break;
		case 2 :
			this.write("public CampoFormularioInt"+this.nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// The leading spaces are written after the indentation tabs and affect this line only.
			this.write("     return this.campo"+campoTabela.getNomeLogico()+";");  //$NON-NLS-1$//$NON-NLS-2$
			this.write("}"); //$NON-NLS-1$
			break;
		case 3 :
			this.write("public CampoFormularioTimestamp"+this.nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			this.write("return this.campo"+campoTabela.getNomeLogico()+";"); //$NON-NLS-1$ //$NON-NLS-2$
			this.write("}"); //$NON-NLS-1$
			break;
		case 4 :
			this.write("public CampoFormularioData"+this.nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			this.write("return this.campo"+campoTabela.getNomeLogico()+"; "); //$NON-NLS-1$ //$NON-NLS-2$
			this.write("}"); //$NON-NLS-1$
			break;
		case 5 :
			this.write("public CampoFormularioTimestamp"+this.nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			this.write("return this.campo"+campoTabela.getNomeLogico()+";"); //$NON-NLS-1$ //$NON-NLS-2$
			this.write("}"); //$NON-NLS-1$
			break;
		default :
			this.write("/// Campo de tipo desconhecido "+campoTabela.getNomeLogico()+" tipo="+campoTabela.getTipo());  //$NON-NLS-1$//$NON-NLS-2$
			return;
		}; // switch
	}
	
	/**
	 * Writes two generated methods: getCampoPesquisa plus the name, which returns the search
	 * field, and get plus the name plus Pesquisa, which returns that field's value as a string by
	 * calling the first.
	 */
	private void getMetodosGetCamposPesquisa(CampoTabela campoTabela) {
		this.write("// Método de acesso à campo de pesquisa de objeto."); //$NON-NLS-1$
		this.write("public CampoFormulario"+this.nomeSistema+" getCampoPesquisa"+campoTabela.getNomeLogico()+"(){");  //$NON-NLS-2$//$NON-NLS-1$
		this.write("return this.campoPesquisa"+campoTabela.getNomeLogico()+";");  //$NON-NLS-1$//$NON-NLS-2$
		this.write("}"); //$NON-NLS-1$
		this.write("public String get"+campoTabela.getNomeLogico()+"Pesquisa(){");   //$NON-NLS-1$//$NON-NLS-2$
		this.write("return this.getCampoPesquisa"+campoTabela.getNomeLogico()+"().getValorString();");  //$NON-NLS-1$//$NON-NLS-2$
		this.write("}"); //$NON-NLS-1$
	}
	
	private void write(int n){
		for (int i=0; i<n; i++)
			this.write(""); //$NON-NLS-1$
	}
	private void write(String s){
		try {
			// Only a line with a closing brace and no opening brace outdents, and it does so
			// before writing. Only a line with an opening brace and no closing brace indents, and
			// it does so after writing. A line like "}else{" leaves tab unchanged.
			if ((s.indexOf("}")>=0)&&(s.indexOf("{")==-1)) { //$NON-NLS-1$ //$NON-NLS-2$
				this.tab--;
			}
			for (int i=0; i<this.tab;i++){
				this.fOutOperador.write("\t"); //$NON-NLS-1$
			}
			this.fOutOperador.write(s);
			if ((s.indexOf("{")>=0)&&(s.indexOf("}")==-1)) { //$NON-NLS-1$ //$NON-NLS-2$
				this.tab++;
			}
			System.out.println(this.tab);
			this.fOutOperador.write(fimLinha);
		} catch (Exception e){
			// Wrapping checked stream exceptions lets the private helpers call write without a
			// throws clause.
			throw new RuntimeException(e);
		}
	}
	/**
	 * @param interfaceDadosObjeto The interfaceDadosObjeto to set.
	 */
	public void setInterfaceDadosObjeto(String interfaceDadosObjeto) {
		this.interfaceDadosObjeto = interfaceDadosObjeto;
	}
	
}

/*
 * Writes the Java source of a screen operator class for one table definition. gerarOperador
 * derives class, superclass and interface names from the table's logical name and the upper-cased
 * system name. It then emits package, imports, field declarations, a constructor and accessor
 * methods into OperadorObjetos<Name>.java, inside the directory the constructor prepared. The
 * private get* helpers each append one generated fragment, reading the table definition and output
 * stream that gerarOperador stores in fields first, so they only work during that call. Every line
 * passes through write(String), which indents by tracking brace depth in the shared tab field.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import meltetia.Coluna;
import meltetia.Main;
import meltetia.Relacionamento;

import util.Messages;

/**
 * Gerador das classes Operadoras de tela
 */
public class GeradorOperadores extends GeradorGenerico 
{
  /**
   * Line terminator appended after each generated line, giving CRLF endings whatever platform runs
   * the generator.
   */
  private static final String fimLinha ="\r\n";

  private String nomePacote    = null;
  private String nomeSistema   = null;

  /**
   * Table currently being generated; set at the start of gerarOperador and read by every private
   * helper instead of being passed as a parameter.
   */
  private DefinicaoTabela definicaoTabela = null;

  private File diretorio   = null;
  private String superClasseOperador =null;
  private String interfaceDadosObjeto = null;
  private String interfacePesquisaObjeto = null;

  //classes de saida para o operador
  private FileOutputFacil  fOutOperador = null;
  /**
   * Current brace depth of the generated code, one tab per level. It is never reset, so each
   * generation relies on its output opening and closing braces in balance to bring it back to 0.
   */
  private int tab = 0;

  /**
   * Contrutor que receb diretorio raiz do projeto, 
   * @param path
   * @param nomePacote
   * @param sistema
   */
  public GeradorOperadores(String path, String nomePacote,String sistema) 
  {
  	super(nomePacote);
  	
    this.nomePacote = nomePacote;

    // Upper-cased once and concatenated into generated type names: system "abc" yields
    // OperadorObjetosAbstratoABC and CampoFormularioABC. A null system name fails here with a
    // NullPointerException.
    nomeSistema  = sistema.toUpperCase();
                                  
    // Plain string concatenation, so any separator between the root path and the package subpath
    // must come from one of them, as in Teste, whose path ends with a backslash.
    File file = new File(path+getPath());

    if(!file.exists()) 
    {
      file.mkdirs();
    }
    // Checked after mkdirs, whose result is not used: this test catches both a directory that
    // could not be created and an existing plain file at that path.
    if(!file.isDirectory()) 
    {
      throw new RuntimeException(Messages.getString("GeradorOperadores.0")); //$NON-NLS-1$
    }
    this.diretorio = file;
  }

  public String getPath()
  {
  	// The inherited package subpath followed by the ".gui.oo" subpackage converted to a path by
  	// the inherited helper, matching the package line the generated file declares.
  	return getSubPathNomePacote()+converteNomePacoteJavaParaPath(".gui.oo");
  }  

  public void gerarOperador(DefinicaoTabela defTab)throws Exception
  {

  	this.definicaoTabela = defTab;
  	
  	// Example: logical name Cliente and system ABC give class OperadorObjetosCliente, extending
  	// OperadorObjetosAbstratoABC and implementing SIACliente and SPOCliente, written to
  	// OperadorObjetosCliente.java.
  	String nomeClasse = "OperadorObjetos"+definicaoTabela.getNomeLogico();
    String nomeClasseNegocio = definicaoTabela.getNomeLogico(); 
    String nomeTabela = "Tabela"+definicaoTabela.getNomeLogico();
    
    String nomeArquivo = nomeClasse+".java";
    // Both fields are assigned here from the table and system names, replacing any value given
    // earlier through the setters.
    superClasseOperador  = "OperadorObjetosAbstrato"+nomeSistema;
    interfaceDadosObjeto = "SIA"+definicaoTabela.getNomeLogico();
    interfacePesquisaObjeto = "SPO"+definicaoTabela.getNomeLogico();

    File arquivo            = new File(this.diretorio,nomeArquivo);
    
    // Any previous output is removed so the file is regenerated from scratch.
    if(arquivo.exists())
    {
      arquivo.delete();
    }
    fOutOperador  =new FileOutputFacil(arquivo);
    // The try/finally closes the output even when a write fails, since write rethrows I/O errors
    // as RuntimeException.
    try{
    write("package "+this.nomePacote+".gui.oo; ");
    write(2);
    write("import formularios.CampoDeFormulario;");
    write("import formularios.ObjetoNegocio;");
    write("import formularios.ObjetoItemLista;");
    write("import formularios.HTML;");
    
    write("import "+nomePacote+".gui.formularios.FormularioAbstrato"+nomeSistema+";");
    
    write("import "+nomePacote+".interfaces.gui."+this.interfaceDadosObjeto+";");
    write("import "+nomePacote+".interfaces.gui."+this.interfacePesquisaObjeto+";");
    write("import "+nomePacote+".interfaces.nucleo."+defTab.getNomeLogico()+"_IN;");


    write(2);
    write("public class "+nomeClasse+" extends "+this.superClasseOperador+" implements "+this.interfaceDadosObjeto+","+
                                        this.interfacePesquisaObjeto+" {");
    write(2);
    // The detail page path is the business class name passed through baixaCaps1Caracter, followed
    // by /detalhe.html.
    write("private HTML_"+nomeSistema+"  htmlDetalhe =  new HTML_"+nomeSistema+"(\"" +
                                        baixaCaps1Caracter(nomeClasseNegocio)+"/detalhe.html\");");
    // The same relationship array is iterated in several passes below (fields, array entries,
    // accessors), so every pass builds names the same way and they line up.
    Relacionamento relacionamentos[] = definicaoTabela.getTabela().getRelacionamentosSuperiores();
   //campos de pesquisa do relacionamento
    write(2);
    for(int i=0;i<relacionamentos.length;i++) 
    {
      getCampoRelacionamentoPesquisa(relacionamentos[i]);
    }
    //Campos de relacionamento com outros objetos.
    write(2);
    for(int i=0;i<relacionamentos.length;i++) 
    {
      getCampoRelacionamento(relacionamentos[i]);
    }
    write(2);
    // Key fields come before non-key fields in every loop below, so the generated declarations and
    // accessors follow that split.
    CampoTabela camposTabela[] = definicaoTabela.getCamposChave();
    //Campos de pesquisa de objeto
    for(int i=0;i<camposTabela.length;i++) 
    {
      getCampoPesquisa(camposTabela[i]);
    }
    CampoTabela camposTabela2[] = definicaoTabela.getCamposNaoChave();
    for(int i=0;i<camposTabela2.length;i++) 
    {
      getCampoPesquisa(camposTabela2[i]);
    }
    write(2);
    //Campos de formulario
    for(int i=0;i<camposTabela.length;i++) 
    {
      getCampo(camposTabela[i]);
    }
    for(int i=0;i<camposTabela2.length;i++) 
    {
      getCampo(camposTabela2[i]);
    }
   
    write(2);
    write("private CampoDeFormulario campos[] =  new CampoDeFormulario[]{");
    //Lista os COMPONENTES
    String nmRelAcert = null;
    // Comma guard for the array initializer: a comma line is written before each entry except the
    // first, so relationship A and field X come out as campoSelecionaA, then ",", then campoX.
    boolean existeAnterior = false;
    for(int i=0;i<relacionamentos.length;i++) 
    {
      Relacionamento relacionamento = relacionamentos[i];
       nmRelAcert  = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
      if(existeAnterior) write(",");
      // Refers to the field emitted by getCampoRelacionamento, which builds its name from the same
      // acertarNome of the destination name; the Pesquisa selectors are not listed.
      write("campoSeleciona"+nmRelAcert);
      existeAnterior = true;
    }
  //campos de tabela no componete
    for(int i=0;i<camposTabela.length;i++) 
    {
      // Foreign fields and types outside 1 to 5 are skipped because getCampo declares no field for
      // them. A type 7 field, for instance, only gets a comment line there and is left out of the
      // array.
      boolean extrangeiro = definicaoTabela.getTabela().isCampoEstrangeiro(camposTabela[i]); 
      if(extrangeiro) continue;
      if(camposTabela[i].getTipo()<1||camposTabela[i].getTipo()>5) continue;
      if(existeAnterior) write(",");
      write("campo"+camposTabela[i].getNomeLogico());
      existeAnterior = true;
    }
    for(int i=0;i<camposTabela2.length;i++) 
    {
      boolean extrangeiro = definicaoTabela.getTabela().isCampoEstrangeiro(camposTabela2[i]); 
      if(extrangeiro) continue;
      if(camposTabela2[i].getTipo()<1||camposTabela2[i].getTipo()>5) continue;
      if(existeAnterior) write(",");
      write("campo"+camposTabela2[i].getNomeLogico());
      existeAnterior = true;
    }
    write("};");
    write(3);
      //construtor
    write("public "+nomeClasse+"(FormularioAbstrato"+nomeSistema+" formularioAbstrato){");
    write("super(formularioAbstrato);");
    write("}");
    
    write(2);
    write("public CampoDeFormulario[] getListaCamposNegocio(){");
    write("return campos;");
    write("}");
    write(1);
    write("public CampoDeFormulario[] getCamposListagemObjeto(){");
    write("return campos;");
    write("}");
    write(1);
    write("public boolean criarNovoObjeto(){");
    // The generated method reports success when the nucleus returns a non-null object for the new
    // record.
    write("return getNucleo"+nomeSistema+"().criarNovo"+defTab.getNomeLogico()+"(this)!=null;");
    write("}");
    
    
    
    write(2);
    write("public ObjetoItemLista[] getListaObjetos() {");
    // The operator passes itself, so the listing call receives an object implementing the search
    // interface declared in the class header.
    write("return getNucleo"+nomeSistema+"().get"+defTab.getNomeLogico()+"s(this);");
    write("}");
    write(1);
    write("public HTML getHTMLDetalhe() {");
    write("return this.htmlDetalhe;");
    write("}");
    write(1);
    write("public String getTitulo() {");
    write("return \""+defTab.getNomeLogico()+"\";");
    write("}");
    
    
    //metodos de acesso aos campos de relacionamento
    write(2);
    for(int i=0;i<relacionamentos.length;i++) 
    {
      getMetodoCampoRelacionamento(relacionamentos[i]);
      write(1);
    }
    write(2);
    for(int i=0;i<relacionamentos.length;i++) 
    {
      getMetodoCampoRelacionamentoPesquisa(relacionamentos[i]);
      write(1);
    }
    write(2);
    //metodos de acesso aos campos de chaves
    for(int i=0;i<camposTabela.length;i++) 
    {
      getMetodosGetCampos(camposTabela[i]);
      // Non-foreign fields also get the text from the field's getMetodoGet appended after the
      // generated field accessor.
      if(!definicaoTabela.getTabela().isCampoEstrangeiro(camposTabela[i])) 
      {
        write(camposTabela[i].getMetodoGet());
        write(1);
      } 
    }
    //metodos de acesso aos campos de NAO chaves
    for(int i=0;i<camposTabela2.length;i++) 
    {
      getMetodosGetCampos(camposTabela2[i]);
      if(!definicaoTabela.getTabela().isCampoEstrangeiro(camposTabela2[i])) 
      {
        write(camposTabela2[i].getMetodoGet());
        write(1);
      }
    }
    
    for(int i=0;i<camposTabela.length;i++) 
    {
      getMetodosGetCamposPesquisa(camposTabela[i]);
    }
    for(int i=0;i<camposTabela2.length;i++) 
    {
      getMetodosGetCamposPesquisa(camposTabela2[i]);
    }
    //final da classe
    write(2);
    write("}");
    }finally{
    	fOutOperador.close();
    }
  }
  
private void getCampo(CampoTabela campoTabela) 
{
  // Declares a form field as an anonymous subclass chosen by type code: 1 text, 2 integer, 3 and 5
  // timestamp, 4 date. Foreign fields are skipped here and in every other per-field helper.
  if(this.definicaoTabela.getTabela().isCampoEstrangeiro(campoTabela)) return;

  switch(campoTabela.getTipo()) 
  {
    case 1 :
      write("private CampoFormulario"+nomeSistema+" campo"+campoTabela.getNomeLogico()+" =" +
            " new CampoFormulario"+nomeSistema+"(this, \""+campoTabela.getNomeLogico()+
            "\",CampoDeFormulario.TIPO_TEXTO){");
      break;
    case 2 :
      write("private CampoFormularioInt"+nomeSistema+" campo"+campoTabela.getNomeLogico()+" =" +
            " new CampoFormularioInt"+nomeSistema+"(this, \""+campoTabela.getNomeLogico()+
            "\",CampoDeFormulario.TIPO_TEXTO){");
      break;
    case 3 :
      write("private CampoFormularioTimestamp"+nomeSistema+" campo"+campoTabela.getNomeLogico()+" =" +
            " new CampoFormularioTimestamp"+nomeSistema+"(this, \""+campoTabela.getNomeLogico()+
            "\",CampoDeFormulario.TIPO_TEXTO){");
      break;
    case 4 :
      write("private CampoFormularioData"+nomeSistema+" campo"+campoTabela.getNomeLogico()+" =" +
            " new CampoFormularioData"+nomeSistema+"(this, \""+campoTabela.getNomeLogico()+
            "\",CampoDeFormulario.TIPO_TEXTO){");
      break;
    case 5 :
      write("private CampoFormularioTimestamp"+nomeSistema+" campo"+campoTabela.getNomeLogico()+" =" +
            " new CampoFormularioTimestamp"+nomeSistema+"(this, \""+campoTabela.getNomeLogico()+
            "\",CampoDeFormulario.TIPO_TEXTO){");
      break;
    default :
      // Unknown types get only a comment line, and the method returns before any brace is written,
      // so the indentation depth stays unchanged.
      write("/"+"/"+"/ Campo de tipo desconhecido "+campoTabela.getNomeLogico()+" tipo="+campoTabela.getTipo());
      return;
  }
  String nmMetodo = DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());
  //verificar se eh bloqueado
  Coluna coluna = campoTabela.getColuna();
  // Without a column no isBloqueado override is emitted.
  if(coluna!=null) 
  {
    if(coluna.isCampoBloqueado()) 
    {
      write("public boolean isBloqueado() {");
      write("return true;");
      write("}");
    }
  }
  //constroi o metodo de atualizacao
  write("public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {");
  // The generated override casts the business object to the table's _IN interface and copies the
  // value of the getter named by levantaCaps1Caracter of the logical name into the field.
  write("	"+this.definicaoTabela.getNomeLogico()+"_IN objNeg =  ("+this.definicaoTabela.getNomeLogico()+"_IN) objetoNegocio;");
  write("	setValor(objNeg.get"+nmMetodo+"());");
  // The first "};" closes the override (the semicolon is an empty member declaration) and the
  // second closes the anonymous class and field initializer; each lowers the indentation one
  // level.
  write("};");
  write("};");
}

private void getCampoPesquisa(CampoTabela campoTabela) 
{
  // Declared with null where form fields pass the logical name, and without a setObjetoNegocio
  // override.
  if(this.definicaoTabela.getTabela().isCampoEstrangeiro(campoTabela)) return;

  write("// Campo de pesquisa de objeto.");
  write("private CampoFormulario"+nomeSistema+" campoPesquisa"+campoTabela.getNomeLogico()+" =" +
        " new CampoFormulario"+nomeSistema+"(this, null,CampoDeFormulario.TIPO_TEXTO);");
}

  private void getCampoRelacionamento(Relacionamento relacionamento) 
  {
    // The field name comes from the relationship's destination name, while the selectable objects
    // come from the origin table through the nucleus call get<Origin>s(null).
    String nmObjRel = Main.acertarNome(relacionamento.getTabelaOrigem().getNomeLogico());
    String nmRelAcert = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
    
    write("// Campo de Relacionamento com objeto:"+nmObjRel);
    write("private CampoSelecionaObjeto"+nomeSistema+" campoSeleciona"+nmRelAcert+" = new CampoSelecionaObjeto"+nomeSistema+"(this, \""+relacionamento.getNomeRelacionamentoDestino()+"\"){");
    //implementacao do metodo de atualizacao
    write("public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {");
    write(this.definicaoTabela.getNomeLogico()+"_IN objNeg =  ("+this.definicaoTabela.getNomeLogico()+"_IN) objetoNegocio;");
    write("ObjetoNegocio objRel = objNeg.get"+nmRelAcert+"();");
    // Generated update: a missing related object clears the selector with setNull instead of
    // reading its list identifier.
    write("if(objRel!=null){");
    write("setValor(objRel.getCodigoIdentificadorLista());");
    write("}");
    write("else{");
    write("setNull();");
    write("}");
    
      //fecha o metodo de atualizacao
    write("}");
    
    //implementacao do metodo de pesquisa
    write("public ObjetoNegocio[] getObjetosDominio(){");
    write("return getNucleo"+nomeSistema+"().get"+nmObjRel+"s(null);");
    write("}");

    write("};");
  }

  private void getCampoRelacionamentoPesquisa(Relacionamento relacionamento) 
  {
    // Search counterpart of getCampoRelacionamento: same selector type with a Pesquisa suffix on
    // the field name, but no setObjetoNegocio override.
    String nmObjRel = Main.acertarNome(relacionamento.getTabelaOrigem().getNomeLogico());
    String nmRelAcert = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
    //campo de pesquisa do obj de relacionamento
    write("private CampoSelecionaObjeto"+nomeSistema+" campoSeleciona"+nmRelAcert+"Pesquisa = new CampoSelecionaObjeto"+nomeSistema+"(this, \""+relacionamento.getNomeRelacionamentoDestino()+"\"){");
    
      //implementacao do metodo de pesquisa
    write("public ObjetoNegocio[] getObjetosDominio(){");
    write("return getNucleo"+nomeSistema+"().get"+nmObjRel+"s(null);");
    write("}");
    write("};");
  }

  private void getMetodoCampoRelacionamento(Relacionamento relacionamento) 
  {
    String nmObjRel = null;
    String nmRelAcert = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
    write("public CampoSelecionaObjeto"+nomeSistema+" getCampoSeleciona"+nmRelAcert+"(){");
    write("return "+" campoSeleciona"+nmRelAcert+";");
    write("}");
  
    // Here the origin name passes through levantaCaps1Caracter before acertarNome to form the _IN
    // interface name for the typed getter; the field generators use acertarNome alone.
    nmObjRel = Main.acertarNome(DefinicaoTabela.levantaCaps1Caracter(relacionamento.getTabelaOrigem().getNomeLogico()));
    write("public "+nmObjRel+"_IN get"+nmRelAcert+"(){");
    write("return ("+nmObjRel+"_IN) getCampoSeleciona"+nmRelAcert+"().getObjetoSelecionado();");
    write("}");
  }

private void getMetodoCampoRelacionamentoPesquisa(Relacionamento relacionamento) 
{
  String nmRelAcert  = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
  write("public CampoSelecionaObjeto"+nomeSistema+" getCampoSeleciona"+nmRelAcert+"Pesquisa(){");
  write("return "+" campoSeleciona"+nmRelAcert+"Pesquisa;");
  write("}");
  String nmObjRel = Main.acertarNome(DefinicaoTabela.levantaCaps1Caracter(relacionamento.getTabelaOrigem().getNomeLogico()));
  write("public "+nmObjRel+"_IN get"+nmRelAcert+"Pesquisa(){");
  write("return ("+nmObjRel+"_IN) getCampoSeleciona"+nmRelAcert+"Pesquisa().getObjetoSelecionado();");
  write("}");
}

  private void getMetodosGetCampos(CampoTabela campoTabela) 
  {
    // The return type of each generated getter matches the field class chosen in getCampo for the
    // same type code, so the two switches must stay in step.
    if(this.definicaoTabela.getTabela().isCampoEstrangeiro(campoTabela)) return;

    switch(campoTabela.getTipo()) 
    {
      case 1 :
        write("public CampoFormulario"+nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){");
        write("return this.campo"+campoTabela.getNomeLogico()+";");
        write("}");
        break;
      case 2 :
        write("public CampoFormularioInt"+nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){");
        write("     return this.campo"+campoTabela.getNomeLogico()+";");
        write("}");
        break;
      case 3 :
        write("public CampoFormularioTimestamp"+nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){");
        write("return this.campo"+campoTabela.getNomeLogico()+";");
        write("}");
        break;
      case 4 :
        write("public CampoFormularioData"+nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){");
        write("return this.campo"+campoTabela.getNomeLogico()+"; ");
        write("}");
        break;
      case 5 :
        write("public CampoFormularioTimestamp"+nomeSistema+" getCampo"+campoTabela.getNomeLogico()+"(){");
        write("return this.campo"+campoTabela.getNomeLogico()+";");
        write("}");
        break;
      default :
        write("/"+"/"+"/ Campo de tipo desconhecido "+campoTabela.getNomeLogico()+" tipo="+campoTabela.getTipo());
        return;
    }
  }

private void getMetodosGetCamposPesquisa(CampoTabela campoTabela) 
{
  // Emits two generated accessors per non-foreign field: one returning the search field itself,
  // one returning its current value through getValorString.
  if(this.definicaoTabela.getTabela().isCampoEstrangeiro(campoTabela)) return;

  write("// Método de acesso à campo de pesquisa de objeto.");
  write("public CampoFormulario"+nomeSistema+" getCampoPesquisa"+campoTabela.getNomeLogico()+"(){");
  write("return this.campoPesquisa"+campoTabela.getNomeLogico()+";");
  write("}");
  write("public String get"+campoTabela.getNomeLogico()+"Pesquisa(){");
  write("return this.getCampoPesquisa"+campoTabela.getNomeLogico()+"().getValorString();");
  write("}");
    
  write(1);
}
  
  private void write(int n) 
  {
    // Writes n empty lines; each still gets the current indentation tabs before its line ending.
    for(int i=0;i<n;i++) 
    {
       write("");
    }
  }

  // escreve a linha indentada conforme as chaves abertas e fechadas
  private void write(String s) {
    try {
      // A line with a closing brace and no opening one dedents before it is written, so at depth 2
      // a "}" is written at depth 1 and leaves the depth at 1.
      if(s.indexOf("}")>=0&&s.indexOf("{")==-1) {
        tab--;
      }
      for(int i=0;i<tab;i++) {
        this.fOutOperador.write("\t");  
      }

      this.fOutOperador.write(s);
      // A line opening a brace without closing one indents the lines after it; a line containing
      // both leaves the depth unchanged.
      if(s.indexOf("{")>=0&&s.indexOf("}")==-1) {
        tab++;
      }

      // Prints the depth after each line to standard output.
      System.out.println(this.tab);
      this.fOutOperador.write(fimLinha);
    } 
    catch(Exception e) 
    {
      // I/O failures are rethrown unchecked, so the many write calls need no throws clauses;
      // gerarOperador's finally still closes the file.
      throw new RuntimeException(e);
    }
  }

  //Setters
  public void setSuperClasseOperador(String superClasseOperador) 
  {
  	// Overwritten at the start of gerarOperador with OperadorObjetosAbstrato plus the system name.
  	this.superClasseOperador = superClasseOperador;
  }

  public void setInterfaceDadosObjeto(String interfaceDadosObjeto) 
  {
  	// Overwritten by gerarOperador with SIA plus the table's logical name.
  	this.interfaceDadosObjeto = interfaceDadosObjeto;
  }

}

/*
 * Generates one business class per table definition in the nucleo directory. The class is named
 * after the table's logical name, extends ObjetoNegocio<SYSTEM>, implements <Name>_IN, and wraps
 * one persisted object obtained through AlbeVio<SYSTEM>.getConstrutorPersistencia(). gerarCodigos
 * drives everything: it stores the definition and its Tabela in fields, derives the emitted type
 * and variable names, then calls the private emitters for imports, field updates, getters and
 * relationship navigation in a fixed order. All output goes through write(String), which tracks
 * indentation from braces.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;
import java.util.Hashtable;

import meltetia.Coluna;
import meltetia.Main;
import meltetia.Relacionamento;
import meltetia.Tabela;

import util.Messages;

public class GeradorClassesNegocio extends GeradorGenerico{
    private static final String fimLinha = "\r\n";
    
    private String nomePacote = null;
    private String nomeSistema = null;
    private DefinicaoTabela definicaoTabela = null;
    private File diretorio = null;
    private String superClasseNegocio = null;
    private String interfaceDadosGUiObjeto = null;
    private String nmObjetoPersistido = null;
    private String nmClassePersistencia = null;
    private String nmInterfaceNegocio = null;
    private String nmInterfacePesquisa = null;
    private FileOutputFacil fOutOperador = null;
    /**
     * Related table names already imported by importarClassesRelacionamento. It is never cleared,
     * so entries remain across gerarCodigos calls on the same instance.
     */
    private Hashtable hashClassesImportadas = new Hashtable();
    private Tabela tabela = null;
    /**
     * Indentation depth of the emitted code, adjusted by write(String) from the braces on each
     * line.
     */
    private int tab = 0;
    
    public GeradorClassesNegocio(String path, String nomePacote, String sistema){
        super(nomePacote);
        this.nomePacote = nomePacote;
        // The upper-cased system name is spliced into ObjetoNegocio<SYSTEM> and AlbeVio<SYSTEM> in
        // the emitted code.
        this.nomeSistema = sistema.toUpperCase();
        File file = new File(path+getPath() );
        if(!file.exists()){
            // Missing directories are created. If the path still is not a directory, construction
            // fails with a RuntimeException.
            file.mkdirs();
        }
        if(!file.isDirectory()){
            throw new RuntimeException(Messages.getString("GeradorOperadores.0")); //$NON-NLS-1$
        }
        this.diretorio = file;
    }
    
    public String getPath(){
        String caminhoNucleo = getSubPathNomePacote() + converteNomePacoteJavaParaPath(".nucleo");  //$NON-NLS-1$
        return caminhoNucleo;
    }
    
    
    public void gerarCodigos(DefinicaoTabela defTab) throws Exception{
        this.definicaoTabela = defTab;
        String nomeClasse = this.definicaoTabela.getNomeLogico();
        String nomeArquivo = nomeClasse + ".java";
        this.superClasseNegocio = "ObjetoNegocio"+this.nomeSistema;
        this.interfaceDadosGUiObjeto = "SIA"+this.definicaoTabela.getNomeLogico();
        // The persisted type name and the persisted variable name come from the same logical name
        // through two DefinicaoTabela helpers. levantaCaps1Caracter builds the type;
        // reduzCaps1Caracter builds the field and the local variables of the emitted code.
        this.nmObjetoPersistido = DefinicaoTabela.reduzCaps1Caracter(definicaoTabela.getNomeLogico())+"Persistido"; //$NON-NLS-1$
        this.nmClassePersistencia = DefinicaoTabela.levantaCaps1Caracter(definicaoTabela.getNomeLogico())+"Persistido"; //$NON-NLS-1$
        this.nmInterfaceNegocio = nomeClasse+"_IN"; //$NON-NLS-1$
        this.nmInterfacePesquisa = "SPO"+nomeClasse;
        
        File arquivo = new File(this.diretorio,nomeArquivo);

        if(arquivo.exists()){
            arquivo.delete();
        }
        this.fOutOperador = new FileOutputFacil(arquivo);
        try{
        Relacionamento [] relacionamentos = definicaoTabela.getTabela().getRelacionamentos();
        // tabela must be set before the relationship emitters run, because
        // getAtualizar(Relacionamento) and getMetodoRelacionamento compare against it by
        // reference.
        tabela = definicaoTabela.getTabela();
        
        write("package "+this.nomePacote+".nucleo; "); //$NON-NLS-1$ //$NON-NLS-2$
        write(2);        

        
        //importar outras classes do pacote nucleo 
        for (int i=0; i<relacionamentos.length; i++){
            Relacionamento relacionamento = relacionamentos[i];
            String nmObjRel = Main.acertarNome(DefinicaoTabela.levantaCaps1Caracter(relacionamento.getTabelaOrigem().getNomeLogico() ));
            String nmObjRel2 = Main.acertarNome(DefinicaoTabela.levantaCaps1Caracter(relacionamento.getTabelaDestino().getNomeLogico()));
            
            if(nomeClasse.equals(nmObjRel)){
                write("import "+this.nomePacote+".interfaces.nucleo."+nmObjRel2+"_IN;"); //$NON-NLS-1$ //$NON-NLS-2$    
            }else{
                write("import "+this.nomePacote+".interfaces.nucleo."+nmObjRel+"_IN;"); //$NON-NLS-1$ //$NON-NLS-2$    
            }
            
        }
        
        write("import "+this.nomePacote+".interfaces.gui."+this.nmInterfacePesquisa+";"); //$NON-NLS-1$ //$NON-NLS-2$
        write("import "+this.nomePacote+".interfaces.gui."+this.interfaceDadosGUiObjeto+";"); //$NON-NLS-1$ //$NON-NLS-2$
        write("import "+this.nomePacote+".interfaces.nucleo."+defTab.getNomeLogico()+"_IN;"); //$NON-NLS-1$ //$NON-NLS-2$
        
        write("import "+this.nomePacote+".interfaces.persistencia."+defTab.getNomeLogico()+"Persistido;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        write("import "+this.nomePacote+".acc.AlbeVio"+this.nomeSistema+";"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        write("import java.util.GregorianCalendar;"); //$NON-NLS-1$
        // Adds the _IN and Persistido imports for tables that this one points to, after the fixed
        // imports.
        importarClassesRelacionamento();
        write(2);
        write("public class "+nomeClasse+" extends "+this.superClasseNegocio+" implements "+this.nmInterfaceNegocio+" {"); //$NON-NLS-1$ //$NON-NLS-2$
        write(2);
        
        write("private "+this.nmClassePersistencia+" "+this.nmObjetoPersistido+" = null; "); //$NON-NLS-1$ //$NON-NLS-2$
        
        write(2);
        // Emitted search entry point: it asks the persistence constructor for the matching records
        // and hands the array to the overload below. That overload wraps each record in a new
        // instance of this class, keeping order and length. For table Cliente the pair is
        // getCliente_IN(SPOCliente) and getCliente_IN(ClientePersistido[]).
        write("public static "+nmInterfaceNegocio+"[] get"+nmInterfaceNegocio+"("+this.nmInterfacePesquisa+" spo){"); //$NON-NLS-1$ //$NON-NLS-2$
        write(this.nmClassePersistencia+" [] "+this.nmObjetoPersistido+"s = AlbeVio"+this.nomeSistema+".getConstrutorPersistencia().get"+this.nmClassePersistencia+"(spo);"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        write("return get"+nmInterfaceNegocio+"("+this.nmObjetoPersistido+"s);"); //$NON-NLS-1$ //$NON-NLS-2$
        write("}"); //$NON-NLS-1$
        write(2);
        write("public static "+nmInterfaceNegocio+"[] get"+nmInterfaceNegocio+"("+this.nmClassePersistencia+" [] "+this.nmObjetoPersistido+"s){"); //$NON-NLS-1$ //$NON-NLS-2$
        write(nmInterfaceNegocio+"[] objs = new "+nmInterfaceNegocio+"["+this.nmObjetoPersistido+"s.length];"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        write("for(int i=0;i<"+this.nmObjetoPersistido+"s.length;i++){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        write("objs[i] = new "+nomeClasse+"("+this.nmObjetoPersistido+"s[i]);"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        write("}"); //$NON-NLS-1$
        write("return objs;"); //$NON-NLS-1$
        write("}"); //$NON-NLS-1$
        write(2);        
        // Emitted factory: obtains a fresh persisted record, wraps it and fills it through
        // atualizar, which also saves it.
        write("public static "+nmInterfaceNegocio+" criarNovo"+nmInterfaceNegocio+"("+this.interfaceDadosGUiObjeto+" sol){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        write(this.nmClassePersistencia+"  "+this.nmObjetoPersistido+" = AlbeVio"+this.nomeSistema+".getConstrutorPersistencia().getNovo"+this.nmClassePersistencia+"();"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        write(nmInterfaceNegocio+" obj = new "+nomeClasse+"("+this.nmObjetoPersistido+");"); //$NON-NLS-1$ //$NON-NLS-2$
        write("obj.atualizar(sol);"); //$NON-NLS-1$
        write("return obj;"); //$NON-NLS-1$
        write("}"); //$NON-NLS-1$
        write(2);        
        write("public "+nomeClasse+"("+this.nmClassePersistencia+" "+this.nmObjetoPersistido+"){"); //$NON-NLS-1$ //$NON-NLS-2$
        write("this."+this.nmObjetoPersistido+"="+this.nmObjetoPersistido+";"); //$NON-NLS-1$ //$NON-NLS-2$
        write("}"); //$NON-NLS-1$
        write(1);        
        
        // Key fields come before non-key fields in every loop below, so the emitted setters and
        // getters follow that order.
        CampoTabela [] camposTabela = definicaoTabela.getCamposChave();
        CampoTabela [] camposTabela2 = definicaoTabela.getCamposNaoChave();
        
        write("public String getCodigoIdentificadorLista() {"); //$NON-NLS-1$
        write("return this."+this.nmObjetoPersistido+".getCodigoIdentificadorRegistro();"); //$NON-NLS-1$ //$NON-NLS-2$
        
        write("}"); //$NON-NLS-1$
        write(1);        
        
        CampoTabela campoTitulo = null;
        
        // The title column is the first key field flagged as object title. Non-key fields are
        // searched only when no key field is flagged, and both loops stop at the first match.
        for (int i=0; i<camposTabela.length && campoTitulo==null; i++){
            if(camposTabela[i].getColuna().isCampoTituloObjeto() ){
                campoTitulo = camposTabela[i];
            }
        }

        for (int i=0; i<camposTabela2.length && campoTitulo==null; i++){
            if(camposTabela2[i].getColuna().isCampoTituloObjeto() ){
                campoTitulo = camposTabela2[i];
            }
        }

        write("public String getTituloLista() {"); //$NON-NLS-1$
        if(campoTitulo!=null){
            write("return this."+this.nmObjetoPersistido+".get"+campoTitulo.getNomeLogico()+"();"); //$NON-NLS-1$ //$NON-NLS-2$
        }else{
            // Without a title column, the emitted getTituloLista returns a fixed placeholder text
            // instead of a field value.
            write("//TODO implementar."); //$NON-NLS-1$
            write("return \"N\u00e3o implementado!\";"); //$NON-NLS-1$
        }
        write("}"); //$NON-NLS-1$
        // The emitted atualizar casts its argument to the SIA interface and copies the plain
        // fields, then the relationship columns. It calls salvar last, so one call stores all the
        // changes.
        write("public void atualizar(Object objDados){"); //$NON-NLS-1$
        write(this.interfaceDadosGUiObjeto+" sol  = ("+this.interfaceDadosGUiObjeto+") objDados;"); //$NON-NLS-1$ //$NON-NLS-2$
        for (int i=0; i<camposTabela.length; i++){            
            getAtualizar(camposTabela[i]);
        }
        for (int i=0; i<camposTabela2.length; i++){
            getAtualizar(camposTabela2[i]);
        }
        
        for (int i=0; i<relacionamentos.length; i++){            
            getAtualizar(relacionamentos[i]);
        }
        
        
        write("this."+this.nmObjetoPersistido+".salvar();"); //$NON-NLS-1$ //$NON-NLS-2$
        write("}"); //$NON-NLS-1$
        write(2);        
        
        for (int i=0; i<camposTabela.length; i++){            
            getCampo(camposTabela[i]);
        }
        for (int i=0; i<camposTabela2.length; i++){
            getCampo(camposTabela2[i]);
        }
        
        write(1);        
        write("public void excluir(Object objetoDadosAtualizacao) {"); //$NON-NLS-1$
        write("this."+this.nmObjetoPersistido+".excluir();"); //$NON-NLS-1$ //$NON-NLS-2$
        write("}"); //$NON-NLS-1$
        
        
        // This local Tabela named tab hides the int indentation field only by name; write keeps
        // using this.tab.
        Tabela tab = definicaoTabela.getTabela();
        Relacionamento [] rels= tab.getRelacionamentos();
        // Writes a comment line into the generated class stating how many relationships were
        // found.
        write("///"+rels.length+" relacionamentos localizados"); //$NON-NLS-1$ //$NON-NLS-2$
        write(2);        
        
        for (int i=0; i<rels.length; i++){            
            getMetodoRelacionamento(rels[i]);
        }
        
        write("}");    //$NON-NLS-1$
        
        
        
        }finally{
        	fOutOperador.close();
        }
    }
    
    
    
    /**
     * Only relationships whose origin is this very Tabela instance count. Each destination name
     * gets its _IN and Persistido imports once, guarded by hashClassesImportadas.
     */
    private void importarClassesRelacionamento() {
        Tabela tab = definicaoTabela.getTabela();
        Relacionamento [] rels= tab.getRelacionamentos();
        write(2);
        for (int i=0; i<rels.length; i++){
            if(rels[i].getTabelaOrigem()==tab){
                String nmTabRelacionada = Main.acertarNome(rels[i].getTabelaDestino().getNomeLogico());
                if(this.hashClassesImportadas.get(nmTabRelacionada)==null){
                    write("import "+this.nomePacote+".interfaces.nucleo."+nmTabRelacionada+"_IN;");     //$NON-NLS-1$ //$NON-NLS-2$
                    write("import "+this.nomePacote+".interfaces.persistencia."+nmTabRelacionada+"Persistido;"); //$NON-NLS-1$ //$NON-NLS-2$
                    this.hashClassesImportadas.put(nmTabRelacionada, nmTabRelacionada);
                }
            }
        }
    }
    
    

    /**
     * Foreign-key fields are skipped here because getAtualizar(Relacionamento) sets them from the
     * related object. Blocked columns get only a marker comment. Every other field becomes a
     * setter call on the persisted object, fed by the matching getter of the SIA argument.
     */
    private void getAtualizar(CampoTabela campoTabela) {
        
        if(this.definicaoTabela.getTabela().isCampoEstrangeiro(campoTabela) ) return;

        if(campoTabela.getColuna().isCampoBloqueado() ){
            write("/// ["+campoTabela.getNomeLogico()+"] autoincremental");  //$NON-NLS-1$//$NON-NLS-2$
        }else{
            String nmMetodoSet = "set"+DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());
            String nmMetodoGet = "get"+DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico())+"()";
            write("this."+this.nmObjetoPersistido+"."+nmMetodoSet+"(sol."+nmMetodoGet+");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
    }
    
    private void getAtualizar(Relacionamento rels) {
        // Only relationships where this table is not the origin are handled. The emitted code
        // reads the related object from the SIA argument. When it is null, each linked column is
        // cleared; otherwise each linked column is copied from the column it references on that
        // object.
        if(rels.getTabelaOrigem() == tabela) return;
        
        String nmRelAcert = Main.acertarNome(rels.getNomeRelacionamentoDestino()  );
        String nmObjRel = Main.acertarNome(rels.getTabelaOrigem().getNomeLogico() );
        
        Coluna [] colunas = rels.getColunasRelacionadas();
        write(nmObjRel+"_IN  obj"+nmObjRel+" = sol.get"+nmRelAcert+"();"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        write("if(obj"+nmObjRel+"==null){"); //$NON-NLS-1$ //$NON-NLS-2$

        // The loop stops at the first null entry of the column array, so columns after it are
        // never emitted.
        for (int i=0; i<colunas.length && colunas[i]!=null; i++){
            Coluna colO = colunas[i].getColunaRelacionada();
            
//          preenche colunas com os valores
            String nmMetodoSet = "set"+DefinicaoTabela.levantaCaps1Caracter(Main.acertarNome(colunas[i].getNomeLogico() ));
            
            // tipo 2 = inteiro
            int tp = Main.getTipoConvertido((colO!=null ? colO : colunas[i]).getTipo());
            // The type for the cleared value comes from the referenced column when one exists,
            // else from the local column. Integer columns get 0, all other types null.
            if(tp==2){
                write("this."+this.nmObjetoPersistido+"."+nmMetodoSet+"(0);");                 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }else{
                write("this."+this.nmObjetoPersistido+"."+nmMetodoSet+"(null);");                 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            
        }
          
        write("}"); //$NON-NLS-1$
        // The preceding "}" outdents and "else{" reopens, so the else body sits one level in, like
        // the if body.
        write("else{"); //$NON-NLS-1$
        
        for (int i=0; i<colunas.length && colunas[i]!=null; i++){
            Coluna colO = colunas[i].getColunaRelacionada();
            
//          preenche colunas com os valores
            String nmMetodoSet = "set"+DefinicaoTabela.levantaCaps1Caracter(Main.acertarNome(colunas[i].getNomeLogico() ));
            // Without a referenced column no getter name can be formed, so a marker comment
            // replaces the assignment.
            if(colO!=null){
                String nmMetodoGet = "get"+DefinicaoTabela.levantaCaps1Caracter(Main.acertarNome(colO.getNomeLogico() ))+"()";                
                write("this."+this.nmObjetoPersistido+"."+nmMetodoSet+"(obj"+nmObjRel+"."+nmMetodoGet+");");                  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            }else{
                write("/// metodo de origem n\u00e3o localizado para:"+nmMetodoSet);                 //$NON-NLS-1$ //$NON-NLS-2$            
            }
            
        }
        
        write("}"); //$NON-NLS-1$
        write(1);
        
    }

    /**
     * Emits a read-only getter that delegates to the persisted object, typed from the field's type
     * code. An unknown code produces only a marker comment, so that field gets no getter.
     */
    private void getCampo(CampoTabela campoTabela) {
        String nmMetodo = "get"+DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());
        // 1 = texto, 2 = inteiro, 3 a 5 = data/hora
        switch(campoTabela.getTipo()){
            case 1: 
                write("public String "+nmMetodo+"(){"); //$NON-NLS-1$ //$NON-NLS-2$
                write("return this."+this.nmObjetoPersistido+"."+nmMetodo+"();");                 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                write("}"); //$NON-NLS-1$
                
                break;
            case 2: 
                write("public int "+nmMetodo+"(){");  //$NON-NLS-1$//$NON-NLS-2$
                write("return this."+this.nmObjetoPersistido+"."+nmMetodo+"();");                 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                write("}"); //$NON-NLS-1$
                break;
            case 3:
            case 4:    
            case 5:     
                write("public GregorianCalendar "+nmMetodo+"(){"); //$NON-NLS-1$ //$NON-NLS-2$
                write("return this."+this.nmObjetoPersistido+"."+nmMetodo+"();");                 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                write("}"); //$NON-NLS-1$
                break;
            default:
                write("/// Campo de tipo desconhecido "+campoTabela.getNomeLogico()+" tipo="+campoTabela.getTipo()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                
        }
        
    }    
    
    /**
     * Relationships are matched by reference against tabela. As origin, the class gets a method
     * returning all related destination records wrapped as _IN objects. As destination, it gets a
     * method returning the single related origin record. A relationship from a table to itself
     * passes both tests and yields both methods.
     */
    public void getMetodoRelacionamento(Relacionamento rels){
        String nmTabRelacionada = Main.acertarNome(rels.getTabelaDestino().getNomeLogico());
        if(rels.getTabelaOrigem() == tabela ){
            String nmRel = Main.acertarNome(rels.getNomeRelacionamento() );
            
            write("public "+nmTabRelacionada+"_IN [] get"+nmTabRelacionada+"sRelacionados(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            write("return "+nmTabRelacionada+".get"+nmTabRelacionada+"_IN(this."+this.nmObjetoPersistido+".getRegistro"+nmRel+"sRelacionados() );"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            write("}"); //$NON-NLS-1$
        }
        
        if(rels.getTabelaDestino() == tabela ){
            String nmDest = Main.acertarNome(rels.getNomeRelacionamentoDestino() );
        
        
            String nmRel = Main.acertarNome(rels.getNomeRelacionamentoDestino() );
            nmTabRelacionada = Main.acertarNome(rels.getTabelaOrigem().getNomeLogico());
            write("public "+nmTabRelacionada+"_IN get"+nmDest+"(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            write(nmTabRelacionada+"Persistido op = this."+this.nmObjetoPersistido+".getRegistro"+nmRel+"Relacionado();");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // The emitted getter returns null instead of wrapping a missing record.
            write("if(op==null)return null;"); //$NON-NLS-1$
            write("return new "+nmTabRelacionada+"(op);"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            write("}"); //$NON-NLS-1$
        }
    }
    
    /**
     * Writes n empty lines, each indented to the current depth through write(String).
     */
    public void write(int n){
        for (int i=0; i<n; i++){
            write(""); //$NON-NLS-1$
        }
    }

    public void write(String s) {
        try {
            

            // A line with "}" but no "{" is outdented before writing. A line with "{" but no "}"
            // indents the lines after it. Lines with both or neither leave the depth unchanged.
            if( s.indexOf("}") >= 0 && s.indexOf("{")==-1 ) this.tab--;
            for (int i=0; i<this.tab; i++){
                this.fOutOperador.write("\t"); //$NON-NLS-1$
            }
            
            
            this.fOutOperador.write(s);
            if( s.indexOf("{") >= 0 && s.indexOf("}")==-1 ) this.tab++;
            // The depth after each line is printed to standard output.
            System.out.println(this.tab);
            this.fOutOperador.write(GeradorClassesNegocio.fimLinha);
        } catch (Exception e) {
            // Write failures are rethrown unchecked, so callers of write need no throws clause.
            throw new RuntimeException(e);
        }
    }
    

}

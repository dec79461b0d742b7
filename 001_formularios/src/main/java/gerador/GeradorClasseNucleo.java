/*
 * Generates one Java source file for the whole system: a class named after the upper-cased system
 * name that implements Nucleo<SYSTEM>. For each non-null table definition, the class gets a search
 * method and a create method that delegate to that table's own generated class. The constructor
 * fixes and creates the output directory. gerarCodigos then opens the file, writes the package
 * line, three import blocks, the class header and the per-table methods, and closes the file.
 * Every line goes through write(String), which keeps the tab counter in step with the braces of
 * the emitted text.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import util.Messages;

public class GeradorClasseNucleo extends GeradorGenerico{
    /**
     * Every emitted line ends with CR LF, on whatever platform the generator runs.
     */
    private static final String fimLinha = "\r\n";
    
    private String nomePacote = null;
    private String nomeSistema = null;
    private DefinicaoTabela definicaoTabela = null;
    private File diretorio = null;
    private String nmClassePersistencia = null;
    private String nmInterfaceNucleo = null;
    private String nmInterfacePesquisa = null;
    private String nmInterfaceAlteracao = null;

    private FileOutputFacil fOutOperador = null;
    /**
     * Indentation depth of the emitted code. write(String) raises and lowers it from the braces on
     * each line, so it is back at zero only when the emitted text is balanced.
     */
    private int tab = 0;
    
    public GeradorClasseNucleo(String path, String nomePacote, String sistema){
        super(nomePacote);
        this.nomePacote = nomePacote;
        // Upper-casing makes the system name both the emitted class name and the file name:
        // sistema "vendas" gives VENDAS.java, class VENDAS and interface NucleoVENDAS.
        this.nomeSistema = sistema.toUpperCase();
        File file = new File(path+getPath() );
        // Missing directories are created. If the path is still not a directory afterwards, for
        // example because a plain file sits there, construction fails with a RuntimeException.
        if(!file.exists()){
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
    
    public void gerarCodigos(DefinicaoTabela [] defTab) throws Exception{
        
        // The first entry must be non-null, because its logical name is read here before any null
        // check. Later entries may be null; every loop below skips them.
        this.definicaoTabela = defTab[0];
        String nomeClasse = this.nomeSistema;
        String nomeArquivo = nomeSistema + ".java";
        this.nmClassePersistencia = DefinicaoTabela.levantaCaps1Caracter(definicaoTabela.getNomeLogico())+"Persistido"; //$NON-NLS-1$
        this.nmInterfaceNucleo = "Nucleo"+this.nomeSistema;
        this.nmInterfacePesquisa = "SPO"+nomeClasse;
        this.nmInterfaceAlteracao = "SIA"+nomeClasse;
        
        File arquivo = new File(this.diretorio,nomeArquivo);

        // An existing file is deleted so the output is always written from scratch.
        if(arquivo.exists()){
            arquivo.delete();
        }
        this.fOutOperador = new FileOutputFacil(arquivo);
        try{
        
        write("package "+this.nomePacote+".nucleo; "); //$NON-NLS-1$ //$NON-NLS-2$
        write(2);
        write("import "+this.nomePacote+".interfaces.nucleo."+this.nmInterfaceNucleo+";"); //$NON-NLS-1$ //$NON-NLS-2$
        write(1);
        
        // Imports are written in three passes so that each kind forms its own block, separated by
        // blank lines: SPO search interfaces, then SIA edit interfaces, then the _IN nucleo
        // interfaces.
        for (int j=0; j<defTab.length; j++){
            if(defTab[j]!=null){
                definicaoTabela = defTab[j];
                this.nmInterfacePesquisa = "SPO"+definicaoTabela.getNomeLogico();
                write("import "+this.nomePacote+".interfaces.gui."+this.nmInterfacePesquisa+";"); //$NON-NLS-1$ //$NON-NLS-2$
                
            }
        }
        write(1);
        for (int j=0; j<defTab.length; j++){
            if(defTab[j]!=null){
                definicaoTabela = defTab[j];
                String nmObjs = "SIA"+definicaoTabela.getNomeLogico();
                write("import "+this.nomePacote+".interfaces.gui."+nmObjs+";"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        
        write(1);
        for (int j=0; j<defTab.length; j++){
            if(defTab[j]!=null){
                definicaoTabela = defTab[j];
                String nmObjs = (definicaoTabela.getNomeLogico()+"_IN");
                write("import "+this.nomePacote+".interfaces.nucleo."+nmObjs+";"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        
        write(2);
        write("public class "+nomeClasse+"  implements "+this.nmInterfaceNucleo+" {"); //$NON-NLS-1$ //$NON-NLS-2$
        write(2);

        for (int j=0; j<defTab.length; j++){
            if(defTab[j]!=null){
                definicaoTabela = defTab[j];
            	nmClassePersistencia = DefinicaoTabela.levantaCaps1Caracter(definicaoTabela.getNomeLogico())+"Persistido"; //$NON-NLS-1$
                this.nmInterfacePesquisa = "SPO"+definicaoTabela.getNomeLogico();
                this.nmInterfaceAlteracao = "SIA"+definicaoTabela.getNomeLogico();
                
                String nmObjs = definicaoTabela.getNomeLogico() ;
                
                // For a table named Cliente this emits getClientes(SPOCliente spo), returning
                // Cliente_IN[] via the static Cliente.getCliente_IN(spo). The next method emits
                // criarNovoCliente(SIACliente sia) via Cliente.criarNovoCliente_IN(sia).
                write("public "+nmObjs+"_IN [] get"+nmObjs+"s("+this.nmInterfacePesquisa+" spo){"); //$NON-NLS-1$ //$NON-NLS-2$
                write("return "+nmObjs+".get"+nmObjs+"_IN(spo);"); //$NON-NLS-1$ //$NON-NLS-2$
                write("}"); //$NON-NLS-1$

                write("public "+nmObjs+"_IN criarNovo"+nmObjs+"("+this.nmInterfaceAlteracao+" sia){"); //$NON-NLS-1$ //$NON-NLS-2$
                write("return "+nmObjs+".criarNovo"+nmObjs+"_IN(sia);"); //$NON-NLS-1$ //$NON-NLS-2$
                write("}"); //$NON-NLS-1$

                write(1);
            }
        }        

        write("}"); //$NON-NLS-1$
        }finally{
        	// Closing in finally releases the file even when a write throws.
        	fOutOperador.close();
        }
        
    }    
    
    
    /**
     * Writes n empty lines. Each still passes through write(String), so each carries the current
     * indentation tabs.
     */
    public void write(int n){
        for (int i=0; i<n; i++){
            write(""); //$NON-NLS-1$
        }
    }
    
    public void write(String s) {
        try {
            
            // A closing-only line is outdented before it is written, and an opening-only line
            // indents the lines after it. A line with both braces, or neither, leaves the depth
            // unchanged. Example: the class header moves tab from 0 to 1, and the final "}"
            // returns it to 0 before being written.
            if( s.indexOf("}") >= 0 && s.indexOf("{")==-1 ) this.tab--;
            for (int i=0; i<this.tab; i++){
                this.fOutOperador.write("\t"); //$NON-NLS-1$
            }
            
            this.fOutOperador.write(s);
            
            if( s.indexOf("{") >= 0 && s.indexOf("}")==-1 ) this.tab++;
            // The depth after each line is printed to standard output.
            System.out.println(this.tab);
            this.fOutOperador.write(GeradorClasseNucleo.fimLinha);
        } catch (Exception e) {
            // Write failures are rethrown unchecked, so callers of write need no throws clause.
            throw new RuntimeException(e);
        }
    }

}

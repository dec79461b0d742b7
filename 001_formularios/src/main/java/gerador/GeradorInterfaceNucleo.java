/*
 * Writes one Java interface, Nucleo plus the upper-cased system name, into the package's
 * interfaces.nucleo directory, with a search method and a factory method for each non-null table
 * definition. gerarCodigos passes over the table array four times. Three passes write import
 * lines: SPO and SIA types from interfaces.gui, and _IN types from interfaces.nucleo. The last
 * pass writes the method signatures. All text goes through write(String), which indents each line
 * from the brace depth kept in tab, and the output file is closed in finally.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import util.Messages;

public class GeradorInterfaceNucleo extends GeradorGenerico{
	
	private static final String fimLinha = "\r\n";
	
	
	private String 				nomePacote = null;	
	private String 				nomeSistema = null;
	private DefinicaoTabela 	definicaoTabela = null;
	private File 				diretorio = null;
	private String 				nmClassePersistencia = null;
	private String				nmInterfaceNucleo = null;
	private String				nmInterfacePesquisa = null;
	private String				nmInterfaceAlteracao = null;
	private FileOutputFacil     fOutOperador = null;
	private int 				tab = 0;
	
	/**
	 * Creates the target directory when it is missing. If the path is still not a directory
	 * afterwards, construction fails with a RuntimeException. sistema must not be null, because it
	 * is upper-cased.
	 */
	public GeradorInterfaceNucleo(String path, String nomePacote, String sistema){
		super(nomePacote);
		this.nomePacote = nomePacote;
		this.nomeSistema = sistema.toUpperCase();
		File d = new File(path + getPath());
		if(!d.exists()){
			d.mkdirs();
		}
		if(!d.isDirectory()){
			throw new RuntimeException(Messages.getString("GeradorOperadores.0"));	//$NON-NLS-1$
		}
		
		diretorio = d;
	}
	
	public String getPath(){
		return getSubPathNomePacote() + this.converteNomePacoteJavaParaPath(".interfaces.nucleo");
	}
	
	public void gerarCodigos(DefinicaoTabela[] defTab) throws Exception{

		// defTab must be non-empty with a non-null first entry; the later loops skip null entries,
		// but this read does not.
		this.definicaoTabela = defTab[0];
		String nomeClasse = nomeSistema;
		nmClassePersistencia = DefinicaoTabela.levantaCaps1Caracter(definicaoTabela.getNomeLogico())+"Persistido";
		nmInterfaceNucleo = "Nucleo"+nomeClasse;
		String nomeArquivo = nmInterfaceNucleo+".java";
		nmInterfacePesquisa = "SPO"+nomeClasse;
		nmInterfaceAlteracao = "SIA"+nomeClasse;
		File saida = new File(this.diretorio, nomeArquivo );
		// An existing file is deleted first so that the new text replaces it.
		if(saida.exists()){
			saida.delete();
		}
		fOutOperador = new FileOutputFacil(saida);
		try{
				
		write("package "+this.nomePacote+".interfaces.nucleo; ");
		write(2);
		write("import "+this.nomePacote+".interfaces.nucleo."+this.nmInterfaceNucleo+";");
		for(int j=0;j<defTab.length;j++){
			if(defTab[j]==null){
				continue;	
			}
			definicaoTabela = defTab[j];			
			nmInterfacePesquisa = "SPO"+definicaoTabela.getNomeLogico();			
			write("import "+this.nomePacote+".interfaces.gui."+this.nmInterfacePesquisa+";");
		}
		write(1);
		for(int j=0;j<defTab.length;j++){
			if(defTab[j]==null){
				continue;	
			}
			definicaoTabela = defTab[j];
			
			String nmObjs = "SIA"+definicaoTabela.getNomeLogico();
			write("import "+this.nomePacote+".interfaces.gui."+nmObjs+";");
		}
		write(1);
		for(int j=0;j<defTab.length;j++){
			if(defTab[j]==null){
				continue;	
			}
			definicaoTabela = defTab[j];				
			String nmObjs = definicaoTabela.getNomeLogico() + "_IN";
			write("import "+this.nomePacote+".interfaces.nucleo."+nmObjs+";");
		}		
				
		write(2);
        
	
		write("public interface "+this.nmInterfaceNucleo+" {");
		write(2);
		for(int j=0;j<defTab.length;j++){
			if(defTab[j]==null){
				continue;	
			}
			definicaoTabela = defTab[j];
			nmClassePersistencia = DefinicaoTabela.levantaCaps1Caracter(definicaoTabela.getNomeLogico())+"Persistido";
			nmInterfacePesquisa = "SPO"+definicaoTabela.getNomeLogico();
			nmInterfaceAlteracao = "SIA"+definicaoTabela.getNomeLogico();
			String nmObjs = definicaoTabela.getNomeLogico();
			// For logical name Cliente, these two lines are public Cliente_IN []
			// getClientes(SPOCliente spo); and public Cliente_IN criarNovoCliente(SIACliente
			// sia);.
			write("public "+nmObjs + "_IN [] get"+nmObjs+"s(" + nmInterfacePesquisa + " spo);");
			write("public "+nmObjs + "_IN criarNovo"+nmObjs+ "(" + nmInterfaceAlteracao + " sia);");
			write(1);
		}
		
		write("}");					
		}
		finally{
			fOutOperador.close();
		}
	}
	
	public void write(int n){
		for(int i=0; i<n;i++){
			write("");
		}
	}
	
	public void write(String s){
		try{
			// A line with a closing brace but no opening one is dedented before it is written. A
			// line with an opening brace but no closing one raises the level for the lines after
			// it. A line holding both leaves the level unchanged. For the interface header, tab
			// goes from 0 to 1, members get one tab, and the final } drops back to 0. Each line
			// ends with CRLF, and write failures are rethrown unchecked.
			if( (s.indexOf("}") >= 0) && (s.indexOf("{") == -1) ){
				tab--;
			}
			for(int i=0;i < tab;i++){
				fOutOperador.write("\t");	
			}
			fOutOperador.write(s);
			if( (s.indexOf("{") >= 0) && (s.indexOf("}") == -1 ) ){
				tab++;
			}
			System.out.println(tab);
			fOutOperador.write(fimLinha);
			
			
		}
		catch(Exception err){
			throw new RuntimeException(err);
		}
	}
	
	
	

}

/*
 * Writes, for one table definition, a Java interface named SIA plus the logical name into the
 * package's interfaces.gui directory, extending SolicitacaoGenerica plus the upper-cased system
 * name. The interface declares a getter for each upper relationship of the table, returning the
 * related table's _IN type, followed by getters for the key and non-key fields. Output goes
 * through write(String), which tracks brace depth in tab for indentation. The file is closed in
 * finally even if generation fails.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import meltetia.Main;
import meltetia.Relacionamento;

import util.Messages;

public class GeradorInterfacesGUI extends GeradorGenerico{
	
	private static final String fimLinha = "\r\n";
	
	private String 				nomePacote = null;	
	private String 				nomeSistema = null;
	private DefinicaoTabela 	definicaoTabela = null;
	private File 				diretorio = null;
	private String				superInterface = null;
	private FileOutputFacil     fOutOperador = null;
	private int 				tab = 0;
	
	/**
	 * Creates the target directory when needed and fails with a RuntimeException if the path is
	 * not a directory. sistema must not be null.
	 */
	public GeradorInterfacesGUI(String path, String nomePacote, String sistema){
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
		return getSubPathNomePacote() + this.converteNomePacoteJavaParaPath(".interfaces.gui");
	}
	
	public void gerarCodigos(DefinicaoTabela defTab) throws Exception{

		this.definicaoTabela = defTab;
		String nomeClasse = "SIA"+definicaoTabela.getNomeLogico();
		String nomeArquivo = nomeClasse+".java";
		this.superInterface = "SolicitacaoGenerica"+this.nomeSistema;		
		File saida = new File(this.diretorio, nomeArquivo );
		if(saida.exists()){
			saida.delete();
		}
		fOutOperador = new FileOutputFacil(saida);
		try{
		
		// The same relationship array feeds both the import loop and the getter loop, so each
		// getter's _IN type has a matching import.
		Relacionamento[] relacionamentos = definicaoTabela.getTabela().getRelacionamentosSuperiores();
		
		write("package "+this.nomePacote+".interfaces.gui; ");
		write(2);
		for(int i=0;i<relacionamentos.length;i++){
			Relacionamento relacionamento = relacionamentos[i];
			// The imported name is built exactly as in getMetodoCampoRelacionamento; changing one
			// without the other leaves the generated import and the getter's return type out of
			// step.
			String nmObjRel = Main.acertarNome(DefinicaoTabela.levantaCaps1Caracter(relacionamento.getTabelaOrigem().getNomeLogico()));
			write("import "+this.nomePacote+".interfaces.nucleo."+nmObjRel+"_IN;");
		}
		write(2);
		write("public interface "+nomeClasse+" extends "+this.superInterface+" {");
		write(2);
		for(int i=0;i<relacionamentos.length;i++){			
			this.getMetodoCampoRelacionamento(relacionamentos[i]);
			write(1);
		}		
			
		CampoTabela[] camposTabela = definicaoTabela.getCamposChave();
		for(int i=0;i<camposTabela.length;i++){
			getCampo(camposTabela[i]);
		}
		camposTabela = definicaoTabela.getCamposNaoChave();
		for(int i=0;i<camposTabela.length;i++){			
			getCampo(camposTabela[i]);
		}
				
		write(2);
		write("}");				
		}finally{
			fOutOperador.close();
		}
	}
	
	private void getMetodoCampoRelacionamento(Relacionamento relacionamento){
		// The getter is named after the relationship's destination name, so several relationships
		// to the same origin table are told apart by those names.
		String nmRelAcert = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
		String nmObjRel = Main.acertarNome(DefinicaoTabela.levantaCaps1Caracter(relacionamento.getTabelaOrigem().getNomeLogico()));
		write("public "+nmObjRel+"_IN get"+nmRelAcert+"();");
	}
	
	private void getCampo(CampoTabela campoTabela){
		//filtra campos que são para formar FK
		if(this.definicaoTabela.getTabela().isCampoEstrangeiro(campoTabela)){
			return;
		}
		
		String nmMetodo = "get"+DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());
		// Uses the same type codes as the other generators: 1 is String, 2 is int, 3 to 5 are
		// GregorianCalendar, and any other code becomes a /// comment line.
		switch(campoTabela.getTipo()){
			case(1):
				write("public String "+nmMetodo+"();");
				break;
			case(2):
				write("public int "+nmMetodo+"();");
				break;
			case(3):
				write("public GregorianCalendar "+nmMetodo+"();");
				break;
			case(4):
				write("public GregorianCalendar "+nmMetodo+"();");
				break;
			case(5):
				write("public GregorianCalendar "+nmMetodo+"();");
				break;
			default:
				write("/// Campo de tipo desconhecido "+campoTabela.getNomeLogico()+" tipo="+campoTabela.getTipo());
		}		
	}
	
	
	
	//demais métodos	
	
	
	public void write(int n){
		for(int i=0; i<n;i++){
			write("");
		}
	}
	
	/**
	 * Shares its indentation rule with the other generators: dedent before a line with only }, and
	 * indent after a line with only {.
	 */
	public void write(String s){
		try{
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

/*
 * Writes, for one table definition, a Java search interface named SPO plus the logical name into
 * interfaces.gui, extending SolicitacaoGenerica plus the upper-cased system name. For each upper
 * relationship it imports the related table's _IN type and declares a getter returning it, with a
 * Pesquisa suffix. It then declares a Pesquisa getter for each key and non-key field that is not
 * part of a foreign key. Lines go through write(String), which indents by brace depth, and the
 * file is closed in finally.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import meltetia.Main;
import meltetia.Relacionamento;

import util.Messages;

public class GeradorInterfacesPesquisaObjetos extends GeradorGenerico{
	
	private static final String fimLinha = "\r\n";
	
	private String 				nomePacote = null;	
	private String 				nomeSistema = null;
	private DefinicaoTabela 	definicaoTabela = null;
	private File 				diretorio = null;
	private String				superInterface = null;
	private FileOutputFacil     fOutOperador = null;
	private int 				tab = 0;
	
	public GeradorInterfacesPesquisaObjetos(String path, String nomePacote, String sistema){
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
		// The SPO prefix here must match the SPO names that the Nucleo interface imports and takes
		// as search parameters.
		String nomeClasse = "SPO"+definicaoTabela.getNomeLogico();
		String nomeArquivo = nomeClasse+".java";
		this.superInterface = "SolicitacaoGenerica"+this.nomeSistema;		
		File saida = new File(this.diretorio, nomeArquivo );
		if(saida.exists()){
			saida.delete();
		}
		fOutOperador = new FileOutputFacil(saida);
		try{
		
		write("package "+this.nomePacote+".interfaces.gui; ");
		write(2);
		
		Relacionamento[] relacionamentos = definicaoTabela.getTabela().getRelacionamentosSuperiores();
		
		for(int i=0;i<relacionamentos.length;i++){
			Relacionamento relacionamento = relacionamentos[i];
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
		write(2);
				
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
		String nmRelAcert = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
		String nmObjRel = Main.acertarNome(DefinicaoTabela.levantaCaps1Caracter(relacionamento.getTabelaOrigem().getNomeLogico()));
		// Uses the same naming as the SIA getter for this relationship, with Pesquisa appended.
		write("public "+nmObjRel+"_IN get"+nmRelAcert+"Pesquisa();");
	}
	
	private void getCampo(CampoTabela campoTabela){
			//filtra campos que são para formar FK
			if(this.definicaoTabela.getTabela().isCampoEstrangeiro(campoTabela)){
				return;
			}
			
			// Every search getter returns String whatever the field's type code, unlike the typed
			// getters of the SIA and _IN interfaces.
			String nmMetodo = "get"+DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());
			write("public String "+nmMetodo+"Pesquisa();");		
		}
	
	
	
	//demais métodos	
	
	
	public void write(int n){
		for(int i=0; i<n;i++){
			write("");
		}
	}
	
	public void write(String s){
		try{
			// Dedents before a line with only a closing brace and indents after one with only an
			// opening brace; blank lines from write(int) also receive the current tabs.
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

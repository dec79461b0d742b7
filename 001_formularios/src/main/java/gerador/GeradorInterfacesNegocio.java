/*
 * Writes, for one table definition, a read-only Java interface named logical name plus _IN into
 * interfaces.nucleo, extending ObjetosNegocio plus the upper-cased system name. It declares
 * getters for every key and non-key field, foreign-key fields included. It then adds navigation
 * getters for each relationship the table takes part in. Lines are written through write(String),
 * which indents by brace depth, and the file is closed in finally.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import meltetia.Main;
import meltetia.Relacionamento;
import meltetia.Tabela;

import util.Messages;

public class GeradorInterfacesNegocio extends GeradorGenerico{
	
	private static final String fimLinha = "\r\n";
	
	private String 				nomePacote = null;	
	private String 				nomeSistema = null;
	private DefinicaoTabela 	definicaoTabela = null;
	private File 				diretorio = null;
	private String				superInterface = null;
	private FileOutputFacil     fOutOperador = null;
	private int 				tab = 0;
	
	public GeradorInterfacesNegocio(String path, String nomePacote, String sistema){
		super(nomePacote);
		this.nomePacote = nomePacote;
		this.nomeSistema = sistema.toUpperCase();
		// Shares the interfaces.nucleo directory with the Nucleo interface, whose signatures refer
		// to the _IN types written here.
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
	
	public void gerarCodigos(DefinicaoTabela defTab) throws Exception{

		this.definicaoTabela = defTab;
		String nomeClasse = definicaoTabela.getNomeLogico()+"_IN";
		String nomeArquivo = nomeClasse+".java";
		this.superInterface = "ObjetosNegocio"+this.nomeSistema;
		File saida = new File(this.diretorio, nomeArquivo );
		if(saida.exists()){
			saida.delete();
		}
		fOutOperador = new FileOutputFacil(saida);
		try{
				
		write("package "+this.nomePacote+".interfaces.nucleo; ");
		write(2);
		// GregorianCalendar is imported because field type codes 3 to 5 map to it.
		write("import java.util.GregorianCalendar;");
		write(2);
		
		
		write("public interface "+nomeClasse+" extends "+this.superInterface+" {");
		write(2);
		
			
		//Não tem métodos para alterar, apenas para consultar.
		//Portanto, todos serão somente gets
		CampoTabela[] camposTabela = definicaoTabela.getCamposChave();
		for(int i=0;i<camposTabela.length;i++){
			getCampo(camposTabela[i]);
		}
		camposTabela = definicaoTabela.getCamposNaoChave();
		for(int i=0;i<camposTabela.length;i++){			
			getCampo(camposTabela[i]);
		}
		
		write(2);
		// This local tab hides the indentation field of the same name within this method; write
		// still reads the field.
		Tabela tab = this.definicaoTabela.getTabela();
		Relacionamento[] rels = tab.getRelacionamentos();
		// The count line is written as a /// comment, so it stays out of the compiled interface.
		write("///"+rels.length+" relacionamentos localizados");
		write(2);
		for(int i=0;i<rels.length;i++){
			// Tables are compared by reference. When this table is the origin, it gets an array
			// getter: if acertarNome yields Pedido for the destination, the line is public
			// Pedido_IN [] getPedidosRelacionados();. When it is the destination, it gets a single
			// getter named by the relationship's destination name, returning the origin's _IN. A
			// relationship from the table to itself passes both tests and yields both methods.
			if(rels[i].getTabelaOrigem() == tab){
				String nmTabRelacionada = Main.acertarNome(rels[i].getTabelaDestino().getNomeLogico());
				write("public "+nmTabRelacionada+"_IN [] get"+nmTabRelacionada+"sRelacionados();");
			}
			if(rels[i].getTabelaDestino() == tab){
				String nmTabRelacionada = Main.acertarNome(rels[i].getTabelaOrigem().getNomeLogico());
				String nmDest = Main.acertarNome(rels[i].getNomeRelacionamentoDestino());
				write("public "+nmTabRelacionada+"_IN get"+nmDest+"();");
			}
		}
		
				
		write(2);
		write("}");				
		}finally{
			fOutOperador.close();
		}
	}
	
		
	private void getCampo(CampoTabela campoTabela){
		
		String nmMetodo = "get"+DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());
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
	
	
	
		
	
	
	public void write(int n){
		for(int i=0; i<n;i++){
			write("");
		}
	}
	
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

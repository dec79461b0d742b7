/*
 * Writes one detalhe.html fragment per table definition into a per-table subfolder of the html
 * output folder. The fragment is an 800px table with one labelled row per relationship and per
 * non-foreign field, then a button row. Each value cell holds only an HTML comment marker of the
 * form <!-- !id='...' --> rather than an input element. All output goes through write(String),
 * which shares the writer in fOutOperador and the depth in tab, so gerar must open the writer
 * before any helper runs.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import meltetia.Main;
import meltetia.Relacionamento;

import util.Messages;

public class GeradorHTMLDetalhe extends GeradorGenerico {


	/**
	 * Quebra de linha.
	 */
	private static final String fimLinha = "\r\n";
	
	
	private String nomePacote = null;
	private String nomeSistema = null;
	private DefinicaoTabela definicaoTabela = null;
	
	private File diretorio = null;
	private String superClasseForm = null;
	private String interfaceDadosObjeto	 = null;
	private String interfacePesquisaObjeto = null;
	private FileOutputFacil fOutOperador = null;

	/**
	 * Creates path plus getPath() when it is missing. The isDirectory check then rejects an
	 * unusable location, such as an existing regular file of that name, with a RuntimeException
	 * whose text comes from Messages.
	 */
	public GeradorHTMLDetalhe(String path,String nomePacote,String sistema){
		super(nomePacote);
		this.nomePacote = nomePacote;
		this.nomeSistema = sistema.toUpperCase();
		File file = new File(path+getPath());
		if (!file.exists())  {
			file.mkdirs();
		}
		if (!file.isDirectory()) {			
			throw new RuntimeException( Messages.getString( "GeradorOperadores.0" ) );		
		}
		diretorio = file ;
		
	}

	public String getPath() {
		return ps() + "html" + ps();
	}

	public void gerar(DefinicaoTabela defTab ) throws Exception{
		this.definicaoTabela = defTab ;
		String nomeClasseNegocio	 	= baixaCaps1Caracter( this.definicaoTabela.getNomeLogico() );
		String nomeClasseNegocioTemp	= "Tabela"+this.definicaoTabela.getNomeLogico() ;
		String nomeOperadorObjetos	= "OperadorObjetos"+this.definicaoTabela.getNomeLogico();
		String nomeArquivo	 		= nomeClasseNegocio+".html";
		
		superClasseForm 			= "FormularioAbstrato"+ nomeSistema ; 
		interfaceDadosObjeto		= "SIA"+definicaoTabela.getNomeLogico();
		interfacePesquisaObjeto	= "SPO"+definicaoTabela.getNomeLogico();

		
		// Output lands in diretorio/<name>/detalhe.html, where the subfolder name is the logical
		// name passed twice through baixaCaps1Caracter.
		File fileDir = new File( diretorio, baixaCaps1Caracter(nomeClasseNegocio ));
		if ( !fileDir.exists() ) {
			fileDir.mkdirs();
		}
		 
		if( !fileDir.isDirectory() ){
			throw new RuntimeException( Messages.getString( "GeradorOperadores.0" ) );
		}
		
		File arquivo = new File(fileDir,"detalhe.html");
		if( arquivo.exists() ){
			arquivo.delete();
		}
		fOutOperador = new FileOutputFacil( arquivo );
		// The finally block closes the writer even when a write fails, because write turns I/O
		// errors into RuntimeException.
		try{

		Relacionamento[] relacionamentos 	= defTab.getTabela().getRelacionamentosSuperiores();
		CampoTabela[] camposTabela 		= defTab.getCamposChave();
		CampoTabela[] camposTabela2 		= defTab.getCamposNaoChave();
		
		write("<table  width='800px'>");
		//  Campos de relacionamento primeiro, depois os campos da tabela que não são estrangeiros.
		for( int i=0;i<relacionamentos.length;i++){
			write(" <tr>");
			write("  <td align='right'>");
			write("   <b>"+relacionamentos[i].getNomeRelacionamentoDestino()+":</b>");
			write("  </td>");
			write("  <td>");
			// The marker id is campoSeleciona followed by Main.acertarNome of the destination
			// relationship name.
			this.getCampoRelacionamento( relacionamentos[i] );
			write("  </td>");
			write(" </tr>");
		}
		for( int i=0;i<camposTabela.length;i++){
			// Foreign fields are skipped because the relationship rows above represent them. With
			// no relationships and no non-foreign fields, the table holds only the button row.
			if( !defTab.getTabela().isCampoEstrangeiro(  camposTabela[i]) ){
				write(" <tr>");
				write("  <td align='right'>");
				write("   <b>"+camposTabela[i].getNomeLogico()+":</b>");
				write("  </td>");
				write("  <td>");
				this.getCampo( camposTabela[i] );
				write("  </td>");
				write(" </tr>");
			}
		}

		// Non-key fields follow the key fields, so every key field is listed above every non-key
		// field.
		for( int i=0;i<camposTabela2.length;i++){
			if( !defTab.getTabela().isCampoEstrangeiro(  camposTabela2[i]) ){
				write(" <tr>");
				write("  <td align='right'>");
				write("   <b>"+camposTabela2[i].getNomeLogico()+":</b>");
				write("  </td>");
				write("  <td>");
				this.getCampo( camposTabela2[i] );
				write("  </td>");
				write(" </tr>");
			}
		}

		write("<tr>");
		write("<td align='right' colspan='2'>");
		// The button row spans both columns and carries the fixed marker id campoBotoneiraDetalhe.
		write("<!-- !id='campoBotoneiraDetalhe' -->");
		write("</td>");
		write("</tr>");
		write("</table>");
		
		}finally{
			fOutOperador.close();
		}

	}


	/**
	 * For a field named Nome this writes <!-- !id='campoNome' -->.
	 */
	private void getCampo( CampoTabela campoTabela ){
		write("<!-- !id='campo"+ campoTabela.getNomeLogico() +"' -->");
	}
	
	private void getCampoPesquisa( CampoTabela campoTabela ){

		// Foreign fields produce no search marker; other fields get campoPesquisa followed by the
		// logical name.
		if( definicaoTabela.getTabela().isCampoEstrangeiro( campoTabela ) ) 
			return ;

		write("<!-- !id='campoPesquisa"+ campoTabela.getNomeLogico() +"' -->");
	}
		
	private void getCampoRelacionamentoPesquisa( Relacionamento relacionamento ){
			
		// Uses the same id scheme as getCampoRelacionamento with a Pesquisa suffix appended.
		String nmRelAcert = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
		write("<!-- !id='campoSeleciona"+nmRelAcert+"Pesquisa' -->");

	}


	private void getCampoRelacionamento( Relacionamento relacionamento ){
		
		String nmRelAcert = Main.acertarNome(relacionamento.getNomeRelacionamentoDestino());
		write("<!-- !id='campoSeleciona"+nmRelAcert+"' -->");
	}

	
	/**
	 * Indentation depth shared by every write call and not reset between gerar calls. None of the
	 * HTML written here contains braces, so it stays at zero and no tabs are emitted.
	 */
	private int tab =0 ;

	private void write(int n){
		for(int i=0;i<n;i++) write("");
	}

	private void write(String s){
		try {
			// A line with a closing brace and no opening one is outdented before it is written. A
			// line with an opening brace and no closing one indents the lines after it. A line
			// with both, like } else {, leaves the depth unchanged.
			if( (s.indexOf("}") >= 0) && (s.indexOf("{") == -1) ){ 
				tab-- ;
			}
			for(int i=0;i<tab;i++)
				fOutOperador.write("\t");
			fOutOperador.write(s);
			
			if( (s.indexOf("{") >= 0) && (s.indexOf("}") == -1) ){
				tab++ ;
			}
			System.out.println(tab);
			fOutOperador.write(fimLinha);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


}

/*
 * Writes form.html into the same per-table subfolder of the html output folder, as a one-cell
 * 800px table. Its only content is an HTML comment marker for the table's object operator. The
 * constructor creates and checks the base folder; gerarOperador opens the writer held in
 * fOutOperador, writes through write(String) and closes it in finally.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import util.Messages;

public class GeradorHTMLFormularios extends GeradorGenerico {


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

	public GeradorHTMLFormularios(String path,String nomePacote,String sistema){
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

	public void gerarOperador( DefinicaoTabela defTab ) throws Exception{
		this.definicaoTabela = defTab ;
		String nomeClasseNegocio	 		= baixaCaps1Caracter( this.definicaoTabela.getNomeLogico() );
		String nomeClasseNegocioTemp		= "Tabela"+this.definicaoTabela.getNomeLogico() ;
		String nomeOperadorObjetos			= "OperadorObjetos"+this.definicaoTabela.getNomeLogico();
		String nomeArquivo	 				= nomeClasseNegocio+".html";
		
		superClasseForm 			= "FormularioAbstrato"+ nomeSistema ; 
		interfaceDadosObjeto		= "SIA"+definicaoTabela.getNomeLogico();
		interfacePesquisaObjeto	= "SPO"+definicaoTabela.getNomeLogico();		
	
		// The subfolder is the logical name passed twice through baixaCaps1Caracter. If a
		// non-directory exists at that path, generation stops with a RuntimeException.
		File fileDir = new File( diretorio, baixaCaps1Caracter(nomeClasseNegocio ));
		if ( !fileDir.exists() ) 
			fileDir.mkdirs();
	
		if( !fileDir.isDirectory() )
			throw new RuntimeException( Messages.getString( "GeradorOperadores.0" ) );
		
		
		File arquivo = new File(fileDir,"form.html");		
		if( arquivo.exists() )
			arquivo.delete();
		
		fOutOperador = new FileOutputFacil( arquivo );
		try{
		
		write("<table  width='800px'>");
		write(" <tr>");
		write("  <td>");
		// For a table named Cliente, the marker id is baixaCaps1Caracter applied to
		// OperadorObjetosCliente.
		write("   <!-- !id='"+baixaCaps1Caracter( nomeOperadorObjetos )+"'  -->");
		write("  </td>");
		write(" </tr>");
		write("</table>");
		}finally{
			fOutOperador.close();
		}
				
	}



	/**
	 * None of the lines written here contain braces, so the depth stays at zero and no tabs are
	 * emitted.
	 */
	private int tab =0 ;

	private void write(int n){
		for(int i=0;i<n;i++) write("");
	}

	/**
	 * Any write failure is wrapped in a RuntimeException; the finally in gerarOperador still
	 * closes the file.
	 */
	private void write(String s){
		try {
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

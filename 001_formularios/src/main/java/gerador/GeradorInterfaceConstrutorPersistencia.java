/*
 * Generates the Java source of one persistence-builder interface covering a whole set of table
 * definitions. gerarCodigos opens the writer kept in fOutOperador and walks the array in four
 * passes: persisted-type imports, search-interface imports, search getters and getNovo factories.
 * Null entries are skipped in each pass, and the file is closed in finally. write(String) indents
 * by tracking brace depth in tab.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import util.Messages;

public class GeradorInterfaceConstrutorPersistencia extends
		GeradorGenerico {

	/**
	 * Quebra de linha.
	 */
	private static final String fimLinha = "\r\n";

	private String nomePacote = null;
	private String nomeSistema = null;
	private DefinicaoTabela definicaoTabela = null;
	private File diretorio = null;
	private String nmClassePersistencia = null;

	private String nmInterfacePersistencia = null;
	private String nmInterfacePesquisa = null;
	private FileOutputFacil fOutOperador = null;

	public GeradorInterfaceConstrutorPersistencia( String path, String nomePacote, String sistema) {
		super(nomePacote);
		this.nomePacote = nomePacote;
		this.nomeSistema = sistema.toUpperCase();
		File file = new File(path + this.getPath());
		if (!file.exists()) {
			file.mkdirs();
		}
		if (!file.isDirectory()) {
			throw new RuntimeException(Messages
					.getString("GeradorOperadores.0"));
		}
		diretorio = file;

	}

	public String getPath() {
		return this.getSubPathNomePacote()
				+ this.converteNomePacoteJavaParaPath(".interfaces.persistencia");
	}

	public void gerarCodigos( DefinicaoTabela[] defTab ) throws Exception {
		// defTab must be non-empty with a non-null first entry, because its name is read here
		// before the loops start skipping nulls.
		this.definicaoTabela = defTab[0];

		// For system loja, the file is ContrutorPersistenciaLOJA_IP.java and declares interface
		// ContrutorPersistenciaLOJA_IP.
		String nomeClasse = "ContrutorPersistencia" + this.nomeSistema;
		nmInterfacePersistencia = nomeClasse + "_IP";
		String nomeArquivo = nmInterfacePersistencia + ".java";
		nmClassePersistencia = DefinicaoTabela.levantaCaps1Caracter(this.definicaoTabela.getNomeLogico()) + "Persistido";
		nmInterfacePesquisa = "SPO"+nomeClasse;
		File arquivo = new File(diretorio, nomeArquivo);
		if (arquivo.exists()) {
			arquivo.delete();
		}

		fOutOperador = new FileOutputFacil(arquivo);
		try {

		write("package "+nomePacote+".interfaces.persistencia; ");
		write(2);
		write("import "+nomePacote+".interfaces.persistencia."+nmInterfacePersistencia+";");
		for (int j = 0; j < defTab.length; j++) {
			if (defTab[j] == null)
				continue;

			this.definicaoTabela = defTab[j];
			// Imports use the logical name as given, while the declarations below pass it through
			// levantaCaps1Caracter first.
			write("import "+nomePacote+".interfaces.persistencia."+this.definicaoTabela.getNomeLogico()+"Persistido;");
		}
		write(1);
		for (int j = 0; j < defTab.length; j++) {
			if (defTab[j] == null)
				continue;

			this.definicaoTabela = defTab[j];
			nmInterfacePesquisa = "SPO" + definicaoTabela.getNomeLogico();
			write("import "+nomePacote+".interfaces.gui."+nmInterfacePesquisa+";");
		}
		write(1);
		write(2);
		// This line opens the only brace, so every declaration and blank line inside gets one tab
		// until the closing brace returns the depth to zero.
		write("public interface "+nmInterfacePersistencia + " {");
		write(2);
		for (int j = 0; j < defTab.length; j++) {
			if (defTab[j] == null)
				continue;
			this.definicaoTabela = defTab[j];
			nmClassePersistencia = DefinicaoTabela.levantaCaps1Caracter(this.definicaoTabela.getNomeLogico()) + "Persistido";
			nmInterfacePesquisa = "SPO" + definicaoTabela.getNomeLogico();
			// For a table Produto that levantaCaps1Caracter leaves unchanged, this writes public
			// ProdutoPersistido [] getProdutoPersistido(SPOProduto spo);
			write("public " + nmClassePersistencia + " [] get" + nmClassePersistencia + "(" + nmInterfacePesquisa + " spo);");
		}
		write(4);
		for (int j = 0; j < defTab.length; j++) {
			if (defTab[j] == null)
				continue;
			this.definicaoTabela = defTab[j];
			nmClassePersistencia = DefinicaoTabela.levantaCaps1Caracter(this.definicaoTabela.getNomeLogico()) + "Persistido";
			write("public "+nmClassePersistencia+"  getNovo"+nmClassePersistencia+"();");
		}
		write(2);
		write("}");
		} finally {
			fOutOperador.close();
		}
	}

	public void write(int n) {
		for (int i = 0; i < n; i++)
			write("");
	}

	public void write(String s) {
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

	/**
	 * Depth is kept per instance and is not reset when gerarCodigos starts; a complete run returns
	 * it to zero because the file's braces balance.
	 */
	private int tab =0 ;

	
}

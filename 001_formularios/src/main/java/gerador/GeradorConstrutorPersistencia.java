/*
 * Writes a single Java class, ContrutorPersistencia followed by the upper-cased system name, into
 * the persistencia subdirectory, with a pair of accessor methods for each table definition.
 * gerarCodigos walks the whole array five times. The first three passes write the persistence
 * interface imports, the search interface imports and the table class imports. The last two write
 * the get methods that return record arrays and the getNovo methods that return an empty record.
 * Every emitted line goes through write, which tracks brace depth in tab and turns I/O errors into
 * RuntimeException.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import util.Messages;

public class GeradorConstrutorPersistencia extends GeradorGenerico {
	private static final String fimLinha = "\r\n"; //$NON-NLS-1$
	private String nomePacote =  null;
	private String nomeSistema =  null;
	private DefinicaoTabela definicaoTabela =  null;
	private File diretorio =  null;
	private String nmClassePersistencia =  null;
	private String nmInterfacePersistencia =  null;
	private String nmInterfacePesquisa =  null;
	private FileOutputFacil fOutOperador =  null;
	private int tab = 0;
	
	public GeradorConstrutorPersistencia(String path,String nomePacote,String sistema){
		super(nomePacote);
		this.nomePacote =  nomePacote;
		this.nomeSistema =  sistema.toUpperCase();
		
		// The directory is path and getPath() joined by plain string concatenation. If mkdirs
		// fails or the name is a regular file, the isDirectory check throws.
		File f = new File(path+this.getPath());
		if (!f.exists())
			f.mkdirs();
		if (!f.isDirectory())
			throw new RuntimeException (Messages.getString("GeradorOperadores.0")); //$NON-NLS-1$
		
		this.diretorio  =  f;
	}
	
	@Override
	public String getPath() {
		return this.getSubPathNomePacote()+converteNomePacoteJavaParaPath(".persistencia"); //$NON-NLS-1$
	}
	
	public void gerarCodigos(DefinicaoTabela[] defTab) throws Exception
	{
		// defTab must hold at least one element and defTab[0] must be non-null, or this line
		// fails. The later loops skip null entries.
		this.definicaoTabela = defTab[0];
		String nomeClasse =  "ContrutorPersistencia"+this.nomeSistema;
		String nomeArquivo = "ContrutorPersistencia"+this.nomeSistema+".java";  //$NON-NLS-1$//$NON-NLS-2$
		this.nmClassePersistencia =  DefinicaoTabela.levantaCaps1Caracter(this.definicaoTabela.getNomeLogico())+"Persistido"; //$NON-NLS-1$
		// For sistema "abc", nomeSistema is "ABC", the class is ContrutorPersistenciaABC and it
		// implements ContrutorPersistenciaABC_IP.
		this.nmInterfacePersistencia =  nomeClasse+"_IP"; //$NON-NLS-1$
		this.nmInterfacePesquisa =  "SPO"+nomeClasse;  //$NON-NLS-1$
		
		File f = new File(this.diretorio,nomeArquivo);
		if (f.exists())
			f.delete();
		 
		this.fOutOperador = new FileOutputFacil(f);
		try {
		
		this.write("package "+this.nomePacote+".persistencia; "); //$NON-NLS-1$ //$NON-NLS-2$
		this.write(2);
		this.write("import "+this.nomePacote+".interfaces.persistencia."+this.nmInterfacePersistencia+";"); //$NON-NLS-1$ //$NON-NLS-2$
		for (int j=0; j<defTab.length;j++) {
			if (defTab[j]==null)
				continue;
			this.definicaoTabela = defTab[j];
			this.write("import "+this.nomePacote+".interfaces.persistencia."+this.definicaoTabela.getNomeLogico()+"Persistido;"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.write(1);
		for (int j=0; j<defTab.length;j++) { 
			if (defTab[j]==null)
				continue;
			this.definicaoTabela = defTab[j];
			this.nmInterfacePesquisa =  "SPO"+this.definicaoTabela.getNomeLogico(); //$NON-NLS-1$
			this.write("import "+this.nomePacote+".interfaces.gui."+this.nmInterfacePesquisa+";"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.write(1);
		for (int j=0; j<defTab.length;j++) {
			if (defTab[j]==null)
				continue;
			this.definicaoTabela = defTab[j];
			this.nmInterfacePesquisa =  "SPO"+this.definicaoTabela.getNomeLogico(); //$NON-NLS-1$
			this.write("import "+this.nomePacote+".tabelas.Tabela"+this.definicaoTabela.getNomeLogico()+";"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.write(2);
		this.write("public class "+nomeClasse+"  implements "+this.nmInterfacePersistencia+" {"); //$NON-NLS-1$ //$NON-NLS-2$
		this.write(2);
		for (int j=0; j<defTab.length;j++) { 
			if (defTab[j]==null)
				continue;
			this.definicaoTabela = defTab[j];
			this.nmClassePersistencia =  DefinicaoTabela.levantaCaps1Caracter(this.definicaoTabela.getNomeLogico())+"Persistido"; //$NON-NLS-1$
			this.nmInterfacePesquisa =  "SPO"+this.definicaoTabela.getNomeLogico(); //$NON-NLS-1$
			// Each generated method takes the table's SPO search interface and casts the generic
			// getRegistros result to an array of the table's Persistido type.
			this.write("public "+this.nmClassePersistencia+" [] get"+this.nmClassePersistencia+"("+this.nmInterfacePesquisa+" spo){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			this.write("return ("+this.nmClassePersistencia+"[]) Tabela"+this.definicaoTabela.getNomeLogico()+".getInstancia().getRegistros(spo);"); //$NON-NLS-1$ //$NON-NLS-2$
			this.write("}"); //$NON-NLS-1$
		}
		this.write(4);
		for (int j=0; j<defTab.length;j++) {
			if (defTab[j]==null)
				continue;
			this.definicaoTabela = defTab[j];
			this.nmClassePersistencia =  DefinicaoTabela.levantaCaps1Caracter(this.definicaoTabela.getNomeLogico())+"Persistido"; //$NON-NLS-1$
			this.write("public "+this.nmClassePersistencia+"  getNovo"+this.nmClassePersistencia+"(){"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			this.write("return ("+this.nmClassePersistencia+") Tabela"+this.definicaoTabela.getNomeLogico()+".getInstancia().getRegistroVazio();"); //$NON-NLS-1$ //$NON-NLS-2$
			this.write("}"); //$NON-NLS-1$
		}
		this.write(2);
		this.write("}"); //$NON-NLS-1$
		} finally {
			this.fOutOperador.close();
		}
	}
	
	
	/**
	 * Writes n empty lines, and each one still receives the current indentation tabs.
	 */
	public void write(int n){
		for (int i=0; i<n; i++)
			this.write(""); //$NON-NLS-1$
	}
	public void write(String s){
		try {
			// A line with "}" and no "{" outdents before its tabs are written, and one with "{"
			// and no "}" indents the lines after it. So "public X(){" raises the depth by one and
			// "}" lowers it back.
			if ((s.indexOf("}")>=0)&&(s.indexOf("{")==-1)) { //$NON-NLS-1$ //$NON-NLS-2$
				this.tab--;
			}
			for (int i=0; i<this.tab;i++){
				this.fOutOperador.write("\t"); //$NON-NLS-1$
			}
			this.fOutOperador.write(s);
			if ((s.indexOf("{")>=0)&&(s.indexOf("}")==-1)) { //$NON-NLS-1$ //$NON-NLS-2$
				this.tab++;
			}
			System.out.println(this.tab);
			this.fOutOperador.write(fimLinha);
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
}

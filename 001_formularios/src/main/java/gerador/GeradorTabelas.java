/*
 * Generates Java source files for each table of a data model. For every table it can write up to
 * three files: a table class (a singleton that declares column and relationship constants and
 * typed query methods), an interface named after the table with getters and setters, and a record
 * class that implements it. gerarTabela drives one table per call and then calls gerarInterface
 * and gerarRegistro. Each step deletes and recreates its file, points the shared fOutOperador at
 * it and resets tab before calling the write helpers. Calls must not overlap, because
 * definicaoTabela, nomeTabela, fOutOperador and tab are shared per-table state.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;
import java.io.IOException;

import meltetia.Coluna;
import meltetia.Main;
import meltetia.Relacionamento;
import meltetia.Tabela;

import util.Messages;

/**
 * Classe especializada para gerar as tabelas de um determinado modelo de dados
 * especializado em uma estrutura simples e básica de tabelas.
 */
public class GeradorTabelas extends GeradorGenerico {

	/**
	 * Line terminator appended to every generated line and to every entry of the three accumulated
	 * buffers.
	 */
	private static final String fimLinha = "\r\n";

	/**
	 * Package of the generated table and record classes. It is also passed to the superclass,
	 * which derives the output subdirectory from it.
	 */
	private String nomePacote = null;

	/**
	 * Package where the interfaces are written. It also qualifies the interface name in the
	 * record's implements clause.
	 */
	private String nomePacoteInterface = null;

	/**
	 * Diretório base onde os arquivos serão gerados.
	 */
	private String path = null;

	/**
	 * Nome do Database do SQL a ser utilizado.
	 */
	private String dataBase = null;

	/**
	 * Nome do pacote geral do projeto.
	 */
	private String pacoteGeral = null;

	/**
	 * Representa o arquivo que está sendo escrito.
	 */
	private FileOutputFacil fOutOperador = null;

	/**
	 * Current indentation depth. write(String) emits this many tab characters before each line and
	 * adjusts the depth by the braces on the line. Every generated file resets it to zero.
	 */
	private int tab = 0;

	/**
	 * Buffer para guardar o resultado válido para o arquivo html de opcoes do
	 * SPO.
	 */
	private StringBuffer tabela = new StringBuffer();

	/**
	 * Buffer com as chamadas getInstancia() de cada tabela gerada.
	 */
	private StringBuffer testeAcessos = new StringBuffer();

	/**
	 * Buffer com as expressões JSP de teste de acesso de cada tabela gerada.
	 */
	private StringBuffer testeAcessosJsp = new StringBuffer();

	/**
	 * Optional output shared across tables. When set, gerarConstrutor appends a getNovo factory
	 * method for each generated interface; when null, nothing is written. This class does not
	 * close it.
	 */
	private FileOutputFacil fileConstrutorNovosObjetos = null;

	/**
	 * Fully qualified column class names. getTipoCampo picks one of them from the field type code,
	 * and the setters below replace the defaults.
	 */
	private String classeColunaInteiros = "tabelas.ColunaInteiros";

	private String classeColunaString = "tabelas.ColunaString";

	private String classeColunaTimestamp = "tabelas.ColunaTimestamp";

	private String classeColunaData = "tabelas.ColunaData";

	/**
	 * Superclass of every generated table class.
	 */
	private String classeBaseTabela = "tabelas.Tabela";

	private String classeColunaTime = "tabelas.ColunaTime";

	/**
	 * Superclass of every generated record class.
	 */
	private String classeBaseRegistro = "tabelas.Registro";

	/**
	 * Interface that every generated interface extends. It is set by the constructor and
	 * replaceable with setInterfaceBase.
	 */
	private String interfaceBase = null;

	/**
	 * Class name of the table currently being generated. gerarRegistro writes it into the record's
	 * constructor and accessors.
	 */
	private String nomeTabela = null;

	/**
	 * Definition of the table in progress, kept as a field so gerarConstrutor, which has no such
	 * parameter, can read its logical name.
	 */
	private DefinicaoTabela definicaoTabela = null;

	/**
	 * When false, gerarInterface still creates the interface directory but writes no file.
	 */
	private boolean gerarInterfaces = true;

	private boolean gerarRegistros = true;

	private boolean gerarTabelas = true;

	/**
	 * Cria uma nova instância
	 * 
	 * @throws IOException
	 */
	public GeradorTabelas(String pacoteGeral, String nomePacote,
			String pacoteInterface, String path, String dataBase,
			String interfaceBase) throws IOException {
		// The superclass receives the package name, and getPath below derives the subdirectory
		// from it.
		super(nomePacote);
		this.nomePacote = nomePacote;
		this.path = path;
		this.dataBase = dataBase;
		this.nomePacoteInterface = pacoteInterface;
		this.interfaceBase = interfaceBase;
		this.pacoteGeral = pacoteGeral;
		// path and the package subpath are joined by plain concatenation, so any separator between
		// them must already be part of one of them.
		File file = new File(path + getPath());
		if (!file.exists()) {
			file.mkdirs();
		}
		// Reached when the target exists as a regular file or mkdirs could not create it;
		// generation cannot proceed without the directory.
		if (!file.isDirectory()) {
			throw new RuntimeException(Messages.getString("GeradorTabelas.1")); //$NON-NLS-1$
		}
	}

	/**
	 * Gera o path do nome do pacote.
	 */
	@Override
	public String getPath() {
		// The constructor and the file writers use this package-derived subpath below the base
		// path.
		return getSubPathNomePacote();
	}

	/**
	 * Retorna o buffer para guardar o resultado válido para o arquivo html de
	 * opcoes do SPO.
	 */
	public StringBuffer getTabela() {
		return tabela;
	}

	/**
	 * Retorna o buffer com as chamadas getInstancia() de cada tabela gerada.
	 */
	public StringBuffer getTesteAcessos() {
		return testeAcessos;
	}

	/**
	 * Retorna o buffer com as expressões JSP de teste de acesso de cada tabela
	 * gerada.
	 */
	public StringBuffer getTesteAcessosJsp() {
		return testeAcessosJsp;
	}

	/**
	 * Gera os arquivos referentes a uma tabela do SQL.
	 * 
	 * @param tabelaModelo
	 * @param definicaoTabela
	 * @throws Exception
	 */
	public void gerarTabela(Tabela tabelaModelo,
			DefinicaoTabela definicaoTabela, String diretorioInterface,
			String classeRelacionamentoTabelas) throws Exception {

		// Stored first because gerarConstrutor, called later from gerarInterface, reads the
		// logical name from this field.
		this.definicaoTabela = definicaoTabela;
		nomeTabela = "Tabela" + definicaoTabela.getNomeLogico();
		if (gerarTabelas) {
			String nomeClasse = "Tabela" + definicaoTabela.getNomeLogico();

			// For package app.tabelas and logical name Cliente this appends <option
			// value="app.tabelas.TabelaCliente">TabelaCliente</option> followed by CRLF. The
			// buffers keep growing across calls.
			tabela.append("<option value=\"" + nomePacote + "." + nomeClasse
					+ "\">" + nomeClasse + "</option>" + fimLinha);
			testeAcessos.append(nomePacote + "." + nomeClasse
					+ ".getInstancia()," + fimLinha);
			testeAcessosJsp.append("<%=" + nomePacote + "." + nomeClasse
					+ ".getInstancia().testeAcessos()%>" + fimLinha);

			// gerarRegistro uses nomeTabela in the generated constructor and getters. It is also
			// set before this block, so it names this table even when gerarTabelas is false.
			nomeTabela = nomeClasse;
			String nomeArquivoTabela = nomeClasse + ".java";

			// Any existing file is deleted and recreated, so its previous content is replaced
			// rather than appended to.
			File arquivoTabela = new File(path
					+ converteNomePacoteJavaParaPath(nomePacote),
					nomeArquivoTabela);
			if (arquivoTabela.exists()) {
				arquivoTabela.delete();
			}
			arquivoTabela.createNewFile();
			FileOutputFacil fOutArquivo = new FileOutputFacil(arquivoTabela);
			// The write helpers always target fOutOperador, so it must point at this file before
			// the first write.
			fOutOperador = fOutArquivo;

			tab = 0;

			write("package " + nomePacote + "; ");
			write(2);

			write("import tabelas.Coluna;" + fimLinha);
			write("import tabelas.Registro;" + fimLinha);
			write(2);
			write("import " + pacoteGeral + ".interfaces.gui.SPO"
					+ definicaoTabela.getNomeLogico() + ";");

			write("public class " + nomeClasse + " extends "
					+ classeBaseTabela + " {");
			write(2);

			// With database vendas and physical name CLIENTE the generated constant is
			// "vendas.CLIENTE"; with a null or blank database it is just "CLIENTE".
			if (dataBase == null || dataBase.trim().length() == 0) {
				write("private static String nome = \""
						+ definicaoTabela.getNomeFisico() + "\";");
			} else {
				write("private static String nome = \"" + dataBase + "."
						+ definicaoTabela.getNomeFisico() + "\";");
			}
			write(2);

			// In the generated class, nome comes before instancia and instancia before the column
			// constants. Static initialization runs in that textual order, so the constructor sees
			// nome and each column receives a non-null instancia.
			write("private static " + nomeClasse + " instancia = new "
					+ nomeClasse + "();");
			write(2);

			write("public static " + nomeClasse
					+ " getInstancia(){return " + nomeClasse + ".instancia;}");

			CampoTabela[] camposChave = definicaoTabela.getCamposChave();

			// The third constructor argument true marks a key column. A key whose model Coluna is
			// blocked gets a fourth argument true.
			for (int i = 0; i < camposChave.length; i++) {
				String tipo = getTipoCampo(camposChave[i]);
				String nomeColuna = "coluna"
						+ camposChave[i].getNomeLogico();
				Coluna col = camposChave[i].getColuna();
				if (col != null && col.isCampoBloqueado()) {
					write("public static final "
							+ tipo
							+ " "
							+ nomeColuna
							+ " = new "
							+ tipo
							+ "(\""
							+ camposChave[i].getNomeFisico()
							+ "\",instancia,true,true);");
				} else {
					write("public static final "
							+ tipo
							+ " "
							+ nomeColuna
							+ " = new "
							+ tipo
							+ "(\""
							+ camposChave[i].getNomeFisico()
							+ "\",instancia,true);");
				}
			}

			CampoTabela[] camposNaoChave = definicaoTabela
					.getCamposNaoChave();

			// Non-key columns are declared with false as the key flag and never receive the
			// blocked argument.
			for (int i = 0; i < camposNaoChave.length; i++) {
				String tipo = getTipoCampo(camposNaoChave[i]);
				String nomeColuna = "coluna"
						+ camposNaoChave[i].getNomeLogico();

				write("public static final "
						+ tipo
						+ " "
						+ nomeColuna
						+ " = new "
						+ tipo
						+ "(\""
						+ camposNaoChave[i].getNomeFisico()
						+ "\",instancia,false);");

			}

			write(2);

			Relacionamento relacionamentos[] = tabelaModelo
					.getRelacionamentos();

			// Only relationships that start at this table declare a RELACIONAMENTO_ constant here.
			// The destination table's records reach the same constant through the origin table
			// class.
			for (int i = 0; i < relacionamentos.length; i++) {
				if (relacionamentos[i].getTabelaOrigem() == tabelaModelo) {
					String nmTabRelacionada = Main
							.acertarNome(relacionamentos[i]
									.getTabelaDestino().getNomeLogico());
					String nmRel = Main
							.acertarNome(relacionamentos[i]
									.getNomeRelacionamento());
					write("public static final "
							+ classeRelacionamentoTabelas + " "
							+ "RELACIONAMENTO_" + nmRel + " = ");
					write("   new " + classeRelacionamentoTabelas
							+ "( \"" + nmRel + "\" , instancia, "
							+ "Tabela" + nmTabRelacionada
							+ ".getInstancia());");
				}
			}

			write(2);

			// Comma placement example: with 2 keys and no non-keys only the first key gets a
			// comma. With 1 key and 2 non-keys the key and the first non-key get commas and the
			// last entry has none. With no fields at all the array is empty.
			write("private static Coluna[] colunas = new Coluna[]{");

			for (int i = 0; i < camposChave.length; i++) {
				String nomeColuna = "coluna"
						+ camposChave[i].getNomeLogico();
				if (camposChave.length - 1 > i || camposNaoChave.length > 0) {
					write(nomeColuna + ",");
				} else {
					write(nomeColuna);
				}
			}
			for (int i = 0; i < camposNaoChave.length; i++) {
				String nomeColuna = "coluna"
						+ camposNaoChave[i].getNomeLogico();
				if (camposNaoChave.length - 1 > i) {
					write(nomeColuna + ",");
				} else {
					write(nomeColuna);
				}
			}

			write("   };");

			write(2);

			write("   public Coluna[] getColunas(){");
			write("      return colunas;");
			write("   }");

			write(2);

			// The private constructor keeps the table a singleton reachable only through
			// getInstancia, and it passes the possibly database-qualified nome.
			write("   private " + nomeClasse + "() {");
			write("      super(nome);");
			write("   }");

			write(2);

			// Record<Name> is the class written by gerarRegistro for the same table, so both files
			// must be generated for the output to compile.
			write("   public Registro getRegistroVazio() {");
			write("      return new Registro"
					+ definicaoTabela.getNomeLogico() + "();");
			write("   }");

			write(2);

			write("   public Registro[] getRegistrosVazios(int numeroRegistros) {");
			write("      return new Registro"
					+ definicaoTabela.getNomeLogico()
					+ "[numeroRegistros];");
			write("   }");

			write(2);

			// The typed wrappers cast the base class's Registro results to this table's record
			// type.
			write("   public Registro"
					+ definicaoTabela.getNomeLogico()
					+ " getNovoRegistro"
					+ definicaoTabela.getNomeLogico() + "(){");
			write("      return (Registro"
					+ definicaoTabela.getNomeLogico()
					+ ")this.getRegistroVazio();");
			write("   }");

			write(2);

			write("   public Registro" + definicaoTabela.getNomeLogico()
					+ "[] getRegistros" + definicaoTabela.getNomeLogico()
					+ "(String clausulaWhere){");
			write("      return (Registro" + definicaoTabela.getNomeLogico()
					+ "[])this.getRegistros(clausulaWhere);");
			write("   }");

			write(2);

			write("   public Registro" + definicaoTabela.getNomeLogico()
					+ " getRegistro" + definicaoTabela.getNomeLogico()
					+ "(String clausulaWhere){");
			write("      return (Registro" + definicaoTabela.getNomeLogico()
					+ ")this.getRegistro(clausulaWhere);");
			write("   }");

			write(2);

			// The generated method builds a where clause from an SPO search object. Each field's
			// condicao is applied to its spo.get<Field>Pesquisa() value, and non-blank results are
			// joined with " and ". For example, conditions a=1 and b=2 give "a=1 and b=2"; with
			// none the clause is "". A null spo delegates to the typed query with a null clause.
			write("public Registro" + definicaoTabela.getNomeLogico()
					+ " [] getRegistros(SPO" + definicaoTabela.getNomeLogico()
					+ " spo){");
			write("if(spo==null) return getRegistros"
					+ definicaoTabela.getNomeLogico() + "(null);");
			write("StringBuffer sb = new StringBuffer();");
			write("String c = null;");
			for (int i = 0; i < camposChave.length; i++) {
				// Foreign-key fields produce no condition, so the SPO class needs no Pesquisa
				// getter for them.
				if (!definicaoTabela.getTabela().isCampoEstrangeiro(
						camposChave[i])) {
					String nomeColuna = "coluna"
							+ camposChave[i].getNomeLogico();
					write("c = " + nomeColuna + ".condicao(spo.get"
							+ camposChave[i].getNomeLogico() + "Pesquisa());");
					write("if(c!=null && c.trim().length()>0){");
					write("if(sb.length()>0){");
					write("sb.append(\" and \");");
					write("}");
					write("sb.append(c);");
					write("}");
				}
			}
			for (int i = 0; i < camposNaoChave.length; i++) {
				if (!definicaoTabela.getTabela().isCampoEstrangeiro(
						camposNaoChave[i])) {
					String nomeColuna = "coluna"
							+ camposNaoChave[i].getNomeLogico();
					write("c = " + nomeColuna + ".condicao(spo.get"
							+ camposNaoChave[i].getNomeLogico() + "Pesquisa());");
					write("if(c!=null && c.trim().length()>0){");
					write("if(sb.length()>0){");
					write("sb.append(\" and \");");
					write("}");
					write("sb.append(c);");
					write("}");
				}
			}
			write("return (Registro"
					+ definicaoTabela.getNomeLogico()
					+ " []) getRegistros" + "(sb.toString());");
			write("}");

			write(1);

			write("}");

			// Closed before gerarInterface reassigns fOutOperador to its own file.
			fOutArquivo.close();
		}
		// Interface and record generation run even when gerarTabelas is false; each checks its own
		// flag.
		gerarInterface(tabelaModelo, definicaoTabela, diretorioInterface);
		gerarRegistro(tabelaModelo, definicaoTabela,
				classeRelacionamentoTabelas);

	}

	/**
	 * Writes directly to the shared file, not through the indenting helpers. It is called only
	 * from gerarInterface after definicaoTabela has been set for this table.
	 */
	private void gerarConstrutor(String nomeInterface) throws IOException {
		if (fileConstrutorNovosObjetos != null) {
			fileConstrutorNovosObjetos.write("public " + nomeInterface
					+ " getNovo" + nomeInterface + "(){ " + fimLinha);

			fileConstrutorNovosObjetos.write("   return  Tabela"
					+ definicaoTabela.getNomeLogico()
					+ ".getInstancia().getNovoRegistro"
					+ definicaoTabela.getNomeLogico() + "(); " + fimLinha);
			fileConstrutorNovosObjetos.write("}\r\n");
		}
	}

	private void gerarInterface(Tabela tabelaModelo,
			DefinicaoTabela definicaoTabela, String diretorioInterface)
			throws Exception {
		// The directory is created and checked before the gerarInterfaces flag, so a bad interface
		// path fails even when no interface will be written.
		File file = new File(path
				+ converteNomePacoteJavaParaPath(nomePacoteInterface));
		if (!file.exists()) {
			file.mkdirs();
		}
		if (!file.isDirectory()) {
			throw new RuntimeException(Messages.getString("GeradorTabelas.0")); //$NON-NLS-1$
		}
		if (!gerarInterfaces) {
			return;
		}

		// For logical name Cliente the interface is ClientePersistido in file
		// ClientePersistido.java.
		String nomeInterface = definicaoTabela.getNomeLogico() + "Persistido";
		String nomeArquivoTabela = nomeInterface + ".java";

		File arquivoTabela = new File(file, nomeArquivoTabela);
		if (arquivoTabela.exists()) {
			arquivoTabela.delete();
		}

		// Progress output to standard output only; the console line below prints the factory
		// signature the same way.
		System.out.println("Arquivo Interface = "
				+ arquivoTabela.getAbsolutePath());
		arquivoTabela.createNewFile();
		FileOutputFacil fOutArquivo = new FileOutputFacil(arquivoTabela);
		fOutOperador = fOutArquivo;

		tab = 0;

		write("package " + nomePacoteInterface + "; ");
		write("public interface " + nomeInterface + "  extends "
				+ interfaceBase + "{");

		System.out.println("public " + nomeInterface + " getNovo"
				+ nomeInterface + "();  ");

		// Factory methods are emitted only for tables whose interface is actually generated.
		gerarConstrutor(nomeInterface);

		CampoTabela[] camposChave = definicaoTabela.getCamposChave();

		for (int i = 0; i < camposChave.length; i++) {
			// getTipo maps the field type code to the Java type used in the accessor signatures;
			// codes 3, 4 and 5 all become GregorianCalendar.
			String tipo = getTipo(camposChave[i]);
			write("   public " + tipo + " get"
					+ camposChave[i].getNomeLogico() + "();");
			write("   public void set" + camposChave[i].getNomeLogico()
					+ "(" + tipo + " valor);");
		}

		write(1);

		CampoTabela[] camposNaoChave = definicaoTabela.getCamposNaoChave();

		for (int i = 0; i < camposNaoChave.length; i++) {
			String tipo = getTipo(camposNaoChave[i]);
			write("   public " + tipo + " get"
					+ camposNaoChave[i].getNomeLogico() + "();");
			write("   public void set" + camposNaoChave[i].getNomeLogico()
					+ "(" + tipo + " valor);");
		}

		Relacionamento relacionamentos[] = tabelaModelo.getRelacionamentos();

		// On the origin side the interface gets an array getter ending in sRelacionados; on the
		// destination side it gets a single-record getter ending in Relacionado. A relationship
		// whose origin and destination are both this table yields both.
		for (int i = 0; i < relacionamentos.length; i++) {
			if (relacionamentos[i].getTabelaOrigem() == tabelaModelo) {
				String nmTabRelacionada = Main
						.acertarNome(relacionamentos[i].getTabelaDestino()
								.getNomeLogico());
				String nmRel = Main.acertarNome(relacionamentos[i]
						.getNomeRelacionamento());
				write("public " + nmTabRelacionada + "Persistido[]"
						+ " getRegistro" + nmRel + "sRelacionados();");
			}
			if (relacionamentos[i].getTabelaDestino() == tabelaModelo) {
				String nmTabRelacionada = Main
						.acertarNome(relacionamentos[i].getTabelaOrigem()
								.getNomeLogico());
				String nmRelDest = Main
						.acertarNome(relacionamentos[i]
								.getNomeRelacionamentoDestino());
				write("public " + nmTabRelacionada + "Persistido"
						+ " getRegistro" + nmRelDest + "Relacionado();");
			}

		}

		write("}");

		fOutArquivo.close();
	}

	/**
	 * Reuses nomeTabela from the preceding table step, so it must only run inside gerarTabela
	 * after that field is set.
	 */
	private void gerarRegistro(Tabela tabelaModelo,
			DefinicaoTabela definicaoTabela, String classeRelacionamentoTabelas)
			throws Exception {
		if (!gerarRegistros) {
			return;
		}
		String nomeInterface = definicaoTabela.getNomeLogico() + "Persistido";

		String nomeRegistro = "Registro" + definicaoTabela.getNomeLogico();
		String nomeArquivoTabela = nomeRegistro + ".java";

		File arquivoTabela = new File(path
				+ converteNomePacoteJavaParaPath(nomePacote),
				nomeArquivoTabela);

		if (arquivoTabela.exists()) {
			arquivoTabela.delete();
		}
		arquivoTabela.createNewFile();
		FileOutputFacil fOutArquivo = new FileOutputFacil(arquivoTabela);
		fOutOperador = fOutArquivo;

		tab = 0;

		write("package " + nomePacote + "; ");
		write(1);

		Relacionamento relacionamentos[] = tabelaModelo
				.getRelacionamentos();

		// The record extends the configured base record class and implements the interface by its
		// package-qualified name.
		write("public class " + nomeRegistro + "  extends "
				+ classeBaseRegistro + " implements " + nomePacoteInterface
				+ "." + nomeInterface + "{");

		write("public " + nomeRegistro + "() {");
		// Relies on nomeTabela holding the class name of the table handled in this same call.
		write("\tsuper(" + nomeTabela + ".getInstancia());");
		write("}");
		CampoTabela[] camposChave = definicaoTabela.getCamposChave();

		for (int i = 0; i < camposChave.length; i++) {
			String tipo = getTipo(camposChave[i]);
			String nomeColuna = "coluna"
					+ camposChave[i].getNomeLogico();
			write(1);

			// The description, when present, becomes a Javadoc line above the getter and, further
			// down, above the setter.
			if (camposChave[i].getDescricao() != null) {
				write("/** Retorna " + camposChave[i].getDescricao() + "*/");
			}
			write(1);
			write("   public " + tipo + " get"
					+ camposChave[i].getNomeLogico() + "(){");
			// The getter reads the value through the table class's static column constant. The
			// conversion comes from getMetodoBusca; for example, type 2 yields getValorInt(),
			// matching the int returned by getTipo.
			write("      return this.getCampo(" + nomeTabela + "."
					+ nomeColuna + ")." + getMetodoBusca(camposChave[i])
					+ ";");
			write("   }");
			if (camposChave[i].getDescricao() != null) {
				write("/** Atribui " + camposChave[i].getDescricao() + "*/");
			}
			write("   public void set" + camposChave[i].getNomeLogico()
					+ "(" + tipo + " valor){");
			// The setter passes the value to the same column's campo via setValor, regardless of
			// type.
			write("      this.getCampo(" + nomeTabela + "." + nomeColuna
					+ ").setValor(valor);");
			write("   }");
		}

		write(1);

		CampoTabela[] camposNaoChave = definicaoTabela.getCamposNaoChave();

		for (int i = 0; i < camposNaoChave.length; i++) {
			String tipo = getTipo(camposNaoChave[i]);
			String nomeColuna = "coluna"
					+ camposNaoChave[i].getNomeLogico();
			if (camposNaoChave[i].getDescricao() != null) {
				write("/** Retorna " + camposNaoChave[i].getDescricao() + "*/");
			}
			write(1);
			write("   public " + tipo + " get"
					+ camposNaoChave[i].getNomeLogico() + "(){");
			write("      return this.getCampo(" + nomeTabela + "."
					+ nomeColuna + ")." + getMetodoBusca(camposNaoChave[i])
					+ ";");
			write("   }");
			if (camposNaoChave[i].getDescricao() != null) {
				write("/** Atribui " + camposNaoChave[i].getDescricao() + "*/");
			}
			write("   public void set" + camposNaoChave[i].getNomeLogico()
					+ "(" + tipo + " valor){");
			write("      this.getCampo(" + nomeTabela + "." + nomeColuna
					+ ").setValor(valor);");
			write("   }");
		}
		// On the origin side the array getter uses the constant declared in this table's own
		// class.
		for (int i = 0; i < relacionamentos.length; i++) {
			if (relacionamentos[i].getTabelaOrigem() == tabelaModelo) {
				String nmTabRelacionada = Main
						.acertarNome(relacionamentos[i].getTabelaDestino()
								.getNomeLogico());
				String nmTabOri = Main
						.acertarNome(relacionamentos[i].getTabelaOrigem()
								.getNomeLogico());
				String nmRel = Main
						.acertarNome(relacionamentos[i]
								.getNomeRelacionamento());
				write("public Registro" + nmTabRelacionada + "[]"
						+ " getRegistro" + nmRel
						+ "sRelacionados(){");
				write("return  (Registro" + nmTabRelacionada + "[]) Tabela"
						+ nmTabOri + ".RELACIONAMENTO_" + nmRel
						+ ".getRegistrosRelacionados(this);");
				write("}");
			}

			if (relacionamentos[i].getTabelaDestino() == tabelaModelo) {
				String nmTabRelacionada = Main
						.acertarNome(relacionamentos[i].getTabelaOrigem()
								.getNomeLogico());
				String nmRelDest = Main
						.acertarNome(relacionamentos[i]
								.getNomeRelacionamentoDestino());
				String nmRel = Main
						.acertarNome(relacionamentos[i]
								.getNomeRelacionamento());
				// o relacionamento é declarado na tabela de origem
				write("public Registro" + nmTabRelacionada
						+ " getRegistro" + nmRelDest + "Relacionado(){");
				// The destination-side getter casts a single related record rather than an array.
				write("return  (Registro" + nmTabRelacionada
						+ ") Tabela" + nmTabRelacionada + ".RELACIONAMENTO_"
						+ nmRel + ".getRegistroRelacionado(this);");
				write("}");
			}

		}

		write("}");
		// fOutOperador is still this record file at this point, so this closes the stream opened
		// above.
		fOutOperador.close();
	}

	/**
	 * Seta a classe base para extensão das classes de registro.
	 * 
	 * @param classeBaseRegistro
	 */
	public void setClasseBaseRegistro(String classeBaseRegistro) {
		// Only affects records generated after the call, because gerarRegistro reads the field
		// while writing.
		this.classeBaseRegistro = classeBaseRegistro;
	}

	/**
	 * Seta a Classe base para as tabelas.
	 * 
	 * @param classeBaseTabela
	 */
	public void setClasseBaseTabela(String classeBaseTabela) {
		this.classeBaseTabela = classeBaseTabela;
	}

	/**
	 * Seta o nome da classe que representa colunas de inteiros.
	 * 
	 * @param nomeClasseColunaInteiros
	 */
	public void setClasseColunaInteiros(String nomeClasseColunaInteiros) {
		this.classeColunaInteiros = nomeClasseColunaInteiros;
	}

	/**
	 * Seta o nome da classe que representa colunas de String.
	 * 
	 * @param nomeClasseColunaString
	 */
	public void setClasseColunaString(String nomeClasseColunaString) {
		this.classeColunaString = nomeClasseColunaString;
	}

	/**
	 * Each blank line goes through write(String), so it still receives the current indentation
	 * tabs.
	 */
	private void write(int quantidade) throws Exception {
		for (int i = 0; i < quantidade; i++) {
			write("");
		}
	}

	/**
	 * Indentation rule: a line containing } but no { lowers the depth before it is written, and a
	 * line containing { but no } raises it afterwards. A line with both, such as
	 * getInstancia(){return ...;}, leaves the depth unchanged. For example, "public class X {" is
	 * written at depth 0 and raises it to 1, and the closing "}" drops back to 0 before it is
	 * written.
	 */
	private void write(String texto) throws Exception {
		if (texto.indexOf("}") >= 0 && texto.indexOf("{") == -1) {
			tab--;
		}
		for (int i = 0; i < tab; i++) {
			fOutOperador.write("\t");
		}
		fOutOperador.write(texto);
		if (texto.indexOf("{") >= 0 && texto.indexOf("}") == -1) {
			tab++;
		}
		// Prints the resulting depth to standard output for every line written.
		System.out.println(tab);
		fOutOperador.write(fimLinha);

	}

	/**
	 * Maps the field type code to the generated column class: 1 string, 2 integer, 3 date and
	 * time, 4 date, 5 time. Any other code aborts generation with a localized message.
	 */
	private String getTipoCampo(CampoTabela campoTabela) {
		switch (campoTabela.getTipo()) {
			case 1: // string
				return classeColunaString;
			case 2: // inteiro
				return classeColunaInteiros;
			case 3: // data e hora
				return classeColunaTimestamp;
			case 4: // data
				return classeColunaData;
			case 5: // hora
				return classeColunaTime;
			default:
				throw new RuntimeException(Messages.getString("GeradorTabelas.2")); //$NON-NLS-1$
		}
	}

	/**
	 * Must agree with getMetodoBusca for each code, because the generated getter returns the value
	 * that method yields as the type returned here.
	 */
	private String getTipo(CampoTabela campoTabela) {
		switch (campoTabela.getTipo()) {
			case 1:
				return "String";
			case 2:
				return "int";
			case 3:
			case 4:
			case 5:
				return "java.util.GregorianCalendar";
			default:
				throw new RuntimeException(Messages.getString("GeradorTabelas.3")); //$NON-NLS-1$
		}
	}

	/**
	 * Names the value-reading call used in generated getters. Every date and time code reads a
	 * GregorianCalendar, matching getTipo.
	 */
	private String getMetodoBusca(CampoTabela campoTabela) {
		switch (campoTabela.getTipo()) {
			case 1:
				return "getValorString()";
			case 2:
				return "getValorInt()";
			case 3:
			case 4:
			case 5:
				return "getValorGregorianCalendar()";
			default:
				throw new RuntimeException(Messages.getString("GeradorTabelas.4")); //$NON-NLS-1$
		}
	}

	/**
	 * Seta o nome da classe que representa colunas do tipo data.
	 * 
	 * @param nomeClasseColunaData
	 */
	public void setClasseColunaData(String nomeClasseColunaData) {
		this.classeColunaData = nomeClasseColunaData;
	}

	/**
	 * Seta o nome da classe que representa colunas do tipo data hora.
	 * 
	 * @param nomeClasseColunaTimestamp
	 */
	public void setClasseColunaTimestamp(String nomeClasseColunaTimestamp) {
		this.classeColunaTimestamp = nomeClasseColunaTimestamp;
	}

	/**
	 * Seta qual é a interface básica que deve ser estendida por todas as
	 * interfaces geradas.
	 * 
	 * @param interfaceBase
	 */
	public void setInterfaceBase(String interfaceBase) {
		this.interfaceBase = interfaceBase;
	}

	/**
	 * Seta se as interface devem ser gerados.
	 * 
	 * @param gerarInterfaces
	 */
	public void setGerarInterfaces(boolean gerarInterfaces) {
		// Read in gerarInterface, so it applies to tables generated after the call.
		this.gerarInterfaces = gerarInterfaces;
	}

	/**
	 * Seta se os registros devem ser gerados.
	 * 
	 * @param gerarRegistros
	 */
	public void setGerarRegistros(boolean gerarRegistros) {
		this.gerarRegistros = gerarRegistros;
	}

	/**
	 * Seta se as tabelas devem ser geradas.
	 * 
	 * @param gerarTabelas
	 */
	public void setGerarTabelas(boolean gerarTabelas) {
		// When false, gerarTabela writes no table file and adds nothing to the three buffers, but
		// it still sets nomeTabela for the record step.
		this.gerarTabelas = gerarTabelas;
	}

	/**
	 * @param fileConstrutorNovosObjetos
	 *            O fileConstrutorNovosObjetos a ser
	 *            configurado.
	 */
	public void setFileConstrutorNovosObjetos(
			FileOutputFacil fileConstrutorNovosObjetos) {
		// The caller owns this output and must close it; this class only appends to it.
		this.fileConstrutorNovosObjetos = fileConstrutorNovosObjetos;
	}

}

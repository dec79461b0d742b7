package meltetia;

import gerador.CampoTabela;
import gerador.DefinicaoTabela;
import gerador.FileOutputFacil;
import gerador.GeradorClasseNucleo;
import gerador.GeradorClassesNegocio;
import gerador.GeradorConstrutorPersistencia;
import gerador.GeradorFormularios;
import gerador.GeradorInterfaceConstrutorPersistencia;
import gerador.GeradorInterfaceNucleo;
import gerador.GeradorInterfacesGUI;
import gerador.GeradorInterfacesNegocio;
import gerador.GeradorInterfacesPesquisaObjetos;
import gerador.GeradorOperadores;
import gerador.GeradorTabelas;

import java.util.Iterator;

import aplicacao.GeradorGenerico;

import util.Messages;

public class Main {

	/**
	 * Main
	 * 
	 * @param args
	 *            parametros
	 * @throws Exception
	 *             em caso de erro
	 */
	public static void main(String[] args) throws Exception {

		MelteTia modelo = new MelteTia();
		// args[0] = arquivo do modelo, args[1] = raiz dos arquivos gerados (terminada pelo separador)
		Tabela[] tabelas = modelo.obterEstruturaTabelas(args.length > 0 ? args[0] : "C:\\safc\\exemplo.erx");
		String raiz = args.length > 1 ? args[1] : "c:\\safc\\";
		char s = GeradorGenerico.ps();
		
		String sistema = "safc";
		
		String pacote = "br.com." + sistema + ".tabelas";
		String pacoteGeral = "br.com." + sistema;
		String pacoteInterface = "br.com." + sistema + ".interfaces.persistencia";
		
		/* Gerador das classes de TABELAS */
		GeradorTabelas g = new GeradorTabelas(pacoteGeral, pacote, pacoteInterface, raiz+sistema+s+"tabelas"+s, "safc", "br.com."+sistema+".interfaces.persistencia.ObjetoPersistidoSAFC");
		// Every base class name is the package plus a prefix plus the system name in upper case,
		// for example pacote + ".RegistroSAFC".
		g.setClasseBaseRegistro(pacote+".Registro" + sistema.toUpperCase());
		g.setClasseBaseTabela(pacote+".TabelaAbstrata" + sistema.toUpperCase());
		g.setClasseColunaData(pacote+".ColunaData" + sistema.toUpperCase());
		g.setClasseColunaInteiros(pacote+".ColunaInt" + sistema.toUpperCase());
		g.setClasseColunaString(pacote+".ColunaString" + sistema.toUpperCase());
		g.setClasseColunaTimestamp(pacote+".ColunaTimestamp" + sistema.toUpperCase());
		g.setInterfaceBase(pacoteInterface+".ObjetoPersistidoSAFC");
		
		/* Gerador dos operadores de objetos de negecio */
		GeradorOperadores go = new GeradorOperadores(raiz+sistema+s+"oo"+s, pacoteGeral, sistema);
		
		/* Gerador do operadores de formularios */
		GeradorFormularios gf = new GeradorFormularios(raiz+sistema+s+"forms"+s, pacoteGeral, sistema);

		/* Gerador das interfaces de negecio do sistema */
		GeradorInterfacesNegocio gin = new GeradorInterfacesNegocio(raiz+sistema+s+"in"+s, pacoteGeral, sistema);
		
		/* Gerador das classes de negecio do sistema */
		GeradorClassesNegocio gcn = new GeradorClassesNegocio(raiz+sistema+s+"cn"+s, pacoteGeral, sistema);
		
		/* Gerador das interfaces que serao usadas no sistema */
		GeradorInterfacesGUI gIgui = new GeradorInterfacesGUI(raiz+sistema+s+"i_gui"+s, pacoteGeral, sistema);

		/* Gerador das SPO */
		GeradorInterfacesPesquisaObjetos gSPO = new GeradorInterfacesPesquisaObjetos(raiz+sistema+s+"i_gui"+s, pacoteGeral, sistema);

		/* Gerador dos construtores de persistencia */
		GeradorConstrutorPersistencia gConstrPers = new GeradorConstrutorPersistencia(raiz+sistema+s, pacoteGeral, sistema);
		GeradorInterfaceConstrutorPersistencia gIntConstrPers = new GeradorInterfaceConstrutorPersistencia(raiz+sistema+s, pacoteGeral, sistema);
		
		/* Gerador das classes de gerenciamento de nucleo */
		GeradorClasseNucleo gClassNucleo = new GeradorClasseNucleo(raiz+sistema+s, pacoteGeral, sistema);
		GeradorInterfaceNucleo gInterNucleo = new GeradorInterfaceNucleo(raiz+sistema+s, pacoteGeral, sistema);
		
		/* ----------------------------------- */
		
		g.setGerarRegistros(true);
		g.setGerarTabelas(true);
		g.setGerarInterfaces(true);
		
		FileOutputFacil construtorNovosObjetos = new FileOutputFacil(raiz+"_C.txt");
		g.setFileConstrutorNovosObjetos(construtorNovosObjetos);
		// The array keeps the model's indices, so entries for logical-only tables stay null; every
		// generator taking defs receives those nulls.
		DefinicaoTabela[] defs = new DefinicaoTabela[tabelas.length];  
		for (int i = 0; i < tabelas.length; i++) {
			Tabela tabela = tabelas[i];
			// Logical-only tables and columns are skipped, so only physical objects produce code.
			if (!tabela.isLogicalOnly()) {
				DefinicaoTabela definicaoTabela = new DefinicaoTabela(tabela, acertarNome(tabela.getNomeLogico()), tabela.getNomeFisico());
				defs[i] = definicaoTabela;
				Iterator iter2 = tabela.getColunas();
				while (iter2.hasNext()) {
					Coluna coluna = (Coluna) iter2.next();
					if (!coluna.isLogicalOnly()) {
						CampoTabela campoTabela = new CampoTabela(acertarNome(coluna.getNomeLogico()), coluna.getNomeFisico(), getTipoConvertido(coluna.getTipo()), coluna.isChave());
						definicaoTabela.addCampo(campoTabela);
						campoTabela.setColuna(coluna);
					}
				}
				// The per-table generators run only after all columns are added, because they read
				// the completed definition.
				g.gerarTabela(tabela, definicaoTabela, raiz+"persistencia", "Relacionamento");
				go.gerarOperador(definicaoTabela);
				gf.gerarOperador(definicaoTabela);
				gin.gerarCodigos(definicaoTabela);
				gIgui.gerarCodigos(definicaoTabela);
				gSPO.gerarCodigos(definicaoTabela);
				gcn.gerarCodigos(definicaoTabela);
			}
		}
		construtorNovosObjetos.close();
		// The whole-system generators run after the loop, once every definition has been built.
		gConstrPers.gerarCodigos(defs);
		gIntConstrPers.gerarCodigos(defs);
		gClassNucleo.gerarCodigos(defs);
		gInterNucleo.gerarCodigos(defs);
		
		System.out.println(g.getTabela().toString());
		System.out.println(g.getTesteAcessos().toString());
		System.out.println(g.getTesteAcessosJsp().toString());
		
	}
	
	/**
	 * Converte o tipo da coluna do modelo no codigo de tipo usado pelo gerador:
	 * 1 caracter, 2 inteiro, 3 timestamp, 4 data, 5 hora.
	 * 
	 * @param texto Tipo da coluna no modelo.
	 * @return Codigo do tipo.
	 */
	public static int getTipoConvertido(String texto){
		// A column with no type is treated as character.
		if (texto == null) return 1;
		texto = texto.toUpperCase();
		if (texto.indexOf("CHAR") > -1){
			return 1;
		}
		
		// Order matters: substring checks run in sequence, so "INTEGER" and "SMALLINT" both hit
		// "INT" first, and any type name containing "CHAR" becomes character even if it also holds
		// other words.
		if (texto.indexOf("INT") > -1){
			return 2;
		}
		
		if (texto.indexOf("NUMERIC") > -1){
			return 2;
		}
		if (texto.indexOf("DECIMAL") > -1){
			return 2;
		}

		// TIMESTAMP must be tested before TIME, since "TIMESTAMP" contains "TIME" and would
		// otherwise map to 5.
		if (texto.indexOf("TIMESTAMP") > -1){
			return 3;
		}

		if (texto.indexOf("TIME") > -1){
			return 5;
		}
		
		if (texto.indexOf("GRAPHIC") > -1){
			return 1;
		}
		
		if (texto.indexOf("DATE") > -1){
			return 4;
		}
		
		// Any type not matched above stops generation with a RuntimeException.
		throw new RuntimeException("Tipo "+texto+" não reconhecido");
	}
	
	private static String caracteresValidos = "abcdefghijklmnopqrstuvwxyz";
	
	
	/**
	 * Converte um nome para o padrao de nomes, validando os caracteres do resultado.<br>
	 * As palavras sao separadas por espaco e unidas com a primeira letra maiuscula.<br>
	 * As palavras de ate 3 letras (exceto a primeira) nao caem com maiusculas.<br>
	 * <br>
	 * Se houver caracteres nao validos, uma RuntimeException eh lancada.
	 * @param nome Nome a ser convertido.
	 */
	public static String acertarNome(String nome){
		return acertarNome(nome, true);
	}
	
	/**
	 * Converte um nome para o padrao de nomes.<br>
	 * As palavras sao separadas por espaco e unidas com a primeira letra maiuscula.<br>
	 * As palavras de ate 3 letras (exceto a primeira) nao caem com maiusculas.<br>
	 * <br>
	 * Retorna "-" para nome nulo e "" para nome vazio.
	 * @param nome Nome a ser convertido.
	 * @param validar Se for true, uma RuntimeException eh lancada quando o resultado
	 * possuir caracteres que nao sejam letras sem acento; senao o nome sera apenas convertido.
	 */
	public static String acertarNome(String nome, boolean validar){
		// Null becomes "-" and an empty name becomes "", both returned before validation, so
		// neither fails even with validar on.
		if (nome == null ) return "-";	
		if (nome.length() == 0) return "";
		
		String temp = "";
		int nextPos = 0;
		int firstPos = 0;
		
		// Trimming happens after the empty test, so a name of only spaces passes that test and
		// ends up as an empty result.
		nome = nome.trim();
		final int tamanhoMinimo = 3;
		
		while (nextPos != -1){
			nextPos = nome.indexOf(' ', firstPos);
			if (nextPos > -1){
				// Words of up to three letters after the first keep a trailing space and stay
				// lower case; for "Codigo do Cliente" this builds "Codigo do Cliente" with "do "
				// kept lower case, and the connector removal below then drops " do ".
				if ((nextPos - firstPos <= tamanhoMinimo) && (firstPos != 0)){
					temp += nome.substring(firstPos, nextPos+1).toLowerCase();
				} else {
					temp += nome.substring(firstPos, firstPos+1).toUpperCase();
					temp += nome.substring(firstPos+1, nextPos+1).toLowerCase();
				}
				firstPos = nextPos+1;
			} else {
				if ((nome.length() - firstPos <= tamanhoMinimo) && (firstPos != 0)){
					temp += nome.substring(firstPos).toLowerCase();
				} else {
					temp += nome.substring(firstPos, firstPos+1).toUpperCase();
					temp += nome.substring(firstPos+1).toLowerCase();
				}
			}
		}
		// The following replacements are applied in the given order, and each one works on the
		// output of the one before.
		temp = temp.replaceAll(Messages.getString("Main.0"), Messages.getString("Main.1")); //$NON-NLS-1$ //$NON-NLS-2$
		
		temp = temp.replace((char)65533, ' ');
		
		temp = temp.replaceAll(Messages.getString("Main.2"), Messages.getString("Main.3")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll("_", " ");
		temp = temp.replaceAll(Messages.getString("Main.4"), Messages.getString("Main.5")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.6"), Messages.getString("Main.7")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.8"), Messages.getString("Main.9")); //$NON-NLS-1$ //$NON-NLS-2$

		temp = temp.replaceAll(Messages.getString("Main.10"), Messages.getString("Main.11")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.12"), Messages.getString("Main.13")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.14"), Messages.getString("Main.15")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.16"), Messages.getString("Main.17")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.18"), Messages.getString("Main.19")); //$NON-NLS-1$ //$NON-NLS-2$

		temp = temp.replaceAll(Messages.getString("Main.20"), Messages.getString("Main.21")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.22"), Messages.getString("Main.23")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.24"), Messages.getString("Main.25")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.26"), Messages.getString("Main.27")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.28"), Messages.getString("Main.29")); //$NON-NLS-1$ //$NON-NLS-2$
		
		temp = temp.replaceAll(Messages.getString("Main.30"), Messages.getString("Main.31")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.32"), Messages.getString("Main.33")); //$NON-NLS-1$ //$NON-NLS-2$
		
		temp = temp.replaceAll(Messages.getString("Main.34"), Messages.getString("Main.35")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.36"), Messages.getString("Main.37")); //$NON-NLS-1$ //$NON-NLS-2$
		temp = temp.replaceAll(Messages.getString("Main.38"), Messages.getString("Main.39")); //$NON-NLS-1$ //$NON-NLS-2$
		
		temp = temp.replaceAll("\\^", "");
		temp = temp.replaceAll("~", "");
		temp = temp.replaceAll("/", "");
		temp = temp.replaceAll("'", "");
		
		// Connector words are removed only when enclosed by spaces, so this must run before spaces
		// are stripped.
		temp = temp.replaceAll(" da ", "");
		temp = temp.replaceAll(" ao ", "");
		temp = temp.replaceAll(" das ", "");
		temp = temp.replaceAll(" de ", "");
		temp = temp.replaceAll(" do ", "");
		temp = temp.replaceAll(" dos ", "");
		temp = temp.replaceAll(" com ", "");
		temp = temp.replaceAll(" a ", "");
		temp = temp.replaceAll(" e ", "");
		temp = temp.replaceAll(" i ", "");
		temp = temp.replaceAll(" o ", "");
		temp = temp.replaceAll(" u ", "");
		
		// After this step all spaces are gone, so only single words reach the fixed spelling
		// replacements below.
		temp = temp.replaceAll(" ", "");
		temp = temp.replaceAll("\u00a0", "");

		// These plain substring replacements act on the joined name and do not treat their
		// arguments as regular expressions.
		temp = Main.replace(temp, "surio", "suario");
		temp = Main.replace(temp, "ponsvel", "ponsavel");
		temp = Main.replace(temp, "orrio", "orario");
		
		temp = temp.replaceAll("-", "");
		
		if (validar) {
			// Only unaccented ASCII letters are accepted; digits, leftover accents or symbols make
			// validation throw and report the character and its numeric code.
			final String validos = caracteresValidos+caracteresValidos.toUpperCase();
			char[] cvs = validos.toCharArray(); // Chars validos...
			char[] ct = temp.toCharArray(); // Chars do nome convertido...
			for (int i = 0; i<ct.length; i++) { 
				for (int j = 0; j<cvs.length; j++) {
					if (ct[i] == cvs[j]) {break;}
					if (j+1 == cvs.length) {
						throw new RuntimeException(Messages.getString("Main.40")+ct[i]+") na String "+temp+" C["+(int)ct[i]+"]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
				}
			}
		}	
		return temp;
	}
	
	/**
	 * Replace all occurrences of one string in another with a third string.
	 * 
	 * @param strOrig
	 *            original.
	 * @param procurarPor
	 *            whatToReplace.
	 * @param substPor
	 *            substituto.
	 * 
	 * @return novo string.
	 */
	public static String replace(String strOrig, String procurarPor, String substPor) {
		// Returns strOrig unchanged, including null, when nothing is found; an empty procurarPor
		// makes indexOf match forever at the same position, so it must not be empty.
		boolean modified = false;
		String newStr = "";
		int strSize = procurarPor.length();
		int lastOccur = 0;

		if (strOrig != null) {
			int occur;

			while ((occur = strOrig.indexOf(procurarPor, lastOccur)) >= 0) {
				newStr += strOrig.substring(lastOccur, occur) + substPor;
				lastOccur = occur + strSize;
				modified = true;
			}

			if (modified) {
				newStr += strOrig.substring(lastOccur);
			}
		}

		return ((modified) ? (newStr) : (strOrig));
	}

}

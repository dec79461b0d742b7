/*
 * Reads a .erx file as text and builds Tabela objects from it in three passes over sections of
 * that text. Entity rows become tables, attribute rows become columns attached to the table with
 * the matching code, and domain property rows fill in each column's names, type and flags. The
 * passes must run in that order, because the second looks tables up in the shared list and the
 * third finds columns through those tables. Failures are printed and swallowed, so callers get
 * whatever was parsed before a failure, sorted by logical name.
 */
package meltetia;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import util.Messages;

public class MelteTia {

	/**
	 * Shared by every call on this instance: the row parsers append to it, getTabela and getColuna
	 * search it, and the public method sorts and returns it.
	 */
	private List tabelas = new ArrayList();
	private File arqERX = null;
	
	/**
	 * A null path becomes an empty parameter array, so validation prints its missing-file message
	 * and the list as it stands is returned.
	 */
	public Tabela[] obterEstruturaTabelas(String pathArqERX) {
		String[] parms;
		if (pathArqERX == null) {
			parms = new String[0];
		} else {
			parms = new String[1];
			parms[0] = pathArqERX;
		}
		List lstTabelas = obterEstruturaTabelas(parms);
		Tabela[] tabelas = (Tabela[]) lstTabelas.toArray(new Tabela[0]);
		
		
		// Orders by toString, which for Tabela is the logical name, using case-sensitive
		// String.compareTo. For example "Zona" sorts before "area" because uppercase letters have
		// lower char codes.
		Arrays.sort(tabelas, new Comparator() {
			@Override
			public int compare(Object arg0, Object arg1) {
				return arg0.toString().compareTo(arg1.toString());
			}
		});
		
		return tabelas;
	}
	
	private List obterEstruturaTabelas(String[] parametros) {
		if (this.validarParametros(parametros)==true) {
			this.lerArquivoDoErwin();
		}
		return this.tabelas;
	}
	/**
	 * Prints a message and returns false when no path is given, the file does not exist, or its
	 * name does not end in erx in any case. Only the first element is used, so "modelo.ERX" passes
	 * and "modelo.xml" fails.
	 */
	private boolean validarParametros(String[] parametros) {
		boolean resposta = true;
		if (parametros.length == 0) {
			erro(Messages.getString("MelteTia.0"));
			resposta = false;
		} else {
			this.arqERX = new File(parametros[0]);
			if (this.arqERX.exists() == false) {
				erro(Messages.getString("MelteTia.1")+parametros[0]);
				resposta = false;
			} else {
				String arqNome = this.arqERX.getName();
				String arqTipo = arqNome.substring(arqNome.length()-3);
				if (arqTipo.equalsIgnoreCase("ERX") == false) {
					erro(Messages.getString("MelteTia.2"));
					resposta = false;
				}
			}
		}
		return resposta;
	}
	private void lerArquivoDoErwin() {
		try {
			int size = 0;
			// The whole file is read in one call sized by available() and decoded with the
			// platform default charset; an I/O failure is printed and nothing is parsed.
			FileInputStream inputStream = new FileInputStream(this.arqERX);
			size = inputStream.available();
		    byte[] bytes = new byte[size];
		    inputStream.read(bytes);
		    inputStream.close();
			String strArqERX = new String(bytes);
			obterEstruturaDePersistencia(strArqERX);
		} catch (Exception erro) {
			erro(Messages.getString("MelteTia.3"), erro);
		}
	}
	private void obterEstruturaDePersistencia(String strArqERX) {
		try {
			int posIni = 0;
			int posFin = 0;
			String strTexto = "";
			boolean isCarregando = false;

			// Em cada bloco, as linhas de dados vêm após a linha que fecha o comentário ("*/")
			// e terminam na próxima linha que abre um comentário ("/*").
			posIni = strArqERX.indexOf("CREATE TABLE ERWIN_ENTITY");
			if (posIni >= 0) {
				while (posIni <= strArqERX.length()) {
					posFin = strArqERX.indexOf('\n', posIni);
					strTexto = strArqERX.substring(posIni, posFin);
							
					if (isCarregando) {
						// A line shorter than two characters matches neither marker.
						if (strTexto.startsWith("/*")) {
							// Moving posFin to the end makes posIni length+1, which fails the loop
							// test and ends the pass.
							posFin = strArqERX.length();
						} else {
							obterEstruturaDeTabelas(strTexto);
						}
					} else {
						if (strTexto.startsWith("*/")) {
							isCarregando = true;
						}
					}						
						
					posIni = posFin+1;
				}
			}
			
			posIni = strArqERX.indexOf("CREATE TABLE ERWIN_ATTRIBUTE");
			isCarregando = false;
			if (posIni >= 0) {
				while (posIni <= strArqERX.length()) {
					posFin = strArqERX.indexOf('\n', posIni);
					strTexto = strArqERX.substring(posIni, posFin);
							
					if (isCarregando) {
						if (strTexto.startsWith("/*")) {
							posFin = strArqERX.length();
						} else {
							obterEstruturaDeColunasDef(strTexto);
						}
					} else {
						if (strTexto.startsWith("*/")) {
							isCarregando = true;
						}
					}						
						
					posIni = posFin+1;
				}
			}
				// Property rows must come last: they find columns by code among those attached in
				// the previous pass.
				posIni = strArqERX.indexOf("CREATE TABLE DOMAIN_PROP_VALUE");
				isCarregando = false;
				if (posIni >= 0) {
					while (posIni <= strArqERX.length()) {
						posFin = strArqERX.indexOf('\n', posIni);
						strTexto = strArqERX.substring(posIni, posFin);
								
						if (isCarregando) {
							if (strTexto.startsWith("/*")) {
								posFin = strArqERX.length();
							} else {
								obterEstruturaDeColunas(strTexto);
							}
						} else {
							if (strTexto.startsWith("*/")) {
								isCarregando = true;
							}
						}						
							
						posIni = posFin+1;
					}
				}
		} catch (Exception erro) {
			// An exception from the line scanning ends all remaining passes here, and the tables
			// and columns built so far stay in the list.
			erro(Messages.getString("MelteTia.4"), erro);
		}
	}
	/**
	 * Splits an entity row on commas, reads fields 1, 4, 5 and 9, and stops after the ninth; names
	 * lose their first and last character. For example 7,a,b,'Cliente','CLIENTE',c,d,e,32 gives
	 * code 7, logical name Cliente, physical name CLIENTE and logical-only true. A row that fails
	 * is printed and not added.
	 */
	private void obterEstruturaDeTabelas(String strTexto) {
		int posIni;
		int posFin = 0;
		int idx;
		String str = "";
		Tabela tabela;
		int codOnly = 0;
		try {
			posIni = 0;
			idx = 0;
			tabela = new Tabela();
			while (posIni <= strTexto.length()) {
				idx++;
				if (idx == 10) {
					break;
				}
				posFin = strTexto.indexOf(",", posIni);
				if (posFin == -1) {
					posFin = strTexto.length();
				}
				str = strTexto.substring(posIni,posFin);
				switch(idx) {
				case 1:
					tabela.setCodigo(Integer.parseInt(str));
					break;
				case 4:
					System.out.println("STR:" + str);
					tabela.setNomeLogico(str.substring(1, str.length()-1));
					break;
				case 5:
					tabela.setNomeFisico(str.substring(1, str.length()-1));
					break;
				case 9:
					codOnly = Integer.parseInt(str.trim());
					tabela.setLogicalOnly(codOnly == 32 || codOnly == 34 || codOnly == 36);
					tabela.setPhysialOnly(codOnly == 20);
					break;
				}
				posIni = posFin+1;
			}
			tabelas.add(tabela);
		} catch (Exception erro) {
			erro(Messages.getString("MelteTia.5"), erro);
		}
	}
	/**
	 * Reads field 1 (column code), field 4 (quoted key kind, where AT_PK marks a key) and field 5
	 * (owning table code), stopping after the fifth. The column is attached only if a table with
	 * that code is already listed; otherwise it is discarded.
	 */
	private void obterEstruturaDeColunasDef(String strTexto) {
		int posIni;
		int posFin = 0;
		int idx;
		String str = "";
		Coluna coluna;
		int codigoTabela = 0;
		Tabela tabela;
		try {
			posIni = 0;
			idx = 0;
			coluna = new Coluna();
			while (posIni <= strTexto.length()) {
				idx++;
				if (idx == 6) {
					break;
				}
				posFin = strTexto.indexOf(",", posIni);
				str = strTexto.substring(posIni,posFin);
				switch(idx) {
				case 1:
					coluna.setCodigo(Integer.parseInt(str));
					break;
				case 4:
					coluna.setChave(str.substring(1, str.length()-1).equalsIgnoreCase("AT_PK"));
					break;
				case 5:
					codigoTabela = Integer.parseInt(str);
					break;
					
				}
				posIni = posFin+1;
			}
			tabela = this.getTabela(codigoTabela);
			if (tabela != null) {
				tabela.addColuna(coluna);
			}
		} catch (Exception erro) {
			erro(Messages.getString("MelteTia.6"), erro);
		}
	}
	/**
	 * Applies one property row to an existing column: field 1 selects it by code, field 6 names
	 * the property kind and field 10 holds the quoted value. Any kind not listed below leaves
	 * tipoColuna at 0, so the value is ignored.
	 */
	private void obterEstruturaDeColunas(String strTexto) {
		int posIni;
		int posFin = 0;
		int idx;
		String str = "";
		Coluna coluna;
		int tipoColuna = 0;
		try {
			posIni = 0;
			idx = 0;
			coluna = new Coluna();
			while (posIni <= strTexto.length()) {
				idx++;
				if (idx == 11) {
					break;
				}
				posFin = strTexto.indexOf(",", posIni);
				str = strTexto.substring(posIni,posFin);
				// A quoted type such as 'DECIMAL(10,2)' is cut at its inner comma, giving
				// 'DECIMAL(10. With no ')' present, the field is extended to the comma after the
				// next ')', restoring 'DECIMAL(10,2)'. The length test keeps the substring up to
				// index 9 in range.
				if (str.length() > 8) {
					if (str.substring(1, 1 + "DECIMAL(".length()).equals("DECIMAL(") 
						&& str.indexOf(")") < 0) {
						posFin = strTexto.indexOf(",", strTexto.indexOf(")", posFin));
						str = strTexto.substring(posIni,posFin);
					}
				}
				switch(idx) {
				case 1:
					coluna = this.getColuna(Integer.parseInt(str));
					break;
				case 6:
					String tipo = str.substring(1, str.length()-1).toUpperCase();
					if (tipo.equals("CD_NUL")) {
						coluna = null;
					} else if (tipo.equals("CD_ANM")) {
						tipoColuna = 1;
					} else if (tipo.equals("CD_NAM")) {
						tipoColuna = 2;
					} else if (tipo.equals("CD_TYP")) {
						tipoColuna = 3;
					} else if (tipo.equals("CD_PHO")) {
						tipoColuna = 4;
					} else if (tipo.equals("CD_LOG")) {
						tipoColuna = 5;
					}
					break;
				case 10:
					str = str.substring(1, str.length()-1);
					switch (tipoColuna) {
					case 1:
						coluna.setNomeLogico(str);
						break;
					case 2:
						coluna.setNomeFisico(str);
						break;
					case 3:
						coluna.setTipo(str);
						break;
					case 4:
						coluna.setPhysialOnly(true);
						break;
					case 5:
						coluna.setLogicalOnly(true);
						break;
					}
					break;
					
				}
				// Stops the row when the code matched no column or the kind is CD_NUL, so field 10
				// is never applied to null.
				if (coluna == null) {
					break;
				}
				posIni = posFin+1;
			}
		} catch (Exception erro) {
			erro(Messages.getString("MelteTia.7"), erro);
		}
	}

	private void erro(String mensagem) {
		this.erro(mensagem, null);
	}
	
	private void erro(String mensagem, Exception erro) {
		System.out.println(mensagem);
		if (erro != null) {
			System.out.println(Messages.getString("MelteTia.8")+erro);
		}
	}
	
	private Tabela getTabela(int codigo) {
		try {
			Tabela tabela = null;
			Iterator iter = tabelas.iterator();
			while (iter.hasNext()) {
				tabela = (Tabela)iter.next();
				if (tabela.getCodigo() == codigo) {
					return tabela;
				}
				tabela = null;
			}
			return tabela;
		} catch (Exception erro) {
			erro(Messages.getString("MelteTia.9")+codigo+").", erro);
			return null;
		}
	}
		
	/**
	 * Searches tables in list order and returns the first column with the code, or null when no
	 * table has one.
	 */
	private Coluna getColuna(int codigo) {
		try {
			Tabela tabela = null;
			Coluna coluna = null;
			Iterator iter = tabelas.iterator();
			while (iter.hasNext()) {
				tabela = (Tabela)iter.next();
				coluna = tabela.getColuna(codigo);
				if (coluna != null) {
					return coluna;
				}
			}
			return coluna;
		} catch (Exception erro) {
			erro(Messages.getString("MelteTia.10")+codigo+").", erro);
			return null;
		}
	}
}

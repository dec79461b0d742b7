/*
 * Turns the tables of a data model into generated source, HTML and persistence code.
 * carregarModelo registers one ModeloGerador per table read from a model file, and codificar later
 * reads the registered models back through ModeloGerador.getModelos, so models must be loaded or
 * created before it runs. codificar builds one DefinicaoTabela per table that is not logical-only
 * and feeds it to each per-table generator inside one loop. Only after the loop does it hand the
 * whole definition array to the generators that need every table at once.
 */
package aplicacao;

import gerador.CampoTabela;
import gerador.DefinicaoTabela;
import gerador.FileOutputFacil;
import gerador.GeradorClasseNucleo;
import gerador.GeradorClassesNegocio;
import gerador.GeradorConstrutorPersistencia;
import gerador.GeradorFormularios;
import gerador.GeradorHTMLDetalhe;
import gerador.GeradorHTMLFormularios;
import gerador.GeradorHTMLMenu;
import gerador.GeradorInterfaceConstrutorPersistencia;
import gerador.GeradorInterfaceNucleo;
import gerador.GeradorInterfacesGUI;
import gerador.GeradorInterfacesNegocio;
import gerador.GeradorInterfacesPesquisaObjetos;
import gerador.GeradorOperadores;
import gerador.GeradorTabelas;

import java.util.Iterator;

import meltetia.Coluna;
import meltetia.Main;
import meltetia.MelteTia;
import meltetia.Tabela;

/**
 * Has only static methods; the state they work on is the list of models held by ModeloGerador.
 */
public class NucleoGerador {

	public static ModeloGerador[] getModelos() {
		return ModeloGerador.getModelos();
	}

	public static ModeloGerador criarNovoModelo(SIAModelo sol) {
		ModeloGerador m = ModeloGerador.criarNovoModelo(sol);
		return m;
	}

	/**
	 * Reads the tables from the model file named by the system property gerador.modelo (by default
	 * C:\safc\modelo3.erx). Each call registers one more ModeloGerador per table, so calling it
	 * twice lists every table twice.
	 */
	public static void carregarModelo() {
		MelteTia modelo = new MelteTia();
		Tabela[] tabelas = modelo.obterEstruturaTabelas(
				System.getProperty("gerador.modelo", "C:\\safc\\modelo3.erx"));
		for (int i = 0; i < tabelas.length; i++) {
			// o construtor registra o modelo na lista de modelos
			new ModeloGerador(tabelas[i]);
		}
	}

	/**
	 * Generates everything for the registered models, using the names and paths in the request.
	 * Any exception is caught and only its stack trace is printed, so a failure stops generation
	 * part-way, leaves files already written in place and is not reported to the caller.
	 */
	public static void codificar(SolicitacaoCodificacao sol) {
		try {
			// The array is taken once, so models registered after this line are not generated in
			// this call.
			ModeloGerador ms[] = ModeloGerador.getModelos();
			Tabela[] tabelas = new Tabela[ms.length];
			for (int i = 0; i < tabelas.length; i++) {
				tabelas[i] = ms[i].getTabela();
			}
			String sistema = sol.getSiglaSistema();
			String pathDestino = sol.getRaizCaminhoArquivos();
			String pacoteGeral = sol.getPacoteGeral();
			String pacotePersistencia = pacoteGeral + ".tabelas";//$NON-NLS-1$
			String classeBaseObjsPersistidos = sol
					.getNomeClasseBasePersistencia();
			String pacoteInterface = pacoteGeral + ".interfaces" //$NON-NLS-1$
					+ ".persistencia";//$NON-NLS-1$
			GeradorTabelas g = new GeradorTabelas(pacoteGeral, pacotePersistencia,
					pacoteInterface, pathDestino + sistema + GeradorGenerico.ps(), sol.getDataBase(), //$NON-NLS-1$
					pacoteGeral + ".interfaces.persistencia." //$NON-NLS-1$
							+ classeBaseObjsPersistidos);
			// Each base class is the persistence package plus a fixed prefix plus the upper-cased
			// system acronym: for pacoteGeral "a.b" and acronym "xyz" the registry base becomes
			// "a.b.tabelas.RegistroXYZ".
			g.setClasseBaseRegistro(pacotePersistencia + ".Registro" //$NON-NLS-1$
					+ sistema.toUpperCase());
			g
					.setClasseBaseTabela(pacotePersistencia
							+ ".TabelaAbstrata" + sistema.toUpperCase()); //$NON-NLS-1$
			g.setClasseColunaData(pacotePersistencia + ".ColunaData"//$NON-NLS-1$
					+ sistema.toUpperCase());
			g
					.setClasseColunaInteiros(pacotePersistencia + ".ColunaInt"//$NON-NLS-1$
							+ sistema.toUpperCase());
			g.setClasseColunaString(pacotePersistencia + ".ColunaString"//$NON-NLS-1$
					+ sistema.toUpperCase());
			g.setClasseColunaTimestamp(pacotePersistencia
					+ ".ColunaTimestamp" + sistema.toUpperCase()); //$NON-NLS-1$
			g
					.setInterfaceBase(pacoteInterface + "." //$NON-NLS-1$
							+ classeBaseObjsPersistidos);
			// Every generator writes under pathDestino + sistema + the platform separator, so
			// pathDestino has to end with a separator already.
			GeradorOperadores go = new GeradorOperadores(pathDestino + sistema
					+ GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorFormularios gf = new GeradorFormularios(pathDestino + sistema
					+ GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorHTMLFormularios ghf = new GeradorHTMLFormularios(pathDestino + sistema
					+ GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorHTMLDetalhe ghd = new GeradorHTMLDetalhe(pathDestino + sistema
					+ GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorHTMLMenu ghm = new GeradorHTMLMenu(pathDestino + sistema
					+ GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorInterfacesNegocio gin = new GeradorInterfacesNegocio(
					pathDestino + sistema + GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorClassesNegocio gcn = new GeradorClassesNegocio(pathDestino + sistema
					+ GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorInterfacesGUI gIgui = new GeradorInterfacesGUI(pathDestino + sistema
					+ GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorInterfacesPesquisaObjetos gSPO = new GeradorInterfacesPesquisaObjetos(pathDestino + sistema
					+ GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorConstrutorPersistencia gConstrPers = new GeradorConstrutorPersistencia(
					pathDestino + sistema + GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorInterfaceConstrutorPersistencia gIntConstrPers = new GeradorInterfaceConstrutorPersistencia(
					pathDestino + sistema + GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorClasseNucleo gClassNucleo = new GeradorClasseNucleo(
					pathDestino + sistema + GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			GeradorInterfaceNucleo gInterNucleo = new GeradorInterfaceNucleo(
					pathDestino + sistema + GeradorGenerico.ps(), pacoteGeral, sistema);//$NON-NLS-1$
			g.setGerarRegistros(true);
			g.setGerarTabelas(true);
			g.setGerarInterfaces(true);
			// This file sits at pathDestino plus "_C.txt", beside the system folder rather than
			// inside it. It is handed to g before any table is generated and is closed only after
			// the loop, once every table has gone through g.
			FileOutputFacil construtorNovosObjetos = new FileOutputFacil(pathDestino
							+ "_C.txt"); //$NON-NLS-1$
			g.setFileConstrutorNovosObjetos(construtorNovosObjetos);
			// Indexed like tabelas, so the slot of each logical-only table stays null, and the
			// generators after the loop receive those null slots.
			DefinicaoTabela[] defs = new DefinicaoTabela[tabelas.length];
			for (int i = 0; i < tabelas.length; i++) {

				Tabela tabela = tabelas[i];
				// Tables flagged logical-only are skipped entirely: they get no definition and no
				// generated code.
				if (tabela.isLogicalOnly())
					continue;
				// The logical name goes through Main.acertarNome to become the definition's name,
				// while the physical name is used as it is.
				DefinicaoTabela definicaoTabela = new DefinicaoTabela(tabela, Main
						.acertarNome(tabela.getNomeLogico()), tabela
						.getNomeFisico());
				defs[i] = definicaoTabela;
				Iterator iter2 = tabela.getColunas();
				while (iter2.hasNext()) {
					Coluna coluna = (Coluna) iter2.next();
					if (coluna.isLogicalOnly())
						continue;
					// Each kept column becomes a CampoTabela built from the adjusted logical name,
					// the physical name, the type converted by Main.getTipoConvertido and the key
					// flag. The source Coluna is attached after the field has been added.
					CampoTabela campoTabela = new CampoTabela(Main
							.acertarNome(coluna.getNomeLogico()), coluna
							.getNomeFisico(), Main
							.getTipoConvertido(coluna.getTipo()), coluna
							.isChave());

					definicaoTabela.addCampo(campoTabela);
					campoTabela.setColuna(coluna);
				}
				
					// Persistence output goes to pathDestino + "persistencia", not under the
					// system folder that the other generators use.
					g.gerarTabela(tabela, definicaoTabela,
							pathDestino + "persistencia",sol.getNomeClasseBaseRelacionamento());
					
				// These generators take one table definition at a time, so they run inside the
				// loop.
				go.gerarOperador(definicaoTabela);
				gf.gerarOperador(definicaoTabela);
				ghf.gerarOperador(definicaoTabela);
				ghd.gerar(definicaoTabela);
				gin.gerarCodigos(definicaoTabela);
				gIgui.gerarCodigos(definicaoTabela);
				gSPO.gerarCodigos(definicaoTabela);
				gcn.gerarCodigos(definicaoTabela);
			}
			construtorNovosObjetos.close();
			// These generators need every definition at once, so they run only after the loop has
			// filled defs.
			gConstrPers.gerarCodigos(defs);
			gIntConstrPers.gerarCodigos(defs);
			gClassNucleo.gerarCodigos(defs);
			gInterNucleo.gerarCodigos(defs);
			ghm.gerarOperador(defs);
			
			// Prints to standard output what g has accumulated over all tables.
			System.out.println(g.getTabela().toString());
			System.out.println(g.getTesteAcessos().toString());
			System.out.println(g.getTesteAcessosJsp().toString());
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

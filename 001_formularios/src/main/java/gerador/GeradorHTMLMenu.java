/*
 * Writes menu.html, a list of links with one per table definition, into the folder of the
 * gui.formularios package under the base path. The class also holds helpers that emit Java source
 * text for form field declarations, their getters and search-field getters, chosen by each field's
 * numeric type. These helpers read the current definicaoTabela and share the writer and
 * brace-driven depth with gerarOperador, so they need fOutOperador to be open.
 */
package gerador;

import aplicacao.GeradorGenerico;

import java.io.File;

import util.Messages;

public class GeradorHTMLMenu extends GeradorGenerico {



    /**
     * Quebra de linha.
     */
    private static final String fimLinha = "\r\n";


    private String nomePacote = null;
    private String nomeSistema = null;
    private DefinicaoTabela definicaoTabela = null;

    private File diretorio = null;
    private String superClasseForm = null;
    private String interfaceDadosObjeto = null;
    private String interfacePesquisaObjeto = null;
    private FileOutputFacil fOutOperador = null;

    public GeradorHTMLMenu(String path, String nomePacote, String sistema) {
        super(nomePacote);
        this.nomePacote = nomePacote;
        this.nomeSistema = sistema.toUpperCase();

        File file = new File(path + getPath());

        if (!file.exists()) {
            file.mkdirs();
        }

        if (!file.isDirectory()) {
            throw new RuntimeException(Messages.getString("GeradorOperadores.0"));
        }

        diretorio = file;

    }

    /**
     * Unlike the HTML generators, the location comes from the package: getSubPathNomePacote plus
     * the path form of .gui.formularios.
     */
    public String getPath() {
        return this.getSubPathNomePacote() + converteNomePacoteJavaParaPath(".gui.formularios");
    }

    /**
     * defs must be non-null and hold no null entries, since getNomeLogico is called on every entry
     * directly.
     */
    public void gerarOperador( DefinicaoTabela[] defs ) throws Exception {
        File arquivo = new File(diretorio, "menu.html");
        if (arquivo.exists()) {
            arquivo.delete();
        }

        fOutOperador = new FileOutputFacil(arquivo);
        try {

		for( int i=0;i<defs.length;i++) {
			definicaoTabela = defs[i];
			
			String nomeClasse = "Formulario" + definicaoTabela.getNomeLogico();
			// With nomePacote app and a table Cliente, the href is
			// ?EX=app.gui.formularios.FormularioCliente, labelled Cliente and followed by one
			// blank line from write(1).
			String link = this.nomePacote+".gui.formularios." + nomeClasse; 
			
			write("<a href='?EX="+ link +"' >" + definicaoTabela.getNomeLogico() + "</a><br>") ;
			write(1);
		}
        } finally {
            fOutOperador.close();
        }

    }




    private void getCampo( CampoTabela campoTabela ) {

        // Type codes map to field classes suffixed with the upper-cased system name: 1
        // CampoFormulario, 2 CampoFormularioInt, 3 and 5 CampoFormularioTimestamp, 4
        // CampoFormularioData. Each declaration ends with an opening brace that starts an
        // anonymous subclass and raises the depth by one.
        switch ( campoTabela.getTipo() ) {
			case 1:
				write("private CampoFormulario" + nomeSistema + 
					" campo" + campoTabela.getNomeLogico() + 
					" = new CampoFormulario" + nomeSistema + 
					"(this, \"" + campoTabela.getNomeLogico() + 
					"\",CampoDeFormulario.TIPO_TEXTO){");
				break;
			case 2:
				write("private CampoFormularioInt" + nomeSistema + " campo" + 
					campoTabela.getNomeLogico() + 
					" = new CampoFormularioInt" + nomeSistema + "(this, \"" + 
					campoTabela.getNomeLogico() + 
					"\",CampoDeFormulario.TIPO_TEXTO){");
				break;
			case 3:
				write("private CampoFormularioTimestamp" + nomeSistema + " campo" + 
					campoTabela.getNomeLogico() + 
					" = new CampoFormularioTimestamp" + nomeSistema + "(this, \"" + 
					campoTabela.getNomeLogico() + 
					"\",CampoDeFormulario.TIPO_TEXTO){");
				break;
			case 4:
				write("private CampoFormularioData" + nomeSistema + " campo" + 
					campoTabela.getNomeLogico() + 
					" = new CampoFormularioData" + nomeSistema + "(this, \"" + 
					campoTabela.getNomeLogico() + 
					"\",CampoDeFormulario.TIPO_TEXTO){");
				break;
			case 5:
				write("private CampoFormularioTimestamp" + nomeSistema + " campo" + 
					campoTabela.getNomeLogico() + 
					" = new CampoFormularioTimestamp" + nomeSistema + "(this, \"" + 
					campoTabela.getNomeLogico() + 
					"\",CampoDeFormulario.TIPO_TEXTO){");
				break;
			default:
				// An unknown type emits only a /// line and returns, skipping the override and
				// both closing lines, so the depth is left unchanged.
				write("/// Campo de tipo desconhecido " + 
					campoTabela.getNomeLogico() + 
					" tipo=" + campoTabela.getTipo());
				return;

        }
		
		// Método setObjetoNegocio
		String nmMetodo = DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico()) ;
		// The generated override casts to the table's _IN type and passes the field's getter value
		// to setValor, using the definicaoTabela that gerarOperador sets per entry.
		write("public void setObjetoNegocio(ObjetoNegocio objetoNegocio) {");
		write("	"+definicaoTabela.getNomeLogico()+"_IN objNeg =  ("+definicaoTabela.getNomeLogico()+"_IN) objetoNegocio;");
		write("	setValor(objNeg.get"+nmMetodo+"());");
		// The two }; lines close the method and then the anonymous class, each dropping the depth
		// by one, which cancels the two opening lines.
		write("};");
		write("};");
	}


	private void getCampoPesquisa(CampoTabela campoTabela) {
		write("// Campo de pesquisa de objeto.");
        // Declared with a null label and no anonymous body, so the depth does not change.
        write("private CampoFormulario" + nomeSistema + " campoPesquisa" + 
			campoTabela.getNomeLogico() + 
			" = new CampoFormulario" + nomeSistema + "(this, null," + 
			"CampoDeFormulario.TIPO_TEXTO);");
			
		String nmMetodo = DefinicaoTabela.levantaCaps1Caracter(campoTabela.getNomeLogico());		
	}


    private void getMetodosGetCampos(CampoTabela campoTabela) {
        // Getter do campo.

        switch ( campoTabela.getTipo() ) {
			case 1:
				write("public CampoFormulario" + nomeSistema + 
					" getCampo" + campoTabela.getNomeLogico() + "(){");
				write("return this.campo" + campoTabela.getNomeLogico() + ";");
				write("}");
				break;
			case 2:
				write("public CampoFormularioInt" + nomeSistema + " getCampo" + 
					campoTabela.getNomeLogico() + "(){");
				// This return line carries leading spaces of its own on top of the tab
				// indentation.
				write("     return this.campo" + campoTabela.getNomeLogico() + ";");
				write("}");
				break;
			case 3:
				write("public CampoFormularioTimestamp" + nomeSistema + " getCampo" + 
					campoTabela.getNomeLogico() + "(){");
				write("return this.campo" + campoTabela.getNomeLogico() + ";");
				write("}");
				break;
			case 4:
				write("public CampoFormularioData" + nomeSistema + " getCampo" + 
					campoTabela.getNomeLogico() + "(){");
				write("return this.campo" + campoTabela.getNomeLogico() + "; ");
				write("}");		
				break;
			case 5:
				write("public CampoFormularioTimestamp" + nomeSistema + " getCampo" + 
					campoTabela.getNomeLogico() + "(){");
				write("return this.campo" + campoTabela.getNomeLogico() + ";");
				write("}");
				break;
			default:
				write("/// Campo de tipo desconhecido " + 
					campoTabela.getNomeLogico() + 
					" tipo=" + campoTabela.getTipo());
				return;
        }
    }

    private void getMetodosGetCamposPesquisa(CampoTabela campoTabela) {
        // Getter do campo de pesquisa.
        write("// Método de acesso à campo de pesquisa de objeto.");
        write("public CampoFormulario" + nomeSistema + " getCampoPesquisa" + 
			campoTabela.getNomeLogico() + "(){");
        write("return this.campoPesquisa" + campoTabela.getNomeLogico() + ";");
        write("}");

        // For a field Nome this generates getNomePesquisa, which returns
        // getCampoPesquisaNome().getValorString().
        write("public String get" + campoTabela.getNomeLogico() + 
			"Pesquisa(){");
        write("return this.getCampoPesquisa" + campoTabela.getNomeLogico() + 
			"().getValorString();");
        write("}");
    }


    private int tab =0 ;

	private void write(int n){
		for(int i=0;i<n;i++) write("");
	}

	private void write(String s){
		try {
			// For example, x(){ is written at depth d and raises the depth to d+1, and the
			// following } is written back at d.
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
	


    public void setInterfaceDadosObjeto( String interfaceDadosObjeto ) {
        this.interfaceDadosObjeto = interfaceDadosObjeto;
    }

}

/*
 * Writes one generated Java source file at a time into a fixed output directory, indenting each
 * line by tracking brace depth. prepararArquivoSaida must run before any write, and
 * fecharArquivoSaida must run after the last one.
 */
package gerador;

import java.io.File;

import util.Messages;

/**
 * Esta classe tem a finalidade de gerar código baseado no dicionario de dados.
 */
public class GeradorCodigo {

	public  static final String FIM_LINHA = "\r\n";
	private String nomePacote =  null;
	private File diretorio =  null;
	private String prefixoNomeClasse =  null;
	private FileOutputFacil fOut =  null;
	private int tab = 0;
	
	public GeradorCodigo(String path,String nomePacote,String prefixoNomeClasse){
		this.nomePacote = nomePacote;
		this.prefixoNomeClasse = prefixoNomeClasse;
		
		File f = new File(path);
		if (!f.exists())
			f.mkdirs();
		if (!f.isDirectory())
			throw new RuntimeException (Messages.getString("GeradorCodigo.0")); //$NON-NLS-1$
		
		this.diretorio  =  f;
	}
	
	
	public void prepararArquivoSaida(DefinicaoTabela defTab) throws Exception
	{
		// For prefix "Form" and logical name "Cliente", the file is "FormCliente.java" inside
		// diretorio, and any existing file with that name is deleted first.
		String nomeClasse =  this.prefixoNomeClasse+defTab.getNomeLogico();
		String nomeArquivo = nomeClasse+".java"; //$NON-NLS-1$
		
		File f = new File(this.diretorio,nomeArquivo);
		if (f.exists())
			f.delete();
		 
		this.fOut = new FileOutputFacil(f);
	}
	
	public void fecharArquivoSaida() throws Exception
	{
		this.fOut.close();
	}
	
	public void write(int n) throws Exception
	{
		for (int i=0; i<n; i++)
			this.write(""); //$NON-NLS-1$
	}
	public void write(String s) throws Exception
	{
		// A line closing a block outdents before it is written, and a line opening one indents the
		// lines after it. A line with both braces, such as "} else {", keeps the depth. tab is not
		// reset when a new file is prepared.
		if ((s.indexOf("}")>=0)&&(s.indexOf("{")==-1)) { //$NON-NLS-1$ //$NON-NLS-2$
			this.tab--;
		}
		for (int i=0; i<this.tab;i++){
			this.fOut.write("\t"); //$NON-NLS-1$
		}
		this.fOut.write(s); 
		if ((s.indexOf("{")>=0)&&(s.indexOf("}")==-1)) { //$NON-NLS-1$ //$NON-NLS-2$
			this.tab++;
		}
		System.out.println(this.tab);
		this.fOut.write(FIM_LINHA);
	}


	/**
	 * @return Returns the nomePacote.
	 */
	public String getNomePacote() {
		return this.nomePacote;
	}
}

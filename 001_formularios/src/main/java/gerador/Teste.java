/*
 * Manual driver that prints a standardised table name, then builds a seven-field table definition
 * and generates its data interface followed by its screen operator into a fixed output directory.
 */
package gerador;

public class Teste
{
  public Teste()
  {
  }

  public static void main(String[] args) throws Exception
  {
  	
    System.out.print(DefinicaoTabela.padronizaNomeLogico("teste de nome de tabela"));

    // The path ends with a separator because GeradorOperadores appends its package subpath by
    // plain concatenation; system "123" becomes the suffix of generated type names.
    GeradorOperadores go = new GeradorOperadores("c:\\dev\\out\\","pacoteteste","123");
    go.setSuperClasseOperador("teste.SuperOperador");
    GeradorInterfaceDados gi = new GeradorInterfaceDados("c:\\dev\\out\\","pacoteInterfaces");
    gi.setSuperInterface("SuperInterface");
    DefinicaoTabela definicaoTabela = new DefinicaoTabela(null,"teste programa ","TST_1");

    CampoTabela campoTabela1 = new CampoTabela("chave a","CT1",2,true);
    CampoTabela campoTabela1a = new CampoTabela("chave b","CT1_B",2,true);
    CampoTabela campoTabela2 = new CampoTabela("data registro","CT2",4,false);
    CampoTabela campoTabela3 = new CampoTabela("nome usuario","CT3",1,false);
    CampoTabela campoTabela4 = new CampoTabela("texto descricao","CT4",1,false);
    CampoTabela campoTabela5 = new CampoTabela("comantarios adicionais","CT5",1,false);
    CampoTabela campoTabela6 = new CampoTabela("Data e Hora","CT6",3,false);

    definicaoTabela.addCampo(campoTabela1);
    definicaoTabela.addCampo(campoTabela1a);
    definicaoTabela.addCampo(campoTabela2);
    definicaoTabela.addCampo(campoTabela3);
    definicaoTabela.addCampo(campoTabela4);
    definicaoTabela.addCampo(campoTabela5);
    definicaoTabela.addCampo(campoTabela6);

    gi.gerar(definicaoTabela);
    // The interface is generated first so its class name can be handed to the operator generator.
    go.setInterfaceDadosObjeto(gi.getNomeClasse());
    go.gerarOperador(definicaoTabela);

  }
}

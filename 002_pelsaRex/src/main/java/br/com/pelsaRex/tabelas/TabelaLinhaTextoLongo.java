/*
 * Maps table safc.LNH_TX to one eagerly built singleton whose static column fields point back to
 * it. Static fields initialize in textual order, so the name must precede the instance and the
 * instance must precede the columns. Typed wrappers cast the base class results, and
 * getRegistros(SPOLinhaTextoLongo) turns a search object into a where clause.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOLinhaTextoLongo;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaLinhaTextoLongo
    extends TabelaAbstrataSAFC
{

    private static String nome = "safc.LNH_TX";
    /**
     * Built after nome, so super gets a non-null name; the columns below read this field and would
     * get null if it moved after them.
     */
    private static TabelaLinhaTextoLongo instancia = new TabelaLinhaTextoLongo();

    /** Retorna a instancia */
    public static TabelaLinhaTextoLongo getInstancia() { return instancia; }

    public static final ColunaIntSAFC colunaNumeroTexto =
        new ColunaIntSAFC("NR_TX", instancia,
                        true, // isChavePrimaria
                        true) {

            // Makes this key column refer to the TabelaTextoLongo column it comes from.
            public String getNomeColunaTabelaOrigem() {
                return TabelaTextoLongo.colunaNumeroTexto.getNome();
            }
        };
	public static final ColunaIntSAFC colunaNumeroLinhaTexto =
        new ColunaIntSAFC("NR_LNH_TX", instancia,
                        true, // isChavePrimaria
                        true);

	public static final ColunaStringSAFC colunaTextoLinha =
        new ColunaStringSAFC("TX_LNH", instancia,
                        false, // isChavePrimaria
                        200 ); // tamanho

    /**
     * Declared after the columns so that the array holds the built objects rather than nulls.
     */
    private static Coluna[] colunas = { colunaNumeroTexto, colunaNumeroLinhaTexto, colunaTextoLinha };
    public Coluna[] getColunas() { return colunas; }

    private TabelaLinhaTextoLongo() { super(nome); }

    
    public Registro getRegistroVazio() {
        return new RegistroLinhaTextoLongo();
    }

    public Registro[] getRegistrosVazios(int numeroRegistros)
    {
        return new RegistroLinhaTextoLongo[numeroRegistros];
    }

    public RegistroLinhaTextoLongo getNovoRegistroLinhaTextoLongo()
    {
        return (RegistroLinhaTextoLongo)getRegistroVazio();
    }

    public RegistroLinhaTextoLongo[] getRegistrosLinhaTextoLongo(String clausulaWhere)
    {
        // The cast holds only when the array's runtime type is RegistroLinhaTextoLongo[], the type
        // getRegistrosVazios creates.
        return (RegistroLinhaTextoLongo[])getRegistros(clausulaWhere);
    }

    public RegistroLinhaTextoLongo getRegistroLinhaTextoLongo(String clausulaWhere)
    {
        return (RegistroLinhaTextoLongo)getRegistro(clausulaWhere);
    }

    public RegistroLinhaTextoLongo[] getRegistros(SPOLinhaTextoLongo spo)
    {
        // A null search object passes null as the clause.
        if (spo == null) {
            return getRegistrosLinhaTextoLongo(null);
        }
        StringBuffer sb = new StringBuffer();
        String c = null;
        c = colunaNumeroLinhaTexto.condicao(spo.getNumeroLinhaTextoPesquisa());
        // Blank conditions are skipped, and " and " goes only between conditions; if just the text
        // condition is set, the clause is that condition alone.
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0) sb.append(" and ");
            sb.append(c);
        }
        c = colunaTextoLinha.condicao(spo.getTextoLinhaPesquisa());
        if (c != null && c.trim().length() > 0) {
            if (sb.length() > 0) sb.append(" and ");
            sb.append(c);
        }

        return (RegistroLinhaTextoLongo[])getRegistros(sb.toString());
    }



}

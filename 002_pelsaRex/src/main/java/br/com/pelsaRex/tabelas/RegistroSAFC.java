/*
 * Base record for the package's tables. It adapts the library Registro so that persistence errors
 * are unchecked and large string columns get a long-text field, and it adds an identifier and a
 * debug print.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.persistencia.ObjetoPersistidoSAFC;

import java.sql.SQLException;

import tabelas.Campo;
import tabelas.Coluna;
import tabelas.Registro;

public class RegistroSAFC extends Registro implements ObjetoPersistidoSAFC
{
    public RegistroSAFC(TabelaAbstrataSAFC<RegistroSAFC> tabela)
    {
        super(tabela);
    }

    /**
     * Wraps SQLException in RuntimeException with the original as cause, as salvar also does, so
     * callers need no checked-exception handling.
     */
    public void excluir()
    {
        try
        {
            super.excluir();
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void salvar()
    {
        try
        {
            super.salvar();
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }
    }

    public String getCodigoIdentificadorRegistro()
    {
        return getChavePrimariaReduzida();
    }

    @Override
    public Campo getCampo(Coluna coluna)
    {
        // Example: a ColunaStringSAFC of length 4000 yields a new CampoTextoLongoSAFC around the
        // base field, while one of length 200 yields the base field itself. A new wrapper is built
        // on each call.
        if(coluna instanceof ColunaStringSAFC && ((ColunaStringSAFC) coluna).getLength() > 200)
        {
            return new CampoTextoLongoSAFC((ColunaStringSAFC) coluna, super.getCampo(coluna));
        }
        else
        {
            return super.getCampo(coluna);
        }
    }

    /**
     * Builds name=value pairs separated by spaces, in the table's column order, leaving a trailing
     * space; long text columns are read through getCampo's wrapper.
     */
    public String print()
    {
        Coluna[] colunas = getTabela().getColunas();

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < colunas.length; i++)
        {
            Coluna coluna = colunas[i];
            sb.append(coluna.getNome());
            sb.append("=");
            sb.append(getCampo(coluna).getValor());
            sb.append(" ");
        }

        return sb.toString();
    }
}

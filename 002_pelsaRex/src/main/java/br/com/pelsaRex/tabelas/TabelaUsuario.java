/*
 * Maps the safc.USU user table through one instance created at class load, with its columns, a
 * relationship to the generic-object table and typed record factories. Queries take either a raw
 * where clause or an SPOUsuario whose fields become AND-joined conditions. The static fields
 * depend on fields declared above them, so their order matters.
 */
package br.com.pelsaRex.tabelas;

import br.com.pelsaRex.interfaces.gui.SPOUsuario;

import tabelas.Coluna;
import tabelas.Registro;

public class TabelaUsuario extends TabelaAbstrataSAFC {
    /**
     * Kept above instancia, because the constructor passes it to super while static fields
     * initialize in textual order.
     */
    private static String nome = "safc.USU";
    private static TabelaUsuario instancia = new TabelaUsuario();
    public static TabelaUsuario getInstancia(){ return instancia; }

    public static final ColunaIntSAFC colunaNumeroUsuario = new ColunaIntSAFC("NR_USU", instancia, true, true);
    public static final ColunaStringSAFC colunaNomeUsuario = new ColunaStringSAFC("NM_USU", instancia, false, 200);
    public static final ColunaStringSAFC colunaEmailUsuario = new ColunaStringSAFC("TX_EML_USU", instancia, false, 200);
    public static final ColunaIntSAFC colunaIndicadoUsuarioAdministrador = new ColunaIntSAFC("IN_USU_ADM", instancia, false);
    public static final ColunaStringSAFC colunaTextoSenhaUsuario = new ColunaStringSAFC("TX_SNH_USU", instancia, false, 200);

    /**
     * Relationship named Objetos from users to TabelaObjetoGenerico, matched on that table's
     * user-number column.
     */
    public static final RelacionamentosAFc RELACIONAMENTO_Objetos = new RelacionamentosAFc("Objetos", instancia, TabelaObjetoGenerico.getInstancia()) {
        private Coluna[] colunasDestino = {TabelaObjetoGenerico.colunaNumerousuario};
        public Coluna[] getColunasDestino() {
            return colunasDestino;
        }

        /** Desativa a integridade relacional nessa direcao: Objetos sem usuario responsavel guardam NR_USU 0 (ObjetoGenerico.atualizar) */
        public boolean isIntegridadeRelacionalAtiva(Registro registro) { return false; }
    };

    /**
     * Returned by getColunas. It follows every column field so that none of them is null here. The
     * relationship is not part of it.
     */
    private static Coluna[] colunas= {colunaNumeroUsuario, colunaNomeUsuario, colunaEmailUsuario, colunaIndicadoUsuarioAdministrador, colunaTextoSenhaUsuario};

	public Coluna[] getColunas() { return colunas; }

    private TabelaUsuario() { super(nome); }

    public Registro getRegistroVazio() { return new RegistroUsuario();
    }

    /**
     * Elements start as null. The runtime type RegistroUsuario[] is what the casts on query
     * results below need.
     */
    public Registro[] getRegistrosVazios(int numeroRegistros) {
        return new RegistroUsuario[numeroRegistros];
    }

    public RegistroUsuario getNovoRegistroUsuario() {
        return (RegistroUsuario) getRegistroVazio();
    }
    public RegistroUsuario[] getRegistrosUsuario(String clausulaWhere) {
        return (RegistroUsuario[]) super.getRegistros(clausulaWhere);
    }
    public RegistroUsuario getRegistroUsuario(String clausulaWhere) {
        return (RegistroUsuario) super.getRegistro(clausulaWhere);
    }

    /**
     * Builds the clause from all five columns, the password text included, each turned into a
     * condition by its own column.
     */
    public RegistroUsuario[] getRegistros(SPOUsuario spo) {
        // Calls the named method, since getRegistros(null) would be ambiguous between this
        // overload and the inherited String one.
        if (spo == null)
            return getRegistrosUsuario(null);
        StringBuffer sb = new StringBuffer();
        addAndToSb(sb, colunaNumeroUsuario.condicao(spo.getNumeroUsuarioPesquisa()));
        addAndToSb(sb, colunaNomeUsuario.condicao(spo.getNomeUsuarioPesquisa()));
        addAndToSb(sb, colunaEmailUsuario.condicao(spo.getEmailUsuarioPesquisa()));
        addAndToSb(sb, colunaIndicadoUsuarioAdministrador.condicao(spo.getIndicadoUsuarioAdministradorPesquisa()));
        addAndToSb(sb, colunaTextoSenhaUsuario.condicao(spo.getTextoSenhaUsuarioPesquisa()));
        // The argument is a String, so this resolves to the inherited where-clause overload.
        return (RegistroUsuario[]) getRegistros(sb.toString());
    }

}

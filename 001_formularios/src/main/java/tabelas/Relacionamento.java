package tabelas;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import loginterface.LogMensagens;

import util.Messages;

/**
* <p>Esta classe define a arquitetura de
 * Relacionamentos entre Tabelas, Campos, Colunas e Registros.</p>
 * <p>Um Relacionamento define condi&ccedil;&otilde;es de vinculo entre dois Registros
 * de duas Tabelas.</p>
 * <p>Trata-se de um Relacionamento <i>Condicional</i>, devido a necessidade da
 * especifica&ccedil;&atilde;o de em qu&ecirc;s campos deva ser definido a igualdade 
 * entre os Registros fontes dos relacionamentos.</p>
 * <p>Nestes tipos de Relacionamentos, a TabelaOrigem possui um ou mais Campos
 * que definem a chave prim&aacute;ria do Registro que ser&aacute; relacionado 
 * com outro Registro pertencente a um TabelaDestino.</p>
 * <p>Desta forma, para cada tipo de Registro pode-se definir diversos tipos de relacionamentos com
 * outros Registro.</p>
 * <p>Para melhor understanding de Relacionamentos condicionais se faz necess&aacute;rio a
 * leitura da classe Registro.</p>
 */
public class Relacionamento
{
	/**
	 * Referential action codes; each relationship holds one for delete (default RESTRICT) and one
	 * for update (default CASCADE), read through getOnDelete and getOnUpdate.
	 */
	public final static int DESABILITADO = 0;
	public final static int CASCADE = 1;
	public final static int RESTRICT = 2;

	/**
	 * Flag values for the indicadorInterseccao argument: INTERSECCAO joins the per-where
	 * conditions with " and ", UNIAO with " or ".
	 */
	public final static boolean UNIAO = false;
	public final static boolean INTERSECCAO = true;

	/**
	 * Set only for NxN or chained relationships; when null, getRelacionamentoOrigem and
	 * getRelacionamentoDestino return this, so simple relationships can be handled by the same
	 * code paths.
	 */
	private Relacionamento relacionamentoOrigem = null;
	private Relacionamento relacionamentoDestino = null;

	private Tabela tabelaOrigem = null;
	private Tabela tabelaDestino = null;
	/**
	 * Lazily filled by getColunasDestino when not given to the constructor; once computed it is
	 * cached and never recomputed, so changes to the tables' columns later are not seen.
	 */
	private Coluna[] colunasDestino = null;
	private int onDelete = RESTRICT;
	private int onUpdate = CASCADE;

	private String nome = null;

	/**
	 * When true, tabelaOrigem and tabelaDestino are the two outer tables and the link rows live in
	 * relacionamentoOrigem.getTabelaDestino().
	 */
	private boolean relacionamentoNxN = false;

	/**
	 * <p>Define um relacionamento N por M entre a TabelaOrigem e o TabelaDestino.
	 * @param nome
	 * @param tabelaOrigem
	 * @param tabelaIntermediaria
	 * @param tabelaDestino
	 */
	public Relacionamento(String nome,
	                      Tabela tabelaOrigem,
	                      Tabela tabelaIntermediaria,
	                      Tabela tabelaDestino)
	{
        // Both halves point at the intermediate table as their destination, which is what the
        // three-argument constructor relies on to detect NxN (same destination table name). The
        // halves register themselves with their tables as well as this object.
        relacionamentoOrigem = new Relacionamento("Origem_NxN_" + nome, tabelaOrigem, tabelaIntermediaria);
        // Deleting a row in either outer table cascades to its link rows by default; the other
        // constructor lets each side choose.
        relacionamentoOrigem .onDelete = Relacionamento.CASCADE;

		relacionamentoDestino = new Relacionamento("Destino_NxN_" + nome, tabelaDestino, tabelaIntermediaria);
        relacionamentoDestino .onDelete = Relacionamento.CASCADE;

		this.tabelaOrigem = tabelaOrigem;
		this.tabelaDestino = tabelaDestino;

		relacionamentoNxN = true;

		this.nome = nome;
		// Registration happens last so the tables see a fully initialised relationship.
		tabelaOrigem.addRelacionamento(this);
		tabelaDestino.addRelacionamento(this);
	}

	/**
	 * <p>Define um relacionamento N por M entre a TabelaOrigem e o TabelaDestino.
	 * @param nome
	 * @param tabelaOrigem
	 * @param onDeleteC1
	 * @param tabelaIntermediaria
	 * @param onDeleteC2
	 * @param tabelaDestino
	 */
	public Relacionamento(String nome,
	                      Tabela tabelaOrigem,
	                      int onDeleteC1,
	                      Tabela tabelaIntermediaria,
	                      int onDeleteC2,
	                      Tabela tabelaDestino)
	{
        relacionamentoOrigem = new Relacionamento("Origem_NxN_" + nome, tabelaOrigem, tabelaIntermediaria);
        relacionamentoOrigem .onDelete = onDeleteC1;

        relacionamentoDestino = new Relacionamento("Destino_NxN_" + nome, tabelaDestino, tabelaIntermediaria);
        relacionamentoDestino.onDelete = onDeleteC2;

        this.tabelaOrigem = tabelaOrigem;
        this.tabelaDestino = tabelaDestino;

        relacionamentoNxN = true;

		this.nome = nome;
        tabelaOrigem.addRelacionamento(this);
        tabelaDestino.addRelacionamento(this);
	}


	/**
	 * <p>Define um relacionamento a partir de dois relacionamentos existentes.
	 * <p>Se ambos tiverem a mesma tabela destino, o relacionamento e N por M;
	 * se a tabela origem de relacionamentoDestino for a tabela destino de
	 * relacionamentoOrigem, os dois sao encadeados.
	 * @param nome
	 * @param relacionamentoOrigem
	 * @param relacionamentoDestino
	 */
	public Relacionamento(String nome, Relacionamento relacionamentoOrigem, Relacionamento relacionamentoDestino)
	{
		this.relacionamentoOrigem = relacionamentoOrigem;
		this.relacionamentoDestino = relacionamentoDestino;

		// Two shapes are accepted: both relationships ending at the same table (NxN through that
		// table) or the first ending where the second starts (a chain). Matching is by table name,
		// not object identity; anything else throws.
		if (relacionamentoDestino.getTabelaDestino().getNome().equals(
		            relacionamentoOrigem.getTabelaDestino().getNome()))
		{
			tabelaOrigem = relacionamentoOrigem.getTabelaOrigem();
			// For NxN the far side is the origin of relacionamentoDestino, because its destination
			// is the shared intermediate table.
			tabelaDestino = relacionamentoDestino.getTabelaOrigem();
			relacionamentoNxN = true;
		}
		else if (relacionamentoDestino.getTabelaOrigem().getNome().equals(
		             relacionamentoOrigem.getTabelaDestino().getNome()))
		{
			tabelaOrigem = relacionamentoOrigem.getTabelaOrigem();
			tabelaDestino = relacionamentoDestino.getTabelaDestino();
		}
		else
			throw new RuntimeException(Messages.getString("Relacionamento.0")); //$NON-NLS-1$

		this.nome = nome;
		tabelaOrigem.addRelacionamento(this);
		tabelaDestino.addRelacionamento(this);
	}

	/**
	 * <p>Define um relacionamento entre TabelaOrigem e TabelaDestino.
	 * @param nome
	 * @param tabelaOrigem
	 * @param tabelaDestino
	 * @param colunasDestino
	 */
	public Relacionamento(String nome, Tabela tabelaOrigem, Tabela tabelaDestino, Coluna[] colunasDestino)
	{
		this.tabelaDestino = tabelaDestino;
		this.tabelaOrigem = tabelaOrigem;

		this.colunasDestino = colunasDestino;

		this.nome = nome;
		tabelaOrigem.addRelacionamento(this);
		tabelaDestino.addRelacionamento(this);
	}

	/**
	 * <p>Define um relacionamento entre TabelaOrigem e TabelaDestino.
	 * @param nome
	 * @param tabelaOrigem
	 * @param tabelaDestino
	 */
	public Relacionamento(String nome, Tabela tabelaOrigem, Tabela tabelaDestino)
	{
		this.tabelaDestino = tabelaDestino;
		this.tabelaOrigem = tabelaOrigem;

		this.nome = nome;
		tabelaOrigem.addRelacionamento(this);
		tabelaDestino.addRelacionamento(this);
	}

	/**
	 * <p>Indica se o tipo ON DELETE e RESTRICT.
	 * @return
	 */
	public boolean isRestrictOnDelete()
	{
		if (getOnDelete() == RESTRICT)
			return true;
		else
			return false;
	}

	/**
	 * <p>Indica se o tipo ON DELETE e CASCADE (cascata).
	 * @return
	 */
	public boolean isCascadeOnDelete()
	{
		if (getOnDelete() == CASCADE)
			return true;
		else
			return false;
	}

	/**
	 * <p>Indica se o tipo ON UPDATE e RESTRICT.
	 * @return
	 */
	public boolean isRestrictOnUpdate()
	{
		if (getOnUpdate() == RESTRICT)
			return true;
		else
			return false;
	}

	/**
	 * <p>Indica se o tipo ON UPDATE e CASCADE (cascata).
	 * @return
	 */
	public boolean isCascadeOnUpdate()
	{
		if (getOnUpdate() == CASCADE)
			return true;
		else
			return false;
	}

	/**
	 * @return RESTRICT, CASCADE ou DESABILITADO
	 */
	public int getOnDelete()
	{
		return onDelete;
	}

	/**
	 * @return RESTRICT, CASCADE ou DESABILITADO
	 */
	public int getOnUpdate()
	{
		return onUpdate;
	}

	/**
	 * <p>Retorna o registro relacionado hierarquicamente.
	 * <p>Uma das v&aacute;rias formas de se consultar um relacionamento.
	 * @param registro
	 * @return
	 */
	public Registro[] getRegistrosRelacionados(Registro registro) throws SQLException
	{
		// An empty complementary filter adds nothing to the generated where clause.
		return getRegistrosRelacionados(registro, ""); //$NON-NLS-1$
	}

	/**
	 * <p>Retorna o primeiro registro do conjunto de registros relacionados hierarquicamente.
	 * <p>Uma das v&aacute;rias formas de se consultar um relacionamento.
	 * @param registro
	 * @return
	 */
	public Registro getRegistroRelacionado(Registro registro) throws SQLException
	{
		Registro[] rs = getRegistrosRelacionados(registro);
		// Returns null both when the lookup gives null (table of the registro matches neither end)
		// and when nothing is related.
		if ((rs == null) || (rs.length == 0)) return null;
		return rs[0];
	}

	/**
	 * <p>Retorna os registros relacionados hierarquicamente.
	 * <p>Uma das v&aacute;rias formas de se consultar os relacionamentos de todos os registros presentes no sistema.
	 * @param where
	 * @return
	 * @throws SQLException
	 */
	public Registro[] getRegistrosRelacionados(String where) throws SQLException
	{
		// The generated text is a condition on the origin table, so the rows come from the origin
		// table even though the filter is on the destination.
		return getTabelaOrigem().getRegistros(getSQLBuscaRegistrosRelacionados(where, true));
	}

	/**
	 * <p>Retorna os registros que não possuem registros relacionados hierarquicamente.
	 * <p>Uma das v&aacute;rias formas de se consultar os relacionamentos de todos os registros presentes no sistema.
	 * @param where
	 * @return
	 * @throws SQLException
	 */
	public Registro[] getRegistrosNaoRelacionados(String where) throws SQLException
	{
		return getTabelaOrigem().getRegistros(getSQLBuscaRegistrosRelacionados(where, false));
	}

	/**
	 * <p>Monta a clausula where para retorno dos registros relacionados ou não relacionados
	 * hierarquicamente.
	 * <p>As colunas de chave são unidas com &quot;concat&quot;, resultando
	 * em um texto unificado com os identificadores das chaves primarias dos registros em questão.
	 * @param where
	 * @param relacionados
	 * @return
	 * @throws SQLException
	 */
	public String getSQLBuscaRegistrosRelacionados(String where, boolean relacionados) throws SQLException
	{
		StringBuffer clausulaWhere = new StringBuffer();

		// Keys with several columns are compared as one string: each column is cast with CHAR and
		// joined with '_', e.g. key (7, 3) becomes "7_3" on both sides of IN. Both sides must use
		// the same column order for the match to work.
		Coluna[] colunasDestino = getColunasDestino();

		// A qualifier lets recursive relationships tell apart two references to the same table;
		// null means unqualified column names.
		String qualOrigem = getQualificadorTabelaOrigem();
		if (qualOrigem != null)
			qualOrigem += "."; //$NON-NLS-1$
		else
			qualOrigem = ""; //$NON-NLS-1$

		for (int i = 0; i < colunasDestino.length; i++)
		{
			if (i > 0) clausulaWhere.append(" concat  '_'  concat "); //$NON-NLS-1$
			clausulaWhere.append(" CHAR("); //$NON-NLS-1$
			clausulaWhere.append(qualOrigem);
			clausulaWhere.append(colunasDestino[i].getNomeColunaTabelaOrigem());
			clausulaWhere.append(")"); //$NON-NLS-1$
		}

		if (relacionados)
			clausulaWhere.append(" in "); //$NON-NLS-1$
		else
			clausulaWhere.append(" not in "); //$NON-NLS-1$
		clausulaWhere.append(" (select "); //$NON-NLS-1$

		for (int i = 0; i < colunasDestino.length; i++)
		{
			if (i > 0)
				clausulaWhere.append(" concat  '_'  concat "); //$NON-NLS-1$
			// Relies on the Coluna's string form being its column name in the destination table.
			clausulaWhere.append(" CHAR(" + colunasDestino[i] + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		clausulaWhere.append(" from "); //$NON-NLS-1$
		clausulaWhere.append(getTabelaDestino().getNome());
		clausulaWhere.append(" where "); //$NON-NLS-1$
		// The caller's where is inserted verbatim into the subquery; an empty string leaves a
		// dangling " where ".
		clausulaWhere.append(where);
		clausulaWhere.append(") "); //$NON-NLS-1$

		return clausulaWhere.toString();
	}

	/**
	 * <p>Monta a clausula where para retorno dos registros relacionados ou não relacionados
	 * no sentido reverso do relacionamento.
	 * <p>As colunas de chave são unidas com &quot;concat&quot; e comparadas com
	 * a subconsulta na tabela origem filtrada pela clausula where fornecida.
	 * @param where
	 * @param relacionados
	 * @return
	 * @throws SQLException
	 */
	public String getSQLBuscaRegistrosRelacionadosReverso(String where, boolean relacionados) throws SQLException
	{
		// Mirror of getSQLBuscaRegistrosRelacionados: the condition is on destination columns and
		// the subquery reads the origin table. No qualifier is applied here.
		StringBuffer clausulaWhere = new StringBuffer();

		Coluna[] colunasDestino = getColunasDestino();

		for (int i = 0; i < colunasDestino.length; i++)
		{
			if (i > 0) clausulaWhere.append(" concat  '_'  concat "); //$NON-NLS-1$
			clausulaWhere.append(" CHAR(" + colunasDestino[i] + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (relacionados)
			clausulaWhere.append(" in "); //$NON-NLS-1$
		else
			clausulaWhere.append(" not in "); //$NON-NLS-1$
		clausulaWhere.append(" (select "); //$NON-NLS-1$

		for (int i = 0; i < colunasDestino.length; i++)
		{
			if (i > 0)
				clausulaWhere.append(" concat  '_'  concat "); //$NON-NLS-1$
			clausulaWhere.append(" CHAR(" + colunasDestino[i].getNomeColunaTabelaOrigem() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		clausulaWhere.append(" from "); //$NON-NLS-1$
		clausulaWhere.append(getTabelaOrigem().getNome());
		clausulaWhere.append(" where "); //$NON-NLS-1$
		clausulaWhere.append(where);
		clausulaWhere.append(") "); //$NON-NLS-1$

		return clausulaWhere.toString();
	}

	/**
	 * <p>Consulta registros relacionados ou não relacionados ao conjunto de registros
	 * passado atraves do parametro &quot;where&quot;.
	 * @param where valores válidos para a condição where
	 * @param relacionados se o resultado deve retornar somente os registros da tabela relacionada a esta.
	 * @param indicadorInterseccao se os dados da pesquisa devem ser tratados como uniao ou interseccao
	 * @return
	 * @throws SQLException
	 */
	public String getSQLBuscaRegistrosRelacionados(String[] where, boolean relacionados, boolean indicadorInterseccao)
	        throws SQLException
	{
		StringBuffer clausulaWhere = new StringBuffer();

		// An empty array gives an empty string. Each element becomes its own parenthesised IN/NOT
		// IN test, so and/or precedence between elements stays explicit.
		for (int i = 0; i < where.length; i++)
		{
			if (i > 0)
				if (indicadorInterseccao) clausulaWhere.append(" and "); //$NON-NLS-1$
				else clausulaWhere.append(" or "); //$NON-NLS-1$

			getWhereSQLBuscaRegistrosRelacionados(where[i], relacionados, clausulaWhere);
		}

		return clausulaWhere.toString();
	}

	/**
	 * <p>Método que pode ser sobrescrito em relacionamentos recursivos e retorna
	 * o qualificador da tabela origem.
	 * @return qualificador da tabela origem ou nulo se nao houver
	 */
	public String getQualificadorTabelaOrigem()
	{
		// Base class returns null so no prefix is added; subclasses override it for
		// self-referencing relationships.
		return null;
	}

	/**
	 * <p>Método que pode ser sobrescrito em relacionamentos recursivos e retorna
	 * o qualificador da tabela destino.
	 * @return qualificador da tabela destino ou nulo se nao houver
	 */ 
	public String getQualificadorTabelaDestino()
	{
		return null;
	}

	/**
	 * <p>Monta a condição, entre parenteses, para consulta de registros vinculados
	 * entre a tabela origem e a tabela destino.
	 * <p>A clausula é incluida no buffer passado por parametro.
	 * @param where valores válidos para a condição where
	 * @param relacionados se o resultado deve retornar somente os registros da tabela relacionada a esta.
	 * @param clausulaWhere StringBuffer com as clausulas WHERES adicionadas a regra
	 * de busca do relacionamento.
	 * @throws SQLException
	 */
	public void getWhereSQLBuscaRegistrosRelacionados(String where, boolean relacionados, StringBuffer clausulaWhere)
	        throws SQLException
	{
		Coluna[] colunasDestino = getColunasDestino();

		// The outer parentheses, closed by the final append, keep this condition grouped when
		// several are joined with and/or.
		clausulaWhere.append("("); //$NON-NLS-1$

		String qualOrigem = getQualificadorTabelaOrigem();
		if (qualOrigem != null)
			qualOrigem += "."; //$NON-NLS-1$
		else
			qualOrigem = ""; //$NON-NLS-1$

		for (int i = 0; i < colunasDestino.length; i++)
		{
			if (i > 0) clausulaWhere.append(" concat  '_'  concat "); //$NON-NLS-1$
			clausulaWhere.append(" CHAR(" + qualOrigem + colunasDestino[i].getNomeColunaTabelaOrigem() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (relacionados)
			clausulaWhere.append(" in "); //$NON-NLS-1$
		else
			clausulaWhere.append(" not in "); //$NON-NLS-1$
		clausulaWhere.append(" (select "); //$NON-NLS-1$

		for (int i = 0; i < colunasDestino.length; i++)
		{
			if (i > 0)
				clausulaWhere.append(" concat  '_'  concat "); //$NON-NLS-1$
			clausulaWhere.append(" CHAR(" + colunasDestino[i] + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		clausulaWhere.append(" from "); //$NON-NLS-1$
		clausulaWhere.append(getTabelaDestino().getNome());
		clausulaWhere.append(" where "); //$NON-NLS-1$
		clausulaWhere.append(where);
		clausulaWhere.append(") "); //$NON-NLS-1$

		clausulaWhere.append(") "); //$NON-NLS-1$
	}

	/**
	 * <p>Consulta a tabela de acordo com o relacionamento e retorna o resultado
	 * como um array de objetos Registros.
	 * <p>Consulta ao tabelas NXN utiliza novamente o objeto relacionamento
	 * para estabelecer as conexoes entre as tabelas e obter registros relacionados
	 * na tabela destino/origem (dependendo do sentido da consulta).
	 * @param registro
	 * @param whereComplementar clausula where complementar diretamente incluida na clausula where
	 * de pesquisa do relacionamento
	 * @return array de objetos Registro, nulo se a tabela do registro nao
	 * corresponder a tabela origem nem a tabela destino.
	 */
	public Registro[] getRegistrosRelacionados(Registro registro, String whereComplementar) throws SQLException
	{
		// A non-empty filter is prefixed with "and " because it is appended after the relationship
		// key; the caller must pass only the condition itself.
		if ((whereComplementar == null) || (whereComplementar.trim().length() == 0))
        {
		    whereComplementar = ""; //$NON-NLS-1$
        }
        else
            whereComplementar = "and " + whereComplementar; //$NON-NLS-1$

		Tabela tabelaRegistro = registro.getTabela();

		// Which end the registro belongs to is decided by comparing table class names. If origin
		// and destination share a class, the origin branch always wins, so reverse lookups are
		// never reached for such relationships.
		String nomeClasseTO = getTabelaOrigem().getClass().getName();
		String nomeClasseTR = tabelaRegistro.getClass().getName();
		if (nomeClasseTO.equals(nomeClasseTR))
		{

			if (relacionamentoNxN)
			{
				String where = getChaveRelacionamentoNxN(registro) + " " + whereComplementar; //$NON-NLS-1$
				// The outer table of the second half is passed as the related table the query
				// joins with.
				Tabela[] tabelasRelacionadas = {
				    relacionamentoDestino.getTabelaDestino()
				};

				// isReverso compares table names, not classes, so a registro whose table has the
				// origin's class but a different name is queried from the origin side.
				if (isReverso(registro))

					return getTabelaOrigem().getRegistros(where, tabelasRelacionadas);
				else

					return getTabelaDestino().getRegistros(where, tabelasRelacionadas);
			}
			else
			{
				// A null key column is left out of the key; if every key field is null the key is
				// empty and the query is just the complementary filter, possibly starting with
				// "and".
				String where = getChaveRelacionamento(registro) + " " + whereComplementar; //$NON-NLS-1$
				return getTabelaDestino().getRegistros(where);
			}
		}
		else
		{
			String nomeClasseTD = getTabelaDestino().getClass().getName();
			if (nomeClasseTD.equals(nomeClasseTR))
			{
				String where = getChaveRelacionamentoReverso(registro) + " " + whereComplementar; //$NON-NLS-1$
				return getTabelaOrigem().getRegistros(where);
			}
		}

		// Reached when the registro's table is neither end; the caller receives null, not an empty
		// array.
		LogMensagens.getLogMensagens().addMensagem(Messages.getString("Relacionamento.1") + nomeClasseTO + Messages.getString("Relacionamento.2") + nomeClasseTR + "]");
		return null;
	}

	/**
	 * <p>Atualiza o v&iacute;nculo de um registroA com um conjunto de registros relacionados
	 * de acordo com o relacionamento simples entre a tabela do registroA e a tabela do arrayRegistrosB.
	 * @param registroA
	 * @param registrosB
	 */
	private void atualizarVinculosRelacionamentoSimples(Registro registroA, Registro[] registrosB)
	        throws SQLException
	{
		// Current links are matched to the desired ones by the destination table's primary key, so
		// desired registros must carry their key values already.
		Registro[] registrosVinculados = getRegistrosRelacionados(registroA);

		Campo[] camposChaveDestino = getTabelaDestino().getCamposChave();
		Coluna[] colunasDestino = new Coluna[camposChaveDestino.length];
		for (int i = 0; i < colunasDestino.length; i++)
			colunasDestino[i] = camposChaveDestino[i].getColuna();

		Hashtable hashVinculosAtuais = new Hashtable();
		for (int i = 0; i < registrosVinculados.length; i++)
		{
			Registro r = registrosVinculados[i];
			String chave = r.calcularChavePrimaria(colunasDestino);

			// Duplicate keys keep the last registro.
			hashVinculosAtuais.put(chave, r);
		}

		Hashtable hashVinculosDesejados = new Hashtable();
		for (int i = 0; i < registrosB.length; i++)
		{
			Registro r = registrosB[i];
			String chave = r.calcularChavePrimaria(colunasDestino);

			hashVinculosDesejados.put(chave, r);
		}

		Enumeration en = hashVinculosDesejados.keys();
		while (en.hasMoreElements())
		{
			Object chave = en.nextElement();

			Object vinculoAtual = hashVinculosAtuais.get(chave);
			Object vinculoDesejado = hashVinculosDesejados.get(chave);

			// Desired rows that already exist are marked as not new so the later salvar updates
			// instead of inserting; current rows absent from the desired set are deleted.
			if ((vinculoAtual != null) && (vinculoDesejado != null))
			{
				hashVinculosAtuais.remove(chave);

				Registro regVinculo = (Registro)vinculoDesejado;
				regVinculo.atualizarIdentificadorChavePrimaria();
				//Força a regra de atualização no registro.
				regVinculo.setNovo(false);
			}
		}

		// Deletes run before saves, so a key that is both removed and re-added cannot clash.
		en = hashVinculosAtuais.elements();
		while (en.hasMoreElements())
		{
			Registro r = (Registro)en.nextElement();
			r.excluir();
		}

		en = hashVinculosDesejados.elements();
		while (en.hasMoreElements())
		{
			Registro r = (Registro)en.nextElement();
			r.salvar();
		}
	}

    /**
     * <p>Atualiza o v&iacute;nculo de um registroA com um conjunto de registros relacionados (registrosB).<br>
     * Estes registros de relacionamento somente podem ser atualizados atraves do relacionamento NxN.<br>
     * <p>Se o relacionamento nao for NxN, ser&aacute;
     * chamado o m&eacute;todo
     * Relacionamento.atualizarVinculosRelacionamentoSimples.
     * @param registroA
     * @param registrosB
     */
	public void atualizarVinculos(Registro registroA, Registro[] registrosB)
	        throws SQLException
	{
		// Simple relationships replace the related rows themselves; NxN only adds and removes link
		// rows in the intermediate table.
		if (!relacionamentoNxN)
		{
			atualizarVinculosRelacionamentoSimples(registroA, registrosB);
			return;
		}
		Registro[] registrosVinculados = getRegistrosRelacionados(registroA);

		// Keys are taken from the far table's primary key, so registrosB must be rows of that
		// table.
		Coluna[] colunasDestino = getRelacionamentoDestino().getColunasOrigem();

		Hashtable hashVinculosAtuais = new Hashtable();
		for (int i = 0; i < registrosVinculados.length; i++)
		{
			Registro r = registrosVinculados[i];

			String chave = r.calcularChavePrimaria(colunasDestino);

			hashVinculosAtuais.put(chave, r);
		}

		Hashtable hashVinculosDesejados = new Hashtable();
		for (int i = 0; i < registrosB.length; i++)
		{
			Registro r = registrosB[i];

			String chave = r.calcularChavePrimaria(colunasDestino);

			hashVinculosDesejados.put(chave, r);
		}

		Enumeration en = hashVinculosDesejados.keys();
		while (en.hasMoreElements())
		{
			Object chave = en.nextElement();

			// Keys present in both maps are dropped from both: what remains in the current map is
			// to unlink and what remains in the desired map is to link.
			Object vinculo = hashVinculosAtuais.remove(chave);

			if (vinculo != null)
				hashVinculosDesejados.remove(chave);
		}

		en = hashVinculosAtuais.elements();
		while (en.hasMoreElements())
		{
			Registro r = (Registro)en.nextElement();
			desvincular(registroA, r);
		}

		en = hashVinculosDesejados.elements();
		while (en.hasMoreElements())
		{
			Registro r = (Registro)en.nextElement();
			vincular(registroA, r);
		}
	}

	/**
	 * <p>Desfaz o vinculo entre dois registros.
	 * @param registroA
	 * @param registroB
     *      @throws SQLException
	 */
	public void desvincular(Registro registroA, Registro registroB) throws SQLException
	{
		Registro vinculo = getRegistroVinculo(registroA, registroB);
		// The link row is built fresh by getRegistroVinculo, so its key identifier has to be
		// recomputed before deletion.
		vinculo.atualizarIdentificadorChavePrimaria();

		vinculo.getTabela().excluirRegistro(vinculo);
	}

	/**
	 * @param registroA
	 * @param registroB
	 * @return um novo registro de vinculo da tabela intermediaria, preenchido
	 * com as chaves dos dois registros.
	 */
	private Registro getRegistroVinculo(Registro registroA, Registro registroB)
	{

		// Only NxN relationships have a link table; simple ones have no link row to build.
		if (!relacionamentoNxN)
			throw new RuntimeException(Messages.getString("Relacionamento.3")); //$NON-NLS-1$

		String nmTabelaA = registroA.getTabela().getNome();
		String nmTabelaB = registroB.getTabela().getNome();

		String nmTabelaOrigem = getTabelaOrigem().getNome();
		String nmTabelaDestino = getTabelaDestino().getNome();

		if (nmTabelaA.equals(nmTabelaOrigem) && nmTabelaB.equals(nmTabelaDestino))
		{

			// The link row is always an empty row of the intermediate table, filled with the keys
			// of the origin-side registro first and the far-side registro second, whichever order
			// the arguments came in.
			Registro registroVinculo = getRelacionamentoOrigem().getTabelaDestino().getRegistroVazio();
			carregarValoresVinculo(registroA, registroB, registroVinculo);
			return registroVinculo;
		}
		else if (nmTabelaA.equals(nmTabelaDestino) && nmTabelaB.equals(nmTabelaOrigem))
		{

			Registro registroVinculo = getRelacionamentoOrigem().getTabelaDestino().getRegistroVazio();
			carregarValoresVinculo(registroB, registroA, registroVinculo);
			return registroVinculo;
		}

		// Thrown when the pair of tables is not exactly origin and destination in either order.
		throw new RuntimeException(
		        Messages.getString("Relacionamento.4") //$NON-NLS-1$
		                + nmTabelaA
		                + "] x [" + nmTabelaB + "] para tabelas [" + nmTabelaOrigem + "] e [" + nmTabelaDestino + "]. "); //$NON-NLS-1$

	}

	/**
	 * @param registroA
	 * @return um novo registro que poder&aacute; ser considerado como de
	 * v&iacute;nculo.
	 */
	public Registro getNovoRegistroVinculo(Registro registroA)
	{

		String nmTabelaA = registroA.getTabela().getNome();
		String nmTabelaOrigem = getTabelaOrigem().getNome();

		// Only accepts a registro of the origin table; the new row is an empty row of the
		// destination table with the linking key columns copied in.
		if (nmTabelaA.equals(nmTabelaOrigem))
		{
			Registro registroVinculo = getTabelaDestino().getRegistroVazio();
			carregarValoresVinculo(registroA, registroVinculo);
			return registroVinculo;
		}

		throw new RuntimeException(Messages.getString("Relacionamento.5") + nmTabelaA + Messages.getString("Relacionamento.6") + nmTabelaOrigem + "] "); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void carregarValoresVinculo(Registro registroA, Registro vinculo)
	{
		Coluna[] colunasCampoOrigem = getRelacionamentoOrigem().getColunasDestino();

		for (int i = 0; i < colunasCampoOrigem.length; i++)
		{
			// Values are read from registroA by the destination Coluna itself, unlike the
			// three-argument version which looks them up by the origin column name.
			Object objValor = registroA.getCampo(colunasCampoOrigem[i]).getValor();
			vinculo.getCampo(colunasCampoOrigem[i]).setValor(objValor);
		}
	}

	private void carregarValoresVinculo(Registro registroA, Registro registroB, Registro vinculo)
	{
		Coluna[] colunasCampoOrigem = getRelacionamentoOrigem().getColunasDestino();
		Coluna[] colunasCampoDestino = getRelacionamentoDestino().getColunasDestino();

		//Copia para o vinculo os valores das chaves de registroA e de registroB.
		for (int i = 0; i < colunasCampoOrigem.length; i++)
		{
			// The link columns are named for the intermediate table, so the source values are
			// looked up in each registro by the matching origin column name.
			Object objValor = registroA.getCampo(colunasCampoOrigem[i].getNomeColunaTabelaOrigem()).getValor();
			vinculo.getCampo(colunasCampoOrigem[i]).setValor(objValor);

		}

		for (int i = 0; i < colunasCampoDestino.length; i++)
		{
			Campo campoDestino = vinculo.getCampo(colunasCampoDestino[i]);
			Object objValor = registroB.getCampo(colunasCampoDestino[i].getNomeColunaTabelaOrigem()).getValor();
			campoDestino.setValor(objValor);

		}

	}

	/**
	 * <p>Estabelece o v&iacute;nculo entre dois registros.
	 * @param registroA
	 * @param registroB
	 * @throws SQLException
	 */
	public void vincular(Registro registroA, Registro registroB) throws SQLException
	{
		Registro vinculo = getRegistroVinculo(registroA, registroB);
		// Avoids inserting a duplicate link: the intermediate table is counted on its first column
		// with the link's key, and the row is saved only when the count is 0.
		String chaveVinculo = vinculo.calcularChavePrimaria();
		//Verifica se o vinculo ja existe.
		int existe = getRelacionamentoOrigem().getTabelaDestino()
		                     .getCOUNT(getRelacionamentoOrigem().getTabelaDestino().getColunas()[0], chaveVinculo)
		                     .getValorInt();
		if (existe == 0)
			vinculo.salvar();
	}

	/**
	 * @return true, indica um relacionamento NxN.
	 */
	public final boolean isNxN()
	{
		return relacionamentoNxN;
	}

	/**
	 * <p>Retorna uma <i>Coluna[]</i> indicando o destino do relacionamento.</p>
	 */
	public Coluna[] getColunasDestino()
	{
		if (colunasDestino == null)
		{
			// Matches each origin primary key field to the destination column whose origin column
			// name equals it. When several match, the last one wins; with none it stays null.
			Coluna[] colunas = getTabelaDestino().getColunas();
			Campo[] camposPrimarios = getTabelaOrigem().getCamposChave();

			colunasDestino = new Coluna[camposPrimarios.length];

			for (int i = 0; i < camposPrimarios.length; i++)
			{
				String nomeColuna = camposPrimarios[i].getNome();
				for (int j = 0; j < colunas.length; j++)
				{
					String nomeColunaOrigem = colunas[j].getNomeColunaTabelaOrigem();
					if (nomeColunaOrigem.equals(nomeColuna))
						colunasDestino[i] = colunas[j];
				}
			}

			// Subclasses can disable this check and accept null entries, which later code
			// dereferences.
			if (emitirNullPointerExceptionRelacionamentoIncompleto())
			{
				for (int i = 0; i < colunasDestino.length; i++)
					if (colunasDestino[i] == null)
						throw new NullPointerException(
						        Messages.getString("Relacionamento.7") + getNome() + Messages.getString("Relacionamento.8") + getTabelaOrigem().getNome() //$NON-NLS-1$ //$NON-NLS-2$
						                + " e " + getTabelaDestino().getNome()); //$NON-NLS-1$
			}
		}
		return colunasDestino;
	}

	/**
	 * <p>Retorna colunas da chave primaria da tabela origem.</p>
	 */
	public Coluna[] getColunasOrigem()
	{
		// Built each call, not cached, so it always reflects the origin table's current key
		// fields.
		Coluna[] colunasOrigem = null;
		Campo[] camposPrimarios = getTabelaOrigem().getCamposChave();
		colunasOrigem = new Coluna[camposPrimarios.length];

		for (int i = 0; i < camposPrimarios.length; i++)
		{
			colunasOrigem[i] = camposPrimarios[i].getColuna();
		}
		return colunasOrigem;
	}

	/**
	 * Hook returning true in the base class so getColunasDestino refuses incomplete mappings.
	 */
	public boolean emitirNullPointerExceptionRelacionamentoIncompleto()
	{
		return true;
	}

	/**
	 * <p>Retorna o n&uacute;mero de registros relacionados ao registro
	 * passado como par&acirc;metro.
	 * <p>Algoritmo baseado no calculo do n&uacute;mero de registros
	 * que tem o mesmo &quot;identidade&quot; estabelecido na cl&aacute;usula
	 * where do relacionamento.
	 * @param registro
	 * @return int N&uacute;mero de registros relacionados ou 0
	 * @throws SQLException
	 */
	public int getNumeroRegistrosRelacionados(Registro registro) throws SQLException
	{

		Tabela tabelaRegistro = registro.getTabela();

		String nomeClasseTO = getTabelaOrigem().getClass().getName();
		String nomeClasseTR = tabelaRegistro.getClass().getName();
		// Only counts from the origin side; a registro of the destination table, or any other
		// table, gets 0. Same empty-key caveat as getRegistrosRelacionados.
		if (nomeClasseTO.equals(nomeClasseTR))
		{
			String where = getChaveRelacionamento(registro);
			return getTabelaDestino().getCOUNT(getTabelaDestino().getColunas()[0], where).getValorInt();
		}
		return 0;
	}

	/**
	 * @return o relacionamento destino, ou this se nao houver.
	 */
	public Relacionamento getRelacionamentoDestino()
	{
		// Returning this lets NxN-oriented code run on a simple relationship, treating it as its
		// own half.
		if (relacionamentoDestino == null)
		{
			return this;
		}
		return relacionamentoDestino;
	}

	/**
	 * @return o relacionamento origem, ou this se nao houver.
	 */
	public Relacionamento getRelacionamentoOrigem()
	{
		if (relacionamentoOrigem == null)
		{
			return this;
		}
		return relacionamentoOrigem;
	}

	/**
	 * <p>Retorna true se a tabela do registro passado nao for a tabela origem.
	 * 
	 * @param registro
	 * @return
	 */
	private boolean isReverso(Registro registro)
	{
		String nomeTabelaOrigem = getTabelaOrigem().getNome();

		// Comparison is by table name; any table other than the origin counts as reverse.
		if (registro.getTabela().getNome().equals(nomeTabelaOrigem))
			//Acha que eh a origem.
			return false;
		else //Reverso
			return true;
	}

	/**
	 * <p>Retorna a chave de pesquisa para o relacionamento. Por exemplo: &quot;B.idlog=A.idlog and B.idarea=33&quot;.
	 * <p>A chave retornada s&oacute; será utilizada para a consulta das TabelasNXN.
	 * @param registro
	 * @return
	 */
	public String getChaveRelacionamentoNxN(Registro registro)
	{
		Coluna[] colunas = null;
		// Picks the primary key columns of the side the query returns: A is that table, B the
		// intermediate table. Example for a forward lookup: "B.idlog=A.idlog and B.idarea=33".
		if (isReverso(registro))

			colunas = getRelacionamentoOrigem().getColunasOrigem();
		else
			//Acha que eh a origem.

			colunas = getRelacionamentoDestino().getColunasOrigem();

		Coluna[] colunasVinculo = isReverso(registro) ? getRelacionamentoOrigem().getColunasDestino() : getRelacionamentoDestino().getColunasDestino();

		StringBuffer where = new StringBuffer();

		boolean inserirAND = false;

		// Pairs by index, so the far table's key columns must be in the same order as the
		// intermediate columns that point at them.
		for (int i = 0; i < colunasVinculo.length; i++)
		{
			if (inserirAND) where.append(" and "); //$NON-NLS-1$
			where.append("B." + colunasVinculo[i].getNome() + "=A." + colunas[i].getNome()); //$NON-NLS-1$ //$NON-NLS-2$
			inserirAND = true;
		}

		// Then fixes the registro's own side by value, skipping null fields.
		colunas = isReverso(registro) ? getRelacionamentoDestino().getColunasDestino() : getRelacionamentoOrigem().getColunasDestino();

		for (int i = 0; i < colunas.length; i++)
		{
			Campo campo = registro.getCampo(colunas[i].getNomeColunaTabelaOrigem());
			if (!campo.isNulo())
			{
				if (inserirAND)
					where.append(" and "); //$NON-NLS-1$
				where.append("B." + colunas[i].getNome() + "=" + campo.getRepresentacaoString() + " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				inserirAND = true;
			}
		}
		return where.toString();
	}

	/**
	 * @param registro
	 * @return
	 */
	public String getChaveRelacionamentoReverso(Registro registro)
	{
		return calcularChaveRelacionamento(registro, true);
	}

	/**
	 * <p>Retorna a chave de pesquisa para o relacionamento. Por exemplo: &quot;idarea=33&quot;.
	 * O m&eacute;todo n&atilde;o faz nenhuma consulta do registro, somente calcula 
	 * a chave.
	 * @param registro
	 * @return
	 */
	public String getChaveRelacionamento(Registro registro)
	{
		return calcularChaveRelacionamento(registro, false);
	}

	public boolean isIntegridadeRelacionalAtiva(Registro registro)
	{
		// NxN relationships are reported as having no referential integrity check; the registro is
		// not used in the base class.
		return !isNxN();
	}

	/**
	 * <p>Monta a chave de pesquisa do relacionamento no formato coluna=valor,
	 * ignorando os campos nulos do registro.
	 * <p>Se o relacionamento for reverso, as colunas da chave sao as da tabela origem
	 * e os valores sao lidos das colunas destino; caso contrario, o inverso.
	 * @param reverso
	 * @param registro
	 * @return String
	 */
	public String calcularChaveRelacionamento(Registro registro, boolean reverso)
	{

		StringBuffer where = new StringBuffer();
		Coluna[] colunas = null;
		Coluna[] colunasOrigem = null;

		// The two arrays are read by the same index, so they must have the same length and order
		// as given by getColunasDestino's mapping. Null values are omitted, e.g. key (idarea=33,
		// idlog=null) gives "idarea=33 ".
		if (reverso)
		{
			colunas = getColunasOrigem();
			colunasOrigem = getColunasDestino();
		}
		else
		{
			colunas = getColunasDestino();
			colunasOrigem = getColunasOrigem();
		}

		boolean inserirAND = false;
		for (int i = 0; i < colunas.length; i++)
		{
			Campo campo = registro.getCampo(colunasOrigem[i]);
			if (!campo.isNulo())
			{
				if (inserirAND)
					where.append(" and "); //$NON-NLS-1$
				where.append(colunas[i].getNome() + "=" + campo.getRepresentacaoString() + " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				inserirAND = true;
			}
		}
		return where.toString();
	}

	/**
	 * <p>Retorna a chave de pesquisa para o relacionamento. Por exemplo: &quot;A.idarea = B.idarea&quot;.
	 * <p>Atributos (colunas) s&atilde;o calculadas de acordo com as colunas destino do
	 * relacionamento.
	 * 
	 * @return
	 */
	public String getChaveRelacionamento()
	{
		StringBuffer where = new StringBuffer();
		Coluna[] colunasDestino = getColunasDestino();
		Coluna[] colunasOrigem = getColunasOrigem();

		boolean inserirAND = false;
		// Produces a join between alias A for the origin and B for the destination, e.g. "A.idarea
		// = B.idarea".
		for (int i = 0; i < colunasOrigem.length; i++)
		{
			if (inserirAND) where.append(" and "); //$NON-NLS-1$
			where.append("A."); //$NON-NLS-1$
			where.append(colunasOrigem[i].getNome());
			where.append(" = B."); //$NON-NLS-1$
			where.append(colunasDestino[i].getNome());
			inserirAND = true;
		}
		return where.toString();
	}

	/**
	 * <p>Retorna o nome da classe da tabela destino.
	 * 
	 * @return nome da classe da tabela destino
	 */
	public String getNomeClasseTabelaDestino()
	{
		return getTabelaDestino().getClass().getName();
	}

	/**
	 * <p>Retorna o nome do relacionamento.
	 * 
	 * @return Nome do relacionamento
	 */
	public String getNome()
	{
		return nome;
	}

	/**
	 * <p>Retorna tabela destino do relacionamento.
	 * 
	 * @return Objeto tabela.
	 */
	public Tabela getTabelaDestino()
	{
		return tabelaDestino;
	}

	/**
	 * <p>Retorna tabela origem do relacionamento.
	 * 
	 * @return Objeto tabela.
	 */
	public Tabela getTabelaOrigem()
	{
		return tabelaOrigem;
	}
}

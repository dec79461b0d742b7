/*
 * Builds a bar-chart XML description from the objects listed in a table-selection form field and
 * passes it to GraficoBarra, which writes the chart to the output stream. gerarGrafico stores the
 * operator and field, then calls gerarDadosGraficoBarraPorValor, but only for a
 * CampoTabelaSelecaoObjeto. That method writes a header, then one S series per enabled integer
 * column. It then writes one C category per listed object in sorted order, and one VL value per
 * object and enabled column. Values are read by binding each column field to the current object
 * before asking for its integer.
 */
package util;

import formularios.AdministradorCamposTabela;
import formularios.CampoDeFormulario;
import formularios.CampoDeFormularioInt;
import formularios.CampoTabelaSelecaoObjeto;
import formularios.FormularioAbstrato;
import formularios.ListaIdentificada;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;
import formularios.OperadorObjetos;

import java.io.OutputStream;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Classe responsavel pela geracao de gráfico a partir dos dados selecionados em
 * uma tabela. Deve ser associada em um {@link CampoDeFormulario}, juntamente
 * com o campo Inteiro que será utilizado como base para a criação do gráfico
 * 
 */
public class GeradorGraficoCampoTabela implements InterfaceGeradoraGrafica
{

	private CampoDeFormulario campo = null;

	private OperadorObjetos op = null;

	public GeradorGraficoCampoTabela(CampoDeFormulario campo)
	{
		this.campo = campo;
	}

	@Override
	public void gerarGrafico(OutputStream out, HttpServletRequest request, FormularioAbstrato formulario, OperadorObjetos op,
			CampoDeFormulario campo)
	{
		// Each call replaces the operator and field kept from the previous call.
		this.op = op;
		this.campo = campo;
		// Any other field type writes nothing to the stream.
		if (campo instanceof CampoTabelaSelecaoObjeto)
		{
			GraficoBarra.gerarGrafico(out, gerarDadosGraficoBarraPorValor((CampoTabelaSelecaoObjeto) campo));
		}
	}

	/**
	 * Conta a quantidade de objeto pela classificacao de valores.
	 */
	private ContadorOcorrencia[] contarDadosValor()
	{
		ObjetoItemLista[] objs = op.getListaObjetos();
		Vector valores = new Vector();
		for (int i = 0; i < objs.length; i++)
		{
			if (objs[i] != null)
			{
				// preparar os campos atraves desse objeto.
				((CampoTabelaSelecaoObjeto) op.getCampoSelecionaObjeto()).prepararCamposApresentacao((ObjetoNegocio) objs[i]);
				ContadorOcorrencia cont = new ContadorOcorrencia();
				Integer integerValor = ((CampoDeFormularioInt) campo).getValorInt();
				int valor = 0;
				if (integerValor != null)
					valor = integerValor.intValue();
				cont.setNomeObj(objs[i].getTituloLista());
				cont.incrementa(valor);
				valores.add(cont);
			}
		}
		ContadorOcorrencia[] contadores = new ContadorOcorrencia[valores.size()];
		valores.copyInto(contadores);
		return contadores;
	}

	/**
	 * A column is charted only if it has a listing attribute, is an integer field and has text
	 * type. The same test picks the S series and the VL values, so their numbering stays aligned.
	 */
	private boolean isCampoHabilitadoTabela(CampoDeFormulario campo)
	{
		if (campo.getAtributoListagemObjetoNegocio() != null && campo instanceof CampoDeFormularioInt
				&& campo.getType() == CampoDeFormulario.TIPO_TEXTO)
			return true;

		return false;
	}

	public String gerarDadosGraficoBarraPorValor(CampoTabelaSelecaoObjeto campo)
	{
		AdministradorCamposTabela adm = campo.getAdministradorCamposTabela();
		CampoDeFormulario[] campos = null;
		// With no AdministradorCamposTabela, the columns come from the field's own attribute list.
		if (adm == null)
		{
			campos = campo.getCampoAtributoObjetoNegocios();
		}
		else
			campos = adm.getCampos();
		StringBuffer sbXml = new StringBuffer();

		int x = campo.getLarguraGrafico(), y = campo.getAlturaGrafico();
		sbXml.append("<G x='" + x + "' y='" + y + "' l='t'>");

		// HTML tags are removed from the title, so markup in it becomes plain text in the n
		// attribute.
		sbXml.append("<T n=\"" + removeTagsHTML(campo.getTextoTitulo()) + "\" ");

		sbXml.append("  />");
		sbXml.append("<D n=\"\"/>");
		sbXml.append("<V n=\"\"/>");

		// campos eixo y
		for (int i = 0; i < campos.length; i++)
		{
			if (isCampoHabilitadoTabela(campos[i]))
			{
				sbXml.append("<S n=\"" + removeTagsHTML(campos[i].getAtributoListagemObjetoNegocio().getTituloColuna()) + "\"/>");
			}
		}
		
		
		// valores eixo x
		ListaIdentificada[] objetos = campo.getOperadorObjetos().getListaObjetos();
		// ordenar os objetos
		campo.ordenar(objetos);
		for (int i = 0; i < objetos.length; i++)
		{
			sbXml.append("<C n=\"" + GeradorGrafico.escaparXml(objetos[i].getTituloLista()) + "\"/>");
		}

		for (int i = 0; i < objetos.length; i++)
		{
			// s counts only enabled columns, so series are numbered from 1 in S order. For
			// example, with columns [int, non-int, int] the values get s=1 and s=2.
			int s = 0;
			for (int j = 0; j < campos.length; j++)
			{
				if (isCampoHabilitadoTabela(campos[j]))
				{
					campos[j].setObjetoNegocio((ObjetoNegocio) objetos[i]);
					Integer integer = ((CampoDeFormularioInt) campos[j]).getValorInt();
					// A null value is written as 0.
					int valor = integer == null ? 0 : integer.intValue();
					sbXml.append("<VL v=\"" + valor + "\" c=\"" + (i + 1) + "\" s=\"" + (++s) + "\"/>");
				}
			}
		}

		sbXml.append("</G>");

		return sbXml.toString();
	}

	/**
	 * Only strings that contain both '<' and '>' are parsed. The text is wrapped in an a element
	 * so Tag.getTags sees a single root, and the values of all descendants are joined. Any
	 * exception returns the input unchanged.
	 */
	private static String removeTagsHTML(String s)
	{
		if (s.indexOf("<") >= 0 && s.indexOf(">") >= 0)
		{
			try
			{
				Tag t = Tag.getTags("<a>" + s + "</a>");
				StringBuffer sb = new StringBuffer();
				Tag[] ts = t.getAllDescendentes();
				for (int i = 0; i < ts.length; i++)
				{
					sb.append(ts[i].getValor());
				}
				return sb.toString();
			}
			catch (Exception e)
			{
				return s;
			}
		}
		return s;
	}
}

package util;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import formularios.CampoTabelaSelecaoObjeto;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

// Implementa a rotina para o cabeçalho e rodapé das paginas

public class PageHelper extends PdfPageEventHelper
{

	private PdfPTable table;

	private Font font16N = new Font(Font.HELVETICA, 16, Font.BOLD);

	private Font font10N = new Font(Font.HELVETICA, 10, Font.NORMAL);

	private PdfTemplate tpl;

	private BaseFont helv;

	private Table tabela = null;

	private CampoTabelaSelecaoObjeto campo = null;

	/**
	 * Both arguments are used on every page start, so campo must not be null.
	 */
	public PageHelper(Table tabela, CampoTabelaSelecaoObjeto campo)
	{
		this.tabela = tabela;
		this.campo = campo;

	}

	/**
	 * Inicializaçao dos textos que serão usados (total de paginas).
	 * 
	 * @param writer
	 *            writer do PDF gerado durante a geração do PDF
	 * @param document
	 *            objeto document do PDF
	 */
	public void onOpenDocument(PdfWriter writer, Document document)
	{
		// Placeholder for the total page count, filled in only when the document closes.
		tpl = writer.getDirectContent().createTemplate(100, 100);
	}

	/**
	 * Inicio de cada página.
	 * 
	 * @param writer
	 *            writer do PDF gerado durante a geração do PDF
	 * @param document
	 *            objeto document do PDF
	 */

	public void onStartPage(PdfWriter writer, Document document)
	{

		try
		{

			InputStream inputStream = null;

			// Falls back to a second path when the first logo file does not exist.
			File arq = new File("/usr/aplic/sistema/grq/WEB/img/logoBBi.gif");

			if (!arq.exists())
				arq = new File("c:\\usuario\\logoBB.GIF");

			// Sem nenhum dos arquivos do logotipo, o cabeçalho segue sem ele.
			if (arq.exists())
				inputStream = new FileInputStream(arq);

			if (inputStream == null && new File("c:\\usuario\\logoBBTitulo.gif").exists())
				inputStream = new FileInputStream("c:\\usuario\\logoBBTitulo.gif");

			Image imgLogoBB = null;

			if (inputStream != null)
			{
				int size = 0;
				// available() is taken as the whole file size and a single read fills the buffer.
				size = inputStream.available();
				byte[] bytes = new byte[size];
				inputStream.read(bytes);
				inputStream.close();
				imgLogoBB = Image.getInstance(bytes);

				imgLogoBB.setInterpolation(true);

				imgLogoBB.scalePercent(85);
			}

			// aqui vamos criar a tabela apra o cabeçalho

			table = new PdfPTable(3);
			// Relative widths 25/50/25: logo, title, empty right cell.
			int[] tamCols =
			{ 25, 50, 25 };
			// tamanho de cada uma das tres colunas
			table.setWidths(tamCols);
			table.setWidthPercentage(100);
			table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
			table.getDefaultCell().setBorder(Rectangle.BOTTOM);
			table.getDefaultCell().setBorderWidth(1);

			if (imgLogoBB != null)
				table.addCell(new Phrase(new Chunk(imgLogoBB, 0, 0)));
			else
				table.addCell(new Phrase("", font10N));

			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			Phrase phrase = new Phrase("Banco Exemplo\n", font16N);
			phrase.add(new Phrase(campo.getTextoTituloPDF(), font10N));

			table.addCell(phrase);

			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
			table.getDefaultCell().setColspan(0);
			table.addCell(new Phrase("", font10N));

			// helv is created here and reused by onEndPage and onCloseDocument, so a page must
			// start before they run.
			helv = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, false);

			// Adding the header in onStartPage places it in the page body, above the table title.
			document.add(table);

			campo.escreveTituloTabelaPDF(tabela, document); // titulo da tabela

		}
		catch (Exception erro)
		{
			// Any failure here is only printed; the page continues without a header.
			erro.printStackTrace();
		}

	}

	/**
	 * Fim de cada página.
	 * 
	 * @param writer
	 *            writer do PDF gerado durante a geração do PDF
	 * @param document
	 *            objeto document do PDF
	 */
	public void onEndPage(PdfWriter writer, Document document)
	{
		try
		{
			PdfContentByte cb = writer.getDirectContent();
			cb.saveState();
			table.setTotalWidth(document.right() - document.left());
			// Width reserved for a two-digit total; a total with more digits may run past the
			// right margin.
			float adjust = helv.getWidthPoint("00", 12);
			float textSize = 0;
			float textBase = 0;
			String str = "";
			textBase = document.bottom() - 50;
			str = Messages.getString("PageHelper.0") + writer.getPageNumber() + " de ";
			textSize = helv.getWidthPoint(str, 8);
			cb.beginText();
			cb.setFontAndSize(helv, 8);
			// Right-aligns the "page N de " text so it ends where the total template begins.
			cb.setTextMatrix(document.right() - textSize - adjust, textBase);
			cb.showText(str);
			cb.endText();
			str = "";
			textSize = helv.getWidthPoint(str, 8);
			cb.beginText();
			cb.setFontAndSize(helv, 8);
			cb.setTextMatrix(document.left(), textBase);
			cb.showText(str);
			cb.endText();
			// The template is drawn now and receives the total later, so every page shows the same
			// final count.
			cb.addTemplate(tpl, document.right() - adjust, textBase);
			cb.saveState();

			cb.setColorStroke(Color.black); // Cor do retangulo
			cb.setLineWidth(1f);
			// A rectangle of zero height, drawn as a horizontal line at y=50.
			cb.rectangle(40, 50, document.right() - 40, 0);
			cb.stroke();
			cb.restoreState();
			cb.restoreState();

		}
		catch (Exception erro)
		{
			erro.printStackTrace();
		}

	}

	/**
	 * Fechamento do documento e finalização dos textos que serão substituidos.
	 * 
	 * @param writer
	 *            writer do PDF gerado durante a geração do PDF
	 * @param document
	 *            objeto document do PDF
	 */
	public void onCloseDocument(PdfWriter writer, Document document)
	{
		try
		{
			tpl.beginText();
			tpl.setFontAndSize(helv, 8);
			tpl.setTextMatrix(0, 0);
			// The page number is one past the last page at close, so 1 is subtracted.
			tpl.showText(writer.getPageNumber() - 1 + "");
			tpl.endText();
		}
		catch (Exception erro)
		{
			erro.printStackTrace();
		}

	}
}

/*
 * Renders a vertical bar chart described by an XML string and writes it as a PNG image to a
 * caller-supplied stream. gerarGrafico parses the XML with Tag.getTags and passes the root tag to
 * the constructor. The constructor builds a category dataset from the S, C and VL children, builds
 * and styles the chart from the T, D and V children and the root's l attribute, then sizes the
 * image from the root's x and y attributes. Parse, number and write failures reach the caller as
 * RuntimeException. main assembles a sample description and writes the image to a timestamped
 * file.
 */
package util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.imageio.ImageIO;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

public class GraficoBarra {

	/**
	 * All the work happens in the constructor and the object keeps no fields, so creating an
	 * instance is how the image gets emitted. The dataset must be built before the chart because
	 * createChart takes it as input. This code writes to the stream but does not close it, so the
	 * caller keeps ownership.
	 */
	public GraficoBarra(Tag tag, OutputStream out) {
		final CategoryDataset dataset = createDataset(tag);
		final JFreeChart chart = createChart(dataset, tag);
		String x = tag.getValorAtributo("x");
		String y = tag.getValorAtributo("y");
		// x and y are the image width and height in pixels and must be decimal integers, or
		// parseInt throws NumberFormatException before anything is written; for example x='600'
		// y='450' gives a 600 by 450 image.
		int tx = Integer.parseInt(x);
		int ty = Integer.parseInt(y);
		BufferedImage bfImg = chart.createBufferedImage(tx, ty);
		try {
			// The stack trace is printed before the exception is rethrown unchecked, so a write
			// failure is both logged to stderr and propagated.
			ImageIO.write(bfImg, "png", out);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the dataset from the S (series), C (category) and VL (value)
	 * child tags; the c and s attributes of VL are 1-based indexes.
	 * 
	 * @return The dataset.
	 */
	private static CategoryDataset createDataset(Tag tag) {
		Tag[] tagsSerie = tag.getFilhos("S");
		Tag[] tagsCat = tag.getFilhos("C");
		Tag[] tagsValores = tag.getFilhos("VL");
		
		final DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		// DefaultCategoryDataset keeps keys in insertion order, so the order of the VL tags
		// decides the order of series and categories. That order sets the legend, the axis and the
		// indexes that createChart uses for series colours. S or C tags that no VL refers to never
		// appear in the chart.
		for (int i = 0; i < tagsValores.length; i++) {
			String vv = tagsValores[i].getValorAtributo("v");
			// Values parse as doubles, so a value such as "05" becomes 5.0.
			double v = Double.parseDouble(vv);
			// The VL indexes are 1-based and are shifted to 0-based array positions. For example,
			// VL v="4" c="1" s="2" puts 4.0 under series tagsSerie[1] and category tagsCat[0].
			// Index 0, or an index past the number of S or C tags, throws
			// ArrayIndexOutOfBoundsException.
			int c = Integer.parseInt(tagsValores[i].getValorAtributo("c")) - 1;
			int s = Integer.parseInt(tagsValores[i].getValorAtributo("s")) - 1;
			// Echoes each value's series name to standard output as the value is added.
			System.out.println(tagsSerie[s].getValorAtributo("n"));
			// Entries are keyed by the n names, not the indexes. A second VL for the same series
			// and category pair replaces the earlier value, and S or C tags that share a name
			// merge into one key.
			dataset.addValue(v,
				tagsSerie[s].getValorAtributo("n"),
				tagsCat[c].getValorAtributo("n"));
		}
		return dataset;
	}
	
	/**
	 * Sample description in the format this class reads: root G with image size x and y and l='t'
	 * to show a legend, a title T, empty D and V axis labels, the S series and C categories, and
	 * VL values that refer to them by 1-based index.
	 */
	private static String testeXML = "<G x='600' y='450' l='t'>" +
		"    <T n=\"Controle Instancias Tabelas\"   /><D n=\"\"/><V n=\"\"/>" +
		"<S n=\"Instancias\"/><S n=\"Chamadas\"/><S n=\"Leit.\"/><S n=\"T Leit.\"/>" +
		"<S n=\"T Max Leit.\"/><S n=\"T Min Leit.\"/><S n=\"Atual.\"/><S n=\"T Atual.\"/>" +
		"<S n=\"T Max Atual.\"/><S n=\"T Min Atual.\"/><S n=\"Incl.\"/><S n=\"T Incl.\"/>" +
		"<S n=\"T Max Incl.\"/><S n=\"T Min Icnl.\"/><S n=\"Excl\"/><S n=\"T Exc.\"/>" +
		"<S n=\"T Max Exc.\"/><S n=\"T Min Exc.\"/><S n=\"Erros\"/>" +
		"    <C n=\"DB2ATA.FLTR\"/><C n=\"DB2ATA.FLTR_AREA_TRB_USU\"/><C n=\"DB2ATA.FLTR_PSQ_PNC\"/><C n=\"DB2ATA.VCLC_PSQ_ASNT_PNC\"/><C n=\"DB2ATA.AREA_TRB_USU\"/><C n=\"DB2ATA.PNC_ASNT_RNO\"/>" +
		"    <VL v=\"4\" c=\"1\" s=\"2\"/><VL v=\"2\" c=\"1\" s=\"3\"/><VL v=\"2\" c=\"1\" s=\"4\"/><VL v=\"36\" c=\"1\" s=\"5\"/><VL v=\"18\" c=\"1\" s=\"6\"/><VL v=\"18\" c=\"1\" s=\"7\"/><VL v=\"0\" c=\"1\" s=\"8\"/><VL v=\"0\" c=\"1\" s=\"9\"/><VL v=\"0\" c=\"1\" s=\"10\"/><VL v=\"0\" c=\"1\" s=\"11\"/><VL v=\"0\" c=\"1\" s=\"12\"/><VL v=\"0\" c=\"1\" s=\"13\"/><VL v=\"0\" c=\"1\" s=\"14\"/><VL v=\"0\" c=\"1\" s=\"15\"/><VL v=\"0\" c=\"1\" s=\"16\"/><VL v=\"0\" c=\"1\" s=\"17\"/><VL v=\"0\" c=\"1\" s=\"18\"/><VL v=\"0\" c=\"1\" s=\"19\"/><VL v=\"0\" c=\"1\" s=\"20\"/>" +
		"<VL v=\"4\" c=\"2\" s=\"2\"/><VL v=\"4\" c=\"2\" s=\"3\"/><VL v=\"3\" c=\"2\" s=\"4\"/><VL v=\"21\" c=\"2\" s=\"5\"/><VL v=\"7\" c=\"2\" s=\"6\"/><VL v=\"7\" c=\"2\" s=\"7\"/><VL v=\"0\" c=\"2\" s=\"8\"/><VL v=\"0\" c=\"2\" s=\"9\"/><VL v=\"0\" c=\"2\" s=\"10\"/><VL v=\"0\" c=\"2\" s=\"11\"/><VL v=\"0\" c=\"2\" s=\"12\"/><VL v=\"0\" c=\"2\" s=\"13\"/><VL v=\"0\" c=\"2\" s=\"14\"/><VL v=\"0\" c=\"2\" s=\"15\"/><VL v=\"0\" c=\"2\" s=\"16\"/><VL v=\"0\" c=\"2\" s=\"17\"/><VL v=\"0\" c=\"2\" s=\"18\"/><VL v=\"0\" c=\"2\" s=\"19\"/><VL v=\"0\" c=\"2\" s=\"20\"/>" +
		"<VL v=\"4\" c=\"3\" s=\"2\"/><VL v=\"2\" c=\"3\" s=\"3\"/><VL v=\"4\" c=\"3\" s=\"4\"/><VL v=\"30\" c=\"3\" s=\"5\"/><VL v=\"8\" c=\"3\" s=\"6\"/><VL v=\"7\" c=\"3\" s=\"7\"/><VL v=\"0\" c=\"3\" s=\"8\"/><VL v=\"0\" c=\"3\" s=\"9\"/><VL v=\"0\" c=\"3\" s=\"10\"/><VL v=\"0\" c=\"3\" s=\"11\"/><VL v=\"0\" c=\"3\" s=\"12\"/><VL v=\"0\" c=\"3\" s=\"13\"/><VL v=\"0\" c=\"3\" s=\"14\"/><VL v=\"0\" c=\"3\" s=\"15\"/><VL v=\"0\" c=\"3\" s=\"16\"/><VL v=\"0\" c=\"3\" s=\"17\"/><VL v=\"0\" c=\"3\" s=\"18\"/><VL v=\"0\" c=\"3\" s=\"19\"/><VL v=\"0\" c=\"3\" s=\"20\"/>" +
		"    <VL v=\"4\" c=\"4\" s=\"2\"/><VL v=\"1\" c=\"4\" s=\"3\"/><VL v=\"3\" c=\"4\" s=\"4\"/><VL v=\"42\" c=\"4\" s=\"5\"/><VL v=\"14\" c=\"4\" s=\"6\"/><VL v=\"14\" c=\"4\" s=\"7\"/><VL v=\"0\" c=\"4\" s=\"8\"/><VL v=\"0\" c=\"4\" s=\"9\"/><VL v=\"0\" c=\"4\" s=\"10\"/><VL v=\"0\" c=\"4\" s=\"11\"/><VL v=\"0\" c=\"4\" s=\"12\"/><VL v=\"0\" c=\"4\" s=\"13\"/><VL v=\"0\" c=\"4\" s=\"14\"/><VL v=\"0\" c=\"4\" s=\"15\"/><VL v=\"0\" c=\"4\" s=\"16\"/><VL v=\"0\" c=\"4\" s=\"17\"/><VL v=\"0\" c=\"4\" s=\"18\"/><VL v=\"0\" c=\"4\" s=\"19\"/><VL v=\"0\" c=\"4\" s=\"20\"/>" +
		"<VL v=\"4\" c=\"5\" s=\"2\"/><VL v=\"54\" c=\"5\" s=\"3\"/><VL v=\"73\" c=\"5\" s=\"4\"/><VL v=\"7048\" c=\"5\" s=\"5\"/><VL v=\"1566\" c=\"5\" s=\"6\"/><VL v=\"3\" c=\"5\" s=\"7\"/><VL v=\"4\" c=\"5\" s=\"8\"/><VL v=\"86\" c=\"5\" s=\"9\"/><VL v=\"69\" c=\"5\" s=\"10\"/><VL v=\"2\" c=\"5\" s=\"11\"/><VL v=\"0\" c=\"5\" s=\"12\"/><VL v=\"0\" c=\"5\" s=\"13\"/><VL v=\"0\" c=\"5\" s=\"14\"/><VL v=\"0\" c=\"5\" s=\"15\"/><VL v=\"0\" c=\"5\" s=\"16\"/><VL v=\"0\" c=\"5\" s=\"17\"/><VL v=\"0\" c=\"5\" s=\"18\"/><VL v=\"0\" c=\"5\" s=\"19\"/><VL v=\"0\" c=\"5\" s=\"20\"/>" +
		"<VL v=\"4\" c=\"6\" s=\"2\"/><VL v=\"29\" c=\"6\" s=\"3\"/><VL v=\"1\" c=\"6\" s=\"4\"/><VL v=\"29\" c=\"6\" s=\"5\"/><VL v=\"29\" c=\"6\" s=\"6\"/><VL v=\"29\" c=\"6\" s=\"7\"/><VL v=\"0\" c=\"6\" s=\"8\"/><VL v=\"0\" c=\"6\" s=\"9\"/><VL v=\"0\" c=\"6\" s=\"10\"/><VL v=\"0\" c=\"6\" s=\"11\"/><VL v=\"0\" c=\"6\" s=\"12\"/><VL v=\"0\" c=\"6\" s=\"13\"/><VL v=\"0\" c=\"6\" s=\"14\"/><VL v=\"0\" c=\"6\" s=\"15\"/><VL v=\"0\" c=\"6\" s=\"16\"/><VL v=\"0\" c=\"6\" s=\"17\"/><VL v=\"0\" c=\"6\" s=\"18\"/><VL v=\"0\" c=\"6\" s=\"19\"/><VL v=\"0\" c=\"6\" s=\"20\"/>" +
		"</G>";

	/**
	 * Creates a chart.
	 * 
	 * @param dataset
	 *            a dataset.
	 * 
	 * @return The chart.
	 */
	private static JFreeChart createChart(final CategoryDataset dataset,
			Tag tag) {

		// The n attribute of T, D and V is read below without a null check, so the description is
		// expected to contain all three tags.
		Tag tagTituloGrafico = tag.getFistTagWhereNome("T");
		Tag tagTituloDominio = tag.getFistTagWhereNome("D");
		Tag tagTituloIntervaloValores = tag.getFistTagWhereNome("V");
		String legenda = tag.getValorAtributo("l");
		// The legend appears only when l is exactly "t". A missing attribute (null) or any other
		// value hides it, so the sample built in main has no legend.
		boolean usarLegenda = legenda != null && legenda.equals("t");
		
		final JFreeChart chart = ChartFactory.createBarChart(
				tagTituloGrafico.getValorAtributo("n"), // chart title
				tagTituloDominio.getValorAtributo("n"), // domain axis
														// label
				tagTituloIntervaloValores.getValorAtributo("n"), // range axis label
				dataset, // data
				PlotOrientation.VERTICAL, // orientation
				usarLegenda, // include legend
				true, // tooltips?
				false // URLs?
				);
		// NOW DO SOME OPTIONAL CUSTOMISATION OF THE CHART...
		// set the background color for the chart...
		chart.setBackgroundPaint(Color.white);
		// get a reference to the plot for further customisation...
		final CategoryPlot plot = (CategoryPlot) chart.getPlot();
		plot.setBackgroundPaint(Color.WHITE);
		// The domain gridlines are switched on but painted the same white as the plot background.
		plot.setDomainGridlinePaint(Color.WHITE);
		plot.setDomainGridlinesVisible(true);
		plot.setRangeGridlinePaint(Color.WHITE);
		// set the range axis to display integers only...
		final NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		// disable bar outlines...
		final BarRenderer renderer = (BarRenderer) plot.getRenderer();
		renderer.setDrawBarOutline(false);
		// set up gradient paints for series...
		final GradientPaint gp0 = new GradientPaint(0.0f, 0.0f, Color.blue,
				0.0f, 0.0f, new Color(0, 0, 64));
		final GradientPaint gp1 = new GradientPaint(0.0f, 0.0f, Color.green,
				0.0f, 0.0f, new Color(0, 64, 0));
		final GradientPaint gp2 = new GradientPaint(0.0f, 0.0f, Color.red,
				0.0f, 0.0f, new Color(64, 0, 0));
		// Only the first three series, by dataset order (first appearance among the VL tags), get
		// these gradients. Any further series keeps the renderer's default paints.
		renderer.setSeriesPaint(0, gp0);
		renderer.setSeriesPaint(1, gp1);
		renderer.setSeriesPaint(2, gp2);
		
		final CategoryAxis domainAxis = plot.getDomainAxis();
		// Category labels are turned a quarter turn to read upward, so long category names don't
		// collide along the axis.
		domainAxis.setCategoryLabelPositions(CategoryLabelPositions
				.createUpRotationLabelPositions(Math.PI / 2.0));
		// OPTIONAL CUSTOMISATION COMPLETED.
		return chart;
	}

	/**
	 * Gera o gráfico de barras, e o escreve em out
	 * 
	 * @param out
	 * @param xml
	 */
	public static void gerarGrafico(OutputStream out, String xml) {
		try {
			// Every exception, checked or not, is wrapped in a new RuntimeException. An unchecked
			// failure from the constructor therefore reaches the caller wrapped twice.
			Tag tag = Tag.getTags(xml);
			new GraficoBarra(tag, out);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void main(String[] args) {
		
		GregorianCalendar c = new GregorianCalendar();
		String xx = c.toString();
		
		
		// Sample 1200 by 900 description with no l attribute. The series tags come from the
		// Messages lookups placed between V and the categories. The VL entries cover series 1 to 4
		// against categories 1 to 8.
		String xml = "<G x='1200' y='900' >"+
        "<T n=\"Título\"/>"+
        "<D n=\"DDD\"/>"+
        "<V n=\"VVV\"/>"+
        Messages.getString("GraficoBarra.0")+
        Messages.getString("GraficoBarra.1")+
        Messages.getString("GraficoBarra.2")+
        Messages.getString("GraficoBarra.3")+
        "<C n=\"Senama 1\"/>"+
        "<C n=\"Senama 2\"/>"+
        "<C n=\"Senama 3\"/>"+
        "<C n=\"Senama 4\"/>"+
        "<C n=\"Senama 5\"/>"+
        "<C n=\"Senama 6\"/>"+
        "<C n=\"Senama 7\"/>"+
        "<C n=\"Senama 8\"/>"+
        "<VL v=\"18\" c=\"1\" s=\"1\"/>"+
        "<VL v=\"05\" c=\"2\" s=\"1\"/>"+
        "<VL v=\"05\" c=\"3\" s=\"1\"/>"+
        "<VL v=\"05\" c=\"4\" s=\"1\"/>"+
        "<VL v=\"05\" c=\"5\" s=\"1\"/>"+
        "<VL v=\"05\" c=\"6\" s=\"1\"/>"+
        "<VL v=\"05\" c=\"7\" s=\"1\"/>"+
        "<VL v=\"05\" c=\"8\" s=\"1\"/>"+
        
        "<VL v=\"13\" c=\"1\" s=\"2\"/>"+
        "<VL v=\"23\" c=\"2\" s=\"2\"/>"+
        "<VL v=\"23\" c=\"3\" s=\"2\"/>"+
        "<VL v=\"268\" c=\"4\" s=\"2\"/>"+
        "<VL v=\"21\" c=\"5\" s=\"2\"/>"+
        "<VL v=\"13\" c=\"6\" s=\"2\"/>"+
        "<VL v=\"233\" c=\"7\" s=\"2\"/>"+
        "<VL v=\"20\" c=\"8\" s=\"2\"/>"+
        
        "<VL v=\"18\" c=\"1\" s=\"3\"/>"+
        "<VL v=\"05\" c=\"2\" s=\"3\"/>"+
        "<VL v=\"15\" c=\"3\" s=\"3\"/>"+
        "<VL v=\"25\" c=\"4\" s=\"3\"/>"+
        "<VL v=\"35\" c=\"5\" s=\"3\"/>"+
        "<VL v=\"45\" c=\"6\" s=\"3\"/>"+
        "<VL v=\"35\" c=\"7\" s=\"3\"/>"+
        "<VL v=\"15\" c=\"8\" s=\"3\"/>"+
        
        "<VL v=\"18\" c=\"1\" s=\"4\"/>"+
        "<VL v=\"05\" c=\"2\" s=\"4\"/>"+
        "<VL v=\"15\" c=\"3\" s=\"4\"/>"+
        "<VL v=\"25\" c=\"4\" s=\"4\"/>"+
        "<VL v=\"35\" c=\"5\" s=\"4\"/>"+
        "<VL v=\"45\" c=\"6\" s=\"4\"/>"+
        "<VL v=\"35\" c=\"7\" s=\"4\"/>"+
        "<VL v=\"15\" c=\"8\" s=\"4\"/>"+
        
    "</G>";
		try {
			long time = new Date().getTime();
			// Renders the sample xml built above; the timestamp keeps each run's file name distinct.
			gerarGrafico(new FileOutputStream("c:\\usuario\\Teste_" + time	+ ".png"), xml);
			// Prints the size of the sample description and the timestamp used in the output file
			// name.
			System.out.println(xml.length());
			System.out.println(time);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

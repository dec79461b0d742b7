/*
 * Renders a 3D pie chart described by an XML string and writes it as a PNG image to a
 * caller-supplied stream. gerarGrafico parses the XML with Tag.getTags and passes the root tag to
 * the constructor. The constructor gets the chart from pizza3d, then sizes the image from the
 * root's x and y attributes. Failures reach the caller as RuntimeException, and main writes a
 * sample chart to a timestamped file.
 */
package util;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

import javax.imageio.ImageIO;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;

public class GraficoPizza {
	/**
	 * The stream is written but not closed here, so the caller keeps ownership. Non-integer x or y
	 * values throw NumberFormatException before anything is written.
	 */
	public GraficoPizza(Tag tag, OutputStream out) {
		final JFreeChart chart = pizza3d(tag);
		String x = tag.getValorAtributo("x");
		String y = tag.getValorAtributo("y");
		int tx = Integer.parseInt(x);
		int ty = Integer.parseInt(y);
		BufferedImage bfImg = chart.createBufferedImage(tx, ty);
		try {
			ImageIO.write(bfImg, "png", out);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each S tag found by getAllTagsWhereNome gives one slice, with label n and value v. The title
	 * comes from the first T tag, whose n is read without a null check.
	 */
	public JFreeChart pizza3d(Tag tag) {
		DefaultPieDataset pieData = new DefaultPieDataset();

		Tag[] tags = tag.getAllTagsWhereNome("S");

		for (int i = 0; i < tags.length; i++) {
			String nome = tags[i].getValorAtributo("n");
			double valor = Double.parseDouble(tags[i].getValorAtributo("v"));
			// Slices are keyed by name, so a repeated n replaces the earlier value. For example, S
			// n="A" v="3" followed by S n="A" v="5" gives a single slice A of 5.0.
			pieData.setValue(nome, valor);
		}

		Tag tagTitulo = tag.getFistTagWhereNome("T");

		String titulo = tagTitulo.getValorAtributo("n");

		// The trailing flags turn on both tooltips and URLs.
		JFreeChart chart = ChartFactory.createPieChart3D(titulo, // chart
				// title
				pieData, // data
				true, // include legend
				true, true);

		PiePlot3D plot = (PiePlot3D) chart.getPlot();
		// Angle 90 starts the first slice at the top. Alpha 0.5 makes the slices half transparent,
		// and the interior gap leaves a 5% margin around the pie.
		plot.setStartAngle(90);
		plot.setForegroundAlpha(0.5f);
		plot.setInteriorGap(0.05);
		return chart;
	}

	/**
	 * Gera um gráfico de pizza do tipo de XML informado, e escreve o binário
	 * resultante no OutputStream informado
	 * 
	 * @param out
	 * @param xml
	 */
	public static void gerarGrafico(OutputStream out, String xml) {
		try {
			// Wraps every failure, checked or not, in a new RuntimeException, as the bar chart
			// class does.
			Tag tag = Tag.getTags(xml);
			new GraficoPizza(tag, out);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void main(String[] args) {
		
		// The sample description is assembled from Messages lookups and closed with the root's end
		// tag.
		String xml = 	Messages.getString("GraficoPizza.8")+
						Messages.getString("GraficoPizza.9")+
						Messages.getString("GraficoPizza.10")+
						Messages.getString("GraficoPizza.11")+
						Messages.getString("GraficoPizza.12")+
						Messages.getString("GraficoPizza.13")+
						Messages.getString("GraficoPizza.14")+
						Messages.getString("GraficoPizza.15")+
						Messages.getString("GraficoPizza.16")+
						Messages.getString("GraficoPizza.17")+
						Messages.getString("GraficoPizza.18")+
						Messages.getString("GraficoPizza.19")+
						Messages.getString("GraficoPizza.20")+
						Messages.getString("GraficoPizza.21")+
						Messages.getString("GraficoPizza.22")+
						Messages.getString("GraficoPizza.23")+
						Messages.getString("GraficoPizza.24")+
						Messages.getString("GraficoPizza.25")+
						Messages.getString("GraficoPizza.26")+
						Messages.getString("GraficoPizza.27")+
						Messages.getString("GraficoPizza.28")+
						Messages.getString("GraficoPizza.29")+
						Messages.getString("GraficoPizza.30")+
						Messages.getString("GraficoPizza.31")+
						Messages.getString("GraficoPizza.32")+
						Messages.getString("GraficoPizza.33")+
						Messages.getString("GraficoPizza.34")+
						Messages.getString("GraficoPizza.35")+
						Messages.getString("GraficoPizza.36")+
						Messages.getString("GraficoPizza.37")+
						Messages.getString("GraficoPizza.38")+
						Messages.getString("GraficoPizza.39")+
						Messages.getString("GraficoPizza.40")+
						Messages.getString("GraficoPizza.41")+
						Messages.getString("GraficoPizza.42")+
						Messages.getString("GraficoPizza.43")+
						Messages.getString("GraficoPizza.44")+
						Messages.getString("GraficoPizza.45")+
						Messages.getString("GraficoPizza.46")+
						Messages.getString("GraficoPizza.47")+
						Messages.getString("GraficoPizza.48")+
						Messages.getString("GraficoPizza.49")+
						Messages.getString("GraficoPizza.50")+
						Messages.getString("GraficoPizza.51")+
						Messages.getString("GraficoPizza.52")+
						Messages.getString("GraficoPizza.53")+
						Messages.getString("GraficoPizza.54")+
						Messages.getString("GraficoPizza.55")+
						Messages.getString("GraficoPizza.56")+
						"</G>";
		
		try {
			long t = new Date().getTime();
			gerarGrafico(new FileOutputStream("c:\\usuario\\Pizza" + t + ".png"),
					xml);
			System.out.println(xml.length());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

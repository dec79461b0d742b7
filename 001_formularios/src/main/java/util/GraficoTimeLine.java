/*
 * Renders a time-series line chart as a PNG from a parsed Tag tree. gerarGrafico parses the XML
 * text and hands the root Tag to the constructor. The constructor builds one series per serie
 * child, titles the chart from the T tag, and writes an image sized by the root's x and y
 * attributes. Each serie places its item values on consecutive periods, starting at the period
 * that contains its inicio instant, with the period length set by its consolidacao attribute.
 */
package util;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

import javax.imageio.ImageIO;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.data.time.Day;
import org.jfree.data.time.Hour;
import org.jfree.data.time.Minute;
import org.jfree.data.time.Month;
import org.jfree.data.time.Quarter;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.Week;
import org.jfree.data.time.Year;
import org.jfree.data.xy.XYDataset;

@SuppressWarnings("deprecation")
public class GraficoTimeLine {
	
	/**
	 * These eight values are the consolidacao strings getRegularTimePeriod accepts; it compares
	 * against equal literals, not against these fields.
	 */
	public static String CONSOLIDACAO_DIARIA    ="day";
	
	public static String CONSOLIDACAO_ANUAL     ="year";
	
	public static String CONSOLIDACAO_TRIMESTRAL="quarter";
	
	public static String CONSOLIDACAO_MENSAL    ="month";		
	
	public static String CONSOLIDACAO_SEMANAL   ="week";
	
	public static String CONSOLIDACAO_HORARIA   ="hour";
	
	public static String CONSOLIDACAO_MINUTO    ="minute";
	
	public static String CONSOLIDACAO_SEGUNDO    ="second";
	
	/**
	 * All rendering happens during construction; out receives the PNG bytes and is left open for
	 * the caller.
	 */
	public GraficoTimeLine(Tag tag,OutputStream out){

		JFreeChart chart;
			
		chart=createChartTimeLine(tag);
			

		String x=tag.getValorAtributo("x");
		String y=tag.getValorAtributo("y");
		
		// x and y must be decimal integers; a missing or non-numeric attribute makes parseInt
		// throw before anything is drawn.
		int tx=Integer.parseInt(x);
		int ty=Integer.parseInt(y);
		
		BufferedImage bfImg=chart.createBufferedImage(tx,ty);  
		try{  
			ImageIO.write(bfImg,"png",out);  
		}catch(Exception e){  
			e.printStackTrace();  
			// Write failures are printed and then rethrown unchecked, so the caller still sees
			// them.
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * time is epoch milliseconds as text, and the result is the period of the chosen length that
	 * contains that instant; for example, "day" with the current timestamp gives today. Any other
	 * consolidacao string throws.
	 */
	public static RegularTimePeriod getRegularTimePeriod(String consolidacao,String time){
		if(consolidacao.equals("year")){
			return new Year(new Date(Long.parseLong(time)));
		}
		if(consolidacao.equals("quarter")){
			return new Quarter(new Date(Long.parseLong(time)));				
		}
		if(consolidacao.equals("month")){
			return new Month(new Date(Long.parseLong(time)));
		}
		if(consolidacao.equals("week")){
			return new Week(new Date(Long.parseLong(time)));
		}
		if(consolidacao.equals("day")){
			return new Day(new Date(Long.parseLong(time)));
		}
		if(consolidacao.equals("hour")){
			return new Hour(new Date(Long.parseLong(time)));
		}
		if(consolidacao.equals("minute")){
			return new Minute(new Date(Long.parseLong(time)));
		}
		if(consolidacao.equals("second")){
			return new Second(new Date(Long.parseLong(time)));
		}
		
		throw new RuntimeException("consolida\u00e7\u00e3o n\u00e3o identificada");
	}

	/**
	 * Values are placed by position, not by date: with consolidacao="month" and twelve items, item
	 * 0 lands in the month containing inicio, item 1 in the next month, and so on. Each valor must
	 * parse as a Double.
	 */
	public TimeSeries createTimeSerie(Tag t){
			
		String ts     =t.getValorAtributo("consolidacao");
		String timeInicio=t.getFistTagWhereNome("inicio").getValorAtributo("valor");
			
		RegularTimePeriod timePer=getRegularTimePeriod(ts,timeInicio);
			
			// The series is typed with the start period's class, and next() keeps every later
			// period of that same kind.
			TimeSeries t1 = new TimeSeries(t.getValorAtributo("titulo"),timePer.getClass());
			Tag[] itens=t.getTagsArvore("item");
			for(int i=0;i<itens.length;i++){
				Double d=new Double(itens[i].getValorAtributo("valor"));							
				t1.add(timePer,d); 
				timePer=timePer.next();
			}
			return t1;
					
		}
		
		/**
		 * Builds one series per serie tag, in the order getFilhos returns them.
		 */
		public TimeSeries[] createTimeSeries(Tag t){
			Tag[] series=t.getFilhos("serie");
			TimeSeries[] ts=new TimeSeries[series.length];
			for(int i=0;i<ts.length;i++){
				ts[i]=createTimeSerie(series[i]);
			}
			
			return ts;
		}
		
	private XYDataset createDataset(Tag t) {
		TimeSeries[] timeSeries=createTimeSeries(t);
		TimeSeriesCollection dataset = new TimeSeriesCollection();
			
		for(int i=0;i<timeSeries.length;i++){
			dataset.addSeries(timeSeries[i]);
		}
			
		return dataset;
	}

	/**
	 * The T tag supplies the chart title (n), the time-axis label (x) and the value-axis label
	 * (y); the three flags ask for a legend and tooltips but no URLs.
	 */
	private JFreeChart createChartTimeLine(Tag t) {
					
		XYDataset dataset=createDataset(t);
			
		Tag tagTitulo=t.getFistTagWhereNome("T");	
		String titulo=tagTitulo.getValorAtributo("n");
		String abs=tagTitulo.getValorAtributo("x");
		String ord=tagTitulo.getValorAtributo("y");
					
		JFreeChart chart = ChartFactory.createTimeSeriesChart(
			titulo,
			abs,
			ord,
			dataset,
			true,
			true,
			false
		);
			
	return chart;
			
	}

	/**
	 * Any failure, from parsing through writing, reaches the caller as a RuntimeException.
	 */
	public static void gerarGrafico(OutputStream out,String xml){
		try {
			Tag tag=Tag.getTags(xml);
			new GraficoTimeLine(tag,out);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
		
	/**
	 * Demo: builds one daily series and two monthly series of twelve values each, all starting
	 * now, and writes the PNG to a timestamped file.
	 */
	public static void main(String[] args) {
		
		long time=new Date().getTime();
		
String xml="<G x='360' y='245'>"
				+Messages.getString("GraficoTimeLine.0")
				
				+"<serie titulo=\"titulo uma linha\" consolidacao=\"day\" >"
				+"<inicio valor=\""+time+"\" />"
				
				+"<item valor=\"10\" />"
				+"<item valor=\"15\" />"
				+"<item valor=\"20\" />"
				+"<item valor=\"20\" />"
				+"<item valor=\"15\" />"
				+"<item valor=\"10\" />"
				+"<item valor=\"8\" />"
				+"<item valor=\"18\" />"
				+"<item valor=\"70\" />"
				+"<item valor=\"75\" />"
				+"<item valor=\"80\" />"
				+"<item valor=\"75\" />"
				+"</serie>"
				
				
				+"<serie titulo=\"titulo linha 2\" consolidacao=\"month\" >"
				+"<inicio valor=\""+time+"\" />"
				+"<item valor=\"20\" />"
				+"<item valor=\"25\" />"
				+"<item valor=\"20\" />"
				+"<item valor=\"20\" />"
				+"<item valor=\"45\" />"
				+"<item valor=\"40\" />"
				+"<item valor=\"48\" />"
				+"<item valor=\"18\" />"
				+"<item valor=\"60\" />"
				+"<item valor=\"65\" />"
				+"<item valor=\"60\" />"
				+"<item valor=\"65\" />"
				+"</serie>"
				
				
				
				+"<serie titulo=\"titulo linha 3\" consolidacao=\"month\" >"
				+"<inicio valor=\""+time+"\" />"
				+"<item valor=\"200\" />"
				+"<item valor=\"250\" />"
				+"<item valor=\"200\" />"
				+"<item valor=\"200\" />"
				+"<item valor=\"450\" />"
				+"<item valor=\"400\" />"
				+"<item valor=\"480\" />"
				+"<item valor=\"180\" />"
				+"<item valor=\"600\" />"
				+"<item valor=\"650\" />"
				+"<item valor=\"600\" />"
				+"<item valor=\"650\" />"
				+"</serie>"
				+"</G>";

try {
	long t=new Date().getTime();
	OutputStream out=new FileOutputStream("c:\\fulano\\Linha"+t+".png");
	GraficoTimeLine.gerarGrafico(out,xml);
	System.out.println(xml.length());
} catch (Exception e) {
	e.printStackTrace();
}		

}

}

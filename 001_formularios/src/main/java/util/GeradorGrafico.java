/*
 * Builds chart data as small XML strings from the objects an OperadorObjetos lists, and hands them
 * to GraficoBarra or GraficoPizza to write to an output stream. gerarGrafico stores the operator
 * and field, then picks the chart from the field's kind. For each listed object, the selection
 * field is given that object through prepararCamposApresentacao before the chosen field's value is
 * read. Date fields are bucketed by time period, select fields are counted per distinct value, and
 * integer fields give one bar per object. The time bar chart depends on contarDados leaving the
 * first period in regTimePer.
 */
package util;

import formularios.CampoDeFormulario;
import formularios.CampoDeFormularioInt;
import formularios.CampoDeFormularioTimestamp;
import formularios.CampoTabelaSelecaoObjeto;
import formularios.FormularioAbstrato;
import formularios.ObjetoItemLista;
import formularios.ObjetoNegocio;
import formularios.OperadorObjetos;

import java.io.OutputStream;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jfree.data.time.RegularTimePeriod;

public class GeradorGrafico implements InterfaceGeradoraGrafica{
	/**
	 * Each threshold is its unit's length in milliseconds times PARTES_GRAF_LINHA. MESES and
	 * TRIMESTRE start from a long literal so their products are computed in long. The others are
	 * int products that fit: DIAS, for instance, is 864,000,000.
	 */
	private static long PARTES_GRAF_LINHA = 10; 
	private static long SEGUNDOS = 1000 * PARTES_GRAF_LINHA;
	private static long MINUTOS = 60 * 1000 * PARTES_GRAF_LINHA;
	private static long HORAS = 60 * 60 * 1000 * PARTES_GRAF_LINHA;
	private static long DIAS = 24 * 60 * 60 * 1000 * PARTES_GRAF_LINHA;
	private static long SEMANAS = 7 * 60 * 60 * 1000 * PARTES_GRAF_LINHA;
	private static long MESES = 31L * 24 * 60 * 60 * 1000 * PARTES_GRAF_LINHA;
	private static long TRIMESTRE = 90L * 24 * 60 * 60 * 1000 * PARTES_GRAF_LINHA;
	
	
	/**
	 * campo and op are replaced by each gerarGrafico call and read by every data builder, so op
	 * must be set before any builder runs.
	 */
	private CampoDeFormulario campo = null;
	private CampoDeFormulario campoY = null;
	private OperadorObjetos op = null;
	
	private String consolidacao = null;
	/**
	 * Set by contarDados to the first period, then advanced by gerarDadosGraficoBarraPorTempo
	 * while it labels the categories.
	 */
	private RegularTimePeriod regTimePer = null;

	public GeradorGrafico(CampoDeFormulario campo) {
		this.campo = campo; 
	}
	/**
	 * A timestamp field gives a bar chart counted per time period, a select-type field gives a pie
	 * of value shares, and an integer field gives one bar per object. Any other field writes
	 * nothing to out. The timestamp test comes first.
	 */
	public void gerarGrafico(OutputStream out, HttpServletRequest request, FormularioAbstrato formulario, OperadorObjetos op, CampoDeFormulario campo){
		this.op = op;
		this.campo = campo; 
		if(campo instanceof CampoDeFormularioTimestamp) GraficoBarra.gerarGrafico(out, gerarDadosGraficoBarraPorTempo());
		else if(campo.getType()==CampoDeFormulario.TIPO_SELECT){
		  GraficoPizza.gerarGrafico(out, gerarDadosGraficoPizza());
		}else if(campo instanceof CampoDeFormularioInt){
		  GraficoBarra.gerarGrafico(out, gerarDadosGraficoBarraPorValor());
		}
	}
	
	/**
	 * Stores campoY as well, then draws a time bar chart for a timestamp field and a pie for every
	 * other field; there is no integer case here.
	 */
	public void gerarGrafico(OutputStream out, HttpServletRequest request, FormularioAbstrato formulario, OperadorObjetos op, CampoDeFormulario campo, CampoDeFormulario campoY){
		this.campoY = campoY;
		this.op = op;
		this.campo = campo; 
		if(campo instanceof CampoDeFormularioTimestamp) GraficoBarra.gerarGrafico(out, gerarDadosGraficoBarraPorTempo());
		else GraficoPizza.gerarGrafico(out, gerarDadosGraficoPizza());
	}
	
	/**
	 * Counts objects per formatted value of the field and emits one slice per distinct value,
	 * labelled with the value, its count in brackets and its share.
	 */
	public String gerarDadosGraficoPizza(){
	  StringBuffer sbXml = new StringBuffer();
	  sbXml.append("<G x='600' y='450'><T n=\""+removeTagsHTML(campo.getAtributoListagemObjetoNegocio().getTituloColuna())+"\"/>");
	  ObjetoItemLista objs[] = op.getListaObjetos();
	  Hashtable valores = new Hashtable();
	  ContadorOcorrencia cont = null;
	  int contTotal = 0;
	  // The field's blocked flag is saved here and set back after the loop, so the per-object
	  // preparation leaves it as it was.
	  boolean bloq = campo.isBloqueado();
	  String valor = null;
	  for(int i=0; i<objs.length; i++) {
	    ((CampoTabelaSelecaoObjeto) op.getCampoSelecionaObjeto()).prepararCamposApresentacao((ObjetoNegocio) objs[i]);
	    valor = ((CampoDeFormulario) campo).getValorCampoFormatadoBasico();
	    // Objects with no formatted value are grouped under one placeholder label rather than
	    // skipped.
	    if(valor == null) valor = "***Nulo***";
	    cont = (ContadorOcorrencia)valores.get(valor);
	    if(cont==null){
	      cont = new ContadorOcorrencia();
	      valores.put(valor,cont);
	    }
	    cont.incrementa();
	    contTotal++;
	  }
	  campo.setBloqueado(bloq);
	  int totalItem = 0;
	  // Slices follow Hashtable key order, which is unspecified, not the list order.
	  Enumeration chaves = valores.keys();
	  String chave = null;
	  while(chaves.hasMoreElements()){
	    chave = (String)chaves.nextElement();
	    cont = (ContadorOcorrencia)valores.get(chave);
	    totalItem = cont.getTotal();
	    // The share is in tenths of a percent using integer division: 1 of 3 gives 333, shown as
	    // 33.3%. contTotal is 0 only when no objects were listed, and then there are no keys to
	    // loop over.
	    int perc = (totalItem * 1000)/ contTotal;	    
	    String p = String.valueOf(perc / 10) + "." + (perc % 10) + "%";
	    // Quotes and angle brackets in the value label, which end it for the chart reader, go as entities.
	    sbXml.append("<S n=\"" + escaparXml(chave) + "[" + totalItem + "]" + p + "\"  v=\"" +totalItem +"\" />");
	  }
	  
	  
	  sbXml.append("</G>");
	  return sbXml.toString();
	}
	
	/**
	 * Spreads the dates over equal buckets, whose number comes from how many periods of the chosen
	 * consolidation fit in the span. It emits the start time in milliseconds followed by one item
	 * per bucket count.
	 */
	public String gerarDadosGraficoTimeLine(){
		
	  ObjetoItemLista objs[] = op.getListaObjetos();
	  
		Vector valores = new Vector();
		GregorianCalendar valor = null;
		GregorianCalendar maiorValor = null; 
		GregorianCalendar menorValor = null; 
		
		for(int i=0; i<objs.length; i++) {
		  ((CampoTabelaSelecaoObjeto) op.getCampoSelecionaObjeto()).prepararCamposApresentacao((ObjetoNegocio) objs[i]);
			valor = ((CampoDeFormularioTimestamp) campo).getValorData();
			// As in contarDados, an object without a date is left out.
			if(valor==null) continue;
			if(menorValor==null || menorValor.after(valor)) menorValor = valor;
			if(maiorValor==null || maiorValor.before(valor)) maiorValor = valor;
			
			valores.add(valor);
		}
		
		StringBuffer sbXml = new StringBuffer();
		sbXml.append("<G x='600' y='450'>");
		sbXml.append("<T n=\"" + removeTagsHTML(((CampoTabelaSelecaoObjeto)op.getCampoSelecionaObjeto()).getTextoTitulo()) + "\" ");
		sbXml.append(" x=\"" + removeTagsHTML(campo.getAtributoListagemObjetoNegocio().getTituloColuna()) + "\" ");
		sbXml.append(" y=\"\" />");
		// With no dates there are no periods, so the chart has no series.
		if(menorValor==null) return sbXml.append("</G>").toString();
		
		long tempoInicial = menorValor.getTimeInMillis();
		
		long deltaT = maiorValor.getTimeInMillis() - menorValor.getTimeInMillis();
		
		// The local consolidacao and regTimePer shadow the fields, so this method leaves the
		// period state that contarDados sets for the time bar chart untouched.
		String consolidacao = null;
				
		// Example: a 30-minute spread of 1,800,000 ms is at least MINUTOS (600,000) and below
		// HORAS (36,000,000), so CONSOLIDACAO_HORARIA is chosen.
		if (deltaT >= 0 && deltaT < SEGUNDOS) consolidacao = GraficoTimeLine.CONSOLIDACAO_SEGUNDO;
		if (deltaT >= SEGUNDOS && deltaT < MINUTOS) consolidacao = GraficoTimeLine.CONSOLIDACAO_MINUTO;
		if (deltaT >= MINUTOS && deltaT < HORAS) consolidacao = GraficoTimeLine.CONSOLIDACAO_HORARIA;
		if (deltaT >= HORAS && deltaT < DIAS) consolidacao = GraficoTimeLine.CONSOLIDACAO_DIARIA;
		if (deltaT >= DIAS && deltaT < SEMANAS) consolidacao = GraficoTimeLine.CONSOLIDACAO_SEMANAL;
		if (deltaT >= SEMANAS && deltaT < MESES) consolidacao = GraficoTimeLine.CONSOLIDACAO_MENSAL;
		if (deltaT >= MESES && deltaT < TRIMESTRE) consolidacao = GraficoTimeLine.CONSOLIDACAO_TRIMESTRAL;
		if (deltaT >= TRIMESTRE) consolidacao = GraficoTimeLine.CONSOLIDACAO_ANUAL;
		
				
		// Only the starting period's length is used here; tF - tI is that span minus one
		// millisecond.
		RegularTimePeriod regTimePer = GraficoTimeLine.getRegularTimePeriod(consolidacao, String.valueOf(tempoInicial));
		
		long tI = regTimePer.getFirstMillisecond();
		long tF = regTimePer.getLastMillisecond();
		
		// Example: if the period is one hour (3,599,999 ms from first to last millisecond), a
		// two-hour spread of 7,200,000 ms gives steps 2. That makes three buckets of width
		// 2,400,001, and the latest value lands at index 2.
		int steps = (int) (deltaT / (tF - tI));
		
		// Splits the span into steps+1 equal buckets. The width is rounded up, so it is never 0
		// and the latest value falls in the last bucket.
		deltaT = deltaT / (steps + 1) + 1;
		
		int[] contadores = new int[steps + 1];
		
		int p = 0;
		long vt = 0;
		
		for(Enumeration e = valores.elements(); e.hasMoreElements();) {
			valor = (GregorianCalendar) e.nextElement();
			vt= valor.getTimeInMillis();
			vt = vt - tempoInicial;
			p = (int) (vt / deltaT);
			// The width is rounded up, so the latest value gives at most index steps.
			contadores[p]++;
		}
		
		sbXml.append("<serie " +
				" titulo=\"Registros\" " + 
				" " +
				" consolidacao=\"" + consolidacao + "\"" +   
				" >");
		// The items follow in bucket order, one per counter.
		sbXml.append("<inicio valor=\"" + tempoInicial + "\" />");
		for(int i=0; i<contadores.length; i++) {
			sbXml.append("<item valor=\"" + contadores[i] + "\" />");
		}
		
		
		sbXml.append("</serie></G>");
		
		return sbXml.toString();
	}
	
	/**
	 * Counts the dates per consolidation period for the time bar chart and leaves the first period
	 * in regTimePer. Objects without a date are not counted.
	 */
	private double [] contarDados() {
		
	    ObjetoItemLista objs[] = op.getListaObjetos();
	    
	    
		Vector valores = new Vector();
		GregorianCalendar valor = null;
		GregorianCalendar maiorValor = null; 
		GregorianCalendar menorValor = null; 
		
		for(int i=0; i<objs.length; i++) {
			((CampoTabelaSelecaoObjeto) op.getCampoSelecionaObjeto()).prepararCamposApresentacao((ObjetoNegocio) objs[i]);
			valor = ((CampoDeFormularioTimestamp) campo).getValorData();
			if(valor!=null) {
				if(menorValor==null || menorValor.after(valor)) menorValor = valor;
				if(maiorValor==null || maiorValor.before(valor)) maiorValor = valor;
				
				valores.add(valor);
			}
		}
		
		// With no dates there are no periods, so the chart is empty.
		if(menorValor==null) return new double[0];
		long tempoInicial = menorValor.getTimeInMillis();
		
		long deltaT = maiorValor.getTimeInMillis() - menorValor.getTimeInMillis();
		
		
		long deltaParte = 0l;
		
		// Example: a two-day spread of 172,800,000 ms gives a deltaParte of 17,280,000. That lies
		// between MINUTOS and HORAS, so the periods are CONSOLIDACAO_HORARIA.
		deltaParte = deltaT / PARTES_GRAF_LINHA;
		
		consolidacao = null;
		
		if (deltaParte >= 0 && deltaParte < SEGUNDOS) consolidacao = GraficoTimeLine.CONSOLIDACAO_SEGUNDO;
		if (deltaParte >= SEGUNDOS && deltaParte < MINUTOS) consolidacao = GraficoTimeLine.CONSOLIDACAO_MINUTO;
		if (deltaParte >= MINUTOS && deltaParte < HORAS) consolidacao = GraficoTimeLine.CONSOLIDACAO_HORARIA;
		if (deltaParte >= HORAS && deltaParte < DIAS) consolidacao = GraficoTimeLine.CONSOLIDACAO_DIARIA;
		if (deltaParte >= DIAS && deltaParte < SEMANAS) consolidacao = GraficoTimeLine.CONSOLIDACAO_SEMANAL;
		if (deltaParte >= SEMANAS && deltaParte < MESES) consolidacao = GraficoTimeLine.CONSOLIDACAO_MENSAL;
		if (deltaParte >= MESES && deltaParte < TRIMESTRE) consolidacao = GraficoTimeLine.CONSOLIDACAO_TRIMESTRAL;
		if (deltaParte >= TRIMESTRE) consolidacao = GraficoTimeLine.CONSOLIDACAO_ANUAL;
		
				
		regTimePer = GraficoTimeLine.getRegularTimePeriod(consolidacao, String.valueOf(tempoInicial));
		
		long tI = regTimePer.getFirstMillisecond();
		
		long steps = 1l;
		
		RegularTimePeriod regTimeFim = regTimePer;
		
		// steps starts at 1 for the start period and counts each following period up to the first
		// one whose last millisecond reaches the latest date.
		while(regTimeFim.getLastMillisecond() < maiorValor.getTimeInMillis()){
		    regTimeFim = regTimeFim.next();
			steps++;
		}
		long tF = regTimeFim.getLastMillisecond();
		
		deltaT = tF - tI;
		
		// Example with hourly periods running from 10:00 to 12:59:59.999 (start 10:15, latest
		// 12:40): steps is 3, so the width is 10,799,999 / 3 = 3,599,999 ms. 12:40 is 9,600,000 ms
		// after tI, which gives index 2.
		deltaT = deltaT / steps;
		
		double[] contadores = new double[(int)steps];
		
		int p = 0;
		long vt = 0;
		
		for(Enumeration e = valores.elements(); e.hasMoreElements();) {
			valor = (GregorianCalendar) e.nextElement();
			vt= valor.getTimeInMillis();
			vt = vt - tI;
			// Dividing by the average period width maps each date to its period index; periods
			// with no dates stay at 0.0.
			p = (int) (vt / deltaT);
			contadores[p] = contadores[p] + 1.0;
		}
		
		return contadores;
	}
	
	/**
	 * contarDados runs first because it resets regTimePer to the first period. The C labels then
	 * walk forward one period per counter, and each VL pairs a count with its 1-based category in
	 * series 1.
	 */
	public String gerarDadosGraficoBarraPorTempo() {
		double contadores[] = contarDados();	
		
		StringBuffer sbXml = new StringBuffer();
		sbXml.append("<G x='600' y='450'>");
		sbXml.append("<T n=\"" + removeTagsHTML(((CampoTabelaSelecaoObjeto)op.getCampoSelecionaObjeto()).getTextoTitulo()) + "\" ");
		sbXml.append("  />");
		sbXml.append("<D n=\"\"/>");
		sbXml.append("<V n=\"\"/>");
		sbXml.append("<S n=\"" + removeTagsHTML(campo.getAtributoListagemObjetoNegocio().getTituloColuna()) + "\"/>");
		for(int i=0; i<contadores.length; i++) {
			// Each period's toString is its category label. Advancing the field leaves it one
			// period past the last label until the next contarDados call.
			sbXml.append("<C n=\"" + regTimePer.toString() + "\"/>");
			regTimePer = regTimePer.next();
		}
		for(int i=0; i<contadores.length; i++) {
			sbXml.append("<VL v=\"" + contadores[i] + "\" c=\"" +(i+1) + "\" s=\"1\"/>");
		}
		
		
		sbXml.append("</G>");
		
		return sbXml.toString();
	}
	
	/**
	 * Builds one counter per non-null listed object, in list order, holding that object's list
	 * title and its integer value; values are not merged across objects.
	 */
	private ContadorOcorrencia[] contarDadosValor() {
        
	    ObjetoItemLista objs[] = op.getListaObjetos();
        
        Vector valores = new Vector();
        
        for(int i=0; i<objs.length; i++) {
          if(objs[i]!=null){
            ((CampoTabelaSelecaoObjeto) op.getCampoSelecionaObjeto()).prepararCamposApresentacao((ObjetoNegocio) objs[i]);
            ContadorOcorrencia cont = new ContadorOcorrencia();
            Integer integerValor = ((CampoDeFormularioInt) campo).getValorInt();
            int valor = 0;
            // A null integer counts as 0.
            if(integerValor!=null){
              valor = (integerValor).intValue();
            }            
            cont.setNomeObj(((ObjetoItemLista)objs[i]).getTituloLista());
            
            cont.incrementa(valor);
            valores.add(cont);
          }
             
        }
        
        ContadorOcorrencia contadores[] = new ContadorOcorrencia[valores.size()];
        valores.copyInto(contadores);
        
        return contadores;
    }
	 
	 /**
	  * Gives one bar per object, with the object titles as categories and their integers as
	  * values. The chart is sized by the field's width and height, not the fixed 600 by 450.
	  */
	 public String gerarDadosGraficoBarraPorValor() {
	      ContadorOcorrencia contadores[] = contarDadosValor();
	      
	      
	      StringBuffer sbXml = new StringBuffer();
	      int x = campo.getLarguraGrafico();
	      int y = campo.getAlturaGrafico();
	        
	      sbXml.append("<G x='"+x+"' y='"+y+"'>");
	      sbXml.append("<T n=\"" + removeTagsHTML(campo.getAtributoListagemObjetoNegocio().getTituloColuna()) + "\" ");
	      sbXml.append("  />");
	      sbXml.append("<D n=\"\"/>");
	      sbXml.append("<V n=\"\"/>");
	      sbXml.append("<S n=\"" + removeTagsHTML(campo.getAtributoListagemObjetoNegocio().getTituloColuna()) + "\"/>");
	      for(int i=0; i<contadores.length; i++) {
	          // Quotes and angle brackets in the object title go as entities, without stripping tags.
	          sbXml.append("<C n=\"" + escaparXml(contadores[i].getNomeObjeto())+ "\"/>");
	      }
	      for(int i=0; i<contadores.length; i++) {
	          sbXml.append("<VL v=\"" + contadores[i].getTotal() + "\" c=\"" +(i+1) + "\" s=\"1\"/>");
	      }
	      
	      
	      sbXml.append("</G>");
	      
	      return sbXml.toString();
	  }
	
	/**
	 * Only text containing both < and > is parsed. It is wrapped in an a element so the parser
	 * sees one root, and the values of all descendant tags are joined.
	 */
	private static String  removeTagsHTML(String string){
	    if( string.indexOf("<")>=0 && string.indexOf(">")>=0){
	        try{
	        Tag t = Tag.getTags("<a>"+string +"</a>");
	        StringBuffer sb = new StringBuffer();
	        Tag ts[] = t.getAllDescendentes();
	        for(int i=0; i<ts.length; i++) {
	        	sb.append(ts[i].getValor());
	        }
	        
	        return sb.toString();
	        }catch (Exception e) {
	            return string;
            }
	    } else {
	        return string;
	    }
	}
	
	/**
	 * Replaces <, > and double quotes with entities and copies every other character unchanged;
	 * null comes back as null.
	 */
	static String escaparXml(String s){
	    if(s == null) return null;
	    StringBuffer sb = new StringBuffer();
	    for(int i=0; i<s.length(); i++){
	        char c = s.charAt(i);
	        if(c=='<') sb.append("&lt;");
	        else if(c=='>') sb.append("&gt;");
	        else if(c=='"') sb.append("&quot;");
	        else sb.append(c);
	    }
	    return sb.toString();
	}


}

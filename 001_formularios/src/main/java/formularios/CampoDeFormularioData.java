package formularios;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import loginterface.LogMensagens;

import util.Messages;

/**
 * Observação: anos abreviados (menores que 100) são convertidos para um
 * ano completo. Esse valores são controlados por seculoAtual e
 * decadaViradaSeculo.
 */
public class CampoDeFormularioData extends CampoDeFormulario {

 
 /**
  * Esse campo, será usado pelo usuário que deve colocar o formato preferencial do campo.
  * Na criação o formato é dia,mes ano
  */
 private String formato = "dd/MM/yyyy";
 
 /**
  * Data base que fornece o dia, o mês ou o ano que não constarem
  * no formato do valor lido.
  */
 private GregorianCalendar dataBase = new GregorianCalendar();

 /**
  * Esse campo vai ser usado para permitir a leitura de objetos GregorianCalendar
  * Da data que vai ser regerada no valor do campo. <br>
  */
 private String formatosValidos[] = {formato};

 /**
  * Null means no lower bound. The comparison is inclusive, so a date equal to the limit passes.
  */
 private GregorianCalendar dataLimiteInferior = null;

 /**
  * Null means no upper bound. Inclusive, as with the lower limit.
  */
 private GregorianCalendar dataLimiteSuperior = null;

 //de 90 a 99 refere-se ao seculo 20  
 //de 00 a 89 referem-se ao seculo 21
 private static int decadaViradaSeculo = 90;

 /**
  * Two-digit years from decadaViradaSeculo to 99 become seculoAtual-100+year, and the rest become
  * seculoAtual+year. For example, 95 becomes 1995 and 05 becomes 2005.
  */
 private static int seculoAtual = 2000;

 

 /**
  * @param nome
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioData(final String nome,
   final FormularioAbstrato formulario, final boolean requerido,
   final int tipo,final boolean multiplo) {
  super(nome, formulario, requerido, tipo, multiplo);


 }

 /**
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioData(final FormularioAbstrato formulario,
   final boolean requerido, final int tipo,final boolean multiplo) {
  super(formulario, requerido, tipo, multiplo);
 }

 /**
  * @param nome
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioData(final String nome,
   final FormularioAbstrato formulario, final boolean requerido,
   final int tipo) {
  super(nome, formulario, requerido, tipo);

 }

 /**
  * @param formulario
  * @param requerido
  * @param tipo
  */
 public CampoDeFormularioData(final FormularioAbstrato formulario,
   final boolean requerido, final int tipo) {
  super(formulario, requerido, tipo);

 }

 /**
  * Converte o valor em data segundo os formatos válidos. Dia, mês ou ano
  * que não constarem no formato são tomados de <i>dataBase</i>. <br>
  * Retorna null se o valor for vazio, não combinar com o formato, ou se
  * nenhuma data válida dentro dos limites for obtida. <br>
  * 
  * @see java.text.SimpleDateFormat
  */
 public GregorianCalendar getGregorianCalendar(final String valor) {
   if (valor == null || valor.trim().length() == 0) {
    
    return null;
   }

   // -1 marks a part missing from the format, which is then filled from dataBase.
   int diaR = -1, mesR = -1, anoR = -1;
   int dia = dataBase.get(Calendar.DAY_OF_MONTH);
   // Calendar months are 0 to 11. The +1 below converts them to the 1-to-12 scale used by
   // isDataValida.
   int mes = dataBase.get(Calendar.MONTH); //de 0 a 11
   int ano = dataBase.get(Calendar.YEAR);
   
   for (int i = 0; i < formatosValidos.length; i++) {
    //Se o valor combina com o padrao, então segue
    if (!combinaComPadrao(formatosValidos[i], valor)) {
     // A value that does not match a format moves on to the next format.
     continue;
    }
    diaR = mesR = anoR = -1;
    //formatos de dia
    //procura pelo dia do mes
    if (formatosValidos[i].indexOf("dd") != -1) {
     int pos = formatosValidos[i].indexOf("dd");
     // "dd" is tested before "d" because indexOf("d") would also find the first letter of "dd" and
     // read only one digit.
     diaR = Integer.parseInt(valor.substring(pos, pos + 2));
    } else if (formatosValidos[i].indexOf("d") != -1) {
     int pos = formatosValidos[i].indexOf("d");
     diaR = Integer.parseInt(valor.substring(pos, pos + 1));
    }

    //formatos de mes 
    //procura pelo mes
    if (formatosValidos[i].indexOf("MM") != -1) {
     int pos = formatosValidos[i].indexOf("MM");
     mesR = Integer.parseInt(valor.substring(pos, pos + 2));
    } else if (formatosValidos[i].indexOf("M") != -1) {
     int pos = formatosValidos[i].indexOf("M");
     mesR = Integer.parseInt(valor.substring(pos, pos + 1));
    }

    //formatos de ano
    //procura pelo ano
    if (formatosValidos[i].indexOf("yyyy") != -1) {
     int pos = formatosValidos[i].indexOf("yyyy");
     // Same longest-first order for the year: "yyyy", then "yy", then "y".
     anoR = Integer.parseInt(valor.substring(pos, pos + 4));
    } else if (formatosValidos[i].indexOf("yy") != -1) {
     int pos = formatosValidos[i].indexOf("yy");
     anoR = Integer.parseInt(valor.substring(pos, pos + 2));
    } else if (formatosValidos[i].indexOf("y") != -1) {
     int pos = formatosValidos[i].indexOf("y");
     anoR = Integer.parseInt(valor.substring(pos, pos + 1));
    }
    //tratar o caso em que o ano é abreviado
    //a data de virada do seculo é 2000;
    if (anoR >= 0 && anoR < 100) {
     if (anoR >= decadaViradaSeculo) {
      // With the defaults, 90 to 99 map to 1990 to 1999.
      anoR += seculoAtual - 100;
     } else {
      anoR += seculoAtual;
     }
    }

    if (anoR == -1) {
     anoR = ano;
    }
    
    if (mesR == -1) {
 mesR = mes + 1;
    }
    
    if (diaR == -1) {
     diaR = dia;
    }

    if (isDataValida(diaR, mesR, anoR)){
     GregorianCalendar gregorianCalendar = new GregorianCalendar();
     // The month goes back to 0-based for Calendar. Time-of-day fields are cleared to midnight.
     gregorianCalendar.clear();
     gregorianCalendar.set(anoR, mesR - 1, diaR);

     //se não estiver dentro da faixa de data valida, 
     //pode ser válida em outro formato
     if(verificaLimiteInferior(gregorianCalendar) &&
     verificaLimiteSuperior(gregorianCalendar)){
     return gregorianCalendar;
     }
     
    }
     
   } //fim do for
   
   // Reached when the formats are exhausted without a valid date within the limits.
   return null;

 }


 /**
  * @see formularios.CampoDeFormulario#getObjetoValor()
  */
 public GregorianCalendar getValorData() {
  // The stored text is parsed with formatosValidos on every call, not with formato.
  return getGregorianCalendar(getValorString());
 }

 public GregorianCalendar[] getValoresData() {
   throw new RuntimeException(Messages.getString("CampoDeFormularioData.0")); //$NON-NLS-1$
 }

 public void setValor(GregorianCalendar calendar) {
  if (calendar == null) {
   super.setValor(null);
   
  } else {
   // Output uses formato, so it should stay parseable by formatosValidos for round trips.
   SimpleDateFormat sdf = new SimpleDateFormat(formato);
   String resultado = sdf.format(calendar.getTime());
   
   
   setValor(resultado);
   
  }

 }

 /*
  * @see formularios.CampoDeFormulario#setValor(java.lang.String)
  */
 public void setValor(final String valor) {
  
  LogMensagens.getLogMensagens().addMensagem(Messages.getString("CampoDeFormularioData.1") + valor); //$NON-NLS-1$
  super.setValor(valor);
  LogMensagens.getLogMensagens().addMensagem(Messages.getString("CampoDeFormularioData.2") + valor); //$NON-NLS-1$
 

 }
 
 /**
  * @param gregorianCalendar
  * @return
  */
 private boolean verificaLimiteInferior(GregorianCalendar gregorianCalendar) {
  if (dataLimiteInferior != null
    && gregorianCalendar.getTime().getTime() < dataLimiteInferior.getTime().getTime()) {

   return false;
  }
  return true;

 }
 
 
 private boolean verificaLimiteSuperior(GregorianCalendar gregorianCalendar) {
  if (dataLimiteSuperior != null
    && gregorianCalendar.getTime().getTime() > dataLimiteSuperior.getTime().getTime()) {

   return false;
  }
  return true;

 }

/*
* (non-Javadoc)
* 
* @see formularios.CampoDeFormulario#setValores(java.lang.String[])
*/
public void setValores(String[] valores) {
 super.setValores(valores);
}


/**
 * @param dataBase The dataBase to set.
 */
public void setDataBase(GregorianCalendar dataBase) {
 this.dataBase = dataBase;
}


/**
 * @param novoFormato
 *            The formato to set.
 */
public void setFormato(String novoFormato) {

 // While the read patterns are still the single default one, they follow the new pattern, so a
 // value written in it reads back.
 if (formatosValidos.length == 1 && formatosValidos[0].equals(formato))
   formatosValidos = new String[] {novoFormato};
 formato = novoFormato;

}


/**
 * Define os formatos aceitos na leitura da data; formatos contendo
 * ddd, MMM ou yyyyy são rejeitados. @param formatos
 */
public void setFormatosValidos(String[] formatos) {

 for (int i = 0; i < formatos.length; i++) {
   // && binds tighter than ||, so the yyy test is combined with the substring check before being
   // OR-ed with the others.
   if (    formatos[i].indexOf("ddd") != -1
     || formatos[i].indexOf("MMM") != -1
     || formatos[i].indexOf("yyyyy") != -1
     || formatos[i].indexOf("yyy") != -1
     && !formatos[i].substring(formatos[i].indexOf("yyy"),
       formatos[i].indexOf("yyy") + 1).equals("y")) {
   throw new RuntimeException(Messages.getString("CampoDeFormularioData.3") //$NON-NLS-1$
     + formatos[i] + Messages.getString("CampoDeFormularioData.4")); //$NON-NLS-1$
  }
 }

 // The array is kept by reference. Later changes by the caller affect parsing.
 this.formatosValidos = formatos;

}


/**
 * @return The dataLimiteInferior.
 */
public GregorianCalendar getDataLimiteInferior() {
 return dataLimiteInferior;
}

/**
 * @return
 */
public GregorianCalendar getDataLimiteSuperior() {
 return dataLimiteSuperior;
}

/**
 * @param dataLimiteInferior
 *            The dataLimiteInferior to set.
 */
public void setDataLimiteInferior(GregorianCalendar dataLimiteInferior) {
 
 this.dataLimiteInferior = dataLimiteInferior;

}

/**
 * @param dataLimiteSuperior
 *            The dataLimiteSuperior to set.
 */
public void setDataLimiteSuperior(GregorianCalendar dataLimiteSuperior) {
 this.dataLimiteSuperior = dataLimiteSuperior;
}



/**
 * @param padrao
 * @param valor
 * @return
 */
private boolean combinaComPadrao(String padrao, String valor) {
 // Every token must sit at a digit position in the value. Because of the length check,
 // "01/02/2024" matches "dd/MM/yyyy" (both have 10 characters), but "1/2/2024" does not.
 if (    combinaComPadrao(padrao, valor, "dd")
   && combinaComPadrao(padrao, valor, "d")
   && combinaComPadrao(padrao, valor, "M")
   && combinaComPadrao(padrao, valor, "MM")
   && combinaComPadrao(padrao, valor, "y")
   && combinaComPadrao(padrao, valor, "yy")
   && combinaComPadrao(padrao, valor, "yyyy")) {
  return true;
 }
 return false;

}


/**
 * Metodo usado pelo metodo combinaComPadrao(String padrao,String valor) 
 * Esse metodo retorna TRUE, caso o padrao tenha o mesmo tamanho do valor, e se no valor na localização do campo 
 * houver um valor inteiro (dia, mes ou ano). Se o campo não existir no padrao, retorna TRUE. <br>
 *
 */
private boolean combinaComPadrao(String padrao,String valor,String campo)
{   
 if(valor == null || padrao == null)
  return false;

  
 // Lengths must match exactly, so fixed-width formats need zero-padded input.
 if(padrao.length() != valor.length())
 {
  return false; 
 }

 int posCampo = padrao.indexOf(campo);
 if(posCampo == -1){
  return true;
 }
 String vCampo = valor.substring(posCampo, posCampo+campo.length());
 
 try{
  // parseInt accepts a leading sign, so "-1" or "+1" in a two-character slot passes this check.
  Integer.parseInt(vCampo);
 }
 catch(NumberFormatException e)
 {
  return false;
 }
 return true;
}

/**
 * @param dia
 * @param mes
 * @param ano
 * @return
 */
private boolean isDataValida(int dia,int mes,int ano) {
 // Only the day range is checked here. For example, 31/04 and 30/02 are rejected.
 if (dia >= 1 && dia <= 31) {
  if (mes >= 1 && mes <= 12) {
   if (mes == 4 && dia == 31 || mes == 6 && dia == 31 || mes == 9 && dia == 31 || mes == 2 && dia >= 30
     || mes == 11 && dia == 31) {
    return false;
   }
   // Leap years are tested only by ano % 4. For example, 29/02/2024 is accepted and 29/02/2023 is
   // rejected.
   if (mes == 2 && ano % 4 != 0 && dia == 29) {
    return false;
   }
   return true;
  }
  return false;
 }
 return false;
}

/**
 * @param data
 * @return
 */
    public String converterFormatoPreferido(GregorianCalendar data) {

     if (data == null) {
      
      // Null data gives an empty string rather than null, for direct use in output.
      return "";                 
     } else {
      SimpleDateFormat sdf = new SimpleDateFormat(formato);
      String resultado = sdf.format(data.getTime());
      
      return resultado;
 }

   }




 /*
  * (non-Javadoc)
  * 
  * @see formularios.CampoDeFormulario#getObjetoValor()
  */
 public Object getObjetoValor() {
  return getValorData();
 }
}

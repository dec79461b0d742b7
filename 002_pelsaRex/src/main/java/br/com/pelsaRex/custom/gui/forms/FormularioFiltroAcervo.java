/*
 * Filter menu for the collection, using the "_c/acervo/menu.html" template. It implements
 * FiltroObjetoGenerico so that search code can read its criteria. Each criterion is read straight
 * from a request parameter on every call: "tags" holds semicolon-separated tag ids, "cst" the
 * chosen theme, "tm" a theme code, and "dip"/"dfp" the start and end years. Ten submenu buttons
 * toggle document types; the pesquisar methods report them and resetTipoDocumentoFiltrado clears
 * them. The form submits by GET and is always enabled.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.custom.adm.gui.forms.FormularioFiltroAbstrato;
import br.com.pelsaRex.custom.interfaces.FiltroObjetoGenerico;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoBotaoSubmenuAcervo;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoSelecionaObjetoSAFC;
import br.com.pelsaRex.gui.oo.CampoFormularioDataSAFC;
import br.com.pelsaRex.interfaces.nucleo.Tag_IN;
import br.com.pelsaRex.interfaces.nucleo.Tema_IN;
import br.com.pelsaRex.nucleo.Tag;

import formularios.DecodificadorComandos;
import formularios.HTML;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

import util.GregorianCalendarAutoApresentavel;

public class FormularioFiltroAcervo extends FormularioFiltroAbstrato implements FiltroObjetoGenerico
{
  /**
   * Button ids, each returned by getIdBotao of exactly one submenu button below.
   */
  public final static String ICO_Manuscritos = "icone-manuscrito";
  public final static String ICO_Impressos = "icone-impresso"; 
  public final static String ICO_Imagens = "icone-imagem"; 
  public final static String ICO_Entrevistas = "icone-entrevista_0";
  public final static String ICO_Objetos = "icone-objeto";
  public final static String ICO_Pessoas = "icone-biografia";
  public final static String ICO_Lugares = "icone-lugar";
  public final static String ICO_Mapa = "icone-mapa";
  public final static String ICO_Eventos = "icone-evento";
  public final static String ICO_Vídeos = "icone-video";
  
  
  private HTML_SAFC html = new HTML_SAFC(this, "_c/acervo/menu.html");
  
  /**
   * Never returns null: a missing "tags" parameter gives an empty string, which getTags then
   * treats as no tag filter.
   */
  private CampoFormularioSAFC campoTags = new CampoFormularioSAFC(this) {
    
    public String getValorString() {
      String valor = FormularioFiltroAcervo.this.getDecodificadorSAFC().getParameter("tags");
      if (valor == null)
        valor = "";
      return valor;
    }
  };
  
  
  /**
   * Its choices are every theme the core returns for getTemas(null), and it is editable and
   * optional even though the form itself reports blocked. It reads the same "cst" parameter as
   * getCodigoTemaPesquisado.
   */
  private CampoSelecionaObjetoSAFC<Tema_IN> campoSelecionaTema = new CampoSelecionaObjetoSAFC<Tema_IN>(this) {
    
    public Tema_IN[] getObjetosDominio() {
      return FormularioFiltroAcervo.this.getNucleoSAFC().getTemas(null);
    }
    
    
    public boolean isBloqueado()
    {
      return false;
    }
    
    public boolean isSelecaoOpcional()
    {
      return true;
    }
    
    public String getValorString() {
      return FormularioFiltroAcervo.this.getDecodificadorSAFC().getParameter("cst");
    }
  };
  
  /**
   * Year-only start field: format "yyyy", at most 4 characters, and no suggestion calendar.
   */
  private CampoFormularioDataSAFC campoDataInicioPesquisa = new CampoFormularioDataSAFC(this, false, 1) {

    public boolean usarCalendarioSugestivo() {
      return false;
    }
    
    public String getFormato() {
      return "yyyy";
    }

    public int getMaxLength() {
      return 4;
    }
    
    public GregorianCalendar getValorData() {
      String parametro = FormularioFiltroAcervo.this.getDecodificadorSAFC().getParameter("dip");
      if (parametro == null)
        return null;
      try {
        // Surrounding spaces make parseInt throw, so " 1890" yields null, while "1890" becomes 1
        // January 1890, 00:00:00.
        int ano = Integer.parseInt(parametro);
        GregorianCalendarAutoApresentavel data = new GregorianCalendarAutoApresentavel(ano, Calendar.JANUARY, 1,0,0,0);
        return data;
      }
      catch (NumberFormatException erro) {
        return null;
      }
    }
    
    
    // Returns the raw parameter even when it is not a number, so the box shows what was typed
    // while getValorData returns null for it.
    public String getValorString() {
      String parametro = FormularioFiltroAcervo.this.getDecodificadorSAFC().getParameter("dip");
      if (parametro == null) {
        return "";
      }
      
      return parametro;
    }
  };
  
  
  /**
   * End-year counterpart of the start field, reading "dfp".
   */
  private CampoFormularioDataSAFC campoDataFimPesquisa = new CampoFormularioDataSAFC(this, false, 1) {

    public boolean usarCalendarioSugestivo() {
      return false;
    }
    
    public String getFormato() {
      return "yyyy";
    }

    public int getMaxLength() {
      return 4;
    }
    
    public GregorianCalendar getValorData() {
      String parametro = FormularioFiltroAcervo.this.getDecodificadorSAFC().getParameter("dfp");
      if (parametro == null)
        return null;
      try {
        int ano = Integer.parseInt(parametro);
        // The year is mapped to its last second, so dip=1890 and dfp=1890 together span all of
        // 1890.
        GregorianCalendarAutoApresentavel data = new GregorianCalendarAutoApresentavel(ano, Calendar.DECEMBER, 31, 23,59,59);
        return data;
      }
      catch (NumberFormatException erro) {
        return null;
      }
    }
    
    
    public String getValorString() {
      String parametro = FormularioFiltroAcervo.this.getDecodificadorSAFC().getParameter("dfp");
      if (parametro == null) {
        return "";
      }
      
      return parametro;
    }
    
  };
  
  private CampoBotaoSubmenuAcervo botaoBiografias = new CampoBotaoSubmenuAcervo(this, "Biogafias") {
    public String getIdBotao() {
      return ICO_Pessoas;
    }
  };
  
  private CampoBotaoSubmenuAcervo botaoLugares = new CampoBotaoSubmenuAcervo(this, "Lugares") {
    public String getIdBotao() {
      return ICO_Lugares;
    }
  };
  
  private CampoBotaoSubmenuAcervo botaoEntrevistas = new CampoBotaoSubmenuAcervo(this, "Entrevistas") {
    public String getIdBotao() {
      return ICO_Entrevistas;
    }
  };
  
  private CampoBotaoSubmenuAcervo botaoEventos = new CampoBotaoSubmenuAcervo(this, "Eventos") {
    public String getIdBotao() {
      return ICO_Eventos;
    }
  };
  
  private CampoBotaoSubmenuAcervo botaoImagens = new CampoBotaoSubmenuAcervo(this, "Imagens") {
    public String getIdBotao() {
      return ICO_Imagens;
    }
  };

  /**
   * This is the only button that overrides isPrimeiroSegundaColuna to return true.
   */
  private CampoBotaoSubmenuAcervo botaoImpressos = new CampoBotaoSubmenuAcervo(this, "Impressos") {
    public String getIdBotao() {
      return ICO_Impressos;
    }

    public boolean isPrimeiroSegundaColuna()
    {
      return true;
    }
  };
  
  private CampoBotaoSubmenuAcervo botaoManuscritos = new CampoBotaoSubmenuAcervo(this, "Manuscritos") {
    public String getIdBotao() {
      return ICO_Manuscritos;
    }
  };
  
  private CampoBotaoSubmenuAcervo botaoMapas = new CampoBotaoSubmenuAcervo(this, "Mapas") {
    public String getIdBotao() {
      return ICO_Mapa;
    }
  };
  
  private CampoBotaoSubmenuAcervo botaoObjetos = new CampoBotaoSubmenuAcervo(this, "Objetos") {
    public String getIdBotao() {
      return ICO_Objetos;
    }
  };
  
  private CampoBotaoSubmenuAcervo botaoVideos = new CampoBotaoSubmenuAcervo(this, "V\u00eddeos") {
    public String getIdBotao() {
      return ICO_Vídeos;
    }
  };

  
  public FormularioFiltroAcervo(DecodificadorComandos decodificadorComandos)
  {
    super(decodificadorComandos);
  }

  public HTML getHtml() {
    return html;
  }

  /**
   * Always true, unlike FormularioAcervo, which defers to its superclass.
   */
  public boolean isHabilitado() {
    return true;
  }

  public CampoBotaoSubmenuAcervo getBotaoBiografias() {
    return botaoBiografias;
  }

  public CampoBotaoSubmenuAcervo getBotaoLugares() {
    return botaoLugares;
  }

  public CampoBotaoSubmenuAcervo getBotaoEntrevistas() {
    return botaoEntrevistas;
  }

  public CampoBotaoSubmenuAcervo getBotaoEventos() {
    return botaoEventos;
  }
  public CampoBotaoSubmenuAcervo getBotaoImagens() {
    return botaoImagens;
  }

  public CampoBotaoSubmenuAcervo getBotaoImpressos() {
    return botaoImpressos;
  }

  public CampoBotaoSubmenuAcervo getBotaoManuscritos() {
    return botaoManuscritos;
  }

  public CampoBotaoSubmenuAcervo getBotaoMapas() {
    return botaoMapas;
  }

  public CampoBotaoSubmenuAcervo getBotaoObjetos() {
    return botaoObjetos;
  }

  public CampoBotaoSubmenuAcervo getBotaoVideos() {
    return botaoVideos;
  }

  public String getTitulo() {
    return "Acervo";
  }
  
  /**
   * Each pesquisar method returns the current boolean value of the matching button.
   */
  public boolean pesquisarBiografias() {
    return botaoBiografias.getValorBoolean();
  }

  public boolean pesquisarLugares() {
    return botaoLugares.getValorBoolean();
  }

  public boolean pesquisarEntrevistas() {
    return botaoEntrevistas.getValorBoolean();
  }

  public boolean pesquisarEventos() {
    return botaoEventos.getValorBoolean();
  }

  public boolean pesquisarImagens() {
    return botaoImagens.getValorBoolean();
  }

  public boolean pesquisarImpressos() {
    return botaoImpressos.getValorBoolean();
  }

  public boolean pesquisarManuscritos() {
    return botaoManuscritos.getValorBoolean();
  }

  public boolean pesquisarMapas() {
    return botaoMapas.getValorBoolean();
  }

  public boolean pesquisarObjetos() {
    return botaoObjetos.getValorBoolean();
  }

  public boolean pesquisarVideos() {
    return botaoVideos.getValorBoolean();
  }

  /**
   * Clears all ten type buttons so that no document type remains selected.
   */
  public void resetTipoDocumentoFiltrado() {
    botaoBiografias.setNull();
    botaoEntrevistas.setNull();
    botaoEventos.setNull();
    botaoImagens.setNull();
    botaoImpressos.setNull();
    botaoLugares.setNull();
    botaoManuscritos.setNull();
    botaoMapas.setNull();
    botaoObjetos.setNull();
    botaoVideos.setNull();
  }

  /**
   * Blank or missing input returns null, but if every id is unknown the result is an empty array.
   * For "a; b;;c", StringTokenizer skips the empty token, each token is trimmed to "a", "b" and
   * "c", and any id that Tag does not resolve is dropped.
   */
  public Tag_IN[] getTags() {
    String ts = campoTags.getValorString();
    if ((ts == null) || (ts.trim().length() == 0))
      return null;
    StringTokenizer stk = new StringTokenizer(ts, ";");
    Vector<Tag_IN> tags = new Vector<Tag_IN>();
    while (stk.hasMoreElements()) {
      Tag_IN t = Tag.getTag_INPorIdentficador(stk.nextToken().trim());
      if (t != null) {
        tags.add(t);
      }
    }
    return tags.toArray(new Tag_IN[tags.size()]);
  }

  public boolean filtrarPorObjetoRelacionado() {
    return false;
  }

  public GregorianCalendar getDataInicioPesquisa() {
    return campoDataInicioPesquisa.getValorData();
  }

  public GregorianCalendar getDataFimPesquisa() {
    return campoDataFimPesquisa.getValorData();
  }

  /**
   * GET puts all the filter parameters in the query string, which is where the fields read them
   * back from.
   */
  public String getMethod() {
    return "GET";
  }

  public boolean isBloqueado()
  {
    return true;
  }

  @Override
  public String getCodigoTemaPesquisado()
  {
    // The same "cst" parameter that campoSelecionaTema shows.
    return getDecodificadorSAFC().getParameter("cst");
  }

  @Override
  public String getCodigoTema()
  {
    // Reads "tm", which is a separate parameter from the "cst" behind the theme selector.
    return getDecodificadorSAFC().getParameter("tm");
  }

  public CampoFormularioSAFC getCampoTags() {
    return campoTags;
  }

  public CampoSelecionaObjetoSAFC<Tema_IN> getCampoSelecionaTema() {
    return campoSelecionaTema;
  }

  public CampoFormularioDataSAFC getCampoDataInicioPesquisa() {
    return campoDataInicioPesquisa;
  }

  public CampoFormularioDataSAFC getCampoDataFimPesquisa() {
    return campoDataFimPesquisa;
  }



}

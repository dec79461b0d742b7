/*
 * Builds the opening page from the "pagina_abertura.html" template. Three read-only fields show
 * the carousel images of the active opening page, and a multi-object list field renders that
 * page's tiles. Every field gets the active page from the core through getPaginaAberturaAtiva on
 * each call, so nothing is cached in this form. getObjetosLista sorts the tiles and resets the
 * shared primeiro flag. getHTMLObjeto must then be called per tile in list order, so that only the
 * first text-and-link tile gets the taller template.
 */
package br.com.pelsaRex.custom.gui.forms;

import br.com.pelsaRex.gui.base.HTML_Obj;
import br.com.pelsaRex.gui.base.HTML_SAFC;
import br.com.pelsaRex.gui.campos.CampoFormularioSAFC;
import br.com.pelsaRex.gui.campos.CampoListaMultiplosObjetos;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_CodigoTipoAzuleijo;
import br.com.pelsaRex.interfaces.nucleo.Azuleijo_IN;
import br.com.pelsaRex.interfaces.nucleo.PaginaAbertura_IN;
import br.com.pelsaRex.nucleo.NucleoEstendidoSAFC;

import formularios.DecodificadorComandos;
import formularios.HTML;

import java.util.Arrays;
import java.util.Comparator;

public class FormularioAbertura extends FormularioAbstratoVisitaSAFC
{
  private HTML_SAFC html = new HTML_SAFC(this, "pagina_abertura.html");
  
  /**
   * Locked field whose value is read from the active page on every call, so it always follows the
   * page the core currently reports; the other two banner fields work the same way.
   */
  private CampoFormularioSAFC campoPrimeiroBanner = new CampoFormularioSAFC(this)
  {
    public String getValorString() {
      return FormularioAbertura.this.getPaginaAberturaAtiva().getPrimeiraImagemCarrossel();
    }
    
    public boolean isBloqueado() {
      return true;
    }
  };
  
  
  private CampoFormularioSAFC campoSegundoBanner = new CampoFormularioSAFC(this)
  {
    public String getValorString() {
      return FormularioAbertura.this.getPaginaAberturaAtiva().getSegundaImagemCarrossel();
    }
    
    public boolean isBloqueado() {
      return true;
    }
  };
  
  
  private CampoFormularioSAFC campoTerceiroBanner = new CampoFormularioSAFC(this)
  {
    public String getValorString() {
      return FormularioAbertura.this.getPaginaAberturaAtiva().getTerceiraImagemCarrossel();
    }
    
    public boolean isBloqueado() {
      return true;
    }
  };
  
  
  
  
  /**
   * Picks one HTML template per tile. The flag primeiro links getObjetosLista, which resets it, to
   * getHTMLObjeto, which clears it at the first text-and-link tile.
   */
  private CampoListaMultiplosObjetos campoListaAzuleijos = new CampoListaMultiplosObjetos(this)
  {
    // Stays true until the first text-and-link tile of the current listing is rendered.
    boolean primeiro = true;
    
    // Same markup as htmlAzuleijoLink plus a fixed 196px height; it is returned only for the first
    // text-and-link tile after each getObjetosLista call.
    private HTML_Obj htmlAzuleijoLinkPrimeiro = new HTML_Obj() {
      public String getHTML() {
        return "<div id='boxHome' class='<!-- !id='CorAzuleijo.CodigoClassecorAzuleijo' -->' style='height:196px;' ><div id='padding'><h1><!-- !id='TituloAzuleijo' --></h1><a href='<!-- !id='LinkAzuleijo.EnderecoLinkAzuleijo' -->'><!-- !id='TextoConteudoAzuleijo' --></a></div></div>";
      }  
    };
    
    private HTML_Obj htmlAzuleijoLink = new HTML_Obj() {
      public String getHTML() {
        return "<div id='boxHome' class='<!-- !id='CorAzuleijo.CodigoClassecorAzuleijo' -->'><div id='padding'><h1><!-- !id='TituloAzuleijo' --></h1><a href='<!-- !id='LinkAzuleijo.EnderecoLinkAzuleijo' -->'><!-- !id='TextoConteudoAzuleijo' --></a></div></div>";
      }  
    };
    
    private HTML_Obj htmlAzuleijoImagem = new HTML_Obj() {
      public String getHTML() {
        // The tile's image is requested through arq.jsp, with the image value passed as the nm
        // parameter.
        return "<div style='float:left;margin:1px;'><img src='arq.jsp?nm=<!-- !id='ImagemAzuleijo' -->'></div>";
      }  
    };
    
    private HTML_Obj htmlAzuleijoVazio = new HTML_Obj() {
      public String getHTML() {
        return "<div id='boxHome' class='vazio'>&nbsp;</div>";
      }  
    };
    
    
    // Returns the page's own array after sorting it in place, ascending by order number; for
    // example, order numbers 5, 2, 9 come out as 2, 5, 9.
    public Object[] getObjetosLista()
    {
      Azuleijo_IN[] azus = FormularioAbertura.this.getPaginaAberturaAtiva().getAzuleijosPaginasRelacionados();
   
      Comparator<Azuleijo_IN> comp = new Comparator<Azuleijo_IN>()
      {
        public int compare(Azuleijo_IN o1, Azuleijo_IN o2) {
          return o1.getNumeroOrdemAzuleijonaPagina() - o2.getNumeroOrdemAzuleijonaPagina();
        }
      };
      
      // Arrays.sort on objects is stable, so tiles with equal order numbers keep the order the
      // page returned them in.
      Arrays.sort(azus, comp);
      // Reset after sorting so each new listing starts with the taller template again.
      primeiro = true;
      return azus;
    }
    
    
    // Matches the tile's type code against the TEXTO_E_LINK, IMAGEM and VAZIO codes. Because
    // equals is called on the enum code, a tile with a null code does not throw and falls through
    // to the final null, the same as any unknown type.
    public HTML_Obj getHTMLObjeto(Object objeto)  
    {
      Azuleijo_IN azuleijo = (Azuleijo_IN) objeto;
      if (Azuleijo_CodigoTipoAzuleijo.TEXTO_E_LINK.getCodigoAzuleijo_CodigoTipoAzuleijo().equals(azuleijo.getCodigoTipoAzuleijo())) {
        if (primeiro) {
          primeiro = false;
          return htmlAzuleijoLinkPrimeiro;
        }
        return htmlAzuleijoLink;
      }
      else if (Azuleijo_CodigoTipoAzuleijo.IMAGEM.getCodigoAzuleijo_CodigoTipoAzuleijo().equals(azuleijo.getCodigoTipoAzuleijo())) {
        return htmlAzuleijoImagem;
      }
      else if (Azuleijo_CodigoTipoAzuleijo.VAZIO.getCodigoAzuleijo_CodigoTipoAzuleijo().equals(azuleijo.getCodigoTipoAzuleijo())) {
        return htmlAzuleijoVazio;
      }
      
      return null;
    }
    
    
    // Each row is closed with only a newline; no extra markup is added between rows.
    public void codigoHTMLFechaLinha(StringBuffer resp, Object object)
    {
      resp.append("\n");
    }
  };
  
  
  public FormularioAbertura(DecodificadorComandos decodificadorComandos)
  {
    super(decodificadorComandos);
  }

 

  public HTML getHtml() {
    return html;
  }



  public int getTipoAreaPrincipal() {
    return 5;
  }
  
  /**
   * The cast requires the core to be a NucleoEstendidoSAFC; any other core throws
   * ClassCastException on the first field access.
   */
  private PaginaAbertura_IN getPaginaAberturaAtiva() {
    return ((NucleoEstendidoSAFC) getNucleoSAFC()).getPaginaAberturaAtiva();
  }
  
  public CampoListaMultiplosObjetos getCampoListaAzuleijos() {
    return campoListaAzuleijos;
  }

  public CampoFormularioSAFC getCampoPrimeiroBanner() {
    return campoPrimeiroBanner;
  }

  public CampoFormularioSAFC getCampoSegundoBanner() {
    return campoSegundoBanner;
  }

  public CampoFormularioSAFC getCampoTerceiroBanner() {
    return campoTerceiroBanner;
  }
}

/*
 * Finds, in a text, every tag containing an attribute written as name='value' and records each
 * tag's '<' and '>' positions plus the value. localizarTags scans forward with a moving offset
 * (posVar) and is the only place instances are built, since the constructor is private. Each
 * result is read-only through its getters, and conteudoTag is set to an empty string.
 */
package util;

import java.util.Vector;

public class LocalizacaoTag
{


	private int posInicioTag = -1;

	private int posFimTag = -1;

	private String nome = null;

	private String conteudoTag = null;

	public static void main(String[] args)
	{
		LocalizacaoTag[] locs = localizarTags("id", " < id='xx' > <id='xy' >  ");
		for (int i = 0; i < locs.length; i++)
		{
			LocalizacaoTag localizacaoTag = locs[i];
			
			System.out.println();
			System.out.println();
			System.out.println();
			System.out.println(localizacaoTag.getPosInicioTag());
			System.out.println(localizacaoTag.getPosFimTag());
			System.out.println(localizacaoTag.getNome());
		}
	}
	/**
	 * Localiza no texto as tags que contêm o atributo id='...'.
	 * 
	 * @return Retorna vetor de tags encontradas no texto
	 */
	
	public static LocalizacaoTag[] localizarTags(String id,String texto)
	{
		
		int posVar=0;
		Vector tags=new Vector();
		// desl is the length of the prefix id=' ; posI is relative to posVar and posF is relative
		// to where the value starts, so posVar+posI+desl+posF is the absolute index of the closing
		// quote.
		int desl=2+id.length();
		int posI=texto.substring(posVar).indexOf(id+"='");
		int posF=0;
		
		if (posI>=0)
			posF=texto.substring(posVar+posI+desl).indexOf("'");
		
		String nome=null;
		LocalizacaoTag localizacaoTag = null;
		
		while (posI>=0)
		{
			System.out.println(posI+" "+posF);
			nome = texto.substring(posVar+posI+desl,posVar+posF+desl+posI);
			
			System.out.println(nome);
			int posAbreTag=texto.substring(0,posVar+posI).lastIndexOf("<");
			int posFechaTag=(texto.substring(posVar+posF+desl+posI).indexOf(">")+posVar+posF+desl+posI);
			// A second match inside the same tag (same '<' as the last result) adds nothing and
			// only moves past its closing quote; otherwise a new result is stored and scanning
			// resumes at its '>'. For the text in main this yields (1, 11, "xx") and (13, 22,
			// "xy").
			if (localizacaoTag!=null && posAbreTag==localizacaoTag.getPosInicioTag())
			{
				
				posVar+=(posF+desl+posI);
			}
			else
			{

				localizacaoTag = new LocalizacaoTag(posAbreTag,
								posFechaTag,
								nome,
								"");
				tags.add(localizacaoTag);
				posVar=posFechaTag;
			}
			posI=texto.substring(posVar).indexOf(id+"='");
			
			if (posI>=0)
				posF=texto.substring(posVar+posI+desl).indexOf("'");
			
		}
		
		
		LocalizacaoTag[] localizacaoTags=new LocalizacaoTag[tags.size()];
		tags.copyInto(localizacaoTags);
		return(localizacaoTags);
	}
	private LocalizacaoTag(int posInicioTag, int posFimTag, String nome, String conteudoTag)
	{
		super();
		this.posInicioTag = posInicioTag;
		this.posFimTag = posFimTag;
		this.nome = nome;
		this.conteudoTag = conteudoTag;
	}

	public int getPosInicioTag()
	{
		return posInicioTag;
	}

	public int getPosFimTag()
	{
		return posFimTag;
	}

	public String getNome()
	{
		return nome;
	}

	public String getConteudoTag()
	{
		return conteudoTag;
	}

}

/*
 * String helpers for turning display names into normalized identifiers: accent folding through the
 * stringsProibidas table, name capitalization and space removal. padronizaNomeLogico chains the
 * others, so changes to removerCaracteresEspeciais or levantaCaps1Caracter alter its output too.
 */
package util;

import meltetia.Main;

public class StringManager
{
	private static char[] vogalA =
	{ 'a', 'á', 'à', 'â', 'ã' };

	private static char[] vogalE =
	{ 'e', 'é', 'ê', '&' };

	private static char[] vogalI =
	{ 'i', 'í', 'î' };

	private static char[] vogalO =
	{ 'o', 'ó', 'õ', 'ô' };

	private static char[] vogalU =
	{ 'u', 'ú', 'ù', 'û', 'ü' };

	private static char[] consoanteC =
	{ 'c', 'ç' };

	private static char[] vogalMaiuscA =
	{ 'A', 'Á', 'À', 'Â', 'Ã' };

	private static char[] vogalMaiuscE =
	{ 'E', 'É', 'Ê' };

	private static char[] vogalMaiuscI =
	{ 'I', 'Í', 'Î' };

	private static char[] vogalMaiuscO =
	{ 'O', 'Ó', 'Õ', 'Ô' };

	private static char[] vogalMaiuscU =
	{ 'U', 'Ú', 'Ù', 'Û', 'Ü' };

	private static char[] consoanteMaiuscC =
	{ 'C', 'Ç' };
	
	private static char[] separadores=
	{ '_', '-' };

	/**
	 * Each row's first character replaces every other character in that row, e.g. 'ç' becomes 'c'
	 * and '-' becomes '_'.
	 */
	private static char[][] stringsProibidas =
	{ vogalA
	, vogalE
	, vogalI
	, vogalO
	, vogalU
	, consoanteC
	, vogalMaiuscA
	, vogalMaiuscE
	, vogalMaiuscI
	, vogalMaiuscO
	, vogalMaiuscU
	, consoanteMaiuscC
	, separadores };

	/**
	 * Replaces every occurrence of localizar, resuming each search just after the inserted text so
	 * a replacement is never matched again; e.g. replacing "a" with "aa" in "banana" gives
	 * "baanaanaa".
	 */
	public static String stringReplace(String localizar, String em, String substituir)
	{
		int varredura = 0;
		while (em.indexOf(localizar, varredura) != -1)
		{
			varredura = (em.substring(0, em.indexOf(localizar, varredura)).length() + substituir.length());
			em = em.substring(0, em.indexOf(localizar, varredura - substituir
					.length())) + substituir + em.substring(em.indexOf(localizar, varredura - substituir.length()) + localizar.length());
		}
		return (em);
	}

	/**
	 * Capitalizes the first word and every later word longer than three letters, lowercasing the
	 * rest, so "JOAO DA SILVA" becomes "Joao da Silva"; null gives "-" and an empty string gives
	 * "".
	 */
	public static String acertarNome(String nome)
	{
		if (nome != null)
		{
			if (nome.length() > 0)
			{
				String temp = "";
				int nextPos = 0;
				int firstPos = 0;

				while (nextPos != -1)
				{
					nextPos = nome.indexOf(' ', firstPos);

					if (nextPos > -1)
					{
						if ((nextPos - firstPos > 3) || firstPos == 0)
						{
							temp += nome.substring(firstPos, firstPos + 1).toUpperCase();
							temp += nome.substring(firstPos + 1, nextPos + 1).toLowerCase();
						}
						else
							temp += nome.substring(firstPos, nextPos + 1).toLowerCase();

						firstPos = nextPos + 1;
					}
					else
					{
						if ((nome.length() - firstPos > 3) || firstPos == 0)
						{
							temp += nome.substring(firstPos, firstPos + 1).toUpperCase();
							temp += nome.substring(firstPos + 1).toLowerCase();
						}
						else
							temp += nome.substring(firstPos).toLowerCase();
					}
				}
				return (temp);
			}
			else
				return ("");
		}
		else
			return ("-");

	}

	public static void main(String[] args)
	{
	}
	
	/**
	 * Remove caracteres como acentos. EX: "áéíóú" = "aeiou"
	 */
	public static String removerCaracteresEspeciais(String entrada, boolean comHTML)
	{
		if (comHTML)
		{	
			throw new RuntimeException("Nao implementado.");
		}
		
		for (int i=0;i<stringsProibidas.length;i++)
		{
			char[] strA=stringsProibidas[i];
			// j starts at 1 because index 0 holds the replacement character, so with comHTML false
			// "Ação-x" becomes "Acao_x".
			for (int j=1;j<strA.length;j++)
				entrada=entrada.replace(strA[j],strA[0]);
		}
		return entrada;
	}
	
	public static String padronizaNomeLogico(String nomeLogico)
	{
		nomeLogico = Main.acertarNome(nomeLogico);
		nomeLogico=StringManager.removerCaracteresEspeciais(nomeLogico.trim(),false);
		nomeLogico=StringManager.levantaCaps1Caracter(nomeLogico);
		
		// Each pass drops the first space and capitalizes what follows, giving camel case: text
		// reaching the loop as "Acao de teste" ends as "AcaoDeTeste"; the trim inside
		// levantaCaps1Caracter also swallows repeated spaces.
		while (nomeLogico.indexOf(" ")>0)
		{
			String s1=nomeLogico.substring(0,nomeLogico.indexOf(" "));
			String s2=nomeLogico.substring(nomeLogico.indexOf(" ")+1);
			s2=StringManager.levantaCaps1Caracter(s2);
			nomeLogico=s1+s2;
		}
		return nomeLogico;
	}
	
	/**
	 * Trims, then uppercases only the first character; null comes back as null and a blank string
	 * as empty.
	 */
	public static String levantaCaps1Caracter(String s)
	{
		if (s==null)
			return s;
		s=s.trim();
		if (s.length()<=0)
			return s;
		s=s.substring(0,1).toUpperCase()+s.substring(1);	
		
		return s;
	}

}

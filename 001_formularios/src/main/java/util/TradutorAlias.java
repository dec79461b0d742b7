package util;

import formularios.DecodificadorComandos;

public class TradutorAlias {

	/**
	 * Names and aliases share one cache, so both directions are looked up in it.
	 */
	private static HashTableControlavel cacheAlias = new HashTableControlavel("CacheAlias", 14400, 300);
	
	
	
	public static String getAlias(String nome){
		String alias = (String) cacheAlias.get(nome);
		
		if(alias == null){
			
			// Retries until the random alias is not already a key, which avoids overwriting an
			// existing mapping.
			alias = DecodificadorComandos.gerarCodigoRandomico(6);
			
			String existente = (String) cacheAlias.get(alias);
			
			do{
				if(existente != null){
					
					alias = DecodificadorComandos.gerarCodigoRandomico(6);
					existente = (String) cacheAlias.get(alias);
					
				}else{
					cacheAlias.put(nome,alias);
					// The reverse entry maps the alias back to the name.
					cacheAlias.put(alias,nome); // para pegar o nome a partir do alias - cuidado para que o sistema não fique corrompido
				}
			}while(existente != null);		
		}else{
			cacheAlias.get(alias);			
		}
		
		return alias;

	}
	
}

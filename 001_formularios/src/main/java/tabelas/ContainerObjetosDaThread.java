/*
 * Keeps one object per thread in a static map shared by all threads, keyed by the current thread's
 * name joined with its toString text. This class never removes entries; atribuiObjeto replaces
 * whatever the same thread stored before.
 */
package tabelas;

import util.HashTableControlavel;

/**
 *
 * @category BancoDeDados
 */
public class ContainerObjetosDaThread{
    
    private static final HashTableControlavel objetos = new HashTableControlavel();
    
    public static void atribuiObjeto(Object object){
        
        // Chave formada pelo nome e pela representação da thread corrente
        String tname=  Thread.currentThread().getName() + Thread.currentThread().toString();
        
        
        objetos.put(tname, object);
    }
    
    public static Object getObjeto(){
        String tname=  Thread.currentThread().getName() + Thread.currentThread().toString();        
        return objetos.get(tname);
    }
}

package util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Background cleanup for one HashTableControlavel; the behaviour depends on tipoVerificacao.
 */
class Verificador extends Thread 
{
	private HashTableControlavel hashTableCFD = null;
	private int tipoVerificacao=0;
	
	public Verificador(HashTableControlavel hashTableCFD,int tipoVerificacao) 
	{
		super(hashTableCFD.getNome());
		// limpeza de fundo: nao segura a JVM depois que o programa termina
		setDaemon(true);
		this.hashTableCFD = hashTableCFD;
		this.tipoVerificacao = tipoVerificacao;
	}

	public void run()
	{
		try
		{
			// The first check waits a full interval; intervals are in seconds.
			sleep(hashTableCFD.getIntervaloVerificacao() * 1000);
			while(!hashTableCFD.isPararVerificacao()) 
			{
				// tipos 1 e 3 verificam o timeout de cada objeto
				if (tipoVerificacao==1 
						|| tipoVerificacao==3)
					verificarObjetos();
				// tipos 2 e 5 verificam o timeout da hash inteira
				if (tipoVerificacao==2 
						|| tipoVerificacao==5)
					verificarHash();
				// The size limit applies to every type whenever the maximum is positive.
				if (hashTableCFD.getNumeroMaximoObjetos()>0)
					verificarNumeroObjetos();
				sleep(hashTableCFD.getIntervaloVerificacao() * 1000);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void verificarNumeroObjetos()
	{
		
		if (hashTableCFD.size()>hashTableCFD.getNumeroMaximoObjetos())
		{
			Vector objs=new Vector();
			for ( Enumeration e = hashTableCFD.elements(); e.hasMoreElements();)
			{
				objs.add(e.nextElement());
			}
			
			ObjectBox[]	objectBoxs=new ObjectBox[objs.size()];
			objs.copyInto(objectBoxs);
			// Oldest access time first, so the least recently used objects are evicted.
			Arrays.sort(objectBoxs, new Comparator() {
				
				public int compare(Object o1, Object o2) {
					ObjectBox obj1 =(ObjectBox) o1;
					ObjectBox obj2 =(ObjectBox) o2;
					
					return obj1.getData().compareTo(obj2.getData());
				}
			});
			
			// Removes exactly the excess; with 12 objects and a limit of 10, the two oldest are
			// removed.
			for (int i=0;i<objectBoxs.length-hashTableCFD.getNumeroMaximoObjetos();i++)
			{
				hashTableCFD.remove(objectBoxs[i].getChave());
			}
		}
		
	}
	
	private void verificarObjetos()
	{
		ObjectBox[] objectBoxs=hashTableCFD.getObjectBoxs();
		Date dataAtual = new Date();
		
		for (int i=0;i<objectBoxs.length;i++)
		{
			// Timeout is in seconds and is compared against each object's last access.
			if (dataAtual.getTime() - objectBoxs[i].getData().getTime() > hashTableCFD.getTimeout()*1000)
				hashTableCFD.remove(objectBoxs[i].getChave());
		}
		hashTableCFD.setUltimaVerificacao(dataAtual);
	}
	
	private void verificarHash()
	{
		Date dataAtual = new Date();
		if(dataAtual.getTime() - hashTableCFD.getUltimaUtilizacao().getTime() > 
		
			hashTableCFD.getTimeout()*1000)
		{
			hashTableCFD.clear();
			hashTableCFD.setUltimaVerificacao(dataAtual);
		}
		// Type 5 records the check time only when the hash was actually cleared.
		if (tipoVerificacao!=5)
			hashTableCFD.setUltimaVerificacao(dataAtual);
	}


	public synchronized void start()
	{
		super.start();
	}
}

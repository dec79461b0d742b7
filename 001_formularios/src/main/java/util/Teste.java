/*
 * Builds three HashTableControlavel instances, printing the length of the array returned by
 * HashTableControlavel.getInstancias() after each one.
 */
package util;

public class Teste
{
	public static void main(String[] args)
	{
		new HashTableControlavel("1", 180, 10);
		System.out.println(HashTableControlavel.getInstancias().length);
		new HashTableControlavel("2", 180, 10);
		System.out.println(HashTableControlavel.getInstancias().length);
		new HashTableControlavel("3", 180, 10);
		System.out.println(HashTableControlavel.getInstancias().length);
	}
}

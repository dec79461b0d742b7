/*
 * Security provider that only passes name, version and info to java.security.Provider.
 */
package server;

public class Provider extends java.security.Provider {

	public Provider(String name, double version, String info) {
		super(name, version, info);
		
	}

}

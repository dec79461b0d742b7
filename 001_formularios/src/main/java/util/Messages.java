/*
 * Looks up externalized texts by key in the util.messages bundle, which is loaded once when the
 * class initializes.
 */
package util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Textos externalizados do framework, lidos de util/messages.properties.
 */
public class Messages {
	private static final String BUNDLE_NAME = "util.messages";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns "!key!" instead of throwing.
			return '!' + key + '!';
		}
	}
}

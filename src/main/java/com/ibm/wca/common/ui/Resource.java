package com.ibm.wca.common.ui;

import com.ibm.wca.common.util.ResourceManager;

import java.util.Locale;

/**
 * This class provides a wrapper to the default resource manager for all UI
 * components.  The resources should exist in a file named Common.properties
 * with the string to value pairing for each common user interface element.
 */
public class Resource {

    /**
     * The resource manager instance that is used for this resource.
     */
    static private final ResourceManager messages = new ResourceManager(
	    "com.ibm.wca.common.ui.Common");

    /**
     * The key itself is used as the pattern; it is not looked up in the bundle first.
     */
    public static String getFormattedMessage(String key, Object[] arguments) {

	return messages.formatMessage(key, arguments);
    }

    public static String getMessage(String key) {

	return messages.getMessage(key);
    }

    /**
     * Looks the key up, then substitutes the arguments into the found text.
     */
    public static String getMessage(String key, Object[] arguments) {

	return messages.getMessage(key, arguments);
    }

    public static void setLocale(Locale theLocale) {

	messages.setLocale(theLocale);
    }

    /**
     * Writes the keys that were missing from the bundle to the defaults file.
     */
    public static void storeDefaults() {

	messages.storeDefaults();
    }
}

/*
 * Checks message lookup: Resource returns common texts, fills arguments into patterns and falls
 * back to the key itself; storeDefaults writes the keys it did not find to a properties file in
 * the working directory; and a ResourceManager can switch its locale between lookups.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;

import com.ibm.wca.common.util.ResourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.Properties;

import org.junit.Test;

public class ResourceTest {

	@Test
	public void looksUpTextsFillsArgumentsAndWritesTheMissingKeys() throws Exception {
		assertEquals("Ready", Resource.getMessage("text.ready"));
		assertEquals("Cannot parse the DTD a.dtd.", Resource.getMessage("error.fmt.dtdParseError", new String[] { "a.dtd" }));
		assertEquals("no.such.key", Resource.getMessage("no.such.key"));

		// The unknown key looked up just before is written with itself as the value, while a key
		// that was found, such as text.ready, is not written.
		Resource.storeDefaults();
		Properties defaults = new Properties();
		try (FileInputStream in = new FileInputStream(new File(System.getProperty("user.dir"), "com.ibm.wca.common.ui.Common.properties"))) {
			defaults.load(in);
		}
		assertEquals("no.such.key", defaults.getProperty("no.such.key"));
		assertEquals(null, defaults.getProperty("text.ready"));
	}

	@Test
	public void switchesLocale() {
		ResourceManager messages = new ResourceManager("com.ibm.wca.common.util.Sample", Locale.ROOT);
		// The same Sample bundle gives the English pattern at Locale.ROOT and the French one after
		// setLocale.
		assertEquals("Hello Ann", messages.getMessage("greeting", new String[] { "Ann" }));
		messages.setLocale(Locale.FRENCH);
		assertEquals("Bonjour Ann", messages.getMessage("greeting", new String[] { "Ann" }));
		// the pattern itself, not looked up
		assertEquals("greeting", messages.formatMessage("greeting", new String[] { "Ann" }));
		// there is no object bundle
		assertEquals(null, messages.getObject(ResourceTest.class, "greeting"));
	}
}

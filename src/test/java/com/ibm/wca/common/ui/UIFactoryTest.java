/*
 * Checks UIFactory's default font, a plain copy of the look and feel's Label.font, which
 * setDefaultFontForLookAndFeel writes into the UI defaults for GUI type 0 directly and for type 1
 * through com.sun.java.swing.UIManager.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Font;

import javax.swing.UIManager;

import org.junit.Test;

public class UIFactoryTest {

	@Test
	public void setsTheLookAndFeelsOwnFontThroughEitherUIManager() {
		Font own = UIManager.getFont("Label.font");
		Font plain = new Font(own.getName(), Font.PLAIN, own.getSize());
		assertEquals(plain, UIFactory.getDefaultFont(0));

		// Clearing the key first shows that the value read afterwards was put there by the call.
		UIManager.put("Button.font", null);
		UIFactory.setDefaultFontForLookAndFeel(0);
		assertEquals(plain, UIManager.getFont("Button.font"));

		// GUI type 1 goes through the com.sun.java.swing UIManager
		UIManager.put("Tree.font", null);
		UIFactory.setDefaultFontForLookAndFeel(1);
		assertEquals(plain, UIManager.getFont("Tree.font"));
	}
}

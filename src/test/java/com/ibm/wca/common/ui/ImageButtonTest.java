/*
 * Checks UIFactory's image buttons and menus: a button whose image key resolves to no image shows
 * its label, and one whose key loads an image shows only the icon. Mouse events are fed straight
 * to processMouseEvent so the status pane can be read without showing a window.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ibm.wca.common.util.ImageLoader;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;

import org.junit.Test;

public class ImageButtonTest {

	@Test
	public void showsItsTextWithoutAnIconAndWritesItsTipToTheStatusBar() {
		StringBuilder commands = new StringBuilder();
		StatusPane status = new StatusPane();
		ImageButton button = UIFactory.createImageButton(null, "Open", "no.such.image", "Opens a file", "open",
				e -> commands.append(e.getActionCommand()), status);
		// With no image loaded, the label is the button text and also its tool tip, while the tip
		// string is kept for the status bar.
		assertEquals("Open", button.getText());
		assertNull(button.getIcon());
		assertEquals("Open", button.getToolTipText());

		// Entering writes the tip into the status bar, and leaving restores "Ready".
		button.processMouseEvent(new MouseEvent(button, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
		assertEquals("Opens a file", status.theStatusBar.getText());
		button.processMouseEvent(new MouseEvent(button, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
		assertEquals("Ready", status.theStatusBar.getText());

		button.doClick();
		assertEquals("open", commands.toString());
	}

	@Test
	public void showsOnlyItsIconWhenTheImageLoads() {
		// Null listener and null status pane are expected to be accepted; the loaded icon is 16
		// pixels wide and the text is left blank.
		ImageButton button = UIFactory.createImageButton(null, "Logo", "frame.logo", "", "logo", null, null);
		assertEquals("", button.getText());
		assertEquals(16, button.getIcon().getIconWidth());
		assertNotNull(ImageLoader.loadIcon("menu.signature"));
		assertNull(ImageLoader.loadIcon("no.such.image"));
	}

	@Test
	public void buildsAMenuFromLabelsAndMnemonics() {
		StringBuilder commands = new StringBuilder();
		ActionListener listener = e -> commands.append(e.getActionCommand());
		JMenu menu = UIFactory.createJMenu(null, "File", "F", new String[][] { { "Open", "O" }, { "", "" }, { "Exit", "x" } }, listener);
		assertEquals("File", menu.getText());
		assertEquals(KeyEvent.VK_F, menu.getMnemonic());
		assertEquals(3, menu.getItemCount());
		// The empty row becomes a separator, read back as null.
		assertNull(menu.getItem(1));
		// The lower-case mnemonic "x" maps to VK_X.
		assertEquals(KeyEvent.VK_X, menu.getItem(2).getMnemonic());
		menu.getItem(2).doClick();
		assertEquals("Exit", commands.toString());
	}
}

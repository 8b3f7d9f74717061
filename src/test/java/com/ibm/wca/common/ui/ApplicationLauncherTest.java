/*
 * Checks how ApplicationLauncher hosts an XMLViewer: the frame title and icon, where the view,
 * tool bar and status bar sit in the BorderLayout, and the Help menu appended after the view's
 * File menu. Each dialog is handled by a DialogCloser started before the click that opens it,
 * because showing a modal dialog blocks the caller until it closes. The closer collects the dialog
 * title and label texts, which are compared with fixed text. Each test ends by closing or
 * disposing the frame.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ibm.wca.common.example.XMLViewer;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.Test;

public class ApplicationLauncherTest {

	@Test
	public void hostsAViewWithTheHelpMenuAddedAndClosesIt() throws Throwable {
		XMLViewer view = new XMLViewer();
		ApplicationLauncher launcher = new ApplicationLauncher(false);
		launcher.init(view);

		assertEquals("XML Viewer", launcher.getTitle());
		assertNotNull(launcher.getIconImage());
		BorderLayout layout = (BorderLayout) launcher.getContentPane().getLayout();
		assertSame(view, layout.getLayoutComponent(BorderLayout.CENTER));
		assertSame(view.getToolBar(), layout.getLayoutComponent(BorderLayout.NORTH));
		assertSame(view.getStatusBar(), layout.getLayoutComponent(BorderLayout.SOUTH));

		JMenuBar menuBar = launcher.getJMenuBar();
		assertSame(view.getMenuBar(), menuBar);
		// Two menus are expected: the view's own File menu at index 0, then a Help menu that init
		// appends to the same menu bar object.
		assertEquals(2, menuBar.getMenuCount());
		assertEquals("File", menuBar.getMenu(0).getText());
		JMenu help = menuBar.getMenu(1);
		assertEquals("Help", help.getText());
		assertEquals(3, help.getItemCount());
		assertEquals("Help", help.getItem(0).getText());
		// JMenu.getItem returns null for a separator, so index 1 is the separator between Help and
		// About.
		assertNull(help.getItem(1));
		assertEquals("About", help.getItem(2).getText());

		// About shows the text labels, since the view's splash names no image
		StringBuilder shown = new StringBuilder();
		DialogCloser closer = DialogCloser.closeNext(d -> shown.append(d.getTitle()).append('\n').append(DialogCloser.labels(d)));
		help.getItem(2).doClick();
		closer.finish();
		// Expected text is the dialog title, then each label in container order: the launcher's
		// fixed lines followed by the view's getAboutInformation string.
		assertEquals("About\nShared Swing parts and XML tools\nVersion 1.1\nLicensed material\nCopyright 2000\n"
				+ "All trademarks are the property of their owners.\nAn XML viewer built from the shared Swing parts\n", shown.toString());

		launcher.dispatchEvent(new WindowEvent(launcher, WindowEvent.WINDOW_CLOSING));
		// A WINDOW_CLOSING event alone must dispose the frame; isDisplayable is false once it is
		// disposed.
		assertFalse(launcher.isDisplayable());
	}

	@Test
	public void namesTheHelpFileWhenNoHelpViewerRuns() throws Throwable {
		ApplicationLauncher launcher = new ApplicationLauncher(false);
		launcher.init(new XMLViewer());
		StringBuilder shown = new StringBuilder();
		DialogCloser closer = DialogCloser.closeNext(d -> shown.append(d.getTitle()).append('\n').append(DialogCloser.labels(d)));
		// this machine has no cmd.exe on the PATH of the tests
		launcher.getJMenuBar().getMenu(1).getItem(0).doClick();
		closer.finish();
		// The expected message joins user.dir and the view's relative help path with a forward
		// slash.
		assertEquals("Error\nCannot open the help file " + System.getProperty("user.dir") + "/example/help.html.\n", shown.toString());
		launcher.dispose();
	}
}

/*
 * Checks FileBrowserDialog's save-as and directory dialogs, its static helpers for extensions and
 * path checks, and MultiFileFilter. The dialog tests start a DialogCloser before calling the show
 * method, since the modal chooser blocks that call until closed; the check runs on the event
 * thread inside the dialog and cancels it. Choices are read back as strings holding the index of
 * the selected option.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JRadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileBrowserDialogTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void showsASaveAsDialogWithOptionsAndTheXMLFilter() throws Throwable {
		FileBrowserDialog chooser = new FileBrowserDialog();
		chooser.setXMLFileFilter();
		chooser.setDialogWithOption("Encoding", new String[] { "UTF-8", "UTF-16" });
		// Before any dialog is shown, the first option is selected, reported as "0".
		assertEquals("0", chooser.getSelectedChoice());
		StringBuilder shown = new StringBuilder();
		DialogCloser closer = DialogCloser.closeNext(d -> {
			shown.append(d.getTitle()).append('/').append(chooser.getApproveButtonText()).append('/')
					.append(chooser.getFileFilter().getDescription());
			// the second option
			((JRadioButton) DialogCloser.find(d, JRadioButton.class).getParent().getComponent(1)).doClick();
			// Cancelling inside the dialog is what makes showSaveAsDialog return CANCEL_OPTION
			// below.
			chooser.cancelSelection();
		});
		assertEquals(JFileChooser.CANCEL_OPTION, chooser.showSaveAsDialog(null));
		closer.finish();
		assertEquals("Save As/Save/XML files (*.xml)", shown.toString());
		// The radio button clicked in the dialog remains the selected choice after the dialog is
		// gone.
		assertEquals("1", chooser.getSelectedChoice());
		chooser.setSelectedChoice(0);
		assertEquals("0", chooser.getSelectedChoice());
	}

	@Test
	public void showsADirectoryDialog() throws Throwable {
		FileBrowserDialog chooser = new FileBrowserDialog();
		DialogCloser closer = DialogCloser.closeNext(d -> assertEquals("Select Directory", d.getTitle()));
		chooser.showDirectorySelectionDialog(null);
		closer.finish();
		assertEquals(JFileChooser.DIRECTORIES_ONLY, chooser.getFileSelectionMode());
	}

	@Test
	public void addsAMissingExtensionOnly() {
		// A name with no dot gets "." plus the extension; a name already holding one is kept;
		// empty name or empty extension leaves the name unchanged.
		assertEquals("report.xml", FileBrowserDialog.checkExtension("report", "xml"));
		assertEquals("report.txt", FileBrowserDialog.checkExtension("report.txt", "xml"));
		assertEquals("", FileBrowserDialog.checkExtension("", "xml"));
		assertEquals("report", FileBrowserDialog.checkExtension("report", ""));
	}

	@Test
	public void rejectsAnEmptyPathOrOneWithAnInvalidCharacter() {
		// Spaces and slashes pass, while an empty path, '?' and ',' are each rejected.
		assertTrue(FileBrowserDialog.validateFilePath("/tmp/a b/report.xml"));
		assertFalse(FileBrowserDialog.validateFilePath(""));
		assertFalse(FileBrowserDialog.validateFilePath("/tmp/report?.xml"));
		assertFalse(FileBrowserDialog.validateFilePath("a,b.xml"));
	}

	@Test
	public void filtersFilesByExtensionAndKeepsFolders() throws Exception {
		MultiFileFilter filter = new MultiFileFilter(new String[] { "xml", "xsl" }, "XML");
		// Folders are accepted whatever their name.
		assertTrue(filter.accept(folder.newFolder("sub")));
		assertTrue(filter.accept(new File("a.xsl")));
		assertFalse(filter.accept(new File("a.txt")));
		// A file named just "xml" fails, since accept needs the dot before the extension.
		assertFalse(filter.accept(new File("xml")));
	}
}

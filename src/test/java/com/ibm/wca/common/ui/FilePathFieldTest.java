/*
 * Checks that FilePathField's Browse button opens a chooser with the set filter and then writes
 * the chosen path into the field. A DialogCloser picks a file inside the dialog before the click,
 * because the modal dialog blocks doClick.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.JFileChooser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilePathFieldTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void browseFillsInTheChosenFileWithTheDefaultExtension() throws Throwable {
		FilePathField field = new FilePathField("XML file:");
		field.setFileFilter(new String[] { "xml" }, "XML files");
		field.setDefaultFileExtension("xml");
		File dir = folder.getRoot();
		StringBuilder shown = new StringBuilder();
		DialogCloser closer = DialogCloser.closeNext(d -> {
			JFileChooser chooser = DialogCloser.find(d, JFileChooser.class);
			shown.append(d.getTitle()).append('/').append(chooser.getFileFilter().getDescription());
			chooser.setSelectedFile(new File(dir, "report"));
			chooser.approveSelection();
		});
		field.getButton().doClick();
		closer.finish();
		assertEquals("Browse/XML files", shown.toString());
		// The chosen name "report" has no extension, so the default "xml" is appended; the folder
		// it sits in becomes the current path.
		assertEquals(new File(dir, "report.xml").getPath(), field.getText());
		assertEquals(dir, field.getCurrentPath());
	}
}

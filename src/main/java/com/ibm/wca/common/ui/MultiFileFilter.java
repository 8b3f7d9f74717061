package com.ibm.wca.common.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter that accepts folders and the files ending in one of its extensions.
 */
public class MultiFileFilter extends FileFilter {

    private String[] theExtensions;

    private String theDescription;

    /**
     * @param theExtensions the extensions, without the dot.
     * @param theDescription the description shown in the file chooser.
     */
    public MultiFileFilter(String[] theExtensions, String theDescription) {

	this.theExtensions = theExtensions;
	this.theDescription = theDescription;
    }

    public boolean accept(File theFile) {

	// Folders are always accepted so that the chooser can still open them.
	if (theFile.isDirectory()) {
	    return true;
	}
	// Both the name and the extension are lowercased, so "A.XML" matches "xml". An empty array
	// accepts only folders.
	String theName = theFile.getName().toLowerCase();
	for (int i = 0; i < theExtensions.length; i++) {
	    if (theName.endsWith("." + theExtensions[i].toLowerCase())) {
		return true;
	    }
	}
	return false;
    }

    public String getDescription() {

	return theDescription;
    }
}

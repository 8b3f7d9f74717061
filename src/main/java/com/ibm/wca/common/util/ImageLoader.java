package com.ibm.wca.common.util;

import com.ibm.wca.common.ui.ImageResource;

import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads the icons named by image keys from the class path.
 */
public class ImageLoader {

    /**
     * Returns the icon for the image key, or null when there is no such image.
     */
    public static ImageIcon loadIcon(String theImageKey) {

	// A name without a leading '/' is resolved against this class's package. A missing resource
	// yields null, never an empty icon.
	URL theURL = ImageLoader.class.getResource(ImageResource.getName(theImageKey));
	if (theURL == null) {
	    return null;
	}
	return new ImageIcon(theURL);
    }

    /**
     * Returns the icon for the image key shown on the component, or null when there is no
     * such image.
     */
    public static ImageIcon loadIcon(Component theComponent, String theImageKey) {

	// The component is not used, so the icon depends only on the key.
	return loadIcon(theImageKey);
    }
}

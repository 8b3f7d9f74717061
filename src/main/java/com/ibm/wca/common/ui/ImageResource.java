package com.ibm.wca.common.ui;

import com.ibm.wca.common.util.ResourceManager;

/**
 * This class maps image keys to the class-path names of the images, read from the
 * bundle Images.properties in the manner of <code>Resource</code>.
 */
public class ImageResource {

    /**
     * The resource manager instance that is used for the image names.
     */
    static private final ResourceManager images = new ResourceManager(
	    "com.ibm.wca.common.ui.Images");

    /**
     * A missing key comes back as itself.
     */
    public static String getName(String key) {

	// A key missing from Images.properties comes back unchanged, and ImageLoader then uses the key
	// itself as the resource name.
	return images.getMessage(key);
    }
}

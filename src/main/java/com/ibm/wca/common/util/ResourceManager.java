package com.ibm.wca.common.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class provides a wrapper to the <code>ResourceBundle</code> that provides
 * simple string retrieval or object presentation by providing a default value
 * if the requested resource is not found in the associated <code>Properties</code>
 */
public class ResourceManager {

    /**
     * String holding the resource bundle name
     */
    private String bundleName;

    /**
     * Locale used for the resource manager
     */
    private Locale bundleLocale;

    /**
     * The current resource bundle that is used.
     */
    private ResourceBundle propertySet;
    private ResourceBundle objectSet;

    private Properties defaults;

    /**
     * <p>Creates a new resource manager based on the bundle name for use with
     * the default locale.
     *
     * @param bundleName java.lang.String Name of the resource bundle
     */
    public ResourceManager(String bundleName) {

	// Uses the JVM default locale when it is read at construction time.
	this(bundleName, Locale.getDefault());
    }

    /**
     * <p>Creates a new resource manager based on the locale provided by the invoking
     * object instead of the default locale
     *
     * @param bundleName java.lang.String Name of the resource bundle
     * @param aLocale java.util.Locale Name of the locale
     */
    public ResourceManager(String bundleName, Locale aLocale) {

	/*!
	 * Set the bundle name and locale so that they can be accessed later
	 */
	this.bundleName = bundleName;
	this.bundleLocale = aLocale;

	/*!
	 * Load the property set for the initial usage
	 */
	getPropertySet();

	/*!
	 * Create the default property and load.
	 */
	defaults = new Properties();
	// Missing keys are added to these defaults and written out by storeDefaults.
	loadDefaults();
    }

    /**
     * Translate the bundle name to a file name for the default resources.
     *
     * @ return Name of the bundle file.
     */
    private String defaultsFileName() {

	// A relative name, so the file is resolved against the working directory; "a.b.Common" gives
	// "a.b.Common.properties".
	return bundleName + ".properties";
    }

    /**
     * Formats the message by substituting the parameter values.
     *
     * @param theString java.lang.String Key to look up the resource object
     * @param theObj java.lang.Object[] Parameter values
     *
     * @return Substituted string
     *
     */
    public String formatMessage(String theString, Object[] theObj) {

	// The argument is used directly as the pattern, with no lookup.
	MessageFormat format = new MessageFormat(theString);
	return format.format(theObj);
    }

    /**
     * Looks up the string in the current resource bundle.  If
     * not found, the key is returned instead of an empty string.
     *
     * @param java.lang.String Key to look up the resource object
     *
     * @return String to be found in <code>ResourceBundle</code>
     *
     */
    public String getMessage(String aKey) {

	String aMessage = null;

	try {

	    // Try to get the string from the current set of properties
	    aMessage = propertySet.getString(aKey);

	} catch (NullPointerException exception) {

	    // A NullPointerException is caught when propertySet is null because no bundle loaded.
	    aMessage = null;

	} catch (MissingResourceException exception) {

	    aMessage = null;
	}

	/*!
	 * If a message is not found store it back in the defaults so that
	 * all missing strings can be written out later.
	 */
	if (aMessage == null) {
	    // Each missing key is saved as its own value, so storeDefaults writes a key=key line for
	    // it.
	    defaults.setProperty(aKey, aKey);
	    // Callers never receive null; a missing entry yields the key, which callers can compare
	    // against.
	    aMessage = aKey;
	}

	return aMessage;
    }

    public String getMessage(String theString, Object[] theObj) {

	String theMessage = getMessage(theString);

	// Applies MessageFormat to a missing key as well, so a key with braces or quotes may be
	// changed or may throw.
	MessageFormat format = new MessageFormat(theMessage);
	return format.format(theObj);
    }

    /**
     * Looks up the object by the class name as the key using the current
     * resource bundle.  The object to be found is a set of colors, fonts,
     * and other properties provided as a <code>Vector</code>.  The key is
     * the class name for the method that is used to obtain the presentation
     * properties.  If found, the vector of presentation properties are returned.
     * Otherwise, the default properties are returned.
     *
     * @param java.lang.String Key to look up the resource object
     *
     * @return Vector of object containing the properties of the field
     *
     */
    public Object getObject(Class theClass, String theClassKey) throws MissingResourceException {

	Object theProperties = null;

	try {

	    /*!
	     * First try to see if the specific property is found for the
	     * bundle so that accesses over multiple locales do not re-load
	     * the default property.
	     */
	    theProperties = objectSet.getObject(theClassKey);

	} catch (NullPointerException exception) {

	    theProperties = null;

	} catch (MissingResourceException exception) {

	    theProperties = null;
	}

	/*!
	 * On initial access to a specific property, we need to get the
	 * vector that holds the properties for the class.  The method
	 * use as the key is typically the class name (could also be the
	 * field name as the key too).
	 */
	if (theProperties == null && objectSet != null) {

	    /*!
	     * Construct a key using the class name of the field or
	     * other object.
	     */
	    String theDefaultPropertyKey = theClass.getName();

	    /*!
	     * Obtain a vector that contains the properties for the caller.
	     */
	    theProperties = objectSet.getObject(theDefaultPropertyKey);
	}

	/*!
	 * Return the collection
	 */
	return theProperties;
    }

    /**
     * Returns an enumeration of objects that are stored in the current resource
     * bundle.
     *
     * @return <code>Enumeration</code> of objects stored in the <code>ResourceManager</code>
     */
    public Enumeration getObjectKeys() {

	Enumeration keylist = null;

	// Gives an empty enumeration in place of null when no object bundle exists.
	if (objectSet == null) {
	    // Make sure we have a resource bundle before using it

	    Vector temp = new Vector();
	    keylist = temp.elements();

	} else {

	    keylist = objectSet.getKeys();
	}

	return keylist;
    }

    /**
     * Returns an enumeration of <code>String</code> keys that are stored in the current
     * resource bundle.
     *
     * @return <code>Enumeration</code> of keys contained in the <code>ResourceManager</code>
     */
    public Enumeration getPropertyKeys() {

	Enumeration keylist = null;

	if (propertySet == null) {
	    // Make sure we have a resource bundle before using it

	    Vector temp = new Vector();
	    keylist = temp.elements();

	} else {

	    keylist = propertySet.getKeys();
	}

	return keylist;
    }

    /**
     * Attempts to load the resource bundles based on the current name and
     * locale.  A bundle that is not found is set to null.
     */
    private void getPropertySet() {

	try {

	    // Each bundle may be missing by itself; the missing one becomes null and lookups fall back
	    // to the key.
	    propertySet = ResourceBundle.getBundle(bundleName, bundleLocale);

	} catch (MissingResourceException exception) {

	    // Could not open the bundle
	    propertySet = null;
	}

	// Try to get the resourceBundle object set
	try {

	    // Object resources live in a separate bundle with "Objects" appended to the name.
	    objectSet = ResourceBundle.getBundle(bundleName + "Objects", bundleLocale);

	} catch (MissingResourceException exception) {

	    // Could not open the bundle
	    objectSet = null;
	}
    }

    /**
     * Displays the key and values of the resources.
     */
    private void list() {

	Enumeration messageKeys = getPropertyKeys();
	String key;
	while (messageKeys.hasMoreElements()) {

	    key = (String) messageKeys.nextElement();
	    showKeyAndValue(key);
	}
    }

    /**
     * Loads the default resources from the defaults file.
     */
    private void loadDefaults() {

	try {
	    // catch exception loading defaults because we don't really care
	    // if they're not found

	    FileInputStream in = new FileInputStream(defaultsFileName());
	    // Any failure, including a missing file, leaves the defaults empty.
	    defaults.load(in);
	    in.close();

	} catch (Exception e) {
	}
    }

    /**
     * Sets the object and property resource bundles
     */
    public void setLocale(Locale theLocale) {

	bundleLocale = theLocale;
	// Reloads both bundles; the defaults collected so far are kept.
	getPropertySet();
    }

    /**
     * Displays the key and values
     *
     * @param java.lang.String Key to look up the resource object
     */
    private void showKeyAndValue(String key) {

	String value = getMessage(key);
	System.out.println("key = " + key + ", " + "value = " + value);
    }

    /**
     * Writes out the default properties, including all keys that were not
     * found, to the default properties file.
     */
    public void storeDefaults() {

	try {
	    // Ignore errors writing the defaults

	    FileOutputStream out = new FileOutputStream(defaultsFileName());
	    // Errors are silently dropped, so a failed write leaves no trace.
	    defaults.store(out, "Default properties for " + bundleName);
	    out.close();

	} catch (Exception e) {
	}
    }
}

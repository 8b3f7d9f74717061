/*
 * Stand-in for the UIDefaults of Swing 1.0's com.sun.java.swing package, which no registry serves:
 * only the member that UIFactory calls, handing on to the javax.swing.UIDefaults it wraps. The
 * package lies in the JDK's java.desktop module, so this class runs only when patched into it (see
 * the README).
 */
package com.sun.java.swing;

public class UIDefaults {

    private javax.swing.UIDefaults defaults;

    UIDefaults(javax.swing.UIDefaults defaults) {

	this.defaults = defaults;
    }

    public Object put(Object key, Object value) {

	return defaults.put(key, value);
    }
}

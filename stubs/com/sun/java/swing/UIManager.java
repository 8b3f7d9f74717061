/*
 * Stand-in for the UIManager of Swing 1.0's com.sun.java.swing package, which no registry serves:
 * only the members that UIFactory calls, handing on to javax.swing.UIManager. The package lies in
 * the JDK's java.desktop module, so this class runs only when patched into it (see the README).
 */
package com.sun.java.swing;

import java.awt.Font;

public class UIManager {

    public static Font getFont(Object key) {

	return javax.swing.UIManager.getFont(key);
    }

    public static UIDefaults getDefaults() {

	return new UIDefaults(javax.swing.UIManager.getDefaults());
    }
}

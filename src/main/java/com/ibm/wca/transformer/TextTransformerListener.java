package com.ibm.wca.transformer;

/**
 * Listener for the text transformer events that BaseListener sends.
 */
public interface TextTransformerListener {

	/**
	 * Called once for each text transformer event delivered to this listener.
	 */
	public void update(TextTransformerEvent e);
}

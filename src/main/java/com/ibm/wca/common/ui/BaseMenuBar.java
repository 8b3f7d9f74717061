package com.ibm.wca.common.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JMenuBar;

/**
 * This class contains a menu bar and a signature image.
 */
public class BaseMenuBar extends JMenuBar {
	/**
	 * Paint the menu bar.
	 * @param g - the graphics context.
	 */	
	public void paint( Graphics g ) {
		// Draws the menus first, then paints the signature image at the right, over the free
		// space.
		super.paint( g );

		int x = 0;
		int y  = getY();
		int totalWidth = getSize().width;
		int totalHeight = 0;

		// Set the displayable width.
		int compWidth;
		int theDisplayableWidth = 0;
		// Sums the menu widths and takes the tallest menu's height; the image is drawn at that
		// height.
		int k = super.getMenuCount();
		Component comp;

		//  Calculate the menu bar's total width and Height.
		while( k > 0 ) {
			comp = super.getMenu( --k );
			compWidth = comp.getSize().width;
			theDisplayableWidth += compWidth;
			if( totalHeight < comp.getSize().height ) {
				totalHeight = comp.getSize().height;
			}
		}

		// Nothing else should be displayed if we want to show only signature.
		if( theIsShowSigatureOnly ) {
			// In signature-only mode the menus' width is ignored, so the image may cover the whole
			// bar.
			theDisplayableWidth = 0;
		}

		int imageWidth =  theImage.getWidth( this );
		int imageHeight = totalHeight;

		// If the image fits, it keeps its width at the right edge; for a 500 px bar with 200 px of
		// menus, an image up to 299 px wide is drawn unscaled.
		if( imageWidth < totalWidth - theDisplayableWidth ) {
			// Draw the image at the right most of the menu bar.
			x = totalWidth - imageWidth - 1;
			g.drawImage( theImage, x , y, imageWidth, imageHeight, this );
		} else {  
			//  Shrink the image to fit the remaining menu bar space.
			imageWidth = totalWidth - theDisplayableWidth;
			int imageX = totalWidth - imageWidth - 1;
			g.drawImage( theImage, imageX, y, imageWidth, imageHeight, this );
		}
	}

	/**
	 * Set the show sigature only flag.
	 * @param theIsShowSigatureOnly - sigature only when it is true.
	 */
	public void setShowSigatureOnly( boolean theIsShowSigatureOnly ) {
		this.theIsShowSigatureOnly = theIsShowSigatureOnly;
	}

	/**
	 * Update the base menu bar.
	 */
	public void update( Graphics g ) {
		super.update( g );
		// Paints a second time with a fresh graphics context after the normal update, then
		// releases that context.
		Graphics theGraphics = getGraphics();
		paint( theGraphics );
		theGraphics.dispose();
	}

	/** The URL of the menu bar signatuer. */
	URL    	theSignatureURL	= getClass().getResource( ImageResource.getName( "menu.signature" ) );
	
	/** The image for the menu bar signatuer. */
	Image 	theImage 	= Toolkit.getDefaultToolkit().getImage( theSignatureURL );
	
	/** Flag to indicate to show menubar's signature only. */
	boolean	theIsShowSigatureOnly = false;	
}

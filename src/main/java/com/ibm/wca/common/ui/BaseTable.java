package com.ibm.wca.common.ui;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * The BaseTable class extends JTable 
 */
public class BaseTable extends JTable {
	/**
	 * Construct a base table associated with the specific table model.
	 * @param theDataModel - the table data model.
	 */
	public BaseTable( TableModel theDataModel ) {
		// Rows and the header are each made 2 pixels taller than the look-and-feel default.
		super( theDataModel );

		// Resize the row height.
		setRowHeight( getRowHeight() + 2 ); 

		// Get the header.
		JComponent theHeader = getTableHeader();

   	// The header width is kept; only the height changes.
   	theHeader.setPreferredSize( 
      	new Dimension( 
         	theHeader.getPreferredSize().width, 
         	theHeader.getPreferredSize().height + 2
         )
      );
	}
}

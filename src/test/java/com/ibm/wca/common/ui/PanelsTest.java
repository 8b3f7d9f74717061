/*
 * Checks three Swing helpers of this package by building them in memory and reading back their
 * state: a titled panel of tabs with a component placed above the tabs, a table whose rows and
 * header are taller than those of a plain JTable, and a menu bar whose image field is checked
 * after a paint.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.BorderLayout;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class PanelsTest {

	@Test
	public void buildsATitledTabbedPanelWithAComponentOnTop() {
		MultiTabPanel panel = new MultiTabPanel();
		panel.theBorderTitle = "Settings";
		// The raw Vectors are matched by index, so tab 1 gets the title "Advanced" and the
		// component components.get(1).
		Vector labels = new Vector(java.util.List.of("General", "Advanced"));
		Vector components = new Vector(java.util.List.of(new JLabel("g"), new JLabel("a")));
		// initPanel builds the tabs and border from the fields set before it, so theBorderTitle
		// has to be assigned first.
		panel.initPanel(labels, components, MultiTabPanel.BOTTOM);
		JLabel top = new JLabel("top");
		panel.initNorthComponent(top);

		assertEquals("Settings", ((TitledBorder) panel.getBorder()).getTitle());
		assertEquals(MultiTabPanel.BOTTOM, panel.tabbedPane.getTabPlacement());
		assertEquals(2, panel.tabbedPane.getTabCount());
		assertEquals("Advanced", panel.tabbedPane.getTitleAt(1));
		assertSame(components.get(1), panel.tabbedPane.getComponentAt(1));
		assertSame(top, ((BorderLayout) panel.getLayout()).getLayoutComponent(BorderLayout.NORTH));
	}

	@Test
	public void makesTableRowsAndHeaderTaller() {
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "a" } }, new Object[] { "Name" });
		JTable plain = new JTable(model);
		BaseTable table = new BaseTable(model);
		// Comparing with a plain JTable on the same model keeps the test free of the look and
		// feel's own heights; only the difference of 2 is checked.
		assertEquals(plain.getRowHeight() + 2, table.getRowHeight());
		assertEquals(plain.getTableHeader().getPreferredSize().height + 2, table.getTableHeader().getPreferredSize().height);
	}

	@Test
	public void paintsAMenuBarWithItsSignature() {
		BaseMenuBar menuBar = new BaseMenuBar();
		menuBar.add(new JMenu("File"));
		// A size and a layout give the bar a nonzero area, so paint draws into the 400 by 30
		// image.
		menuBar.setSize(400, 30);
		menuBar.doLayout();
		BufferedImage image = new BufferedImage(400, 30, BufferedImage.TYPE_INT_ARGB);
		menuBar.paint(image.getGraphics());
		assertEquals(16, menuBar.theImage.getWidth(null));
	}
}

package com.ibm.wca.common.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Waits on its own thread for the next modal dialog that a test opens, hands it to a check on the
 * event thread, then closes it.
 */
public class DialogCloser extends Thread {

	private final Consumer<JDialog> check;
	/**
	 * Both fields are volatile because they are written on this thread and read on the event
	 * thread and in finish.
	 */
	private volatile JDialog dialog;
	private volatile Throwable failure;

	public static DialogCloser closeNext(Consumer<JDialog> check) {
		DialogCloser closer = new DialogCloser(check);
		closer.start();
		return closer;
	}

	private DialogCloser(Consumer<JDialog> check) {
		this.check = check;
	}

	public void run() {
		try {
			// This polls up to 200 times at 50 ms, about 10 s. If no dialog shows, the null dialog
			// makes dispose throw, and that is kept as the failure.
			for (int i = 0; dialog == null && i < 200; i++) {
				for (Window w : Window.getWindows()) {
					// If several dialogs are showing, the last one found in the pass is taken.
					if (w instanceof JDialog && w.isShowing()) dialog = (JDialog) w;
				}
				Thread.sleep(50);
			}
			// The check and dispose run on the event thread. invokeAndWait wraps anything they
			// throw in an InvocationTargetException.
			SwingUtilities.invokeAndWait(() -> {
				try {
					check.accept(dialog);
				} finally {
					dialog.dispose();
				}
			});
		} catch (Throwable t) {
			failure = t;
		}
	}

	/** Waits for the closer and rethrows what its check threw. */
	public void finish() throws Throwable {
		// This waits at most 15 s, longer than the polling. If the closer is still running after
		// that, finish returns without error.
		join(15000);
		// The cause is unwrapped so that an assertion error from the check surfaces as itself.
		if (failure != null) throw failure.getCause() != null ? failure.getCause() : failure;
	}

	/** The first component of the class in a container, or null. */
	public static <T> T find(Container container, Class<T> type) {
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) return type.cast(c);
			// The search is depth-first, and a component is tested before its children.
			T found = c instanceof Container ? find((Container) c, type) : null;
			if (found != null) return found;
		}
		return null;
	}

	/** The texts of all labels in a container, one a line. */
	public static String labels(Container container) {
		StringBuilder sb = new StringBuilder();
		for (Component c : container.getComponents()) {
			// Labels without text are skipped, and nested containers are read in component order.
			if (c instanceof JLabel && ((JLabel) c).getText() != null) sb.append(((JLabel) c).getText()).append('\n');
			if (c instanceof Container) sb.append(labels((Container) c));
		}
		return sb.toString();
	}
}

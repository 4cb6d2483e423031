package defaultPackage;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Test helper that acts as the user: starts the program, clicks its menu items and answers each
 * dialog in turn. An answer is the text typed into an input dialog, "OK", "Yes" or "No" for a
 * button, a File to pick in the file chooser, or null to cancel the chooser.
 */
class DialogAnswerer {

	/** Runs hacksetter_main.main as the program's own start does, answering the 32-team question. */
	static void start(String teamAnswer) throws Exception {
		// main runs on its own thread so this thread stays free to answer the dialog it shows at
		// start.
		Thread main = new Thread(() -> hacksetter_main.main(new String[0]));
		main.start();
		answer(teamAnswer, new ArrayList<String>());
		// Waits at most 10 seconds and carries on even if main has not returned.
		main.join(10000);
	}

	/** Clicks the menu item of the frame's menu bar with this text; returns the messages shown. */
	static List<String> click(String itemText, Object... answers) throws Exception {
		AbstractButton item = findItem(itemText);
		CountDownLatch done = new CountDownLatch(1);
		// invokeLater, not invokeAndWait, because doClick does not return while a modal dialog it
		// opened is showing. The answers below therefore come from this thread, and the latch
		// opens only once every dialog is closed.
		SwingUtilities.invokeLater(() -> { item.doClick(); done.countDown(); });
		List<String> messages = new ArrayList<String>();
		// Answers go to dialogs in the order they appear. An extra answer fails in waitForDialog,
		// and a missing one trips the timeout below.
		for (Object answer : answers) answer(answer, messages);
		if (!done.await(10, TimeUnit.SECONDS)) throw new AssertionError(itemText + " left a dialog unanswered");
		return messages;
	}

	private static AbstractButton findItem(String itemText) {
		JMenuBar bar = hacksetter_main.frame.getJMenuBar();
		for (int m = 0; m < bar.getMenuCount(); m++) {
			JMenu menu = bar.getMenu(m);
			// getItem gives null for separators. Only the direct items of each menu are searched,
			// and the first text match wins.
			for (int i = 0; i < menu.getItemCount(); i++)
				if (menu.getItem(i) != null && itemText.equals(menu.getItem(i).getText())) return menu.getItem(i);
		}
		throw new AssertionError("no menu item " + itemText);
	}

	private static void answer(Object answer, List<String> messages) throws Exception {
		JDialog dialog = waitForDialog();
		// Swing components are touched on the event thread only.
		SwingUtilities.invokeAndWait(() -> {
			JFileChooser chooser = find(dialog, JFileChooser.class, any -> true);
			if (chooser != null) {
				// null cancels the chooser; any other answer must be a File.
				if (answer == null) chooser.cancelSelection();
				else { chooser.setSelectedFile((File) answer); chooser.approveSelection(); }
				return;
			}
			JOptionPane pane = find(dialog, JOptionPane.class, any -> true);
			// Only option-pane messages are recorded, never file choosers.
			messages.add(String.valueOf(pane.getMessage()));
			String button = (String) answer;
			// An input dialog gets the text typed into it and is then confirmed with OK.
			if (pane.getWantsInput()) { find(dialog, JTextField.class, any -> true).setText(button); button = "OK"; }
			// Takes the look and feel's own label, so "Yes" looks up OptionPane.yesButtonText and
			// matches however the button is labelled.
			String text = UIManager.getString("OptionPane." + button.toLowerCase() + "ButtonText");
			find(dialog, AbstractButton.class, b -> text.equals(b.getText())).doClick();
		});
		// Waiting for the close keeps the next waitForDialog from finding this same dialog. After
		// 10 seconds it moves on anyway.
		long deadline = System.currentTimeMillis() + 10000;
		while (dialog.isShowing() && System.currentTimeMillis() < deadline) Thread.sleep(20);
	}

	private static JDialog waitForDialog() throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < deadline) {
			// Polls every 20 ms for up to 10 seconds and takes the first showing JDialog.
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
			Thread.sleep(20);
		}
		throw new AssertionError("no dialog was shown");
	}

	private static <T> T find(Container c, Class<T> type, Predicate<T> match) {
		for (Component child : c.getComponents()) {
			// Depth-first, so the first match in component order wins; null if there is none.
			if (type.isInstance(child) && match.test(type.cast(child))) return type.cast(child);
			T inner = child instanceof Container ? find((Container) child, type, match) : null;
			if (inner != null) return inner;
		}
		return null;
	}
}

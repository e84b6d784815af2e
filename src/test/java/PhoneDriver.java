import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/* ****************************************************************************
 * Test helper: starts WTKTestBed in MicroEmulator's headless mode and drives
 * its screens as a user would, through the emulator's display.
 ***************************************************************************** */
class PhoneDriver {

	//============================
	// start: the phone supplies
	// its configuration and profile
	//============================
	static List start(String profiles) throws InterruptedException {
		// These are set before the MIDlet starts because it reports them. The tests expect to read
		// back "CLDC-1.1" and the given profiles.
		System.setProperty("microedition.configuration", "CLDC-1.1");
		System.setProperty("microedition.profiles", profiles);
		// The first screen may not be shown yet when this returns, so the Main Menu is polled for.
		Headless.main(new String[] {"WTKTestBed"});
		return (List) waitFor("Main Menu");
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	//============================
	// waitFor: the screen with
	// this title, once it shows
	//============================
	static Displayable waitFor(String title) throws InterruptedException {
		Displayable current = null;
		// 200 tries at 25 ms each give a screen about 5 seconds to appear.
		for (int tries = 0; tries < 200; ++tries) {
			current = display().getCurrent();
			if (current != null && title.equals(current.getTitle())) {
				return current;
			}
			Thread.sleep(25);
		}
		// Names the last title seen, or null if no screen was current.
		throw new AssertionError("Expected screen " + title + ", shown: " + (current == null ? null : current.getTitle()));
	}

	//============================
	// choose: a Main Menu item,
	// then wait for its screen
	//============================
	static Displayable choose(int index, String title) throws InterruptedException {
		List menu = (List) waitFor("Main Menu");
		// Selecting the item and then firing SELECT_COMMAND is what a user's pick does. Indices
		// follow the menu: 0 Memory Info, 1 Sound, 2 Graphics, 3 RMS.
		menu.setSelectedIndex(index, true);
		display().commandAction(List.SELECT_COMMAND, menu);
		return waitFor(title);
	}

	//============================
	// press: a command, by label
	//============================
	static void press(String label, Displayable d) {
		// A fresh Command works only for listeners that compare labels, as GetSoundInfo does.
		display().commandAction(new Command(label, Command.SCREEN, 0), d);
	}

	//============================
	// backToMenu: press Back
	//============================
	static void backToMenu(Displayable d) throws InterruptedException {
		press("Back", d);
		waitFor("Main Menu");
	}

	//============================
	// text: all lines of a form
	//============================
	static String text(Form form) {
		StringBuffer lines = new StringBuffer();
		for (int ndx = 0; ndx < form.size(); ++ndx) {
			// Every item must be a StringItem. Texts are joined with no separator, so each line
			// depends on its own trailing "\n".
			lines.append(((StringItem) form.get(ndx)).getText());
		}
		return lines.toString();
	}
}

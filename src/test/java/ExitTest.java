/*
 * Starts a MIDP-2.0 phone and presses Exit on the Main Menu. It waits for the launcher screen and
 * checks that the emulator's current MIDlet is now its launcher.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

/* ****************************************************************************
 * Exit destroys WTKTestBed: the emulator shows its launcher again.
 ***************************************************************************** */
public class ExitTest {

	@Test
	public void exitDestroysTheMIDlet() throws Exception {
		PhoneDriver.press("Exit", PhoneDriver.start("MIDP-2.0"));
		PhoneDriver.waitFor("Launcher");
		assertEquals("org.microemu.app.launcher.Launcher", MIDletBridge.getCurrentMIDlet().getClass().getName());
	}
}

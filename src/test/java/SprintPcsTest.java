/*
 * Starts the emulator once for the whole class with the SPRINTPCS-1.0 profile. It then opens the
 * Graphics and Memory Info screens from the Main Menu and checks what each form holds for that
 * profile.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

/* ****************************************************************************
 * A SPRINTPCS-1.0 phone: the branches that WTKTestBed takes for it.
 ***************************************************************************** */
public class SprintPcsTest {

	@BeforeClass
	public static void startPhone() throws Exception {
		PhoneDriver.start("SPRINTPCS-1.0");
	}

	@Test
	public void graphicsSaysAlphaAndScreenSizeAreNotSupported() throws Exception {
		// Index 2 of the Main Menu is Graphics.
		Form form = (Form) PhoneDriver.choose(2, "Graphics Info");
		// Two items, where the second line of the joined text is the not-supported message.
		assertEquals(2, form.size());
		assertEquals("This device does not support Alpha channels or getting the width/height of the screen",
				PhoneDriver.text(form).split("\n")[1]);
		PhoneDriver.backToMenu(form);
	}

	@Test
	public void memoryInfoBackRemovesItemsOneAtATime() throws Exception {
		Form form = (Form) PhoneDriver.choose(0, "System Info");
		// Five items are shown, and returning with Back leaves the form empty.
		assertEquals(5, form.size());
		PhoneDriver.backToMenu(form);
		assertEquals(0, form.size());
	}
}

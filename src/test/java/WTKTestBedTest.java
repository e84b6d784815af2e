/*
 * Runs the Main Menu jobs of one MIDP-2.0 emulator session that all tests share. Each test picks a
 * menu item by index, reads the form's joined text, and checks that Back returns to the menu and
 * empties the form. The RMS test adds records to named stores that stay between visits, so its
 * expected counts grow.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.ui.CommandUI;

/* ****************************************************************************
 * The jobs of the Main Menu, on a MIDP-2.0 phone. One run of the MIDlet: each
 * test starts and ends at the Main Menu.
 ***************************************************************************** */
public class WTKTestBedTest {

	/**
	 * Its width and height serve as the expected screen size in the graphics test.
	 */
	private static List mainMenu = null;

	@BeforeClass
	public static void startPhone() throws Exception {
		mainMenu = PhoneDriver.start("MIDP-2.0");
	}

	@Test
	public void startShowsMainMenuWithExit() {
		assertEquals(4, mainMenu.size());
		assertEquals("Memory Info", mainMenu.getString(0));
		assertEquals("Sound", mainMenu.getString(1));
		assertEquals("Graphics", mainMenu.getString(2));
		assertEquals("RMS", mainMenu.getString(3));
		// The first command on the current screen's UI must be Exit.
		CommandUI command = (CommandUI) PhoneDriver.display().getCurrentUI().getCommandsUI().elementAt(0);
		assertEquals("Exit", command.getCommand().getLabel());
	}

	@Test
	public void memoryInfoShowsMemoryAndPlatformThenBackEmptiesIt() throws Exception {
		Form form = (Form) PhoneDriver.choose(0, "System Info");
		String text = PhoneDriver.text(form);
		// (?s) lets the final .* run across the remaining lines after the three memory lines and
		// the blank line.
		assertTrue(text, text.matches("(?s)Total Memory: \\d+\nFree Memory: \\d+\nUsed Memory: \\d+\n\n.*"));
		assertTrue(text, text.contains("MicroEdition Configuration CLDC-1.1\n"));
		assertTrue(text, text.contains("MicroEdition Profiles MIDP-2.0\n"));
		PhoneDriver.backToMenu(form);
		assertEquals(0, form.size());
	}

	@Test
	public void soundPlaysToneAndCountsContentTypesThenBackEmptiesIt() throws Exception {
		Form form = (Form) PhoneDriver.choose(1, "Sound Info");
		String[] lines = PhoneDriver.text(form).split("\n");
		assertEquals("This device played a tone (C4)", lines[0]);
		// Two items come before one item per content type, so 5 items means 3 types.
		assertEquals("This device supports " + (form.size() - 2) + " content types", lines[1]);
		PhoneDriver.backToMenu(form);
		assertEquals(0, form.size());
	}

	@Test
	public void graphicsShowsColorsAlphaAndScreenSize() throws Exception {
		Form form = (Form) PhoneDriver.choose(2, "Graphics Info");
		String text = PhoneDriver.text(form);
		// The whole text must match, and the first line may say either colors or greyscales.
		assertTrue(text, text.matches("This device supports \\d+ (colors|greyscales)\n"
				+ "This device supports \\d+ Alpha levels\n"
				+ "Screen Width: " + mainMenu.getWidth() + "\nScreen Height: " + mainMenu.getHeight() + "\n"));
		PhoneDriver.backToMenu(form);
		assertEquals(0, form.size());
	}

	@Test
	public void rmsCountsRecordsPerStoreNameAndAlertsOnEmptyName() throws Exception {
		Form nameForm = (Form) PhoneDriver.choose(3, "Record Store Name");
		assertEquals("Record Store: scores\nNumber of Records: 1\n", addRecord(nameForm, "scores"));
		PhoneDriver.choose(3, "Record Store Name");
		// Each OK adds one record to the named store, so a second visit to "scores" counts 2.
		assertEquals("Record Store: scores\nNumber of Records: 2\n", addRecord(nameForm, "scores"));
		// An empty name: the error alert, then the name form again, to try again
		PhoneDriver.choose(3, "Record Store Name");
		// OK with the name left empty shows the Error alert, and then the name form again.
		PhoneDriver.press("OK", nameForm);
		PhoneDriver.waitFor("Error");
		PhoneDriver.waitFor("Record Store Name");
		// "notes" is a separate store, so its count starts at 1.
		assertEquals("Record Store: notes\nNumber of Records: 1\n", addRecord(nameForm, "notes"));
	}

	//============================
	// addRecord: type the name and
	// press OK, then read the form
	// and go Back to the menu
	//============================
	private String addRecord(Form nameForm, String storeName) throws Exception {
		TextField nameField = (TextField) nameForm.get(0);
		// The name field must be empty on each visit.
		assertEquals("", nameField.getString());
		nameField.setString(storeName);
		PhoneDriver.press("OK", nameForm);
		// A Success alert shows before the RMS Test result form.
		PhoneDriver.waitFor("Success");
		Form form = (Form) PhoneDriver.waitFor("RMS Test");
		String text = PhoneDriver.text(form);
		PhoneDriver.backToMenu(form);
		assertEquals(0, form.size());
		return text;
	}
}

/*
 * Adds one record to a record store whose name the user types. doRMSTest, after moveToForm has
 * stored the Display, shows a GetStringForm built with this object as its OK listener. OK there
 * comes back into commandAction with the name form as the Displayable, which triggers addRecord.
 * addRecord opens or creates the store and appends the name's bytes as a record. It then lists the
 * store name and record count on the RMS Test form and shows a success alert that leads to that
 * form.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class RMSTest implements CommandListener {

	private Display display = null;
	private Form RMSTestForm = null;
	private Form RMSTestGetRecordNameForm = null;
	private Displayable currentDisplayable;
	private Displayable nextDisplayable;
	private Thread commandThread;
	private Command currentCommand;
	private GetStringForm getStringform = null;
	private SuccessFailureAlerts alerts = null;
	
	private static final String FORM_TITLE = "RMS Test";

	private static final Command BACK_COMMAND =
		new Command("Back", Command.BACK, 0);

	private static final Command OK_COMMAND =
		new Command("OK", Command.OK, 0);

	public RMSTest() { }

	RMSTest(Display mydisplay, Displayable nextD, SetNextMenuCallback parentCallback) {
		nextDisplayable = nextD;
		makeForm();
		// Given nextD too, so Back on the name form skips the RMS Test form and returns straight
		// there.
		getStringform = new GetStringForm(mydisplay, nextD, this);
		alerts = new SuccessFailureAlerts(parentCallback);
	}

	public void makeForm() {
		RMSTestForm = new Form(FORM_TITLE);
		RMSTestForm.addCommand(BACK_COMMAND);
		RMSTestForm.addCommand(OK_COMMAND);
		RMSTestForm.setCommandListener(this);
	}

	/*===================================================
	 *  This sets the display and moves us to the form.
	 * =================================================*/
	public void moveToForm(Display newDisplay) {
		this.display = newDisplay;
		this.display.setCurrent(RMSTestForm);
	}



	public void doRMSTest() {
		// Ask for the record store name
		getStringform.moveToForm(display);
		getStringform.doGetStringForm();
	}

	//============================
	// addRecord: add one record to
	// the named record store and
	// show how many it holds
	//============================
	private void addRecord(String storeName) {
		String nextLine = null;
		// The record's content is the name itself in the platform's default encoding, so each
		// successful OK adds one more record and the count grows by one.
		byte[] record = storeName.getBytes();
		RMSHandler rmsHandler = new RMSHandler(storeName);

		// Record store names have 1 to 32 characters
		if (storeName.length() > 0 && rmsHandler.openRMS()) {
			try {
				rmsHandler.getRecordStore().addRecord(record, 0, record.length);
				nextLine = "Record Store: " + storeName + "\n";
				RMSTestForm.append(nextLine);
				nextLine = "Number of Records: " + rmsHandler.getRecordCount() + "\n";
				RMSTestForm.append(nextLine);
				// After 2000 ms the alert gives way to RMSTestForm, and the callback is told that
				// form's title.
				alerts.makeSuccessAlert(display, "Record added to " + storeName, 2000, RMSTestForm);
			} catch (Exception oeError) {
				System.out.println("In addRecord " + oeError.toString());
			}
			// Runs whether or not addRecord threw, so the store is closed after each attempt that
			// opened it.
			rmsHandler.closeRMS();
		} else {
			// This alert returns to the screen that is current when it is raised.
			alerts.makeErrorAlert(display, "Cannot open record store " + storeName, 2000);
		}
		nextLine = null;
	}
	
	public void commandAction(Command c, Displayable d) {
		String type = null;
		type = c.getLabel();
		// Back on this form only clears it and returns to nextDisplayable; Back on the name form
		// is handled by GetStringForm. OK pressed on RMSTestForm itself matches neither branch and
		// does nothing.
		if (type.equals("Back")) {
			RMSTestForm.deleteAll();
			display.setCurrent(nextDisplayable);
		} else if (type.equals("OK") && d != RMSTestForm) {
			// OK on the record store name form
			addRecord(getStringform.getString());
		}
		type = null;
	}
	
}

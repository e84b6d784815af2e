/*
 * Fills a form with the display's colour or greyscale count and, unless the phone reports the
 * Sprint PCS 1.0 profile, its alpha levels and screen size. The owner builds it with the screen to
 * return to, calls moveToForm to store the Display and show the form, and then calls
 * doGetGraphicsInfo, which needs that stored Display. Back wipes the appended lines so the next
 * visit does not repeat them, then returns to nextDisplayable; OK has no action here.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class GetGraphicsInfo implements CommandListener {

	// Current display &  form
	private Display display = null;
	private Form GetGraphicsInfoForm = null;

	// Data for other screen
	private MicroeditionInfo microInfo = null;
	private Displayable currentDisplayable;
	/**
	 * Decided once in the constructor from the microedition.profiles property; it picks the
	 * shorter report in doGetGraphicsInfo.
	 */
	private boolean ifSprintPcs1_0 = false;
	
	private Thread commandThread;
	private Command currentCommand;
	
	private static final String FORM_TITLE = "Graphics Info";
	private static final Command BACK_COMMAND = new Command("Back", Command.BACK, 0);
	private static final Command OK_COMMAND = new Command("OK", Command.OK, 0);

	private  Displayable nextDisplayable;

	public GetGraphicsInfo() { }

	public GetGraphicsInfo(Display mydisplay, Displayable nextD) {
		nextDisplayable = nextD;
		microInfo = new MicroeditionInfo();
		ifSprintPcs1_0 = microInfo.isSprintPcs1_0Phone();
		makeForm();
	}

	public void makeForm() {
		GetGraphicsInfoForm = new Form(FORM_TITLE);
		GetGraphicsInfoForm.addCommand(BACK_COMMAND);
		GetGraphicsInfoForm.addCommand(OK_COMMAND);
		GetGraphicsInfoForm.setCommandListener(this);
	}

	/*===================================================
	 *  This sets the display and moves us to the form.
	 * =================================================*/
	public void moveToForm(Display newDisplay) {
		this.display = newDisplay;
		this.display.setCurrent(GetGraphicsInfoForm);
	}


	/**
	 * Appends to the form without clearing it first, so it relies on Back having emptied the form;
	 * display is null until moveToForm has run.
	 */
	public void doGetGraphicsInfo() {
		String nextLine = null;

		// Screens in Color?
		if (display.isColor() ) {
			nextLine = "This device supports " + display.numColors() + " colors\n";
		} else {
			nextLine = "This device supports " + display.numColors() + " greyscales\n";
		}
		GetGraphicsInfoForm.append(nextLine);

		// Get width/height of main screen
		if (ifSprintPcs1_0 ) {
			nextLine = "This device does not support Alpha channels or getting the width/height of the screen";
			GetGraphicsInfoForm.append(nextLine);
		} else {
			nextLine = "This device supports " + display.numAlphaLevels() + " Alpha levels\n";
			GetGraphicsInfoForm.append(nextLine);

			// Second, get width and height of screen
			currentDisplayable = display.getCurrent();
			nextLine = "Screen Width: " + currentDisplayable.getWidth() + "\n";
			GetGraphicsInfoForm.append(nextLine);
			nextLine = "Screen Height: " + currentDisplayable.getHeight() + "\n";
			GetGraphicsInfoForm.append(nextLine);
		}
		
		nextLine = null;
	}
	
	public void commandAction(Command c, Displayable d) {
		String type = null;
		type = c.getLabel();
		// The label is compared rather than the Command object, so any command labelled Back takes
		// this path.
		if (type.equals("Back")) {
			GetGraphicsInfoForm.deleteAll();
			GetGraphicsInfoForm.addCommand(BACK_COMMAND);
			GetGraphicsInfoForm.addCommand(OK_COMMAND);
			GetGraphicsInfoForm.setCommandListener(this);
			display.setCurrent(nextDisplayable);
		}
		type = null;
	}

}

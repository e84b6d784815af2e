/*
 * Shows a form with one text field for a record store name and hands OK to the listener given at
 * construction, which then reads the text with getString. Back returns straight to nextDisplayable
 * without asking that listener. doGetStringForm empties the field so each request starts blank;
 * moveToForm must run first because commandAction uses the stored Display.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class GetStringForm implements CommandListener {

	private Display display = null;
	private Form getStringDlgForm = null;
	private Displayable currentDisplayable;
	private Displayable nextDisplayable;
	private Thread commandThread;
	private Command currentCommand;
	private TextField stringField = null;
	/**
	 * Receives OK with this form as the Displayable, so it can tell the request apart from its own
	 * screen.
	 */
	private CommandListener okListener = null;
	
	private static final String FORM_TITLE = "Record Store Name";

	private static final Command BACK_COMMAND =
		new Command("Back", Command.BACK, 0);

	private static final Command OK_COMMAND =
		new Command("OK", Command.OK, 0);

	public GetStringForm() { }

	GetStringForm(Display mydisplay, Displayable nextD, CommandListener okL) {
		nextDisplayable = nextD;
		okListener = okL;
		makeForm();
	}

	public void makeForm() {
		getStringDlgForm = new Form(FORM_TITLE);
		getStringDlgForm.addCommand(BACK_COMMAND);
		getStringDlgForm.addCommand(OK_COMMAND);
		getStringDlgForm.setCommandListener(this);
		// Empty initial text, at most 32 characters, any input allowed.
		stringField = new TextField("Name", "", 32, TextField.ANY);
		getStringDlgForm.append(stringField);
	}

	/*===================================================
	 *  This sets the display and moves us to the form.
	 * =================================================*/
	public void moveToForm(Display newDisplay) {
		this.display = newDisplay;
		this.display.setCurrent(getStringDlgForm);
	}



	public void doGetStringForm() {
		stringField.setString("");
	}

	//============================
	// getString: the typed text
	//============================
	public String getString() {
		// Returns the text as typed; it may be empty.
		return stringField.getString();
	}
	
	public void commandAction(Command c, Displayable d) {
		String type = null;
		type = c.getLabel();
		if (type.equals("Back")) {
			display.setCurrent(nextDisplayable);
		} else if (type.equals("OK")) {
			// The one who asked reads the string
			okListener.commandAction(c, d);
		}
		type = null;
	}
	
}

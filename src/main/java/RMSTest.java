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
	
	private static final String FORM_TITLE = "System Info";

	private static final Command BACK_COMMAND =
		new Command("Back", Command.BACK, 0);

	private static final Command OK_COMMAND =
		new Command("OK", Command.OK, 0);

	public RMSTest() { }

	RMSTest(Display mydisplay, Displayable nextD) {
		nextDisplayable = nextD;
		makeForm();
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
	
	}
	
	public void commandAction(Command c, Displayable d) {
		String type = null;
		type = (String)c.getLabel();
		if (type.equals("Back")) {
			display.setCurrent(nextDisplayable);
		}
		type = null;
	}
	
}

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class GetStringForm implements CommandListener {

	private Display display = null;
	private Form getStringDlgForm = null;
	private Displayable currentDisplayable;
	private Displayable nextDisplayable;
	private Thread commandThread;
	private Command currentCommand;
	
	private static final String FORM_TITLE = "System Info";

	private static final Command BACK_COMMAND =
		new Command("Back", Command.BACK, 0);

	private static final Command OK_COMMAND =
		new Command("OK", Command.OK, 0);

	public GetStringForm() { }

	GetStringForm(Display mydisplay, Displayable nextD) {
		nextDisplayable = nextD;
		makeForm();
	}

	public void makeForm() {
		getStringDlgForm = new Form(FORM_TITLE);
		getStringDlgForm.addCommand(BACK_COMMAND);
		getStringDlgForm.addCommand(OK_COMMAND);
		getStringDlgForm.setCommandListener(this);
	}

	/*===================================================
	 *  This sets the display and moves us to the form.
	 * =================================================*/
	public void moveToForm(Display newDisplay) {
		this.display = newDisplay;
		this.display.setCurrent(getStringDlgForm);
	}



	public void doGetStringForm() {
	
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

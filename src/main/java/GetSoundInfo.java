/*
 * Builds a "Sound Info" form with Back and OK commands and fills it with the outcome of a short
 * tone test and the media content types the platform reports. The constructor builds the form, and
 * moveToForm stores the Display and shows it. The command handler relies on that stored Display,
 * so moveToForm must run before Back is handled. Each doGetSoundInfo call appends new lines, and
 * Back clears them.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.control.ToneControl;

public class GetSoundInfo implements CommandListener {

	// Current display &  form
	private Display display = null;
	private Form GetSoundInfoForm = null;

	private static final String FORM_TITLE = "Sound Info";
	private static final Command BACK_COMMAND = new Command("Back", Command.BACK, 0);
	private static final Command OK_COMMAND = new Command("OK", Command.OK, 0);

	private  Displayable nextDisplayable;

	public GetSoundInfo(Display mydisplay, Displayable nextD) {
		nextDisplayable = nextD;
		makeForm();
	}

	public void makeForm() {
		GetSoundInfoForm = new Form(FORM_TITLE);
		GetSoundInfoForm.addCommand(BACK_COMMAND);
		GetSoundInfoForm.addCommand(OK_COMMAND);
		GetSoundInfoForm.setCommandListener(this);
	}

	/*===================================================
	 *  This sets the display and moves us to the form.
	 * =================================================*/
	public void moveToForm(Display newDisplay) {
		this.display = newDisplay;
		this.display.setCurrent(GetSoundInfoForm);
	}


	public void doGetSoundInfo() {
		String nextLine = null;
		String[] contentTypes = null;
		int ndx = 0;

		// Play a short tone: middle C
		try {
			// Plays C4 for 200 ms at volume 100; a MediaException means no tone support, which
			// picks the other message.
			Manager.playTone(ToneControl.C4, 200, 100);
			nextLine = "This device played a tone (C4)\n";
		} catch (MediaException oeError) {
			nextLine = "This device cannot play tones\n";
		}
		GetSoundInfoForm.append(nextLine);

		// Content types it can play
		contentTypes = Manager.getSupportedContentTypes(null);
		// Writes the count line before the list, so with 3 types the form holds 2 + 3 items.
		nextLine = "This device supports " + contentTypes.length + " content types\n";
		GetSoundInfoForm.append(nextLine);
		for (ndx = 0; ndx < contentTypes.length; ++ndx) {
			GetSoundInfoForm.append(contentTypes[ndx] + "\n");
		}

		nextLine = null;
	}

	public void commandAction(Command c, Displayable d) {
		String type = null;
		type = c.getLabel();
		// Matches on the label alone, so any command labelled "Back" runs this branch.
		if (type.equals("Back")) {
			// Empties the form so the next fill does not add to old lines.
			GetSoundInfoForm.deleteAll();
			display.setCurrent(nextDisplayable);
		}
		type = null;
	}

}

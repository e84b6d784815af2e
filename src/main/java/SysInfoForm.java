/*
 * Lists total, free and used heap and the microedition configuration and profiles strings on a
 * form, reading them each time doGetSystemInfo runs. The owner calls moveToForm to store the
 * Display and show the form, then doGetSystemInfo to append the lines. On Back the appended lines
 * are removed, so the next visit starts empty, and the display returns to nextDisplayable. Sprint
 * PCS 1.0 phones remove them with a per-item loop; other phones use deleteAll.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/* ****************************************************************************
 * This does the work of getting and displaying the system information to the
 * user.
 ***************************************************************************** */
public class SysInfoForm  implements CommandListener {
	private Form SystemInfoForm = null;
	private Display display = null;
	private Command currentCommand;
	private Displayable currentDisplayable;
	private Thread commandThread;
	private GetSysInfo memoryInfo = null;
	private MicroeditionInfo microInfo = null;
	private Displayable nextDisplayable;
	/**
	 * Set once in the constructor from the profiles property; it picks how Back empties the form.
	 */
	private boolean ifSprintPcs1_0 = false;
	
	private static final String FORM_TITLE = "System Info";
	private static final Command BACK_COMMAND = new Command("Back", Command.BACK, 0);
	private static final Command OK_COMMAND = new Command("OK", Command.OK, 0);
	
	SysInfoForm()  {
	}

	SysInfoForm(Display mydisplay, Displayable nextD) {
		nextDisplayable = nextD;
		makeForm();
		
		// Data for this screen
		memoryInfo = new GetSysInfo();
		microInfo = new MicroeditionInfo();
		ifSprintPcs1_0 = microInfo.isSprintPcs1_0Phone();
	}


	public void makeForm() {
		SystemInfoForm = new Form(FORM_TITLE);
		SystemInfoForm.addCommand(BACK_COMMAND);
		SystemInfoForm.addCommand(OK_COMMAND);
		SystemInfoForm.setCommandListener(this);
	}

	public void moveToForm(Display newDisplay) {
		this.display = newDisplay;
		this.display.setCurrent(SystemInfoForm);
	}

	/**
	 * Appends to whatever the form already holds. Each figure is a separate Runtime query, so if
	 * the heap changes between calls the used value is not exactly total minus the free value
	 * shown above it.
	 */
	public void doGetSystemInfo() {
		String nextLine = null;

		nextLine = "Total Memory: " + memoryInfo.getTotalMemory() + "\n";
		SystemInfoForm.append(nextLine);

		nextLine = "Free Memory: " + memoryInfo.getFreeMemory() + "\n";
		SystemInfoForm.append(nextLine);

		nextLine = "Used Memory: " + memoryInfo.calcUsedMemory() + "\n\n";
		SystemInfoForm.append(nextLine);
		
		nextLine = "MicroEdition Configuration " + microInfo.getMicroeditionConfiguration() + "\n";
		SystemInfoForm.append(nextLine);
		
		
		
		nextLine = "MicroEdition Profiles " + microInfo.getMicroeditionProfiles() + "\n";
		SystemInfoForm.append(nextLine);
	}

	public void commandAction(Command c, Displayable d) {
		int ndx = 0;
		String type = null;
		type = c.getLabel();
		if (type.equals("Back")) {
			if ( ifSprintPcs1_0 ) {
				// Sprint PCS 1.0 phones: remove the items one at a time
				int nbrLiterals = SystemInfoForm.size();
				for ( ndx = 0; ndx < nbrLiterals; ++ndx ) {
					SystemInfoForm.delete(0);
				}
			} else {
				SystemInfoForm.deleteAll();
			}
			SystemInfoForm.addCommand(BACK_COMMAND);
			SystemInfoForm.addCommand(OK_COMMAND);
			SystemInfoForm.setCommandListener(this);

			// Returns to nextDisplayable; OK matches no branch and does nothing.
			display.setCurrent(nextDisplayable);
		}
		type = null;
	}	
}

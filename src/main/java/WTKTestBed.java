/*
 * Runs the test bed MIDlet: a main menu List whose entries open screens for memory, sound,
 * graphics and record store tests. startApp builds the menu and every screen once, guarded by
 * gbFirstTime, and shows the menu on each start or resume. Menu commands go to the inner listener,
 * which hands each command to a new worker thread and ignores new commands while one is still
 * running. A selection shows the matching screen and fills it. Each screen gets the menu list as
 * its return target, and the RMS screen also gets this MIDlet as the callback that prints the next
 * menu title.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class WTKTestBed extends MIDlet implements SetNextMenuCallback {
	
	// Some flags
	private boolean  gbFirstTime = true;

	// Main interface entities
	private Display gdisplay = null;
	private Form  MainForm = null;
	private List mainMenuList = null;
	private DebugUtils dbgUtils = null;	
	private SysInfoForm  sysInfoForm = null;
	private GetGraphicsInfo getGraphicsInfoForm = null;
	private GetSoundInfo getSoundInfoForm = null;
	private RMSTest rmsTest = null;

	/**
	 * These indexes must match the order of the append calls in startApp, since doMenuActions
	 * switches on the selected index.
	 */
	private static final int MAINMENUOPT_MEMORY 			= 0;
	private static final int MAINMENUOPT_SOUND 				= 1;
	private static final int MAINMENUOPT_GRAPHICS 			= 2;
	private static final int MAINMENUOPT_RMS 				= 3;
	
	// Main menu labels
	private static final String MAIN_MENU_TITLE = "Main Menu";
	private static final Command BACK_COMMAND = new Command("Back", Command.BACK, 0);
	private static final Command OK_COMMAND = new Command("OK", Command.OK, 0);
	/**
	 * Command.STOP type with priority 5; only the main menu list gets it.
	 */
	private static final Command EXIT_COMMAND = new Command("Exit", Command.STOP, 5);
	
	//============================
	// constructor
	//============================
	public WTKTestBed() {
		super();
		gbFirstTime = true;
	}

	//============================
	// startApp
	//============================
	protected void startApp() throws MIDletStateChangeException {

		// Fetched on every start, so a resumed MIDlet shows the menu on the current Display.
		gdisplay = Display.getDisplay(this);

		// Show the main menu
		if (gbFirstTime) {
			gbFirstTime = false;

			// Utils first
			dbgUtils = new DebugUtils();

			// Main menu 
			mainMenuList = new List(MAIN_MENU_TITLE, List.IMPLICIT);
			mainMenuList.append("Memory Info", null);
			mainMenuList.append("Sound", null);
			mainMenuList.append("Graphics", null);
			mainMenuList.append("RMS", null);
			
			// Configure
			mainMenuList.setSelectedIndex(0, true);
			mainMenuList.addCommand(EXIT_COMMAND);
			// The listener is an inner class so it can reach gdisplay, the screens and destroyApp;
			// makeForms runs after this so every screen gets the finished mainMenuList as its
			// return target.
			mainMenuList.setCommandListener(new WTKTestBedCommandListener());	
			
			// Make objects that use commands and pass on actions
			makeForms();
			

		}
		gdisplay.setCurrent(mainMenuList);
	}
	
	/* **************************************************************************
	 * Functions to create displays
	 * The display is the screen where we match the last menu with the function.
	 ***************************************************************************** */
	private void makeForms() {
		// Elements and functions
		// 1)	Memory
		sysInfoForm = new SysInfoForm(gdisplay, mainMenuList);
		// 2)	Sound
		getSoundInfoForm = new GetSoundInfo(gdisplay, mainMenuList);
		// 3)	Graphics
		getGraphicsInfoForm = new GetGraphicsInfo(gdisplay, mainMenuList);
		// 4)	RMS
		rmsTest = new RMSTest(gdisplay, mainMenuList, this);

	}
	
	//============================
	// setNextMenuString
	//============================
	public void setNextMenuString(String morphingMenuString) {
		// Only prints the title, for example "Next menu: RMS Test" after a record is added; it
		// changes no screen.
		dbgUtils.printIt("Next menu: " + morphingMenuString);
	}

	//============================
	// pauseApp
	//============================
	protected void pauseApp() { }

	//============================
	// destroyApp
	//============================
	protected void destroyApp(boolean arg0) throws MIDletStateChangeException {
		// cleanUp clears the references and sets gbFirstTime back to true before the MIDlet
		// reports itself destroyed.
		cleanUp();
		notifyDestroyed();
	}
	
	//=======================
	// Cleanup after myself
	//=======================
	private void cleanUp() {
		// Lets a later startApp on this instance build the menu and screens again.
		gbFirstTime = true;
		gdisplay = null;
		MainForm = null;
		mainMenuList = null;
		dbgUtils = null;
		sysInfoForm = null;
		
	}
	
	/* **************************************************************************
	 *                              Command Listener                              *
	 ************************************************************************** */
		
	public class WTKTestBedCommandListener  implements CommandListener, Runnable {
		
		private Thread commandThread;
		private Command currentCommand;
		private Displayable currentDisplayable;
		
			/**
			 * The synchronized check lets only one worker thread exist at a time; a command
			 * arriving while one runs is dropped, not queued.
			 */
			public  void commandAction(Command c, Displayable d) {
				synchronized(this) {
					if(commandThread != null) {
						return;
					} else {
						this.currentCommand = c;
						this.currentDisplayable = d;
						// The command is handled on its own thread, so commandAction returns to
						// the system at once.
						commandThread = new Thread(this);
						commandThread.start();
					}
				}
			}
			

			//===========================================
			// run
			//===========================================
			public void run() {
				int nextNdx = 0;
				String curLabel = null;
				
				// An implicit List reports a selection with its select command, whose label is
				// empty; the last branch below matches it.
				curLabel = currentCommand.getLabel();
				
				dbgUtils.printIt("Run type: " + curLabel);
				
				if ( curLabel.equals(BACK_COMMAND.getLabel()) ||  curLabel.equals(OK_COMMAND.getLabel())) {
					// Back and OK need no action here
				} else if ( curLabel.equals(EXIT_COMMAND.getLabel()) ) {
					try {
						// destroyApp(true) cleans up and calls notifyDestroyed; the checked
						// exception is ignored.
						destroyApp(true);
					} catch (MIDletStateChangeException oE) { }
				} else if ( curLabel.equals("") ) {
					// Display the appropriate next form
					doMenuActions(mainMenuList.getSelectedIndex());	
				}

				curLabel = null;

				synchronized(this) {
					// Cleared under the same lock as the check in commandAction, so a new thread
					// can start only after this one is done.
					commandThread = null;
				}
				
			}
			
			//============================
			// doBackButtonActions ()
			//============================
			private void doBackButtonActions() {
				
			}

			//============================
			// doOkButtonActions()
			//============================
			private void doOkButtonActions() {
				
			}
			
			//============================
			// doMenuActions
			//============================
			private void doMenuActions( int myIndex) {
				// Each case calls moveToForm before filling the screen, because the screens use
				// the stored Display; an index with no matching case does nothing.
				switch(myIndex) {
					case MAINMENUOPT_MEMORY :
						sysInfoForm.moveToForm(gdisplay);
						sysInfoForm.doGetSystemInfo();
						break;
					case MAINMENUOPT_SOUND:
						getSoundInfoForm.moveToForm(gdisplay);
						getSoundInfoForm.doGetSoundInfo();
						break;
					case MAINMENUOPT_GRAPHICS:
						getGraphicsInfoForm.moveToForm(gdisplay);
						getGraphicsInfoForm.doGetGraphicsInfo();
						break;
					case MAINMENUOPT_RMS:
						rmsTest.moveToForm(gdisplay);
						rmsTest.doRMSTest();
						break;
					default:
				}
			}

		}
		

}

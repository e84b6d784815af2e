/*
 * Builds timed Success and Error alerts and shows each in front of a chosen screen, which the
 * display moves to when the timeout ends. Except for the three-argument success alert, each method
 * also passes that screen's title to the callback given at construction.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

class SuccessFailureAlerts {
	SetNextMenuCallback setnextMenuCallback= null;

	SuccessFailureAlerts(SetNextMenuCallback parentCallback) {
		setnextMenuCallback = parentCallback;
	}
	
	/*****
	 * public  Alert(String title, String alertText, Image alertImage, AlertType alertType)
	 *****/
	void makeSuccessAlert(Display dis, String myString, int timeInterval) {
		// Display OK message
		Alert localAlert = new Alert("Success", myString , null, AlertType.INFO);
		// The timeout is in milliseconds, so 2000 means two seconds.
		localAlert.setTimeout(timeInterval);
		// Returns to the screen current before the alert, and does not use the callback.
		dis.setCurrent(localAlert, dis.getCurrent());
	}

	void makeSuccessAlert(Display dis, String myString, int timeInterval, Displayable morphToD) {
		// Display OK message
		Alert localAlert = new Alert("Success", myString , null, AlertType.INFO);
		localAlert.setTimeout(timeInterval);
		dis.setCurrent(localAlert, morphToD);
		setnextMenuCallback.setNextMenuString(morphToD.getTitle());
	}

	
	
	void makeErrorAlert(Display dis, String myString, int timeInterval) {
		Alert errorAlert = null;
		Displayable currentMenu = null;
		errorAlert = new Alert("Error", myString , null, AlertType.ERROR);
		errorAlert.setTimeout(timeInterval);
		// Read before setCurrent, so the alert returns to the screen below it rather than to
		// itself.
		currentMenu = dis.getCurrent();
		dis.setCurrent(errorAlert, currentMenu);
		setnextMenuCallback.setNextMenuString(currentMenu.getTitle());
	}

	void makeErrorAlert(Display dis, String myString, int timeInterval, Displayable morphToD) {
		Alert errorAlert = null;
		errorAlert = new Alert("Error", myString , null, AlertType.ERROR);
		errorAlert.setTimeout(timeInterval);
		dis.setCurrent(errorAlert, morphToD);
		// The callback receives null when morphToD has no title.
		setnextMenuCallback.setNextMenuString(morphToD.getTitle());
	}

}

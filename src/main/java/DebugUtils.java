// Some of the utility functions common to all modules

public class DebugUtils {

	//============================
	// printIt
	//============================
	void printIt(String myString) {
		// A null string prints nothing, so callers can pass values they have not checked.
		if ( myString == null ) {
			return;
		} else {
			System.out.println(myString);
		}
	}

}

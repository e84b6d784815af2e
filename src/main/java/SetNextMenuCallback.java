/**
 * Lets alert helpers report the title of the screen an alert leads to.
 */
interface SetNextMenuCallback {
	void setNextMenuString(String morphingMenuString);
}

/**
 * Reads the microedition configuration and profiles system properties once, when built, and
 * answers from those stored strings.
 */
public class MicroeditionInfo {

	private String Profiles = null;
	private String  Configuration = null;
	
	public MicroeditionInfo() {
		Configuration = System.getProperty("microedition.configuration");
		Profiles = System.getProperty("microedition.profiles");
	}
	
	public String getMicroeditionConfiguration() {
		return Configuration;
	}
	
	public String getMicroeditionProfiles() {
		return Profiles;
	}
	
	/**
	 * True only for an exact, case-sensitive match of the whole profiles string.
	 */
	public boolean isSprintPcs1_0Phone() {
		return Profiles.equals("SPRINTPCS-1.0");
	}
}

/**
 * Reports heap figures from the Java Runtime.
 */
public class GetSysInfo {
	private Runtime localRuntime = null;
	
	GetSysInfo(){
		localRuntime = Runtime.getRuntime();
	}
	
	long getFreeMemory() {
		return localRuntime.freeMemory();
	}
	
	long getTotalMemory() {
		return localRuntime.totalMemory();
	}
	
	/**
	 * Used memory is total minus free, each queried anew; for example, 2,000,000 total and 500,000
	 * free give 1,500,000.
	 */
	long calcUsedMemory() {
		long totalMem = 0;
		long usedMem = 0;
		long freeMem = 0;

		freeMem = getFreeMemory() ;
		totalMem = getTotalMemory() ;
		usedMem = totalMem - freeMem;
		return usedMem;
	}
	
}

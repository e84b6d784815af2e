/*
 * Wraps one MIDP RecordStore reference: an open sets it, and getRecordStore, getRecordCount and
 * closeRMS act on the store last opened successfully. Failures are printed and turned into a false
 * return or a zero count instead of exceptions. Callers should check the open result, since after
 * a failed open recordStore stays null or keeps a previous store.
 */
import javax.microedition.rms.RecordStore;

public class RMSHandler {
	private String DBname = null;
	private javax.microedition.rms.RecordStore recordStore = null;
	/**
	 * Passed as createIfNecessary, so opening a missing store creates it.
	 */
	private boolean ifMakeNewDB = true;
	/**
	 * Counts only successful openRMS() calls with the constructor's name; deleteRMS() sets it back
	 * to zero.
	 */
	private int dbOpenCnt = 0;

	static final boolean MAKE_NEW_RECORDSTORE_IF_MISSING = true;
	static final boolean DO_NOT_MAKE_NEW_RECORDSTORE_IF_MISSING = false;

	//============================
	// Create an instance that
	// uses a table name supplied
	// by the user.
	//============================
	public RMSHandler(String icDBname) {
		DBname = icDBname;
	}

	public int getOpenCnt() {
		return dbOpenCnt;
	}

	// ===========================
	// Return ref to object that
	// handles the recordset.
	//============================
	public javax.microedition.rms.RecordStore getRecordStore() {
		return recordStore;
	}

	// ===========================
	// Open the recordset.
	//============================
	public boolean openRMS(String pcDBName) {
		// Open the database
		try {
			// Unlike openRMS(), this overload opens the given name and leaves dbOpenCnt unchanged.
			recordStore =
				javax.microedition.rms.RecordStore.openRecordStore(
					pcDBName,
					ifMakeNewDB);
			return (true);
		} catch (Exception oeRecordStoreOpenError) {
			System.out.println(
				"In openRMS, recordstore, " + oeRecordStoreOpenError.toString());
			return (false);
		}
	}

	// =======================
	// Open a record using a
	// set recordset name.
	// =======================
	public boolean openRMS() {
		// Open the database
		try {
			recordStore =
				javax.microedition.rms.RecordStore.openRecordStore(
					DBname,
					ifMakeNewDB);
			dbOpenCnt++;
			return (true);
		} catch (Exception oeRecordStoreOpenError) {
			System.out.println(
				"In openRMS, recordstore, " + oeRecordStoreOpenError.toString());
			return (false);
		}
	}

	/**
	 * Returns 0 both for an empty store and when the call fails, so the two cannot be told apart
	 * here.
	 */
	public int getRecordCount() {
		int nbrRecords = 0;
		try {
			nbrRecords = recordStore.getNumRecords();
		} catch (Exception oeError) {
			System.out.println("In getRecordCount " + oeError.toString());
		}
		return (nbrRecords);
	}

	// ======================
	// Simply pass through
	// to closing the record
	// ======================
	public boolean closeRMS() {
		try {
			recordStore.closeRecordStore();
			return (true);
		} catch (Exception oeError) {
			System.out.println("In closeRMS " + oeError.toString());
			return (false);
		}
	}

	// =======================
	// Delete a named record store
	// =======================
	public boolean deleteRMS(String myDBName) {
		// listRecordStores gives null when the MIDlet suite owns no stores; then there is nothing
		// to delete and the call reports success.
		boolean ifNoDatabases =
			(javax.microedition.rms.RecordStore.listRecordStores() == null);
		if (ifNoDatabases) {
			return (true);
		}
		try {
			javax.microedition.rms.RecordStore.deleteRecordStore(myDBName);
		} catch (Exception oeError) {
			System.out.println("In deleteRMS " + oeError.toString());
			return (false);
		}
		return (true);
	}

	// =========================
	// Delete using the record
	// store name given to the
	// constructor
	// =========================
	public boolean deleteRMS() {
		boolean ifNoDatabases =
			(javax.microedition.rms.RecordStore.listRecordStores() == null);
		if (ifNoDatabases) {
			return (true);
		}
		try {
			javax.microedition.rms.RecordStore.deleteRecordStore(DBname);
			// Reset only after the delete succeeds.
			dbOpenCnt = 0;
		} catch (Exception oeError) {
			System.out.println("In deleteRMS " + oeError.toString());
			return (false);
		}
		return (true);
	}

}

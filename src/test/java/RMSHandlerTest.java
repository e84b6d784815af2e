import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/* ****************************************************************************
 * RMSHandler on the emulator's record stores.
 ***************************************************************************** */
public class RMSHandlerTest {

	@BeforeClass
	public static void startPhone() throws Exception {
		// RMSHandler uses the running MIDlet's record stores, so the phone starts once for the
		// class.
		PhoneDriver.start("MIDP-2.0");
	}

	@Test
	public void opensCountsClosesAndDeletesRecordStores() throws Exception {
		RMSHandler handler = new RMSHandler("scores");

		// No record store yet: nothing to delete
		assertTrue(handler.deleteRMS());
		assertTrue(handler.deleteRMS("notes"));

		// openRMS() creates the named store and counts the opening
		assertTrue(handler.openRMS());
		assertEquals(1, handler.getOpenCnt());
		handler.getRecordStore().addRecord(new byte[] {1}, 0, 1);
		assertEquals(1, handler.getRecordCount());
		assertTrue(handler.closeRMS());
		// A second close fails. Once closed, the handler counts 0 records.
		assertFalse(handler.closeRMS());
		assertEquals(0, handler.getRecordCount());

		// openRMS(name) opens another store, and does not count
		assertTrue(handler.openRMS("notes"));
		assertEquals(0, handler.getRecordCount());
		assertEquals(1, handler.getOpenCnt());
		assertTrue(handler.closeRMS());

		// Delete by name, then a missing one while others exist
		assertTrue(handler.deleteRMS("notes"));
		// Unlike the start, a missing name while other stores exist fails.
		assertFalse(handler.deleteRMS("notes"));

		// Delete the handler's own store: opened again, it is empty
		assertTrue(handler.deleteRMS());
		// Deleting its own store resets the open count to 0.
		assertEquals(0, handler.getOpenCnt());
		assertTrue(handler.openRMS());
		assertEquals(0, handler.getRecordCount());
	}
}

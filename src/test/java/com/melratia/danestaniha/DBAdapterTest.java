/*
 * Runs DBAdapter against the bundled database on one open connection: a lookup by id,
 * findKhandeDastans, a search on KEY_IMG, and updates to a present and an absent row.
 */
package com.melratia.danestaniha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.database.DBAdapter;
import com.database.Dastan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

	@Test
	public void queriesAndUpdatesTheBundledTable() {
		// MainActivity is set up first so that its first start, which the main screen tests show
		// fills the database, has happened before DBAdapter opens it.
		Robolectric.buildActivity(MainActivity.class).setup();
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		Dastan qahve = db.getDastan(3);
		assertEquals("qahve", qahve.getTasvir());
		// An id past the five bundled rows throws instead of returning null.
		assertThrows(IndexOutOfBoundsException.class, () -> db.getDastan(99));
		assertTrue(db.findKhandeDastans().isEmpty());

		qahve.setKhande(1);
		// Writing back khande as 1 is what makes id 3 the single result of findKhandeDastans.
		assertTrue(db.updateDastan(qahve));
		assertEquals(1, db.findKhandeDastans().size());
		assertEquals(3, db.findKhandeDastans().get(0).getId());
		assertEquals(1, db.findDastans("qah", DBAdapter.KEY_IMG).size());

		Dastan missing = new Dastan();
		missing.setId(99);
		// Updating an id that has no row reports false.
		assertFalse(db.updateDastan(missing));
		db.close();
	}
}

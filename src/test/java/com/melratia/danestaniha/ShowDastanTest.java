/*
 * Tests ShowDastan, always opened through a tap on the main list so it gets the intent
 * MainActivity builds. It checks the title, text, image and seen mark shown for a fact, and that
 * the read and favourite flags reach the database only on pause; saved reads a row through its own
 * DBAdapter to see what was stored.
 */
package com.melratia.danestaniha;

import static com.melratia.danestaniha.MainActivityTest.drawableOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.database.DBAdapter;
import com.database.Dastan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowDastanTest {

	/** Taps the row at position on the main screen and starts the screen it asked for. */
	static ActivityController<ShowDastan> open(int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.getListView();
		// Position p is expected to hold the fact with id p + 1: position 1 opens id 2 and
		// position 4 opens id 5, as the tests below rely on.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ShowDastan.class.getName(), next.getComponent().getClassName());
		// The queued intent is replayed by hand, since the click only records it.
		return Robolectric.buildActivity(ShowDastan.class, next).setup();
	}

	static Dastan saved(int id) {
		// A fresh connection each time reads what the activity stored, not what it holds in
		// memory.
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		Dastan dastan = db.getDastan(id);
		db.close();
		return dastan;
	}

	@Test
	public void openingARowShowsTheFactAndMarksItReadOnPause() {
		ActivityController<ShowDastan> controller = open(1);
		ShowDastan show = controller.get();
		TextView matn = show.findViewById(R.id.sett_text);
		assertEquals("لیمو و دریانوردان", ((TextView) show.findViewById(R.id.show_namedastan)).getText().toString());
		assertEquals(saved(2).getMatn(), matn.getText().toString());
		assertEquals(R.drawable.limo, drawableOf(show.findViewById(R.id.show_ax)));
		// The seen mark is already shown while khande in the database is still 0; only the pause
		// below stores it.
		assertEquals(R.drawable.itm_issee, drawableOf(show.findViewById(R.id.show_see)));
		assertEquals(0, saved(2).getKhande());
		controller.pause();
		assertEquals(1, saved(2).getKhande());
	}

	@Test
	public void favouriteControlTogglesTheFlagAndSavesItOnPause() {
		ActivityController<ShowDastan> controller = open(0);
		ImageView fav = controller.get().findViewById(R.id.show_fav);
		fav.performClick();
		assertEquals("به علاقه ها افزوده شد.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.itm_isfavv, drawableOf(fav));
		controller.pause();
		assertEquals(1, saved(1).getFav());
		// A new main screen listing one favourite shows the flag reached the database, not just
		// the paused activity.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_fav).performClick();
		assertEquals(1, main.getListAdapter().getCount());

		// Resuming the same controller lets a second tap clear the flag, which the next pause
		// stores as 0.
		controller.resume();
		fav.performClick();
		assertEquals(R.drawable.itm_nofav, drawableOf(fav));
		controller.pause();
		assertEquals(0, saved(1).getFav());
	}

	@Test
	public void shareStartsAChooserCarryingTitleAndText() {
		ShowDastan show = open(4).get();
		show.findViewById(R.id.show_share).performClick();
		Intent chooser = shadowOf(show).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Dastan darchin = saved(5);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text is the title, a newline, then the body; the subject holds the title
		// alone.
		assertEquals(darchin.getOnvan() + "\n" + darchin.getMatn(), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(darchin.getOnvan(), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}

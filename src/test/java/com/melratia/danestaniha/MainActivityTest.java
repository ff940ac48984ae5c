/*
 * Drives MainActivity through Robolectric: the list built from the bundled facts, the all and
 * favourites buttons, the about button and the dialog shown on back. drawableOf and imageOf read
 * which drawable resource an ImageView was built from, inflating a list row when needed, and
 * SettingTest and ShowDastanTest reuse drawableOf.
 */
package com.melratia.danestaniha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.database.Dastan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Returns the resource id Robolectric recorded when the view's drawable was loaded, so results
	 * compare directly with R.drawable constants.
	 */
	static int drawableOf(ImageView img) {
		return shadowOf(img.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Builds the row at position afresh, with no recycled view, and finds the ImageView with id
	 * view inside it.
	 */
	static int imageOf(ListView list, int position, int view) {
		return drawableOf(list.getAdapter().getView(position, null, list).findViewById(view));
	}

	@Test
	public void firstRunCopiesTheBundledDatabaseAndListsEveryFact() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListAdapter rows = main.getListAdapter();
		assertEquals(5, rows.getCount());
		for (int i = 0; i < rows.getCount(); i++) {
			String tasvir = ((Dastan) rows.getItem(i)).getTasvir();
			// Each row's image must be the drawable whose name equals that fact's tasvir, looked
			// up by name at run time, so a tasvir with no matching drawable fails here.
			int drawable = main.getResources().getIdentifier(tasvir, "drawable", main.getPackageName());
			assertEquals(drawable, imageOf(main.getListView(), i, R.id.itm_img));
		}
	}

	@Test
	public void favouritesButtonListsOnlyFavouritesAndResumeKeepsTheChoice() {
		// The controller is kept so the activity can be paused and resumed after each filter
		// click.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		Dastan qahve = main.db.getDastan(3);
		qahve.setFav(1);
		// The favourite is written through the activity's own db before the filter is chosen, so
		// the filtered list can find it.
		main.db.updateDastan(qahve);

		main.findViewById(R.id.main_fav).performClick();
		// After pause and resume the favourites choice must still hold, leaving only id 3 listed
		// with the favourite mark.
		controller.pause().resume();
		assertEquals(1, main.getListAdapter().getCount());
		assertEquals(qahve.getOnvan(), ((Dastan) main.getListAdapter().getItem(0)).getOnvan());
		assertEquals(R.drawable.itm_isfavv, imageOf(main.getListView(), 0, R.id.itm_isfav));

		main.findViewById(R.id.main_all).performClick();
		controller.pause().resume();
		assertEquals(5, main.getListAdapter().getCount());
		// With all rows listed again, row 0 shows the not-favourite and not-seen images, since
		// nothing has been opened.
		assertEquals(R.drawable.itm_nofav, imageOf(main.getListView(), 0, R.id.itm_isfav));
		assertEquals(R.drawable.itm_nosee, imageOf(main.getListView(), 0, R.id.itm_issee));
	}

	@Test
	public void aboutOpensFromTheMainScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_about).performClick();
		// The click only queues an intent; it is read back and used to build About by hand.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(About.class.getName(), next.getComponent().getClassName());
		About about = Robolectric.buildActivity(About.class, next).setup().get();
		// One child in the content frame shows that About inflated its layout.
		assertEquals(1, ((ViewGroup) about.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void backAsksBeforeLeavingAndOffersTheRatingPage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Back shows a dialog instead of finishing at once.
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(main.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dialog's click handler run before the started activity
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent browser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// The negative button opens a VIEW intent whose data carries the package name and leaves
		// the activity open.
		assertTrue(browser.getDataString().contains(main.getPackageName()));
		assertFalse(main.isFinishing());

		main.onBackPressed();
		// Only the positive button finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}

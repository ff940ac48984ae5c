/*
 * Checks that Search, reached from the main screen button, lists all five facts and narrows them
 * on each change of its text box while radio0 is checked. Tapping a result must start ShowDastan
 * with the chosen fact as a parcelable extra under thisdastan.
 */
package com.melratia.danestaniha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.database.Dastan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Test
	public void typingFiltersByTitleAndOpensAResult() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_josteju).performClick();
		Search search = Robolectric.buildActivity(Search.class, shadowOf(main).getNextStartedActivity()).setup().get();
		EditText box = search.findViewById(R.id.search_et);
		assertEquals(5, search.getListAdapter().getCount());
		// The list is refiltered as soon as setText runs, so each count can be checked straight
		// after; the expected counts follow from the five bundled titles.
		box.setText("خواب");
		assertEquals(2, search.getListAdapter().getCount());
		box.setText("اسکوربوت");
		assertEquals(0, search.getListAdapter().getCount());
		box.setText("لیمو");
		assertEquals(1, search.getListAdapter().getCount());

		ListView list = search.getListView();
		// After the last filter the only row is at position 0, and its title is what the
		// ShowDastan intent must carry.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent next = shadowOf(search).getNextStartedActivity();
		assertEquals(ShowDastan.class.getName(), next.getComponent().getClassName());
		assertEquals("لیمو و دریانوردان", ((Dastan) next.getParcelableExtra("thisdastan")).getOnvan());
	}

	@Test
	public void searchRunsOnlyWhileTheTitleChoiceIsChecked() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Search is built without an intent here, so it must start without one.
		Search search = Robolectric.buildActivity(Search.class).setup().get();
		((RadioButton) search.findViewById(R.id.radio0)).setChecked(false);
		((EditText) search.findViewById(R.id.search_et)).setText("زرافه");
		// With radio0 unchecked, typing leaves all five rows listed.
		assertEquals(5, search.getListAdapter().getCount());
	}
}

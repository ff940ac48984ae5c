/*
 * Rows print in adapter order, which ShowDastanTest shows is id order. The test asserts nothing,
 * so it fails only if MainActivity cannot be set up or a row is not a Dastan.
 */
package com.melratia.danestaniha;

import android.widget.ListAdapter;

import com.database.Dastan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity as the launcher would and prints the title of each row that
 * the main screen lists. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListAdapter rows = main.getListAdapter();
		for (int i = 0; i < rows.getCount(); i++)
			System.out.println(((Dastan) rows.getItem(i)).getOnvan());
	}
}

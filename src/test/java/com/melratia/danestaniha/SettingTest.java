/*
 * Tests Setting, opened from the main screen, and what it keeps in the setting SharedPreferences
 * under size?, rushan? and font?. Changes show at once on the sample text, are read back after
 * Setting pauses, and must then take effect in a ShowDastan opened through the main list.
 */
package com.melratia.danestaniha;

import static com.melratia.danestaniha.MainActivityTest.drawableOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	static ActivityController<Setting> openSetting() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_setting).performClick();
		return Robolectric.buildActivity(Setting.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	static boolean keepsScreenOn(ShowDastan show) {
		// FLAG_KEEP_SCREEN_ON is one bit among the window flags, so it is tested with a mask
		// rather than by equality.
		return (show.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void changesShowOnTheSampleAndAreSavedForShowDastan() {
		ActivityController<Setting> controller = openSetting();
		Setting setting = controller.get();
		TextView sample = setting.findViewById(R.id.sett_text);
		setting.findViewById(R.id.sett_mosbat).performClick();
		setting.findViewById(R.id.sett_mosbat).performClick();
		setting.findViewById(R.id.sett_manfi).performClick();
		// Two taps up and one down leave the sample at 21, the same value later expected under
		// size? and in ShowDastan.
		assertEquals(21f, sample.getTextSize(), 0);
		((Spinner) setting.findViewById(R.id.sett_font)).setSelection(3);
		// The spinner's selection is delivered through the main looper, so idling is needed before
		// the font is applied and saved.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView nur = setting.findViewById(R.id.sett_nur);
		nur.performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("پس از مدتی خاموش میشود."));
		assertEquals(R.drawable.sett_nuroff, drawableOf(nur));
		// The preferences are read only after pause, the point at which Setting is expected to
		// have stored them.
		controller.pause();

		SharedPreferences sh = setting.getSharedPreferences("setting", 0);
		assertEquals(21, sh.getInt("size?", 0));
		assertFalse(sh.getBoolean("rushan?", true));
		assertEquals("Byekan", sh.getString("font?", null));
		ShowDastan show = ShowDastanTest.open(0).get();
		assertEquals(21f, ((TextView) show.findViewById(R.id.sett_text)).getTextSize(), 0);
		// With rushan? stored as false, ShowDastan must not keep the screen on.
		assertFalse(keepsScreenOn(show));
	}

	@Test
	public void savedChoicesComeBackAndTheLightTurnsOnAgain() {
		// The choices are written before Setting starts so that its restore path is tested; commit
		// writes synchronously, so they are in place before opening.
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
				.putInt("size?", 25).putBoolean("rushan?", false).putString("font?", "Bziba").commit();
		ActivityController<Setting> controller = openSetting();
		Setting setting = controller.get();
		ImageView nur = setting.findViewById(R.id.sett_nur);
		// Bziba is expected at spinner position 2 and Byekan at 3, so these tests fix the order of
		// the font list.
		assertEquals(2, ((Spinner) setting.findViewById(R.id.sett_font)).getSelectedItemPosition());
		assertEquals(25f, ((TextView) setting.findViewById(R.id.sett_text)).getTextSize(), 0);
		assertEquals(R.drawable.sett_nuroff, drawableOf(nur));
		nur.performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("حه روشن میماند."));
		assertEquals(R.drawable.sett_nuron, drawableOf(nur));
		controller.pause();
		// After the light is turned back on and Setting pauses, a newly opened ShowDastan must
		// keep the screen on.
		assertTrue(keepsScreenOn(ShowDastanTest.open(0).get()));
	}
}

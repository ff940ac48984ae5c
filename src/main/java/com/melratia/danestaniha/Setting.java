/*
 * Lets the user choose the reading text size, the font and whether the screen stays lit, and
 * previews each choice on a sample text view. onCreate loads the three values from the private
 * "setting" preferences, applies them to the preview, and wires the plus, minus and light buttons
 * and the font spinner. All handlers edit the shared fields, and onPause writes those fields back
 * under the same keys that the story screen reads.
 */
package com.melratia.danestaniha;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Setting extends Activity {
	boolean rushan;
	int size;
	String font;
	TextView txt;
	Typeface my_font;
	SharedPreferences sh;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		ImageView nur = (ImageView) findViewById(R.id.sett_nur);
		ImageView mosbat = (ImageView) findViewById(R.id.sett_mosbat);
		ImageView manfi = (ImageView) findViewById(R.id.sett_manfi);
		txt = (TextView) findViewById(R.id.sett_text);
		Spinner sp_font = (Spinner) findViewById(R.id.sett_font);

		sp_font.setOnItemSelectedListener(new FontSelectedListener());

		// On first run the defaults apply: size 20, screen light kept on, and font Bnazanin.
		sh = getSharedPreferences("setting", MODE_PRIVATE);
		size = sh.getInt("size?", 20);
		rushan = sh.getBoolean("rushan?", true);
		font = sh.getString("font?", "Bnazanin");
		Log.i(" Efandune", "size = " + size + "nure safhe rushan = " + rushan
				+ "font : " + font);

		// The font name is also an asset file name, so "Bnazanin" loads Bnazanin.ttf.
		// createFromAsset throws if no such file exists.
		my_font = Typeface.createFromAsset(getAssets(), font + ".ttf");
		// Spinner positions follow the order of the items, not the order of these checks: Bziba is
		// at 2 and Byekan at 3. A name not listed here leaves the spinner on its default
		// selection.
		if (font.equals("BHoma"))
			sp_font.setSelection(0);
		else if (font.equals("Bnazanin"))
			sp_font.setSelection(1);
		else if (font.equals("Byekan"))
			sp_font.setSelection(3);
		else if (font.equals("Bziba"))
			sp_font.setSelection(2);

		txt.setTextSize(size);
		txt.setTypeface(my_font);
		// Only the off case swaps the icon here; otherwise the icon given in the layout stays.
		if (!rushan)
			nur.setImageResource(R.drawable.sett_nuroff);

		mosbat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				size++;
				Log.i(" Efandune", "size = " + size);
				txt.setTextSize(size);
			}
		});
		manfi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Size never drops below 1. From 20 a press gives 19, but at 1 it stays 1.
				if (size > 1)
					size--;
				Log.i(" Efandune", "size = " + size);
				txt.setTextSize(size);
			}
		});
		nur.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Toggling only flips the flag and the icon. The story screen applies the
				// keep-screen-on flag once onPause has saved this value.
				if (rushan) {
					rushan = false;
					Toast.makeText(
							getBaseContext(),
							"نور ص\ufffd?حه پس از مدتی خاموش میشود.",
							Toast.LENGTH_LONG).show();
					nur.setImageResource(R.drawable.sett_nuroff);
				} else {
					rushan = true;
					Toast.makeText(getBaseContext(),
							"نور ص\ufffd?حه روشن میماند.", Toast.LENGTH_LONG)
							.show();
					nur.setImageResource(R.drawable.sett_nuron);
				}
			}
		});

	}

	public class FontSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// The item's text becomes the saved font name, so each spinner entry must match an
			// asset name without its .ttf suffix.
			font = parent.getItemAtPosition(position).toString();
			my_font = Typeface.createFromAsset(getAssets(), font + ".ttf");
			Log.i(" Efandune", font);
			txt.setTypeface(my_font);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// commit writes synchronously, so all three values are stored before this method returns.
		SharedPreferences.Editor ed = sh.edit();
		ed.putInt("size?", size);
		ed.putBoolean("rushan?", rushan);
		ed.putString("font?", font);
		ed.commit();
	}
}

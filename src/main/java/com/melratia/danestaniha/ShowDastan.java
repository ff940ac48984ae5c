/*
 * Shows one story passed in the launching intent, styled with the size, font and screen-light
 * choices saved by the settings screen. onCreate reads those preferences, opens the database
 * adapter, marks the story as read and fills in the title, text, picture and state icons. The
 * share and favourite buttons act on the same Dastan object. Changes live only in that object
 * until onPause writes it through the adapter and closes it, and onResume reopens the adapter.
 */
package com.melratia.danestaniha;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.database.DBAdapter;
import com.database.Dastan;

public class ShowDastan extends Activity {
	Dastan dastan;
	int size;
	boolean rushan;
	String font;
	Typeface my_font;
	SharedPreferences sh;
	DBAdapter db;
	Context c;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_dastan);
		Toast.makeText(getApplicationContext(), "*پنج ستاره یادتون نره *",
				Toast.LENGTH_LONG).show();
		// تنظیمات برنامه
				sh = getSharedPreferences("setting", MODE_PRIVATE);
				size = sh.getInt("size?", 20);
				rushan = sh.getBoolean("rushan?", true);
				font = sh.getString("font?", "Bnazanin");
				// As on the settings screen, the font name plus ".ttf" must name an asset file.
				my_font = Typeface.createFromAsset(getAssets(), font + ".ttf");
				c = getBaseContext();
				// The adapter stays open from here until onPause, which needs it open to save the
				// story.
				db = new DBAdapter(c);
				db.open();
		//گرفتن داستان از activity قبلی
		dastan = (Dastan) getIntent().getExtras().get("thisdastan");
		// The story is marked read every time it opens. This happens before the read-icon check
		// below, and the change is saved in onPause.
		dastan.setKhande(1);
		Log.i(" Efandune", "dastan gerefte shod" + dastan.getOnvan());

		//دریافت القایی المان ها
		TextView txt_onvan = (TextView) findViewById(R.id.show_namedastan);
		TextView txt_matn = (TextView) findViewById(R.id.sett_text);
		ImageView img_ax = (ImageView) findViewById(R.id.show_ax);
		ImageView img_share = (ImageView) findViewById(R.id.show_share);
		ImageView img_fav = (ImageView) findViewById(R.id.show_fav);
		ImageView img_see = (ImageView) findViewById(R.id.show_see);
		//گذاشتن تنظیمات
		txt_matn.setTextSize(size);
		txt_matn.setTypeface(my_font);
		// FLAG_KEEP_SCREEN_ON holds only while this window is shown. When the setting is off, the
		// normal screen timeout applies.
		if (rushan)
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//پر کردن المان ها
		txt_onvan.setText(dastan.getOnvan());
		txt_matn.setText(dastan.getMatn());
		// The picture is found by the drawable name stored in the story. getIdentifier returns 0
		// when no drawable has that name.
		int imageResource = c.getResources().getIdentifier(
				dastan.getTasvir(), "drawable", c.getPackageName());
		img_ax.setImageResource(imageResource);
		if (dastan.getFav() == 1)
			img_fav.setImageResource(R.drawable.itm_isfavv);
		if (dastan.getKhande() == 1)
			img_see.setImageResource(R.drawable.itm_issee);

		img_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// The body is the title and the text separated by a newline. The subject holds
				// only the title, for apps that use one.
				shareIntent.putExtra(Intent.EXTRA_TEXT, dastan.getOnvan()
						+ "\n" + dastan.getMatn());
				shareIntent.putExtra(Intent.EXTRA_SUBJECT,
						dastan.getOnvan());
				startActivity(Intent.createChooser(shareIntent,
						"اشتراک\u0640\u0640\u0640\u0640 ..."));
			}
		});
		img_fav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The favourite flag toggles between 0 and 1 in memory only; the database sees it
				// in onPause. Only adding a favourite shows a message.
				if (dastan.getFav() == 0) {
					dastan.setFav(1);
					img_fav.setImageResource(R.drawable.itm_isfavv);
					Toast.makeText(getApplicationContext(),
							"به علاقه ها افزوده شد.", Toast.LENGTH_LONG)
							.show();
				} else {
					dastan.setFav(0);
					img_fav.setImageResource(R.drawable.itm_nofav);
				}
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The update must come before close because it goes through the open adapter.
		db.updateDastan(dastan);
		db.close();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This reopens the adapter closed by onPause. It also runs right after onCreate, which has
		// already opened it.
		db.open();
		
	}
}

/*
 * Search screen that filters records by title as the user types, but only while the radio0 button
 * is checked. It opens its own DBAdapter in onCreate and closes it in onDestroy. Results appear
 * through DastanAdapter, and tapping one opens the detail screen with the record passed as a
 * Parcelable extra, as the main screen does.
 */
package com.melratia.danestaniha;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.database.DBAdapter;
import com.database.Dastan;

import java.util.List;

public class Search extends ListActivity {
	List<Dastan> movafaghiat;
	ListView lst;
	EditText et;
	RadioButton rd;
	DBAdapter db;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);


		db=new DBAdapter(getBaseContext());
		db.open();

		lst=getListView();
		
		rd=(RadioButton)findViewById(R.id.radio0);
		
		

		et=(EditText)findViewById(R.id.search_et);

		// Only afterTextChanged acts, and it runs one database query per edit.
		et.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// When the radio button is unchecked, typing leaves the list as it is.
				if(rd.isChecked())
				{
				// Matches the text anywhere in the onvan column, because findDastans wraps it in
				// %.
				movafaghiat=db.findDastans(et.getText().toString(),"onvan");
				refreshDisplay();
				}
				
			}
		});
				

	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) 
	{
		super.onListItemClick(l, v, position, id);

		// Rows exist only after refreshDisplay has set an adapter, so movafaghiat is always set by
		// the time a click arrives.
		Dastan dastan=movafaghiat.get(position);
		Intent next=new Intent(this,ShowDastan.class);

		next.putExtra("thisdastan", dastan);
		startActivity(next);


	}
	public void refreshDisplay()
	{

		Log.i(" Efandune",movafaghiat.size()+ " = tedade dastanha");
		ArrayAdapter<Dastan> adapter=new DastanAdapter(this, movafaghiat);

		setListAdapter(adapter);

	}
	@Override
	protected void onResume() 
	{
		super.onResume();
		// onResume follows onCreate while the text is still empty. If radio0 is checked, the "%%"
		// pattern matches every non-null title, so the screen opens showing all of them.
		if(rd.isChecked())
		{
		movafaghiat= db.findDastans(et.getText().toString(),"onvan");
		refreshDisplay();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the connection opened in onCreate.
		db.close();
	}

	


}

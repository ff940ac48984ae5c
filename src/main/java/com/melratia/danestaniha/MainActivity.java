/*
 * Home screen that lists records from the database and switches between all of them and the
 * favourites. On first run it fills the database from a bundled asset. Tapping a row opens the
 * detail screen, and pressing back asks a question before leaving. Shared state is the open db,
 * the current list movafaghiat, and isAll, which onResume reads to reload the same kind of list
 * each time the screen returns.
 */
package com.melratia.danestaniha;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.database.DBAdapter;
import com.database.Dastan;
import com.fx.a.m;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class MainActivity extends ListActivity {
	
	DBAdapter db;
	ListView lst;
	List <Dastan> movafaghiat;
	/**
	 * true means all records, false means favourites. The two list buttons set it and onResume
	 * reads it.
	 */
	boolean isAll;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		m fxManager = m.getInstance(getApplicationContext());
	    
	   com.ose.a.m oseManager= com.ose.a.m.getInstance(getApplicationContext());
	    
	    fxManager.setKey("YOUR_APP_KEY");
		  
		  
		  oseManager.setKey("YOUR_APP_KEY");
		  
		  
		lst=getListView();
		

		// Opened here and shared by all click handlers and onResume; onDestroy closes it.
		db =new DBAdapter(getBaseContext());
		db.open();

		movafaghiat= db.getAllDastans();
		
		
		
		Button  btn_josteju=(Button)findViewById(R.id.main_josteju);
		Button  btn_all=(Button)findViewById(R.id.main_all);
		Button  btn_fav=(Button)findViewById(R.id.main_fav);
		Button  btn_about=(Button)findViewById(R.id.main_about);
		Button  btn_setting=(Button)findViewById(R.id.main_setting);
		
		
		
		
		
		isAll=true;
		
		// An empty table means the bundled asset has not been copied yet, and the helper's
		// onCreate made only an empty table. The connection is closed, the asset is written over
		// the database file, and then the database is opened and the list read again.
		if(movafaghiat.size()==0)
		{

			// SQLiteOpenHelper keeps its files in the databases directory under the app's data
			// directory. Writing to the DATABASE_NAME file name there replaces the database the
			// helper opens.
			String destPath = getApplicationInfo().dataDir + "/databases";

			try {
				// Closed first so that the next open() reads the copied file instead of the old
				// connection.
				db.close();
				CopyDB(getBaseContext().getAssets().open("movafaghiat"),
						new FileOutputStream(destPath + "/"+ "movafaghiat"));
				db.open();
				Log.i(" Efandune", "db copy shod");
				movafaghiat= db.getAllDastans();
				refreshDisplay();
				Log.i(" Efandune",movafaghiat.size()+ " = tedade dastan ha");
				
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// Reopened after a failed copy so that the click handlers and onResume still have
				// a usable connection; the list then stays empty.
				db.open();
			} catch (IOException e) {
				e.printStackTrace();
				db.open();
			}
		}
		else
		{
		
			// onResume always runs right after onCreate and loads the list again, so this first
			// display is replaced at once.
			refreshDisplay();
		}
		
		btn_josteju.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent next=new Intent(getBaseContext(),Search.class);
				startActivity(next);
				
			}
		});
		btn_all.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
					movafaghiat= db.getAllDastans();
					isAll=true;
					refreshDisplay();
				
			}
		});
		btn_fav.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				movafaghiat= db.findFAVDastans();
				isAll=false;
				refreshDisplay();
				
			}
		});
		btn_about.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent next=new Intent(getBaseContext(),About.class);
				startActivity(next);
				
			}
			
			
		});
		btn_setting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent next=new Intent(getBaseContext(),Setting.class);
				startActivity(next);
				
			}
		});

	
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) 
     {
             super.onListItemClick(l, v, position, id);
      
             // position indexes movafaghiat. This only works because refreshDisplay always builds
             // the adapter from this same field.
             Dastan dastan=movafaghiat.get(position);
             Intent next=new Intent(this,ShowDastan.class);
             
             // Dastan is Parcelable, so the whole record is passed under the key "thisdastan".
             next.putExtra("thisdastan", dastan);
             startActivity(next);
             
             
    	 
     }
	public void CopyDB(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		// Stops when read returns -1 at the end of the stream. For example, 2500 bytes are written
		// as 1024, 1024 and 452.
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();
	}
	/**
	 * Builds a new adapter on every call, so the list always shows the current contents of
	 * movafaghiat.
	 */
	public void refreshDisplay()
	{
		
		Log.i(" Efandune",movafaghiat.size()+ " = tedade dastanha");
		ArrayAdapter<Dastan> adapter=new DastanAdapter(this, movafaghiat);

		setListAdapter(adapter);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads from the database so the list matches it after the user returns from another
		// screen.
		if(isAll)
		{
			movafaghiat= db.getAllDastans();
		}
		else
		{
			movafaghiat= db.findFAVDastans();
		}
		refreshDisplay();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}
	
	@Override
	public void onBackPressed() {
	    // super is not called, so back never closes the screen by itself. It only shows the
	    // dialog.
	    backButtonHandler();
	}

	public void backButtonHandler()
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("خروج از برنامه :");
		alertDialog.setMessage("آیا مایلید به برنامه امتیاز دهید؟");
		// The positive button ends the activity.
		alertDialog.setPositiveButton("خیر",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							finish();
							}
						});
		// The negative button opens a web page and leaves this activity running.
		alertDialog.setNegativeButton("بله", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface arg0, int arg1) {

							 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://cafebazaar.ir/app/com.melratia.danestaniha/?l=fa"));
							 
							MainActivity.this.startActivity(browserIntent);
							}
						});
	// Showing Alert Message
	alertDialog.show();
}
	
	
}

/*
 * Wraps one SQLite table whose rows map to Dastan objects. A caller builds it, calls open() to
 * hold a writable connection in db, runs the query and update methods, and calls close() at the
 * end; every query method uses db and so needs open() first. All reads pass through cursorToList,
 * which maps each row by column name into a Dastan and closes the cursor. The nested helper
 * creates the table when the database file is new, and drops and recreates it when the version
 * number changes.
 */
package com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter {

        public static final String KEY_ID = "id";
        public static final String KEY_ONVAN = "onvan";
        public static final String KEY_MATN = "matn";
        public static final String KEY_IMG = "tasvir";
        public static final String KEY_FAV = "fav";
        public static final String KEY_KHANDE = "khande";
        public static final String KEY_EXTRA = "ezafi";
       
        
        public static final String TAG = " Efandune";
        public static final String DATABASE_NAME = "movafaghiat";
        public static final String DATABASE_TABLE = "movafaghiat";
        
        
        /**
         * Projection used by every query. cursorToList finds columns by name, so the order here
         * does not matter.
         */
        String [] columns = new String[]{KEY_ID,KEY_ONVAN,KEY_MATN,KEY_IMG,KEY_KHANDE,KEY_FAV,KEY_EXTRA};
        
        /**
         * fav and khande are NOT NULL with default 0. The finders below select only rows where
         * they equal 1.
         */
        static final String CREATE_TABLE =
                "CREATE  TABLE movafaghiat (id INTEGER PRIMARY KEY  NOT NULL , onvan TEXT, matn TEXT, tasvir TEXT, fav INTEGER NOT NULL  DEFAULT 0, khande INTEGER NOT NULL  DEFAULT 0, ezafi TEXT)";

        final Context context;

        DatabaseHelper DBHelper;
        SQLiteDatabase db;

        /**
         * No connection exists until open() is called, so db stays null until then.
         */
        public DBAdapter(Context ctx){
                this.context = ctx;
                DBHelper = new DatabaseHelper(context);

        }

        /**
         * Version 1 is passed to the base class. Raising it makes the next open run onUpgrade,
         * which wipes the table.
         */
        private static class DatabaseHelper extends SQLiteOpenHelper{
                DatabaseHelper(Context context){
                        super(context, DATABASE_NAME, null, 1);
                }

                @Override
                public void onCreate(SQLiteDatabase db) {

                        // A failing CREATE is only printed. The database then has no table, and
                        // later queries throw.
                        try {
                                db.execSQL(CREATE_TABLE);
                        } catch (SQLException e) {
                                e.printStackTrace();
                        }

                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

                        Log.w(TAG, "Upgrading database from version " + oldVersion
                                        + " to "
                                        + newVersion + ", which will destroy all old data");
                        // Every row is lost here: the table is dropped and onCreate builds it
                        // empty.
                        db.execSQL("DROP TABLE IF EXISTS "+DATABASE_TABLE);
                        onCreate(db);
                }
        }    

        
        //---opens the database---
        public DBAdapter open() throws SQLException 
        {
                // On the first call this creates or opens the file and runs onCreate or onUpgrade
                // as needed.
                db = DBHelper.getWritableDatabase();
                return this;
        }

        //---closes the database---    
        public void close() 
        {
                // This closes the connection held in db. The field still refers to it, so open()
                // must run again before any query.
                DBHelper.close();
        }

        
        //---get all Dastans---
        public List<Dastan> getAllDastans() 
        {
                // With no selection, grouping or ordering, every row comes back in whatever order
                // SQLite returns it.
                Cursor cursor = db.query(DATABASE_TABLE,columns,
                                null, null, null, null, null);
               
               
                List<Dastan> nams = cursorToList(cursor);
                return nams;
        
        }
        
        /**
         * moveToNext starts before the first row, so each row is read exactly once. Both paths
         * close the cursor. An empty cursor gives an empty list, never null.
         */
        private List<Dastan> cursorToList(Cursor cursor){
                List<Dastan> nams = new ArrayList<Dastan>();
                if (cursor.getCount() > 0){

                        while (cursor.moveToNext()) {
                        		
                                Dastan nam = new Dastan();
                                nam.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
                               
                                
                                nam.setOnvan(cursor.getString(cursor.getColumnIndex(KEY_ONVAN)));
                                nam.setMatn(cursor.getString(cursor.getColumnIndex(KEY_MATN)));
                                nam.setTasvir(cursor.getString(cursor.getColumnIndex(KEY_IMG)));
                                nam.setFav(cursor.getInt(cursor.getColumnIndex(KEY_FAV)));
                                nam.setKhande(cursor.getInt(cursor.getColumnIndex(KEY_KHANDE)));
                                nam.setEzafi(cursor.getString(cursor.getColumnIndex(KEY_EXTRA)));
                               
                               
                               

                                nams.add(nam);
                        }
                        cursor.close();
                        return nams;




                }
                cursor.close();
                return nams;
        }


        //---get a Dastan---
        public Dastan getDastan(int new_id) throws SQLException 
        {

                List<Dastan> nams = new ArrayList<Dastan>();
                // A distinct query that matches on id. For new_id 7 the clause reads "id == '7'";
                // the id column's integer affinity turns the text '7' into 7 for the comparison.
                Cursor cursor = db.query(true, DATABASE_TABLE,columns,
                                KEY_ID + " == '" + new_id+"'", null, null, null,

                                null, null);
                if (cursor != null) {
                        // cursorToList starts from before the first row
                        nams = cursorToList(cursor);



                }
                // If no row has this id, the list is empty and get(0) throws
                // IndexOutOfBoundsException, before anything is logged.
                Log.i(TAG,nams.get(0).getOnvan()+",database");
                return nams.get(0);  

        }
        //---get some Dastans---
       	public List<Dastan> findDastans(String nam,String row) throws SQLException 
       	{
       		
       		// row names the column, and nam is bound as a parameter wrapped in %, which makes it a
       		// substring match. For example "ab" becomes "%ab%". An empty nam gives "%%", which
       		// matches every non-null value. SQLite's LIKE ignores case only for ASCII letters.
       		Cursor cursor = db.query(true, DATABASE_TABLE,columns,
                                row+" LIKE ?", new String[]{"%" + nam + "%"}, null, null,

                                null, null);

             
                List<Dastan> nams = cursorToList(cursor);
                return nams;
       		
       	}
       	public List<Dastan> findFAVDastans() throws SQLException 
       	{
       		
       		// Only rows with fav exactly 1 are returned. Any other nonzero value is left out.
       		Cursor cursor = db.query(true, DATABASE_TABLE,columns,
                                KEY_FAV+" == 1" , null, null, null,

                                null, null);

             
                List<Dastan> nams = cursorToList(cursor);
                return nams;
       		
       	}
       	
       	public List<Dastan> findKhandeDastans() throws SQLException 
       	{
       		
       		// The same rule as the favourites query, applied to the khande column.
       		Cursor cursor = db.query(true, DATABASE_TABLE,columns,
                                KEY_KHANDE+" == 1" , null, null, null,

                                null, null);

             
                List<Dastan> nams = cursorToList(cursor);
                return nams;
       		
       	}


        //---updates a Dastan---
        public boolean updateDastan(Dastan up_nam) 
        {
                // Every column is written, id included, and null strings become SQL NULL.
                ContentValues args = new ContentValues();
                args.put(KEY_ID, up_nam.getId());
               
                args.put(KEY_ONVAN, up_nam.getOnvan());
                args.put(KEY_MATN, up_nam.getMatn());
                args.put(KEY_IMG, up_nam.getTasvir());
                args.put(KEY_FAV, up_nam.getFav());
                args.put(KEY_KHANDE, up_nam.getKhande());
                args.put(KEY_EXTRA, up_nam.getEzafi());
               
                // The WHERE clause matches on the object's id. The method returns true when at
                // least one row changed, and false when no row has that id.
                return db.update(DATABASE_TABLE, args, 
                                KEY_ID + "=" + up_nam.getId(), null) > 0;
        }

       
}

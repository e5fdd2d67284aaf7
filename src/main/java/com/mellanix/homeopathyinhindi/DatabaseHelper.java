/*
 * Reads remedy names and descriptions from homeopathy.sqlite, filtered by type_id. DatabaseManager
 * extracts that file from the encrypted zip into the databases folder. Detail calls getTitle and
 * getSahitya with the same id and treats index i of both lists as one page. Both readers return an
 * empty list when no row has the given type_id.
 */
package com.mellanix.homeopathyinhindi;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

class DatabaseHelper extends SQLiteAssetHelper {
    /**
     * The file name the asset helper opens and openDatabase builds its path from. The extracted
     * archive must produce a file with this name.
     */
    public static final String DB_Name = "homeopathy.sqlite";
    public static final String FILE_NAME = "homeopathy.zip";
    public static final int New_DB_Version = 1;
    public SQLiteDatabase database;
    public Context dbcontext;
    int keys;
    SharedPreferences pref;
    SharedPreferences shared;

    int key;

    public DatabaseHelper(Context context) {

        super(context, DB_Name, null, New_DB_Version);
        this.dbcontext = context;
        shared = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the "index" preference, defaulting to 0 when it was never stored.
        key = shared.getInt("index", 0);
    }

    /**
     * Detail passes its category index plus one, so category 0 reads type_id 1.
     */
    public ArrayList<String> getSahitya(int id) {
        ArrayList<String> sahitya = new ArrayList<>();
        String query = "SELECT description FROM homeopathy where type_id=" + id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                sahitya.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sahitya;
    }

    /**
     * Collects the name column under the same filter as getSahitya.
     */
    public ArrayList<String> getTitle(int id) {
        ArrayList<String> title = new ArrayList<>();
        String query = "SELECT name FROM homeopathy where type_id=" + id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                title.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return title;
    }

    /**
     * Returns early when the field already holds an open handle, so repeated calls do not reopen
     * the file. This handle is separate from the one getWritableDatabase returns.
     */
    public void openDatabase() {
        String dbPath = dbcontext.getDatabasePath(DB_Name).getPath();
        if (database != null && database.isOpen()) {
            return;
        }
        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Empty body, so moving to a new version number runs no schema change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}

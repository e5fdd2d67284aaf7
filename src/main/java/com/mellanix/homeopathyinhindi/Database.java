/*
 * Keeps favourites in a fav table of an asset-shipped SQLite file. Each favourite is identified by
 * the pair position1 and position2, which Detail fills with its category index and page index,
 * plus a display name. Detail calls cheak to decide the star icon, then addFavourite or
 * removeFavourite to toggle it. The list getters each run their own query over the whole table.
 */
package com.mellanix.homeopathyinhindi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

class Database extends SQLiteAssetHelper {

    private static final String DB_NAME = "favourite.sqlite";
    private static final int DB_VERSION = 1;

    public Database(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Detail always passes 1 for id, so id does not single out a row.
     */
    public void addFavourite(int id, int position1, int position2, String name) {


        SQLiteDatabase db = getReadableDatabase();
        db.execSQL("INSERT INTO fav(id,position1,position2,name) VALUES (?,?,?,?)",
               new Object[]{id, position1, position2, name});
    }

    /**
     * Returns 0 when at least one row has this exact pair and 1 when none does. For example, after
     * addFavourite(1, 2, 5, name), cheak(2, 5) gives 0 and cheak(2, 6) gives 1. The ints are
     * concatenated straight into the SQL text.
     */
    public int cheak(int position1, int position2) {
        SQLiteDatabase db = getWritableDatabase();
        String query = "SELECT * FROM fav where position1=" + position1 + " and position2=" + position2;
        try (Cursor c = db.rawQuery(query, null)) {
            if (c.moveToFirst())
                return 0;
        }
        return 1;
    }

    /**
     * Returns the names in cursor order. An empty table gives an empty list because moveToFirst
     * fails.
     */
    public ArrayList<String> getname() {
        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery("SELECT name FROM fav", null);
        if (c.moveToFirst())

            do {
                result.add(c.getString(0));

            } while (c.moveToNext());
        c.close();

        return result;
    }

    public ArrayList<Integer> getposition1() {
        ArrayList<Integer> result = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery("SELECT position1 FROM fav", null);
        if (c.moveToFirst())

            do {
                result.add(c.getInt(0));

            } while (c.moveToNext());
        c.close();

        return result;
    }

    public ArrayList<Integer> getposition2() {
        ArrayList<Integer> result = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery("SELECT position2 FROM fav", null);
        if (c.moveToFirst())

            do {
                result.add(c.getInt(0));

            } while (c.moveToNext());
        c.close();

        return result;
    }

    /**
     * Looks up id num + 1, so num is zero-based. With several matches the loop keeps the last
     * row's value. With no match it returns 0, which is indistinguishable from a stored 0.
     */
    public int getid1(int num) {
        int data_column = 0;
        SQLiteDatabase db = getWritableDatabase();
        String query = "SELECT position2 FROM fav where id=" + (num + 1);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                data_column = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return data_column;
    }

    /**
     * Same lookup as getid1 but returns position1, so num 0 reads the row with id 1 and a miss
     * yields 0.
     */
    public int getid(int num) {
        int data_column = 0;
        SQLiteDatabase db = getWritableDatabase();
        String query = "SELECT position1 FROM fav where id=" + (num + 1);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                data_column = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return data_column;
    }

    public void remove(String value) {
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL("DELETE FROM fav WHERE value=?", new Object[]{value});

    }

    /**
     * Deletes every row with this pair, so duplicate favourites for one page are all removed
     * together.
     */
    public void removeFavourite(int pos1, int pos2) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "DELETE FROM fav WHERE position1=" + pos1 + " and position2=" + pos2;

        db.execSQL(query);

    }
}

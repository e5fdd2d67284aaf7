/*
 * Shows the favourite titles in a list and opens Detail at the tapped one. onCreate only finds the
 * list view and creates the Database. onResume builds a fresh CustomList1 from database.getname(),
 * getposition1() and getposition2() each time the screen comes back, so a title starred in Detail
 * in the meantime shows up on return.
 */
package com.mellanix.homeopathyinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the favourite titles as they are each time the screen is shown; a tap opens Detail at
 * that entry.
 */
public class FavouriteList extends AppCompatActivity {
    ListView list;
    Database database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        list = findViewById(R.id.favourite_list);
        database = new Database(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is rebuilt on every resume rather than once in onCreate; FavouritesTest
        // pauses and resumes the screen to see newly starred titles.
        final CustomList1 adapter = new CustomList1(this, database.getname(),
                database.getposition1(), database.getposition2());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(FavouriteList.this, Detail.class);
                // Row i reads entry i of the adapter's two position lists, so the three lists
                // given to CustomList1 must keep the same length and order.
                intent.putExtra("position", adapter.position1.get(i));
                intent.putExtra("lstpos", adapter.position2.get(i));
                startActivity(intent);
            }
        });
    }
}

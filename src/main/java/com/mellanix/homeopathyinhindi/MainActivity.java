/*
 * Runs the main screen. It first makes sure the article database exists, then shows the categories
 * in a two-column grid and links the favourites button to FavouriteList. The copy runs only when
 * the file named by DatabaseHelper.DB_Name is missing from the databases folder, so later starts
 * reuse the earlier file.
 */
package com.mellanix.homeopathyinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.IOException;

/**
 * The category grid. On the first start it has DatabaseManager take the articles out of the asset
 * archive; later starts reuse the extracted database.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs on the main thread before the grid is built, so the first screen waits for the
        // copy to finish.
        if (!getDatabasePath(DatabaseHelper.DB_Name).exists()) {
            try {
                new DatabaseManager(this).copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        androidx.recyclerview.widget.RecyclerView grid = findViewById(R.id.recycler_view);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setAdapter(new VerticalAdatper(this, RecipeList.category_names, RecipeList.imageId));

        findViewById(R.id.favourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, FavouriteList.class));
            }
        });
    }
}

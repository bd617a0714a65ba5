/*
 * Shows the category names from DatabaseHelper as a plain text list and, when a row is tapped,
 * opens a dialog listing the proverb titles of that category. onCreate loads the categories once
 * and keeps them, together with the helper, in fields so that the click handler can turn a list
 * position back into its Categories entry.
 */
package com.taldarex.tamilproverb;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: lists the category names; a tap shows that category's proverbs.
 */
public class MainActivity extends ListActivity {

    DatabaseHelper db;
    List<Categories> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DatabaseHelper(this);
        categories = db.GetCategories();

        List<String> names = new ArrayList<String>();
        for (Categories category : categories) {
            names.add(category.getCatgName());
        }
        // The names are added in the same order as categories, so a tapped position indexes
        // straight into categories at the click handler.
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Categories category = categories.get(position);

        List<String> titles = new ArrayList<String>();
        // Proverbs are queried again on every tap rather than cached; an empty result still opens
        // a dialog with only the category title.
        for (Proverbs proverb : db.GetStories(category.getCatgID())) {
            titles.add(proverb.getTitle());
        }
        // With a null item listener, tapping a title runs no app code; the dialog only displays
        // the titles.
        new AlertDialog.Builder(this)
                .setTitle(category.getCatgName())
                .setItems(titles.toArray(new String[0]), null)
                .show();
    }
}

/*
 * Drives MainActivity through Robolectric: it checks that the list shows three categories in
 * database order, then simulates a tap on the second row and reads the dialog that opens to
 * confirm it lists that category's three proverb titles.
 */
package com.taldarex.tamilproverb;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsCategoriesAndShowsTappedCategorysProverbs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.getListView();
        assertEquals(3, list.getCount());
        assertEquals("நட்பு", list.getItemAtPosition(1));

        // Position 1 selects the second category, which has id 2 in the seeded data.
        list.performItemClick(null, 1, 1);

        // The cast is needed to reach getListView on the most recently shown dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView titles = dialog.getListView();
        // Three titles match the three category-2 proverbs counted in DatabaseHelperTest.
        assertEquals(3, titles.getCount());
        assertEquals("ஒற்றுமையே பலம்", titles.getItemAtPosition(1));
    }
}

/*
 * Checks DatabaseHelper on a database opened through the Robolectric application context: the
 * seeded counts (three categories, nine proverbs), category ids and names, filtering by category,
 * by a "yes" argument and by favourites, and adding and removing a favourite. Each test assumes it
 * starts from the seeded contents with no favourites set.
 */
package com.taldarex.tamilproverb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    DatabaseHelper helper;

    /**
     * Runs before each test, so every test gets its own helper.
     */
    @Before
    public void open() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstUseFillsAndUpgradeRebuildsWithoutFavourites() {
        assertEquals(3, helper.GetCategories().size());
        // Passing 0 is expected to return all nine proverbs, so 0 works as "every category" even
        // though real category ids start at 1.
        assertEquals(9, helper.GetStories(0).size());

        helper.AddFav(1);
        // Calling onUpgrade directly from version 1 to 2 is expected to rebuild the seed data and
        // drop the favourite added just before.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);

        assertEquals(3, helper.GetCategories().size());
        assertEquals(9, helper.GetStories(0).size());
        // Passing favCatgID as the category selects favourites, so an empty list shows the upgrade
        // cleared them.
        assertTrue(helper.GetStories(helper.favCatgID).isEmpty());
    }

    @Test
    public void getCategoriesGivesIdsAndNames() {
        List<Categories> categories = helper.GetCategories();
        assertEquals(1, categories.get(0).getCatgID());
        assertEquals("கல்வி", categories.get(0).getCatgName());
        assertEquals(3, categories.get(2).getCatgID());
        assertEquals("உழைப்பு", categories.get(2).getCatgName());
    }

    @Test
    public void getStoriesByCategoryAllOrFavourites() {
        List<Proverbs> second = helper.GetStories(2);
        assertEquals(3, second.size());
        for (Proverbs proverb : second) {
            assertEquals(2, proverb.getCatgId());
        }
        assertEquals("கூடி வாழ்ந்தால் கோடி நன்மை", second.get(0).getTitle());

        helper.AddFav(4);
        List<Proverbs> favourites = helper.GetStories(helper.favCatgID);
        assertEquals(1, favourites.size());
        assertEquals(4, favourites.get(0).getStoryID());
    }

    @Test
    public void getStoriesBySaivamOrFavourites() {
        // With the "yes" argument, category 1 narrows to two proverbs, while 0 gives none, unlike
        // the one-argument call that returns all nine.
        List<Proverbs> saivam = helper.GetStories(1, "yes");
        assertEquals(2, saivam.size());
        for (Proverbs proverb : saivam) {
            assertEquals(1, proverb.getCatgId());
        }
        assertTrue(helper.GetStories(0, "yes").isEmpty());

        helper.AddFav(9);
        List<Proverbs> favourites = helper.GetStories(helper.favCatgID, "yes");
        assertEquals(1, favourites.size());
        assertEquals(9, favourites.get(0).getStoryID());
    }

    @Test
    public void addAndDeleteFavourite() {
        // IsStoryExists reports favourite state, not presence: story 5 is among the nine proverbs
        // yet reads false here.
        assertFalse(helper.IsStoryExists(5));

        helper.AddFav(5);
        assertTrue(helper.IsStoryExists(5));
        // Index 4 of the full list is expected to be story 5, so the list runs in story-id order
        // starting at 1; the flag becomes an empty string again after DelFav.
        assertEquals("yes", helper.GetStories(0).get(4).getFav());

        helper.DelFav(5);
        assertFalse(helper.IsStoryExists(5));
        assertEquals("", helper.GetStories(0).get(4).getFav());
    }
}

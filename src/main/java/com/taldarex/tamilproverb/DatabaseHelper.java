/*
 * Stores proverbs grouped into categories in an on-device SQLite database and marks chosen
 * proverbs as favourites. onCreate builds and seeds both tables, and onUpgrade drops them and runs
 * onCreate again. Each list method opens the database through a new helper on the stored context,
 * runs one query, copies every row into Categories or Proverbs objects, then closes the cursor and
 * database. A proverb counts as a favourite when its fav column is "yes", and the category id
 * 10001 asks the list methods for favourites instead of a real category.
 */
package com.taldarex.tamilproverb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Reassigned by each list method to the database it opens, and closed again before that method
     * returns.
     */
    SQLiteDatabase db1;

    // Category id used to list the favourite proverbs
    int favCatgID = 10001;

    /**
     * Kept so the list methods can build another helper over the same database file.
     */
    Context c;

    static final String DATABASE_NAME = "tamilproverb.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which deletes every row, favourites
     * included.
     */
    static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        c = context;
    }

    /**
     * Runs only when the database file is first created. An empty fav marks a proverb that is not
     * a favourite.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categories (_id INTEGER PRIMARY KEY, category TEXT)");
        db.execSQL("CREATE TABLE proverbs (_id INTEGER PRIMARY KEY, catgid INTEGER, title TEXT, fav TEXT, saivam TEXT)");

        String[] categories = {"கல்வி", "நட்பு", "உழைப்பு"};
        String[][] proverbs = {
                {"இளமையில் கல்", "கற்றது கைம்மண் அளவு, கல்லாதது உலகளவு", "ஐந்தில் வளையாதது ஐம்பதில் வளையுமா?"},
                {"கூடி வாழ்ந்தால் கோடி நன்மை", "ஒற்றுமையே பலம்", "பழகப் பழகப் பாலும் புளிக்கும்"},
                {"சிறு துளி பெரு வெள்ளம்", "முயற்சி திருவினையாக்கும்", "உழைப்பே உயர்வு"}};

        // Category ids are 1 to 3; saivam is "yes" on the first two proverbs of each.
        for (int i = 0; i < categories.length; i++) {
            db.execSQL("INSERT INTO categories (_id, category) VALUES (?, ?)", new Object[]{i + 1, categories[i]});
            // Proverb ids come from INTEGER PRIMARY KEY in insertion order, so the first proverb
            // of category 2 gets _id 4.
            for (int j = 0; j < proverbs[i].length; j++) {
                db.execSQL("INSERT INTO proverbs (catgid, title, fav, saivam) VALUES (?, ?, ?, ?)",
                        new Object[]{i + 1, proverbs[i][j], "", j < 2 ? "yes" : ""});
            }
        }
    }


    /**
     * Returns categories in the order the query yields them, or an empty list when the table has
     * no rows.
     */
    public List<Categories> GetCategories()
    {
        DatabaseHelper db = new DatabaseHelper(c);
        db1=db.getWritableDatabase();
        Cursor cursor = db1.rawQuery("SELECT _id, category FROM categories",null);

        List<Categories> array = new ArrayList<Categories>();

        while (cursor.moveToNext())
        {
            String catgName = cursor.getString(cursor.getColumnIndex("category"));
            int catgid = cursor.getInt(cursor.getColumnIndex("_id"));

            Categories currentCategory = new Categories();
            currentCategory.setCatgName(catgName);
            currentCategory.setCatgID(catgid);

            array.add(currentCategory);
        }

        cursor.close();
        db1.close();
        return array;
    }

    /**
     * Picks one of three queries: 10001 lists favourites from every category; a positive id lists
     * that category; zero or a negative id lists all proverbs. For example, 2 gives the three
     * seeded proverbs of category 2, and 0 gives all nine.
     */
    public List<Proverbs> GetStories(int catgId)
    {
        DatabaseHelper db = new DatabaseHelper(c);
        db1=db.getWritableDatabase();

        Cursor cursor;

        if (catgId != favCatgID) {

            if (catgId > 0) {
                cursor = db1.rawQuery("SELECT _id,catgid, title,fav FROM proverbs where catgid="+catgId, null);
            } else {
                cursor = db1.rawQuery("SELECT _id,catgid, title,fav FROM proverbs" , null);
            }
        }else
        {
            cursor = db1.rawQuery("SELECT _id,catgid, title,fav FROM proverbs where fav='yes'" , null);
        }

        List<Proverbs> array = new ArrayList<Proverbs>();

        while (cursor.moveToNext())
        {
            int catgid = cursor.getInt(cursor.getColumnIndex("catgid"));
            int storyid = cursor.getInt(cursor.getColumnIndex("_id"));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String fav = cursor.getString(cursor.getColumnIndex("fav"));

            Proverbs currentStory = new Proverbs();
            currentStory.setStoryId(storyid);
            currentStory.setCatgId(catgid);
            currentStory.setTitle(title);
            currentStory.setFav(fav);

            array.add(currentStory);
        }

        cursor.close();
        db1.close();
        return array;
    }

    /**
     * Needs both the category and saivam to match exactly. There is no all-categories branch, so 0
     * returns nothing from the seeded data. String.valueOf turns a null saivam into the text
     * "null", which no seeded row holds.
     */
    public List<Proverbs> GetStories(int catgId,String saivam)
    {
        DatabaseHelper db = new DatabaseHelper(c);
        db1=db.getWritableDatabase();

        Cursor cursor;

        if (catgId != favCatgID) {

            cursor = db1.rawQuery("SELECT _id,catgid, title,fav FROM proverbs where catgid=" + catgId + " and saivam =?", new String[]{String.valueOf(saivam)});
        }else
        {
            cursor = db1.rawQuery("SELECT _id,catgid, title,fav FROM proverbs where fav='yes'" , null);
        }

        List<Proverbs> array = new ArrayList<Proverbs>();

        while (cursor.moveToNext())
        {
            int catgid = cursor.getInt(cursor.getColumnIndex("catgid"));
            int storyid = cursor.getInt(cursor.getColumnIndex("_id"));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String fav = cursor.getString(cursor.getColumnIndex("fav"));

            Proverbs currentStory = new Proverbs();
            currentStory.setStoryId(storyid);
            currentStory.setCatgId(catgid);
            currentStory.setTitle(title);
            currentStory.setFav(fav);

            array.add(currentStory);
        }

        cursor.close();
        db1.close();
        return array;
    }

    /**
     * Ignores both version numbers and rebuilds from the seed data, so favourites set earlier are
     * lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS categories");
        db.execSQL("DROP TABLE IF EXISTS proverbs");
        onCreate(db);
    }

    /**
     * After this, the favourites queries and IsStoryExists include the row. An unknown id updates
     * zero rows without error.
     */
    public void AddFav(int storyid)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("fav", "yes");

        db.update("proverbs",values,"_id="+storyid,null);

        db.close();

    }

    /**
     * Writes back the same empty value that onCreate seeds, so the row leaves the favourites
     * queries.
     */
    public void DelFav(int storyid)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("fav", "");

        db.update("proverbs", values, "_id=" + storyid, null);

        db.close();
    }

    /**
     * Returns true only when a row with this id exists and is also marked as a favourite.
     */
    public boolean IsStoryExists(int storyId)
    {
        boolean retValue = false;
        int cnt =0;

            String countQuery = "SELECT  * FROM proverbs where fav='yes' and _id="+storyId;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            // _id is the primary key, so the count is 0 or 1.
            cnt = cursor.getCount();
            cursor.close();

            if (cnt > 0)
            {
                retValue = true;
            }


        return retValue;
    }
}

/*
 * Holds one proverb record as a serializable value: its own id, its category's id, a title and a
 * fav string, each open through public fields or get/set pairs.
 */
package com.taldarex.tamilproverb;

import java.io.Serializable;

class Proverbs implements Serializable
{
    public int storyId;
    public int catgId;
    public String title;
    public String fav;
    public int getCatgId()
    {
        return catgId;
    }
    public void setCatgId(int catgId)
    {
        this.catgId = catgId;
    }
    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }
    public String getFav()
    {
        return fav;
    }
    public void setFav(String fav)
    {
        this.fav = fav;
    }
    public int getStoryID()
    {
        return storyId;
    }
    /**
     * The parameter is named _id, but the value is stored in storyId, which getStoryID returns.
     */
    public void setStoryId(int _id)
    {
        this.storyId = _id;
    }
}

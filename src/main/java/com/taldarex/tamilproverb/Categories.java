/*
 * Holds one category record as a serializable value: an integer id, a name and a total count, each
 * readable and writable through public fields or get/set pairs.
 */
package com.taldarex.tamilproverb;

import java.io.Serializable;

class Categories implements Serializable
{
    public int _id;
    public String catgName;
    public int totalJokes;
    public String getCatgName()
    {
        return catgName;
    }
    public void setCatgName(String catgName)
    {
        this.catgName = catgName;
    }
    /**
     * Returns the _id field, so getCatgID and _id always agree.
     */
    public int getCatgID()
    {
        return _id;
    }
    public void setCatgID(int _id)
    {
        this._id = _id;
    }
    public int getTotalJokes()
    {
        return totalJokes;
    }
    public void setTotalJokes(int totalJokes)
    {
        this.totalJokes = totalJokes;
    }
}

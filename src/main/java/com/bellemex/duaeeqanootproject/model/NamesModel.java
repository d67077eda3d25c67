/*
 * Holds one name as three strings (English, Arabic and an index number), which the constructor
 * sets together; the fields are public, so they can be read or changed without the accessors.
 */
package com.bellemex.duaeeqanootproject.model;

public class NamesModel
{
    public String EnglishName;
    public String ArabicName;
    /**
     * The index is kept as text, not as a number.
     */
    public String IndexNumber;
    public NamesModel(String englishName, String arabicName, String indexNumber)
    {
        this.EnglishName = englishName;
        this.ArabicName = arabicName;
        this.IndexNumber = indexNumber;
    }
    public String getEnglishName()
    {
        return EnglishName;
    }
    public String getArabicName()
    {
        return ArabicName;
    }
    public String getIndexNumber() {
        return IndexNumber;
    }
    public void setEnglishName(String englishename)
    {
        this.EnglishName = englishename;
    }
    public void setArabicName(String arabicname)
    {
        this.ArabicName = arabicname;
    }
    public void setIndexNumber(String indexnunber) {
        this.IndexNumber = indexnunber;
    }
}

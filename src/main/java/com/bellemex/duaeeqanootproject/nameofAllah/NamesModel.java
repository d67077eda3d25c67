/*
 * Holds one name's English text, Arabic text and index number as strings; NamesList builds these
 * from resource arrays for NamesCustomBaseAdapter's rows.
 */
package com.bellemex.duaeeqanootproject.nameofAllah;

public class NamesModel
{
    public String EnglishName;
    public String ArabicName;
    /**
     * equals is not overridden, so two items compare equal only when they are the same object.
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

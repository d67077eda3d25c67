/*
 * Holds an English text, an Arabic text and an int image index for one item, all private with
 * plain accessors.
 */
package com.bellemex.duaeeqanootproject.model;

public class QanootModel
{
    private String Arabic;
    private String english;
    private int ImageIndex;
    /**
     * The constructor takes English before Arabic, the reverse of the field order, and stores
     * ImageResource as ImageIndex.
     */
    public QanootModel(String english,String Arabic, int ImageResource)
    {
            this.english=english;
            this.Arabic=Arabic;
            this.ImageIndex=ImageResource;
    }
    public String getEnglish()
    {
            return english;
    }
    public String getArabic() {
            return Arabic;
    }
    public int getImageIndex() {
            return ImageIndex;
    }
    public void setEnglish(String english)
    {
            this.english=english;
    }
    public void setArabic(String arabic)
    {
            this.Arabic=arabic;
    }
    public void setImageIndex(int imageresource) {
            this.ImageIndex=imageresource;
    }
}

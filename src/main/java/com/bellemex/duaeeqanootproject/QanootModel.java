/*
 * Holds one entry's English text, Arabic text and image index, set through the constructor and
 * changeable through public setters.
 */
package com.bellemex.duaeeqanootproject;

public class QanootModel {

    private  String Arabic;
    private int ImageIndex;
    private  String english;


    /**
     * Takes the English text first and the Arabic second, the reverse of the field order, so
     * callers must keep that order.
     */
    QanootModel(String eng, String arb, int index){
        this.english = eng;
        this.Arabic= arb;
        this.ImageIndex= index;
    }

    String getEnglish(){
        return english;
    }


    String getArabic(){

        return Arabic;
    }

    int getImageIndex(){

        return ImageIndex;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setArabic(String arabic) {
        Arabic = arabic;
    }

    public void setImageIndex(int imageIndex) {
        ImageIndex = imageIndex;
    }
}

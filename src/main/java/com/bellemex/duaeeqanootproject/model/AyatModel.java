/*
 * Holds one verse's Arabic text, translation and transliteration, together with a selection flag
 * and two display flags. Instances are plain mutable holders, and isSelected can be changed
 * through its setter or directly as a public field.
 */
package com.bellemex.duaeeqanootproject.model;

public class AyatModel {
    String arabic,translation,translitration;
    public boolean isSelected;
    /**
     * The constructor leaves both display flags at these defaults, so a new item starts with the
     * translation on and Urdu off until a setter changes them.
     */
    boolean isTransOn=true,isUrdu=false;

    public AyatModel(String arabic, String translation, String translitration, boolean isSelected) {
        this.arabic=arabic;
        this.translation=translation;
        this.translitration=translitration;
        this.isSelected=isSelected;
    }

    public boolean isTransOn() {
        return isTransOn;
    }

    public void setIsTransOn(boolean isTransOn) {
        this.isTransOn = isTransOn;
    }

    public boolean isUrdu() {
        return isUrdu;
    }

    public void setIsUrdu(boolean isUrdu) {
        this.isUrdu = isUrdu;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getTranslitration() {
        return translitration;
    }

    public void setTranslitration(String translitration) {
        this.translitration = translitration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        this.isSelected = selected;
    }
}

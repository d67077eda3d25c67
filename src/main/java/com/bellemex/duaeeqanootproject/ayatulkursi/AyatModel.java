/*
 * Holds one verse's Arabic text, translation and transliteration together with a selection flag
 * and two display flags. The constructor sets the three texts and the selection. isTransOn starts
 * true and isUrdu starts false, and every field can be changed later through the setters.
 */
package com.bellemex.duaeeqanootproject.ayatulkursi;

public class AyatModel {
    
    boolean isTransOn = true;
    boolean isUrdu = false;
    String arabic;
    String translation;
    String translitration;
    /**
     * Public, so it can be read or set directly as well as through isSelected and setIsSelected.
     */
    public boolean isSelected;
    
    public AyatModel( String arabic, String translation, String translitration , boolean isSelected) {
        this.arabic = arabic;
        this.translation = translation;
        this.translitration = translitration;
        this.isSelected = isSelected;
    }
    
    public boolean isTransOn() {
        return isTransOn;
    }
    
    public void setIsTransOn( boolean isTransOn ) {
        this.isTransOn = isTransOn;
    }
    
    public boolean isUrdu() {
        return isUrdu;
    }
    
    public void setIsUrdu( boolean isUrdu ) {
        this.isUrdu = isUrdu;
    }
    
    public String getArabic() {
        return arabic;
    }
    
    public void setArabic( String arabic ) {
        this.arabic = arabic;
    }
    
    public String getTranslation() {
        return translation;
    }
    
    public void setTranslation( String translation ) {
        this.translation = translation;
    }

    public String getTranslitration() {
        return translitration;
    }

    public void setTranslitration( String translitration ) {
        this.translitration = translitration;
    }
    
    public boolean isSelected() {
        return isSelected;
    }
    
    public void setIsSelected( boolean isSelected ) {
        this.isSelected = isSelected;
    }
    
    
}

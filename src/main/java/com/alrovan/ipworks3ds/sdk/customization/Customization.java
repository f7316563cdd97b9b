/*
 * Holds the text settings that every customization shares and writes and reads them through a
 * Parcel, so they can pass between Android components. The setters reject bad values before
 * storing them. equals and hashCode use the same three fields, so equal objects hash alike.
 */
package com.alrovan.ipworks3ds.sdk.customization;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;

import nts.StringDecoder;

/**
 * Text settings shared by all customizations: font name, color and size. A -1 size means no
 * size was given.
 */
public abstract class Customization implements Parcelable {
    public String textFontName;
    public String textColor;
    public int textFontSize = -1;

    public Customization() {}

    public Customization(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads the fields in the order writeToParcel writes them: name, color, size. Changing one
     * side without the other shifts every value.
     */
    public void readFromParcel(Parcel in) {
        textFontName = in.readString();
        textColor = in.readString();
        textFontSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textFontName);
        dest.writeString(textColor);
        dest.writeInt(textFontSize);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public void setTextFontName(String fontName) throws InvalidInputException {
        validateFontName(fontName);
        this.textFontName = fontName;
    }

    public void setTextColor(String color) throws InvalidInputException {
        validateColor(color);
        this.textColor = color;
    }

    public void setTextFontSize(int fontSize) throws InvalidInputException {
        validateSize(fontSize);
        this.textFontSize = fontSize;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextFontSize() {
        return textFontSize;
    }

    // A color is given as hex digits after '#' (RRGGBB or AARRGGBB).
    public void validateColor(String color) throws InvalidInputException {
        // A null color, or one that parseHexColor cannot read, is rejected; the message is the
        // color as given, or "null".
        if (color == null || StringDecoder.parseHexColor(color) == null) {
            throw new InvalidInputException(String.valueOf(color));
        }
    }

    public void validateFontName(String fontName) throws InvalidInputException {
        // A null or empty name is rejected; any other string is kept, whether or not such a font
        // exists.
        if (fontName == null || fontName.length() == 0) {
            throw new InvalidInputException(String.valueOf(fontName));
        }
    }

    public void validateSize(int size) throws InvalidInputException {
        // Zero and negative sizes throw, so the -1 marker for "not set" can only come from the
        // field's default or from a parcel.
        if (size <= 0) {
            throw new InvalidInputException(String.valueOf(size));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so two customizations are equal only if they
        // have the same concrete class.
        if (o == null || getClass() != o.getClass()) return false;
        Customization that = (Customization) o;
        return textFontSize == that.textFontSize
                && (textFontName != null ? textFontName.equals(that.textFontName) : that.textFontName == null)
                && (textColor != null ? textColor.equals(that.textColor) : that.textColor == null);
    }

    @Override
    public int hashCode() {
        int result = textFontName != null ? textFontName.hashCode() : 0;
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        // With every field unset the result is 31*(31*0+0)+(-1) = -1, because null strings add 0.
        result = 31 * result + textFontSize;
        return result;
    }
}

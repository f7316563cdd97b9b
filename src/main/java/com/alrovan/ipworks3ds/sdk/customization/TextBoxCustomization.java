package com.alrovan.ipworks3ds.sdk.customization;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;

/**
 * Configuration data for the text box displayed on the challenge screen.
 */
public final class TextBoxCustomization extends Customization {
    /**
     * borderColor stays null until set. The -1 defaults on width and radius mean the value was not
     * given.
     */
    public String borderColor;
    public int borderWidth = -1;
    public int cornerRadius = -1;

    public TextBoxCustomization() {}

    /**
     * Set the border color of the text box.
     *
     * @param color The color to be used for the border of the text box.
     * @throws InvalidInputException If the color passed is invalid.
     */
    public void setBorderColor(
            @SuppressWarnings("unused") String color)
            throws InvalidInputException {

        validateColor(color);
        this.borderColor = color;
    }

    /**
     * Set the border width of the text box.
     *
     * @param width The width of the border around the edge of the text box.
     * @throws InvalidInputException If an invalid width is passed
     */
    public void setBorderWidth(
            @SuppressWarnings("unused") int width)
            throws InvalidInputException {

        // Width and radius share the size validation used for font sizes. A rejected value throws
        // before the field changes.
        validateSize(width);
        this.borderWidth = width;
    }

    /**
     * Set the corner radius of the text box.
     *
     * @param radius The radius used for the corners of the text box.
     * @throws InvalidInputException If an invalid radius is passed
     */
    public void setCornerRadius(
            @SuppressWarnings("unused") int radius)
            throws InvalidInputException {

        validateSize(radius);
        this.cornerRadius = radius;
    }

    /**
     * @return The border color of the text box.
     */
    public String getBorderColor() {
        return this.borderColor;
    }

    /**
     * @return The border width of the text box.
     */
    public int getBorderWidth() {
        return this.borderWidth;
    }

    /**
     * @return The radius of the corners of the text box.
     */
    public int getCornerRadius() {
        return this.cornerRadius;
    }

    //region Parcelable stuff

    public TextBoxCustomization(Parcel in) {
        // The field order here must match writeToParcel and readFromParcel: superclass state
        // first, then color, width and radius.
        super(in);
        borderColor = in.readString();
        borderWidth = in.readInt();
        cornerRadius = in.readInt();
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        borderColor = in.readString();
        borderWidth = in.readInt();
        cornerRadius = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(borderColor);
        dest.writeInt(borderWidth);
        dest.writeInt(cornerRadius);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TextBoxCustomization> CREATOR =
            new Parcelable.Creator<TextBoxCustomization>() {

                public TextBoxCustomization createFromParcel(Parcel in) {
                    return new TextBoxCustomization(in);
                }

                public TextBoxCustomization[] newArray(int size) {
                    return new TextBoxCustomization[size];
                }
            };
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check keeps equals symmetric with the superclass's own comparison.
        if (o == null || TextBoxCustomization.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        TextBoxCustomization that = (TextBoxCustomization) o;

        if (borderWidth != that.borderWidth) return false;
        if (cornerRadius != that.cornerRadius) return false;
        // A null color equals only another null color.
        return borderColor != null ? borderColor.equals(that.borderColor) : that.borderColor == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (borderColor != null ? borderColor.hashCode() : 0);
        result = 31 * result + borderWidth;
        result = 31 * result + cornerRadius;
        return result;
    }
}

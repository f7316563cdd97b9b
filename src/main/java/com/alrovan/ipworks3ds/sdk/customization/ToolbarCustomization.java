package com.alrovan.ipworks3ds.sdk.customization;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;

/**
 * Configuration data for the toolbar shown on the challenge screen.
 */
public final class ToolbarCustomization extends Customization {
    /**
     * All three fields stay null until set, and null is written to and read from the parcel as is.
     */
    public String backgroundColor;

    public String headerText;

    public String buttonText;

    public ToolbarCustomization() {}

    /**
     * Set the background color of the toolbar. The value is stored without validation.
     *
     * @param color The color to be used for the background.
     */
    public void setBackgroundColor(
            @SuppressWarnings("unused") String color)
            throws InvalidInputException {

        // The throws clause is kept in the signature, but nothing here throws. Callers must still
        // handle InvalidInputException, and any string is accepted, including null.
        this.backgroundColor = color;
    }

    /**
     * Set the toolbar header text
     *
     * @param text The text to be delivered to the user, describing what the challenge screen or modal is for
     */
    public void setHeaderText(
            @SuppressWarnings("unused") String text)
            throws InvalidInputException {
        // The header text is stored as given, with no validation or length check.
        this.headerText = text;
    }

    /**
     * Set the toolbar button text
     *
     * @param text The text to be delivered to the user, describing what the toolbar button or link does
     */
    public void setButtonText(
            @SuppressWarnings("unused") String text)
            throws InvalidInputException {
        this.buttonText = text;
    }

    /**
     * @return The background color of the toolbar.
     */
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * @return The header text to be delivered to the user
     */
    public String getHeaderText() {
        return this.headerText;
    }

    /**
     * @return The button text to be delivered to the user
     */
    public String getButtonText() {
        return this.buttonText;
    }

    //region Parcelable stuff

    public ToolbarCustomization(Parcel in) {
        // The three strings are read in the order writeToParcel writes them, after the superclass
        // state. Reordering either side swaps the field values.
        super(in);
        backgroundColor = in.readString();
        headerText = in.readString();
        buttonText = in.readString();
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        backgroundColor = in.readString();
        headerText = in.readString();
        buttonText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(backgroundColor);
        dest.writeString(headerText);
        dest.writeString(buttonText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ToolbarCustomization> CREATOR =
            new Parcelable.Creator<ToolbarCustomization>() {

                public ToolbarCustomization createFromParcel(Parcel in) {
                    return new ToolbarCustomization(in);
                }

                public ToolbarCustomization[] newArray(int size) {
                    return new ToolbarCustomization[size];
                }
            };
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ToolbarCustomization.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ToolbarCustomization that = (ToolbarCustomization) o;

        if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null)
            return false;
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)
            return false;
        // Null-aware comparison, so two toolbars with no button text are equal.
        return buttonText != null ? buttonText.equals(that.buttonText) : that.buttonText == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        return result;
    }
}

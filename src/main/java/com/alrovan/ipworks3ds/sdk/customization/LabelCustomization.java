package com.alrovan.ipworks3ds.sdk.customization;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration data for labels on the challenge screen.
 */
public final class LabelCustomization extends Customization {
    /**
     * The -1 defaults on the int fields mark a value as not set, so a getter returning -1 means no
     * size or alignment was given.
     */
    public String headingTextColor;
    public String headingTextFontName;
    public int headingTextFontSize = -1;
    public int headingTextAlignment = -1;
    public int inputLabelTextFontSize = -1;
    public String inputLabelTextColor;
    public String inputLabelTextFontName;
    /**
     * Each per-label map stays null until its first setter call. Getters and writeToParcel treat
     * null as "no entries", and a parcel never restores an empty map, only null.
     */
    public Map<UiCustomization.LabelType, String> backgroundColors = null;
    public Map<UiCustomization.LabelType, String> textColors = null;
    public Map<UiCustomization.LabelType, String> textFontNames = null;
    public Map<UiCustomization.LabelType, Integer> textFontSizes = null;
    public Map<UiCustomization.LabelType, int[]> paddings = null;

    public LabelCustomization() {}

    /**
     * Set the background color of a challenge screen label
     *
     * @param label The label type to set the color of.
     * @param color The color to be used for the background.
     * @see UiCustomization.LabelType
     */
    public void setBackgroundColor(
            @SuppressWarnings("unused") UiCustomization.LabelType label,
            @SuppressWarnings("unused") String color) {

        // The map is created lazily, so a customization that never sets a per-label value keeps it
        // null. That keeps equals and hashCode consistent with an object read back from a parcel.
        if (this.backgroundColors == null) {
            this.backgroundColors = new HashMap<>();
        }

        // A later call for the same label replaces the earlier color. A null label is accepted as
        // a key and is written to the parcel with index -1.
        this.backgroundColors.put(label, color);
    }

    /**
     * Set the alignment of the heading text.
     *
     * @param alignment The desired alignment for the heading text.
     */
    public void setHeadingTextAlignment(
            @SuppressWarnings("unused") int alignment) {
        // The alignment is stored without validation, unlike the font size setters.
        headingTextAlignment = alignment;
    }

    /**
     * Set the text color of the heading text.
     *
     * @param color The color to be applied to the heading text.
     * @throws InvalidInputException If the color passed is invalid.
     */
    public void setHeadingTextColor(
            @SuppressWarnings("unused") String color)
            throws InvalidInputException {

        // Validation runs before assignment, so an invalid color throws and leaves the previous
        // value in place.
        validateColor(color);
        this.headingTextColor = color;
    }

    /**
     * Set the font name used by the heading text.
     *
     * @param fontName The name of the font to use for the heading text.
     * @throws InvalidInputException If the font name passed is invalid.
     */
    public void setHeadingTextFontName(
            @SuppressWarnings("unused") String fontName)
            throws InvalidInputException {

        validateFontName(fontName);
        this.headingTextFontName = fontName;
    }

    /**
     * Set the font size of the heading text.
     *
     * @param size The size of the heading text.
     * @throws InvalidInputException If an invalid font size is passed
     */
    public void setHeadingTextFontSize(
            @SuppressWarnings("unused") int size)
            throws InvalidInputException {

        validateSize(size);
        this.headingTextFontSize = size;
    }

    /**
     * Set the text color of the text box label.
     *
     * @param color The color to be used for any text box label text.
     * @throws InvalidInputException If the color passed is invalid.
     */
    public void setInputLabelTextColor(
            @SuppressWarnings("unused") String color)
            throws InvalidInputException {

        validateColor(color);
        this.inputLabelTextColor = color;
    }

    /**
     * Set the font name of the text box label text.
     *
     * @param fontName The name of the font to use for the text box label text.
     * @throws InvalidInputException If the font name passed is invalid.
     */
    public void setInputLabelTextFontName(
            @SuppressWarnings("unused") String fontName)
            throws InvalidInputException {

        validateFontName(fontName);
        this.inputLabelTextFontName = fontName;
    }

    /**
     * Set the font size of the text box label text.
     *
     * @param size The size of the text box label text.
     * @throws InvalidInputException If an invalid font size is passed
     */
    public void setInputLabelTextFontSize(
            @SuppressWarnings("unused") int size)
            throws InvalidInputException {

        validateSize(size);
        this.inputLabelTextFontSize = size;
    }

    /**
     * Set the padding to apply to a text label.
     *
     * @param label  The label type to apply the padding to.
     * @param left   The padding to apply to the left side of the label.
     * @param top    The padding to apply to the top of the label.
     * @param right  The padding to apply to the right side of the label.
     * @param bottom The padding to apply to the bottom of the label.
     * @see UiCustomization.LabelType
     */
    public void setPadding(
            @SuppressWarnings("unused") UiCustomization.LabelType label,
            @SuppressWarnings("unused") int left,
            @SuppressWarnings("unused") int top,
            @SuppressWarnings("unused") int right,
            @SuppressWarnings("unused") int bottom) {

        // The four values are packed in left, top, right, bottom order. getPadding and the parcel
        // code return arrays in that same order.
        this.setPadding(label, new int[]{left, top, right, bottom});
    }

    /**
     * Set the padding to apply to a text label.
     *
     * @param label   The label type to apply the padding to.
     * @param padding An array depicting the padding to apply to the label
     *                in the order of left, top, right, bottom.
     * @see UiCustomization.LabelType
     */
    public void setPadding(
            @SuppressWarnings("unused") UiCustomization.LabelType label,
            @SuppressWarnings("unused") int[] padding) {

        if (this.paddings == null) {
            this.paddings = new HashMap<>();
        }

        // The array is stored by reference, so changing it after this call also changes the stored
        // padding. The length is not checked.
        this.paddings.put(label, padding);
    }

    /**
     * Set the text color of a label.
     *
     * @param label The label type to set the text color of.
     * @param color The color to be applied to the text label.
     * @see UiCustomization.LabelType
     */
    public void setTextColor(
            @SuppressWarnings("unused") UiCustomization.LabelType label,
            @SuppressWarnings("unused") String color) {

        if (this.textColors == null) {
            this.textColors = new HashMap<>();
        }

        this.textColors.put(label, color);
    }

    /**
     * Set the font name of a label.
     *
     * @param label    The label type to have its font name set.
     * @param fontName The name of the font to use for the text label.
     * @see UiCustomization.LabelType
     */
    public void setTextFontName(
            @SuppressWarnings("unused") UiCustomization.LabelType label,
            @SuppressWarnings("unused") String fontName) {

        if (this.textFontNames == null) {
            this.textFontNames = new HashMap<>();
        }

        this.textFontNames.put(label, fontName);
    }

    /**
     * Set the font size of a label.
     *
     * @param label The label type to have its font size set.
     * @param size  Font size for the text.
     * @see UiCustomization.LabelType
     */
    public void setTextFontSize(
            @SuppressWarnings("unused") UiCustomization.LabelType label,
            @SuppressWarnings("unused") Integer size) {

        if (this.textFontSizes == null) {
            this.textFontSizes = new HashMap<>();
        }

        // A null size may be stored. It survives the parcel because it is written with writeValue
        // rather than writeInt.
        this.textFontSizes.put(label, size);
    }

    /**
     * Get the background color of challenge screen label
     *
     * @param label The label type to get the color from.
     * @return The color currently used for the background, or null if none is set.
     * @see UiCustomization.LabelType
     */
    public String getBackgroundColor(
            @SuppressWarnings("unused") UiCustomization.LabelType label) {
        // Both "map never created" and "label not set" return null, so a caller cannot tell them
        // apart.
        return this.backgroundColors == null
                ? null
                : this.backgroundColors.get(label);
    }

    /**
     * @return The alignment of the heading text.
     */
    public int getHeadingTextAlignment() {
        return headingTextAlignment;
    }

    /**
     * @return The text color of the heading text.
     */
    public String getHeadingTextColor() {
        return headingTextColor;
    }

    /**
     * @return The font name used by the heading text.
     */
    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    /**
     * @return The font size of the heading text.
     */
    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    /**
     * @return The text color of the text box label.
     */
    public String getInputLabelTextColor() {
        return inputLabelTextColor;
    }

    /**
     * @return The name of the font used by the text box label text.
     */
    public String getInputLabelTextFontName() {
        return inputLabelTextFontName;
    }

    /**
     * @return The size of the text box label text.
     */
    public int getInputLabelTextFontSize() {
        return inputLabelTextFontSize;
    }

    /**
     * Get the padding applied to a label.
     *
     * @param label The label type to get the padding of.
     * @return An array depicting the padding applied to the label
     * in the order of left, top, right, bottom.
     * @see UiCustomization.LabelType
     */
    public int[] getPadding(
            @SuppressWarnings("unused") UiCustomization.LabelType label) {
        // The returned array is the stored one, so writes to it change this customization.
        return this.paddings == null
                ? null
                : this.paddings.get(label);
    }

    /**
     * Get the text color of a label.
     *
     * @param label The label type to get the text color of.
     * @return The color used for the text label.
     * @see UiCustomization.LabelType
     */
    public String getTextColor(
            @SuppressWarnings("unused") UiCustomization.LabelType label) {
        return this.textColors == null
                ? null
                : this.textColors.get(label);
    }

    /**
     * Get the font name of a label.
     *
     * @param label The label type to get the font name from.
     * @return The name of the font to use for the text label.
     * @see UiCustomization.LabelType
     */
    public String getTextFontName(
            @SuppressWarnings("unused") UiCustomization.LabelType label) {
        return this.textFontNames == null
                ? null
                : this.textFontNames.get(label);
    }

    /**
     * Get the font size of a label.
     *
     * @param label The label type to get the font size from.
     * @return Font size for the text.
     * @see UiCustomization.LabelType
     */
    public Integer getTextFontSize(
            @SuppressWarnings("unused") UiCustomization.LabelType label) {
        return this.textFontSizes == null
                ? null
                : this.textFontSizes.get(label);
    }

    // Parcelable stuff

    public LabelCustomization(Parcel in) {
        super(in);
        headingTextColor = in.readString();
        headingTextFontName = in.readString();
        headingTextFontSize = in.readInt();
        headingTextAlignment = in.readInt();
        inputLabelTextFontSize = in.readInt();
        inputLabelTextColor = in.readString();
        inputLabelTextFontName = in.readString();

        int mapSize = in.readInt();
        // A count of 0 leaves the map null rather than empty. This matches writeToParcel, which
        // writes 0 both for a null map and for an empty one.
        if (mapSize > 0) {
            backgroundColors = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                // -1 stands for a null label key. Any other index is looked up by enum ordinal, so
                // reordering LabelType breaks parcels written by a build with the old order.
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                backgroundColors.put(
                        label,
                        in.readString());
            }
        } else {
            backgroundColors = null;
        }

        mapSize = in.readInt();
        if (mapSize > 0) {
            textColors = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                textColors.put(
                        label,
                        in.readString());
            }
        } else {
            textColors = null;
        }

        mapSize = in.readInt();
        if (mapSize > 0) {
            textFontNames = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                textFontNames.put(
                        label,
                        in.readString());
            }
        } else {
            textFontNames = null;
        }

        mapSize = in.readInt();
        if (mapSize > 0) {
            textFontSizes = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                // The size was written with writeValue, so it must be read with readValue to keep
                // the type tag and a possible null.
                textFontSizes.put(
                        label,
                        (Integer) in.readValue(Integer.class.getClassLoader()));
            }
        } else {
            textFontSizes = null;
        }

        mapSize = in.readInt();
        if (mapSize > 0) {
            paddings = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                // createIntArray reads the length-prefixed array written by writeIntArray. A null
                // padding array round-trips as null.
                paddings.put(
                        label,
                        in.createIntArray());
            }
        } else {
            paddings = null;
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        headingTextColor = in.readString();
        headingTextFontName = in.readString();
        headingTextFontSize = in.readInt();
        headingTextAlignment = in.readInt();
        inputLabelTextFontSize = in.readInt();
        inputLabelTextColor = in.readString();
        inputLabelTextFontName = in.readString();

        int mapSize = in.readInt();
        if (mapSize > 0) {
            backgroundColors = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                backgroundColors.put(
                        label,
                        in.readString());
            }
        } else {
            backgroundColors = null;
        }

        mapSize = in.readInt();
        if (mapSize > 0) {
            textColors = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                textColors.put(
                        label,
                        in.readString());
            }
        } else {
            textColors = null;
        }

        mapSize = in.readInt();
        if (mapSize > 0) {
            textFontNames = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                textFontNames.put(
                        label,
                        in.readString());
            }
        } else {
            textFontNames = null;
        }

        mapSize = in.readInt();
        if (mapSize > 0) {
            textFontSizes = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                textFontSizes.put(
                        label,
                        (Integer) in.readValue(Integer.class.getClassLoader()));
            }
        } else {
            textFontSizes = null;
        }

        mapSize = in.readInt();
        if (mapSize > 0) {
            paddings = new HashMap<>(mapSize);
            UiCustomization.LabelType label;
            int typeIndex;
            for (int i = 0; i < mapSize; i++) {
                typeIndex = in.readInt();
                label = typeIndex == -1
                        ? null
                        : UiCustomization.LabelType.values()[typeIndex];

                paddings.put(
                        label,
                        in.createIntArray());
            }
        } else {
            paddings = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first because both the constructor and readFromParcel
        // read it first.
        super.writeToParcel(dest, flags);
        dest.writeString(headingTextColor);
        dest.writeString(headingTextFontName);
        dest.writeInt(headingTextFontSize);
        dest.writeInt(headingTextAlignment);
        dest.writeInt(inputLabelTextFontSize);
        dest.writeString(inputLabelTextColor);
        dest.writeString(inputLabelTextFontName);

        if (backgroundColors == null) {
            // A null map and an empty map are both encoded as a count of 0, and both come back as
            // null.
            dest.writeInt(0);
        } else {
            dest.writeInt(backgroundColors.size());
            for (Map.Entry<UiCustomization.LabelType, String> bc : backgroundColors.entrySet()) {
                // A null key is written as -1 since ordinal() cannot be called on it. The readers
                // map -1 back to null.
                dest.writeInt(bc.getKey() == null
                        ? -1
                        : bc.getKey().ordinal());
                dest.writeString(bc.getValue());
            }
        }

        if (textColors == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(textColors.size());
            for (Map.Entry<UiCustomization.LabelType, String> tc : textColors.entrySet()) {
                dest.writeInt(tc.getKey() == null
                        ? -1
                        : tc.getKey().ordinal());
                dest.writeString(tc.getValue());
            }
        }

        if (textFontNames == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(textFontNames.size());
            for (Map.Entry<UiCustomization.LabelType, String> tfn : textFontNames.entrySet()) {
                dest.writeInt(tfn.getKey() == null
                        ? -1
                        : tfn.getKey().ordinal());
                dest.writeString(tfn.getValue());
            }
        }

        if (textFontSizes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(textFontSizes.size());
            for (Map.Entry<UiCustomization.LabelType, Integer> tfs : textFontSizes.entrySet()) {
                dest.writeInt(tfs.getKey() == null
                        ? -1
                        : tfs.getKey().ordinal());
                dest.writeValue(tfs.getValue());
            }
        }

        if (paddings == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(paddings.size());
            for (Map.Entry<UiCustomization.LabelType, int[]> p : paddings.entrySet()) {
                dest.writeInt(p.getKey() == null
                        ? -1
                        : p.getKey().ordinal());
                // Writes the length followed by the elements, or a marker for a null array, in the
                // form createIntArray expects.
                dest.writeIntArray(p.getValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LabelCustomization> CREATOR =
            new Parcelable.Creator<LabelCustomization>() {

                public LabelCustomization createFromParcel(Parcel in) {
                    return new LabelCustomization(in);
                }

                public LabelCustomization[] newArray(int size) {
                    return new LabelCustomization[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared rather than using instanceof, so a subclass instance never
        // equals this class. The class is final anyway.
        if (o == null || LabelCustomization.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        LabelCustomization that = (LabelCustomization) o;

        if (headingTextFontSize != that.headingTextFontSize) return false;
        if (headingTextAlignment != that.headingTextAlignment) return false;
        if (inputLabelTextFontSize != that.inputLabelTextFontSize) return false;
        if (headingTextColor != null ? !headingTextColor.equals(that.headingTextColor) : that.headingTextColor != null)
            return false;
        if (headingTextFontName != null ? !headingTextFontName.equals(that.headingTextFontName) : that.headingTextFontName != null)
            return false;
        if (inputLabelTextColor != null ? !inputLabelTextColor.equals(that.inputLabelTextColor) : that.inputLabelTextColor != null)
            return false;
        if (inputLabelTextFontName != null ? !inputLabelTextFontName.equals(that.inputLabelTextFontName) : that.inputLabelTextFontName != null)
            return false;
        // The maps compare by content. Padding values are int arrays, and HashMap.equals compares
        // them by reference, so two objects with identical padding contents are not equal unless
        // they share the arrays.
        if (backgroundColors != null ? !backgroundColors.equals(that.backgroundColors) : that.backgroundColors != null)
            return false;
        if (textColors != null ? !textColors.equals(that.textColors) : that.textColors != null)
            return false;
        if (textFontNames != null ? !textFontNames.equals(that.textFontNames) : that.textFontNames != null)
            return false;
        if (textFontSizes != null ? !textFontSizes.equals(that.textFontSizes) : that.textFontSizes != null)
            return false;
        return paddings != null ? paddings.equals(that.paddings) : that.paddings == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (headingTextColor != null ? headingTextColor.hashCode() : 0);
        result = 31 * result + (headingTextFontName != null ? headingTextFontName.hashCode() : 0);
        result = 31 * result + headingTextFontSize;
        result = 31 * result + headingTextAlignment;
        result = 31 * result + inputLabelTextFontSize;
        result = 31 * result + (inputLabelTextColor != null ? inputLabelTextColor.hashCode() : 0);
        result = 31 * result + (inputLabelTextFontName != null ? inputLabelTextFontName.hashCode() : 0);
        result = 31 * result + (backgroundColors != null ? backgroundColors.hashCode() : 0);
        result = 31 * result + (textColors != null ? textColors.hashCode() : 0);
        result = 31 * result + (textFontNames != null ? textFontNames.hashCode() : 0);
        result = 31 * result + (textFontSizes != null ? textFontSizes.hashCode() : 0);
        // Padding arrays contribute identity hash codes, which stays consistent with equals
        // comparing the arrays by reference.
        result = 31 * result + (paddings != null ? paddings.hashCode() : 0);
        return result;
    }
}

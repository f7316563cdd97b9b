/*
 * Adds a button background color, corner radius, height and padding to the shared text settings.
 * Setters check input with the base class's validators before storing, so a rejected value leaves
 * the old one in place.
 */
package com.alrovan.ipworks3ds.sdk.customization;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;

/**
 * Configuration data for buttons on the challenge screen. The -1 defaults mark a value as not
 * set.
 */
public final class ButtonCustomization extends Customization {
    public String backgroundColor;
    public int cornerRadius = -1;
    public int height = -1;
    public int[] padding;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String color) throws InvalidInputException {
        validateColor(color);
        this.backgroundColor = color;
    }

    public void setCornerRadius(int cornerRadius) throws InvalidInputException {
        validateSize(cornerRadius);
        this.cornerRadius = cornerRadius;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Not validated, so any int is stored, including 0 or a negative value.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    // left, top, right, bottom
    public int[] getPadding() {
        // There is no setter, so padding stays null until the public field is assigned.
        return padding;
    }
}

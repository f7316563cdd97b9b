/*
 * Finds its title and cancel button among its direct children once inflation is done, and offers
 * setters that restyle them for the challenge screen. Because ઔ is static, getCancelButton and the
 * cancel-button setters of every instance act on one shared button, which is not necessarily this
 * toolbar's own.
 */
package com.alrovan.ipworks3ds.sdk.core;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The toolbar of the challenge screens: a title (its first text view) and a cancel button (its
 * first button). The cancel button of the toolbar inflated last is kept for the screen code.
 */
public class SDKToolbarLayout extends ConstraintLayout {
    public static Button ઔ;

    public SDKToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView title;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only direct children are scanned, so a button or text view nested inside another group
        // is never picked.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Button) {
                // Within one toolbar the first button wins: once it is stored, ઔ's parent is this,
                // so later buttons are skipped. A toolbar inflated later replaces a button taken
                // from an earlier one.
                if (ઔ == null || ઔ.getParent() != this) ઔ = (Button) child;
            } else if (child instanceof TextView && title == null) {
                title = (TextView) child;
            }
        }
    }

    public static Button getCancelButton() {
        return ઔ;
    }

    /**
     * Edits the existing layout params in place, so the view must already have them, as it does
     * once inside a parent; requestLayout then applies the new height.
     */
    public void setActionBarHeight(int height) {
        getLayoutParams().height = height;
        requestLayout();
    }

    public void setBackgroundColor(Integer color) {
        setBackgroundColor(color.intValue());
    }

    public void setTitle(String text) {
        // Does nothing when no text view was found among the children.
        if (this.title != null) {
            this.title.setText(text);
        }
    }

    public void setTitleTextColor(Integer color) {
        title.setTextColor(color);
    }

    public void setTitleFontSize(int size) {
        // The size is in scaled pixels, so 16 gives 16sp and grows with the user's font scale.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitleTypeface(Typeface typeface) {
        title.setTypeface(typeface);
    }

    public void setCancelButtonText(String text) {
        ઔ.setText(text);
    }

    public void setCancelButtonTextColor(Integer color) {
        ઔ.setTextColor(color);
    }

    public void setCancelButtonTextTypeface(Typeface typeface) {
        ઔ.setTypeface(typeface);
    }
}

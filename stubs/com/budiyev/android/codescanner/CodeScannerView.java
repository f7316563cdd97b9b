/*
 * Stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner, not served): the
 * scanner's view without a camera picture; it draws the viewfinder frame (centred square of the
 * frame size, rounded corners, corner marks of the corners size, in the frame colour). It has no
 * flash or auto-focus buttons.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public final class CodeScannerView extends FrameLayout {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final Path corners = new Path();
    private float frameSize = 0.75f;
    private int frameCornersSize;
    private int frameCornersRadius;

    /**
     * Only this constructor exists, so unlike the library's view, this one can be made only in
     * code. Inflating it from a layout needs a (Context, AttributeSet) constructor and fails, and
     * no XML attributes are read.
     */
    public CodeScannerView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        frameCornersSize = (int) (50 * getResources().getDisplayMetrics().density);
    }

    public void setFrameColor(@ColorInt int color) {
        framePaint.setColor(color);
        invalidate();
    }

    public void setFrameCornersSize(int size) {
        frameCornersSize = size;
        invalidate();
    }

    public void setFrameCornersRadius(int radius) {
        frameCornersRadius = radius;
        invalidate();
    }

    /** The side of the frame as a part (0.1 to 1) of the view's smaller side. */
    public void setFrameSize(float size) {
        frameSize = size;
        invalidate();
    }

    public void setFlashButtonVisible(boolean visible) {
    }

    public void setAutoFocusButtonVisible(boolean visible) {
    }

    /**
     * No mask darkens the area outside the frame, as the library's view does.
     */
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * frameSize;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        // The corner marks are the parts of the frame inside four squares, widened by the stroke.
        float mark = Math.min(frameCornersSize, side / 2);
        float pad = framePaint.getStrokeWidth();
        float right = left + side;
        float bottom = top + side;
        corners.rewind();
        corners.addRect(left - pad, top - pad, left + mark, top + mark, Path.Direction.CW);
        corners.addRect(right - mark, top - pad, right + pad, top + mark, Path.Direction.CW);
        corners.addRect(left - pad, bottom - mark, left + mark, bottom + pad, Path.Direction.CW);
        corners.addRect(right - mark, bottom - mark, right + pad, bottom + pad, Path.Direction.CW);
        frame.set(left, top, right, bottom);
        canvas.save();
        canvas.clipPath(corners);
        canvas.drawRoundRect(frame, frameCornersRadius, frameCornersRadius, framePaint);
        canvas.restore();
    }
}

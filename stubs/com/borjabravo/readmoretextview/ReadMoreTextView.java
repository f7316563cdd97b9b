/*
 * Stand-in for com.borjabravo.readmoretextview.ReadMoreTextView (ReadMoreTextView, not served): a
 * text view that, in length trim mode (1), shows a long text cut after the trim length, followed by
 * a clickable "read more" label; clicking it shows the whole text with a "read less" label. The
 * line trim mode is not reproduced: in any other mode the whole text is shown. Label changes show
 * once the text is set again.
 */
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_MODE_LENGTH = 1;
    private static final String ELLIPSIS = "... ";

    private CharSequence fullText;
    private BufferType bufferType;
    private boolean readMore = true;
    private int trimMode = TRIM_MODE_LENGTH;
    private int trimLength = 240;
    private CharSequence trimCollapsedText = "Read more";
    private CharSequence trimExpandedText = "Read less";
    private int colorClickableText = Color.BLUE;

    private final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            readMore = !readMore;
            show();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(colorClickableText);
        }
    };

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    /**
     * The library reads its own XML attributes (trim length, trim mode, labels, clickable colour)
     * from attrs here. This stub passes attrs only to AppCompatTextView, so those attributes have
     * no effect, and the fields keep their defaults unless the setters are called.
     */
    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        show();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        bufferType = type;
        // TextView's constructor sets its text before the fields of this class are initialised.
        if (toggleSpan != null) {
            show();
        } else {
            super.setText(text, type);
        }
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    public void setColorClickableText(int colorClickableText) {
        this.colorClickableText = colorClickableText;
    }

    public void setTrimMode(int trimMode) {
        this.trimMode = trimMode;
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        show();
    }

    private void show() {
        super.setText(displayedText(), bufferType == null ? BufferType.NORMAL : bufferType);
    }

    private CharSequence displayedText() {
        if (fullText == null || trimMode != TRIM_MODE_LENGTH || fullText.length() <= trimLength) {
            return fullText;
        }
        SpannableStringBuilder text = readMore
                ? new SpannableStringBuilder(fullText, 0, trimLength).append(ELLIPSIS)
                : new SpannableStringBuilder(fullText).append(' ');
        CharSequence label = readMore ? trimCollapsedText : trimExpandedText;
        return text.append(label, toggleSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

// Stand-in for CSSTextView, which no registry serves: a TextView that can colour parts of its text.
package com.sflin.csstextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class CSSTextView extends TextView {

    public CSSTextView(Context context) {
        super(context);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CSSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Colours text.length() characters of the current text from startIndex, keeping earlier colours. */
    public CSSTextView setTextArrColor(String text, int color, int startIndex) {
        SpannableString s = new SpannableString(getText());
        s.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(s, BufferType.SPANNABLE);
        return this;
    }
}

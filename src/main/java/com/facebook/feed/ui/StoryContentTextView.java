/*
 * TextView with one added setter that sets its text as a spannable buffer. The constructors only
 * pass through.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * Text view for a story's message or description, showing the story's spannable message so its
 * links and entity spans are kept.
 */
public class StoryContentTextView extends TextView {
    public StoryContentTextView(Context context) {
        super(context);
    }

    public StoryContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the spannable; null clears the text, so a recycled view keeps no earlier story's. */
    public final void setSpannable(@Nullable Spannable spannable) {
        // BufferType.SPANNABLE keeps the spans in the stored text, and those spans can still be
        // changed after the text is set.
        setText(spannable, BufferType.SPANNABLE);
    }
}

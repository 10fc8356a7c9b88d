/*
 * Shows the seen-by text in a vertical layout whose background marks it as either a middle row or
 * the bottom row of the permalink card.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.CustomLinearLayout;

public class SeenByView extends CustomLinearLayout {
    private TextView textView;

    public SeenByView(Context context) {
        super(context);
        setContentView(R.layout.feed_permalink_seen_by);
        this.textView = (TextView) getView(R.id.permalink_seen_by_text);
        // setPadding takes pixels, so this adds one pixel at the bottom only.
        setPadding(0, 0, 0, 1);
        setOrientation(VERTICAL);
        // Starts with the middle background until setHasContentBelow(false) switches it to the
        // bottom one.
        setBackgroundResource(R.drawable.feed_permalink_bg_middle_with_content_offsets);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setHasContentBelow(boolean hasContentBelow) {
        setBackgroundResource(hasContentBelow ? R.drawable.feed_permalink_bg_middle_with_content_offsets : R.drawable.feed_permalink_bg_bottom_with_content_offsets);
    }
}

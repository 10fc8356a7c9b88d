/*
 * Builds a likes row from the feed_permalink_likes layout and exposes setters that the likes
 * binder calls to set the text, tap handling, container background and trailing padding. Each
 * setter forwards to a child view looked up once in the constructor.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.OverlayableLinearLayout;

/**
 * Row view holding the like text, plus a padding view that is shown only when the row is last.
 */
public class LikesDescriptionView extends OverlayableLinearLayout {
    private TextView likeTextView;
    private View container;
    private View extraPadding;

    public LikesDescriptionView(Context context) {
        super(context);
        setContentView(R.layout.feed_permalink_likes);
        // These lookups follow setContentView because they read views from the inflated layout.
        this.container = getView(R.id.permalink_likes_container);
        this.likeTextView = (TextView) getView(R.id.permalink_likes_text);
        this.extraPadding = getView(R.id.permalink_likes_extra_padding_for_last_item);
        // 1 is LinearLayout.VERTICAL.
        setOrientation(VERTICAL);
    }

    /**
     * The binder hands this container to the padding helper, so padding lands on the container
     * rather than the whole row.
     */
    public View getContainer() {
        return this.container;
    }

    public void setLikeText(String likeText) {
        this.likeTextView.setText(likeText);
    }

    public void setLikeText(Spannable spannable) {
        this.likeTextView.setText(spannable);
    }

    /**
     * Null removes link handling so taps reach the row's click listener, which the binder does
     * when the sentence has aggregated ranges.
     */
    public void setLikeMovementMethod(MovementMethod movementMethod) {
        this.likeTextView.setMovementMethod(movementMethod);
    }

    public void setContainerBackgroundResource(int resId) {
        this.container.setBackgroundResource(resId);
    }

    public void setExtraPaddingVisible(boolean visible) {
        // GONE, so hidden padding takes up no space.
        this.extraPadding.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

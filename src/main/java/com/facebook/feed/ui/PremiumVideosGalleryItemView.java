/*
 * Vertical linear layout whose only logic is an attached flag for the RecyclableView contract: the
 * window callbacks write it and hasBeenAttached reads it back.
 */
package com.facebook.feed.ui;

import android.content.Context;

import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.RecyclableView;

/**
 * One video page of the premium videos unit gallery, kept in the feed's view pool. It remembers
 * whether it is attached to a window, as the pooled feed views do.
 */
public class PremiumVideosGalleryItemView extends CustomLinearLayout implements RecyclableView {
    /**
     * Starts false, and is true only between onAttachedToWindow and onDetachedFromWindow unless it
     * is set directly.
     */
    private boolean hasBeenAttached;

    public PremiumVideosGalleryItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setHasBeenAttached(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setHasBeenAttached(false);
    }

    /**
     * Public, so code outside the window callbacks can set the flag. The next attach or detach
     * overwrites whatever was set.
     */
    @Override
    public void setHasBeenAttached(boolean hasBeenAttached) {
        this.hasBeenAttached = hasBeenAttached;
    }

    @Override
    public final boolean hasBeenAttached() {
        return hasBeenAttached;
    }
}

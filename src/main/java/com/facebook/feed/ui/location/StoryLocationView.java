/*
 * Abstract linear-layout row that can be recycled and tracks whether it is currently attached to a
 * window: attaching sets the flag to true, detaching sets it to false, and callers read it through
 * hasBeenAttached.
 */
package com.facebook.feed.ui.location;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.RecyclableView;

public abstract class StoryLocationView extends CustomLinearLayout implements RecyclableView {
    /**
     * Starts false for a new view, and setHasBeenAttached can also overwrite it directly, outside
     * of attach and detach.
     */
    private boolean hasBeenAttached = false;

    public StoryLocationView(Context context, AttributeSet attributeSet) {
        super(context, null);
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setHasBeenAttached(true);
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setHasBeenAttached(false);
    }

    public void setHasBeenAttached(boolean hasBeenAttached) {
        this.hasBeenAttached = hasBeenAttached;
    }

    public final boolean hasBeenAttached() {
        return this.hasBeenAttached;
    }
}

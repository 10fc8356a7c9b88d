/*
 * Passes the dismissible frame's reset callback to the fragment, which sets the decor view
 * background to null, undoing the black background that onDismissStart set when the drag began.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.fbui.draggable.widget.DismissibleFrameLayout;
import com.facebook.fbui.draggable.widget.DismissibleFrameLayout$OnResetListener;

/**
 * The drag snapped back, so the window background is cleared again.
 */
class ConsumptionSnowflakeFragment$3 implements DismissibleFrameLayout$OnResetListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$3(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onReset() {
        fragment.clearWindowBackground();
    }
}

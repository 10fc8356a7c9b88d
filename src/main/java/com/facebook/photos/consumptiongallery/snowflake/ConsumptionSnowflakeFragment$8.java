/*
 * Passes the list VisibilityAnimator's completion to the fragment, whose onListShown restores the
 * hidden feed and row images, resets the overlay and calls finishShowing while still opening.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.galleryutil.VisibilityAnimator$VisibilityAnimatorListener;

/**
 * The list finishing its fade-in completes the open sequence.
 */
class ConsumptionSnowflakeFragment$8 implements VisibilityAnimator$VisibilityAnimatorListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$8(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onShown() {
        fragment.onListShown();
    }

    public final void onHidden() {}
}

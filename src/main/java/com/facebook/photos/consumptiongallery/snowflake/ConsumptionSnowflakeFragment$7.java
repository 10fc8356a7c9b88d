/*
 * Passes the background VisibilityAnimator's completion to the fragment, whose onBackgroundShown
 * starts the list fade only while opening is still true; the hidden callback does nothing.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.galleryutil.VisibilityAnimator$VisibilityAnimatorListener;

/**
 * The background finishing its fade-in starts the list fade.
 */
class ConsumptionSnowflakeFragment$7 implements VisibilityAnimator$VisibilityAnimatorListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$7(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onShown() {
        fragment.onBackgroundShown();
    }

    public final void onHidden() {}
}

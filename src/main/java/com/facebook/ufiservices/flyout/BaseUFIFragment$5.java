/*
 * An animation listener whose only work happens at the end of the transition, where it asks the
 * fragment to focus the reply box if needed.
 */
package com.facebook.ufiservices.flyout;

import android.view.animation.Animation;

/**
 * Waits for the fragment's transition to end before focusing the comment box, so the keyboard does
 * not open over a moving view.
 */
class BaseUFIFragment$5 implements Animation.AnimationListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$5(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    /**
     * Start and repeat need no action.
     */
    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        // The transition can end after the fragment is destroyed, and focusing then would touch
        // views that are gone, so the focus is skipped.
        if (!this.fragment.isDestroyed) {
            this.fragment.focusReplyBoxIfNeeded();
        }
    }

    public final void onAnimationRepeat(Animation animation) {
    }
}

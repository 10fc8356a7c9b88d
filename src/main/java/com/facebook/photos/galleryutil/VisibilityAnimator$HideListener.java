/*
 * Runs when a hide animation ends. It takes the view out of sight if the hidden value calls for
 * it, detaches itself from the view animator so that a later animation does not rerun it, and then
 * calls onHidden on the listener if one is set.
 */
package com.facebook.photos.galleryutil;
import com.facebook.ui.animations.ViewAnimator$SimpleListener;


class VisibilityAnimator$HideListener extends ViewAnimator$SimpleListener {
    final VisibilityAnimator animator;

    private VisibilityAnimator$HideListener(VisibilityAnimator visibilityAnimator) {
        this.animator = visibilityAnimator;
    }

    VisibilityAnimator$HideListener(VisibilityAnimator visibilityAnimator, byte marker) {
        this(visibilityAnimator);
    }

    @Override
    public final void onAnimationEnd() {
        this.animator.hideViewIfNeeded();
        this.animator.viewAnimator.setListener(null);
        if (this.animator.listener != null) {
            this.animator.listener.onHidden();
        }
    }
}

/*
 * Runs when a show animation ends. It detaches itself from the view animator so that it does not
 * fire for a later animation, and then calls onShown on the listener if one is set. The view was
 * already made VISIBLE before the fade began.
 */
package com.facebook.photos.galleryutil;
import com.facebook.ui.animations.ViewAnimator$SimpleListener;


class VisibilityAnimator$ShowListener extends ViewAnimator$SimpleListener {
    final VisibilityAnimator animator;

    private VisibilityAnimator$ShowListener(VisibilityAnimator visibilityAnimator) {
        this.animator = visibilityAnimator;
    }

    VisibilityAnimator$ShowListener(VisibilityAnimator visibilityAnimator, byte marker) {
        this(visibilityAnimator);
    }

    @Override
    public final void onAnimationEnd() {
        this.animator.viewAnimator.setListener(null);
        if (this.animator.listener != null) {
            this.animator.listener.onShown();
        }
    }
}

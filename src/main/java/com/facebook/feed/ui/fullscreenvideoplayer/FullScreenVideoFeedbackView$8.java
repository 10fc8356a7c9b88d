/*
 * Animator listener that hides the feedback bar once its fade-out ends.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.view.View;
import com.facebook.ui.animations.BaseAnimatorListener;
import com.nineoldandroids.animation.Animator;

class FullScreenVideoFeedbackView$8 extends BaseAnimatorListener {
    final FullScreenVideoFeedbackView outerView;

    FullScreenVideoFeedbackView$8(FullScreenVideoFeedbackView fullScreenVideoFeedbackView) {
        this.outerView = fullScreenVideoFeedbackView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // INVISIBLE keeps the bar's layout space. show sets the listener to null, so this does not
        // run after a later fade-in.
        this.outerView.setVisibility(View.INVISIBLE);
    }
}

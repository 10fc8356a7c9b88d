/*
 * Animator listener for one gap view in an animated batch. It shows the view when its animation
 * starts, and the listener for the last index also ends the batch on the shared
 * GapAnimationController.
 */
package com.facebook.feed.rows.sections;

import android.view.View;

import com.facebook.ui.animations.BaseAnimatorListener;
import com.nineoldandroids.animation.Animator;

class GapAnimationUtil$GapAnimatorListener extends BaseAnimatorListener {
    final GapAnimationUtil gapAnimationUtil;
    final View view;
    final int index;
    final int total;

    GapAnimationUtil$GapAnimatorListener(GapAnimationUtil util, View view, int index, int total) {
        gapAnimationUtil = util;
        this.view = view;
        this.index = index;
        this.total = total;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        view.setVisibility(View.VISIBLE);
        // The last gap in the batch finishes the whole gap animation.
        if (index == total - 1) {
            gapAnimationUtil.gapController.setHasBeenAttached(false);
            gapAnimationUtil.gapController.stopAnimating();
            // A refresh is requested only when the experiment config is enabled; the other
            // controller steps run either way, at animation start rather than at animation end.
            if (gapAnimationUtil.enabled)
                gapAnimationUtil.gapController.requestRefresh();
            gapAnimationUtil.gapController.markGapPending();
            gapAnimationUtil.gapController.notifySectionChanged();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.clearAnimation();
    }
}

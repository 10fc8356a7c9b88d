/*
 * Listener that hideProgressThenExpand passes to fadeOut. Once the progress fade ends, it hides
 * the loading views and runs expand with the captured startHeight and endHeight.
 */
package com.facebook.feed.rows.sections.hidden.ui;

import android.view.animation.Animation;

import com.facebook.widget.listeners.BaseAnimationListener;

class FeedHiddenUnitView$1 extends BaseAnimationListener {
    final FeedHiddenUnitView view;
    final int startHeight;
    final int endHeight;

    FeedHiddenUnitView$1(FeedHiddenUnitView view, int startHeight, int endHeight) {
        this.view = view;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.hideLoading();
        this.view.expand(this.startHeight, this.endHeight);
    }
}

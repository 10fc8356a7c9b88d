/*
 * Builds and runs the short view animations for the hidden-unit view: 200 ms alpha fades, a 200 ms
 * decelerating height change, and a set that plays animations together. Each method that starts an
 * animation stores it in currentAnimation, so cancel stops only the one started most recently.
 */
package com.facebook.feed.rows.sections.hidden.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.facebook.feed.animation.CollapseAnimation;

public class FeedHiddenUnitAnimationHelper {
    /**
     * Last animation started by fadeOut, fadeIn or playTogether; cancel clears it.
     */
    private Animation currentAnimation;

    public final void fadeOut(View childView, Animation.AnimationListener listener) {
        this.currentAnimation = createFadeOut(listener);
        childView.startAnimation(this.currentAnimation);
    }

    public final void fadeIn(View childView, Animation.AnimationListener listener) {
        this.currentAnimation = createFadeIn(null);
        childView.startAnimation(this.currentAnimation);
    }

    /**
     * Makes the view visible and sets its layout height to startHeight before building the
     * animation, so the first frame begins at that height. The caller must attach and start the
     * returned animation.
     */
    public static Animation createCollapseAnimation(View childView, int startHeight, int endHeight) {
        childView.setVisibility(View.VISIBLE);
        childView.getLayoutParams().height = startHeight;
        Animation expandAnimation = new CollapseAnimation(childView, startHeight, endHeight);
        expandAnimation.setDuration(200);
        expandAnimation.setInterpolator(new DecelerateInterpolator());
        return expandAnimation;
    }

    /**
     * shareInterpolator is false, so each child keeps its own interpolator, such as the collapse
     * animation's decelerate curve. The array must hold at least two entries.
     */
    public final void playTogether(Animation[] animations) {
        this.currentAnimation = new AnimationSet(false);
        AnimationSet animationSet = (AnimationSet) this.currentAnimation;
        // Only the first two animations are played
        for (int i = 0; i < 2; i++) {
            animationSet.addAnimation(animations[i]);
        }
        animationSet.start();
    }

    /**
     * Does nothing when no animation was started or the last one has already ended. Only a running
     * animation is cancelled and then forgotten.
     */
    public final void cancel() {
        if (this.currentAnimation != null && !this.currentAnimation.hasEnded()) {
            this.currentAnimation.cancel();
            this.currentAnimation = null;
        }
    }

    private static Animation createFadeOut(Animation.AnimationListener listener) {
        // Goes from fully opaque to fully transparent; the listener hears when the fade ends.
        Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(200);
        fadeOutAnimation.setAnimationListener(listener);
        return fadeOutAnimation;
    }

    public static Animation createFadeIn(Animation.AnimationListener listener) {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        animation.setAnimationListener(listener);
        return animation;
    }
}

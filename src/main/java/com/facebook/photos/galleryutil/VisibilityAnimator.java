/*
 * show and hide drive a single ViewAnimator for the view, installing the matching end listener
 * before any animated change; those listeners clear themselves and report onShown or onHidden. The
 * hidden flag records the last requested direction and, together with the view's visibility,
 * decides what toggle does. Non-animated calls set alpha at once, and a non-animated hide applies
 * the visibility change immediately without calling the listener.
 */
package com.facebook.photos.galleryutil;

import android.os.Handler;
import android.view.View;

import com.facebook.ui.animations.ViewAnimator;
import com.facebook.ui.animations.ViewAnimatorFactory;

/**
 * Shows and hides a view by animating its alpha between shownValue and hiddenValue. Visibility is
 * switched to INVISIBLE or GONE only after a hide completes.
 */
public class VisibilityAnimator {
    VisibilityAnimator$VisibilityAnimatorListener listener;
    ViewAnimator viewAnimator;
    private Handler handler;
    private VisibilityAnimator$HideRunnable hideRunnable;
    private VisibilityAnimator$HideListener hideListener;
    private VisibilityAnimator$ShowListener showListener;
    private View view;
    private float shownValue;
    private float hiddenValue;
    private boolean hideAsInvisible;
    private boolean hidden;

    /**
     * Defaults to hiding as INVISIBLE, with a hidden alpha of 0.
     */
    public VisibilityAnimator(View view, long duration, ViewAnimatorFactory viewAnimatorFactory) {
        this(view, duration, true, viewAnimatorFactory);
    }

    public VisibilityAnimator(View view, long duration, boolean hideAsInvisible, ViewAnimatorFactory viewAnimatorFactory) {
        this(view, duration, hideAsInvisible, viewAnimatorFactory, 0.0f);
    }

    public VisibilityAnimator(View view, long duration, boolean hideAsInvisible, ViewAnimatorFactory viewAnimatorFactory, float hiddenValue) {
        this.view = view;
        this.hideAsInvisible = hideAsInvisible;
        this.shownValue = 1.0f;
        this.hiddenValue = hiddenValue;
        this.viewAnimator = viewAnimatorFactory.getViewAnimator(this.view);
        this.viewAnimator.setDuration(duration);
        this.showListener = new VisibilityAnimator$ShowListener(this, (byte) 0);
        this.hideListener = new VisibilityAnimator$HideListener(this, (byte) 0);
        // A Handler built with no arguments binds to the current thread's Looper, so the
        // constructor must run on a thread that has one.
        this.handler = new Handler();
    }

    public final void setListener(VisibilityAnimator$VisibilityAnimatorListener visibilityAnimatorListener) {
        this.listener = visibilityAnimatorListener;
    }

    public final boolean isVisible() {
        // An INVISIBLE or GONE view, or one last hidden to its hidden value,
        // counts as hidden, so toggle shows it.
        return this.view.getVisibility() == View.VISIBLE && !this.hidden;
    }

    public final void toggle() {
        toggleVisibility();
    }

    private void toggleVisibility() {
        if (isVisible()) {
            hide(true);
        } else {
            show(true);
        }
    }

    public final void fadeIn() {
        show(true);
    }

    public final void show(boolean animate) {
        cancelPendingHide();
        this.hidden = false;
        // Visibility is set before animating so that a view left INVISIBLE or GONE by an earlier
        // hide can be seen fading in.
        this.view.setVisibility(View.VISIBLE);
        if (animate) {
            this.viewAnimator.setListener(this.showListener);
            this.viewAnimator.animateAlpha(this.shownValue);
        } else {
            this.viewAnimator.setAlpha(this.shownValue);
        }
    }

    public final void fadeOut() {
        hide(true);
    }

    public final void hide(boolean animate) {
        cancelPendingHide();
        // hidden is set before the animation starts, so isVisible already reports false during the
        // fade-out, and a toggle made mid-fade shows the view again.
        this.hidden = true;
        if (animate) {
            this.viewAnimator.setListener(this.hideListener);
            this.viewAnimator.animateAlpha(this.hiddenValue);
        } else {
            this.viewAnimator.setAlpha(this.hiddenValue);
            // Without an animation no end listener runs, so the visibility change is applied here
            // and onHidden is not called.
            hideViewIfNeeded();
        }
    }

    /**
     * Changes only alpha and leaves hidden and visibility alone, so isVisible and toggle are not
     * affected.
     */
    public final void setValueImmediately(float value) {
        this.viewAnimator.setAlpha(value);
    }

    /**
     * Removes the queued hide runnable from the handler if one is held, then clears the reference
     * so it is removed only once.
     */
    private void cancelPendingHide() {
        if (this.hideRunnable != null) {
            this.handler.removeCallbacks(this.hideRunnable);
            this.hideRunnable = null;
        }
    }

    // Only a fully hidden value takes the view out of sight; other hidden values leave it visible.
    final void hideViewIfNeeded() {
        if (this.hiddenValue == 0.0f) {
            if (this.hideAsInvisible) {
                // INVISIBLE keeps the layout space. GONE frees it.
                this.view.setVisibility(View.INVISIBLE);
            } else {
                this.view.setVisibility(View.GONE);
            }
        }
    }
}

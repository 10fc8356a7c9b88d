/*
 * BackgroundAnimator gets the animator for its background view from this.
 */
package com.facebook.ui.animations;

import android.view.View;

/**
 * Gives the ViewAnimator of a view.
 */
public interface ViewAnimatorFactory {
  ViewAnimator getViewAnimator(View view);
}

/*
 * The view's layout params must be MarginLayoutParams; any other kind makes both accessors throw
 * ClassCastException.
 */
package com.facebook.ui.animations;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a view's top margin a getter and setter, so an ObjectAnimator can animate the
 * "topMargin" property.
 */
public class MarginObjectAnimatorObject {
  private final View view;

  public MarginObjectAnimatorObject(View view) {
    this.view = view;
  }

  public int getTopMargin() {
    return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
  }

  public void setTopMargin(int topMargin) {
    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = topMargin;
    // The new margin takes effect only at the next layout, hence the request.
    view.requestLayout();
  }
}

/*
 * getInstance builds a new scroller on each call from the application injector's Context, with a
 * DecelerateInterpolator at its default factor.
 */
package com.facebook.fbui.draggable;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.facebook.inject.InjectorLike;

/**
 * The Scroller for smooth scrolls: it slows down towards the end. Each view gets its own, since a
 * Scroller holds the state of one animation.
 */
public class SmoothScroller extends Scroller {
  public SmoothScroller(Context context) {
    super(context, new DecelerateInterpolator());
  }

  public static SmoothScroller getInstance(InjectorLike injector) {
    return new SmoothScroller(injector.getApplicationInjector().getInstance(Context.class));
  }
}

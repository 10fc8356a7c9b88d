package com.facebook.fbui.draggable.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import com.facebook.fbui.draggable.DefaultScrollDurationCalculator;
import com.facebook.fbui.draggable.ForSmoothScrolling;
import com.facebook.fbui.draggable.ScrollDurationCalculator;
import com.facebook.fbui.draggable.SmoothScroller;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;

import javax.inject.Inject;

/**
 * A CustomFrameLayout that can animate its scroll position smoothly.
 */
public class SmoothScrollFrameLayout extends CustomFrameLayout {

  private Scroller scroller;
  private ScrollDurationCalculator durationCalculator;

  /**
   * Set only while an animation step calls super.scrollTo, so the invalidate overrides skip the
   * repaints that scrolling triggers.
   */
  private boolean scrollingInternally = false;

  public SmoothScrollFrameLayout(Context context) {
    super(context);
    injectMembers();
  }

  public SmoothScrollFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectMembers();
  }

  public SmoothScrollFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    injectMembers();
  }

  private final void injectMembers() {
    injectViewDependencies(this);
  }

  @Inject
  private void injectDependencies(
      final ScrollDurationCalculator durationCalculator,
      @ForSmoothScrolling final Scroller scroller) {
    this.durationCalculator = durationCalculator;
    this.scroller = scroller;
  }

  public final boolean isScrolling() {
    return !scroller.isFinished();
  }

  /**
   * Abort any in-progress scroll-animation to this point.
   *
   * @return true, if any animation was removed, false otherwise
   */
  public final boolean stopScrolling() {
    if (isScrolling()) {
      scroller.abortAnimation();
      return true;
    }
    return false;

  }

  /**
   * Scroll to the specified offsets using smoothScroll.
   *
   * @param x the x offset to scroll to.
   * @param y the y offset to scroll to.
   */
  public final void smoothScrollTo(int x, int y) {
    startSmoothScroll(x, y);
  }

  private void startSmoothScroll(int endX, int endY) {
    // Cancel any running animation first so the new one starts from the current scroll position
    // instead of fighting the old one.
    stopScrolling();

    int startX = getScrollX();
    int dx = endX - startX;
    int startY = getScrollY();
    int dy = endY - startY;
    // Duration depends on the longer axis only; a move of dx = 30, dy = -120 is timed as a 120
    // pixel scroll.
    int duration =
        durationCalculator.calculateDuration(Math.max(Math.abs(dx), Math.abs(dy)));

    scroller.startScroll(startX, startY, dx, dy, duration);

    // The first invalidate leads to computeScroll, which drives every later animation step.
    invalidate();
  }

  @Override
  public final void scrollTo(int x, int y) {
    scrollToInternal(x, y, false);
  }

  /**
   * Internal call from scroll and smoothscroll.  While an animation step scrolls, the
   * invalidate methods are suppressed and a single invalidation is posted afterwards.
   *
   * @param x value along x axis
   * @param y value along y axis
   * @param invalidationState whether this is an animation step, which suppresses invalidation
   *     during the scroll and posts one afterwards
   */
  protected void scrollToInternal(int x, int y, boolean invalidationState) {
    // The flag is cleared right after super.scrollTo, so only invalidations raised during that
    // call are dropped; postInvalidate then schedules the next frame and the next computeScroll.
    if (invalidationState) {
      scrollingInternally = true;
      super.scrollTo(x, y);
      scrollingInternally = false;
      postInvalidate();
    } else {
      super.scrollTo(x, y);
    }
  }

  /**
   * When scrolling, this method will be called to do the finalized computation
   * of the scroll.
   */
  @Override
  public void computeScroll() {
    // Returns false once the animation is finished or aborted, which ends the chain of posted
    // invalidations.
    if (scroller.computeScrollOffset()) {
      int x = scroller.getCurrX();
      int y = scroller.getCurrY();

      // At the final position the scroller is stopped so isScrolling turns false before the last
      // step is applied.
      if (x == scroller.getFinalX() && y == scroller.getFinalY()) {
        scroller.abortAnimation();
      }
      
      scrollToInternal(x, y, true);
    }
  }

  /**
   * Override these methods to check whether we're scrolling internally and if so don't do
   * invalidation; the internal scroll posts its own invalidation afterwards.
   */
  @Override
  public void invalidate(Rect dirty) {
    if (!scrollingInternally) {
      super.invalidate(dirty);
    }
  }

  @Override
  public void invalidate(int l, int t, int r, int b) {
    if (!scrollingInternally) {
      super.invalidate(l, t, r, b);
    }
  }

  @Override
  public void invalidate() {
    if (!scrollingInternally) {
      super.invalidate();
    }
  }

  private static <T extends View> void injectViewDependencies(T view) {
    injectInstance(view, view.getContext());
  }

  private static void injectInstance(Object instance, Context context) {
    // Dependencies come from the injector tied to the view's context, so the scroller and
    // calculator are set before any constructor returns.
    FbInjector injector = FbInjector.get(context);

    SmoothScrollFrameLayout smoothScrollFrameLayout = (SmoothScrollFrameLayout) instance;
    smoothScrollFrameLayout.injectDependencies(
        (ScrollDurationCalculator) DefaultScrollDurationCalculator.getInstance(injector),
        (Scroller) (Object) SmoothScroller.getInstance(injector));

  }
}

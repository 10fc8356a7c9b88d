/*
 * Lets a ViewPager take a fixed height or the height of its tallest page, and lets touch swiping
 * be switched off while setCurrentPage still changes pages from code.
 */
package com.facebook.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager whose height can be fixed or follow its tallest page (a plain ViewPager fills its
 * parent), and whose swiping can be turned off.
 */
public class CustomViewPager extends ViewPager {
  /**
   * Fixed height in px; 0 or less leaves the parent's height spec untouched.
   */
  private int itemHeight;
  private boolean wrapContentHeight;
  private boolean swipingEnabled = true;

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * @param height the pager's height in px, used when wrapContent is false
   * @param wrapContent whether the pager takes the height of its tallest page instead
   */
  public final void setItemHeight(int height, boolean wrapContent) {
    this.itemHeight = height;
    this.wrapContentHeight = wrapContent;
    // The new height takes effect at the next measure pass.
    requestLayout();
  }

  public final void setIsSwipingEnabled(boolean swipingEnabled) {
    this.swipingEnabled = swipingEnabled;
  }

  public final void setCurrentPage(int page, boolean smoothScroll) {
    setCurrentItem(page, smoothScroll);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int heightSpec = heightMeasureSpec;
    // wrapContent wins over a set itemHeight.
    if (wrapContentHeight) {
      int tallest = 0;
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        // An UNSPECIFIED height lets each page report its natural height, e.g. pages 120 and 200
        // px tall give a 200 px pager.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        tallest = Math.max(tallest, child.getMeasuredHeight());
      }
      heightSpec = MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY);
    } else if (itemHeight > 0) {
      heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightSpec);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // With swiping off, both methods return false without calling super, so the pager never claims
    // or handles a drag.
    return swipingEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return swipingEnabled && super.onTouchEvent(event);
  }
}

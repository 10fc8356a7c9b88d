/*
 * Frame layout with no logic of its own. Both constructors only pass through to CustomFrameLayout,
 * and the second one lets the layout be inflated from XML with attributes.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.CustomFrameLayout;

/**
 * The frame each item of a feed pager (multishare, digital goods) sits in; the item sets its own
 * layout into it with setContentView.
 */
public class PagerItemWrapperLayout extends CustomFrameLayout {
  public PagerItemWrapperLayout(Context context) {
    super(context);
  }

  public PagerItemWrapperLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

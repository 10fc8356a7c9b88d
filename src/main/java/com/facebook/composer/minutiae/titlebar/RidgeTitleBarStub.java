/*
 * A CustomViewStub whose inflated view is a RidgeTitleBar built in code rather than from a layout.
 * inflateTitleBar triggers that inflation and returns the bar typed as RidgeTitleBar.
 */
package com.facebook.composer.minutiae.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.widget.CustomViewStub;

/**
 * Stands in the picker's layout for the Ridge title bar, which is built only when Ridge is on.
 */
public class RidgeTitleBarStub extends CustomViewStub {
  public RidgeTitleBarStub(Context context) {
    super(context);
  }

  public RidgeTitleBarStub(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected View getInflatedLayout() {
    return new RidgeTitleBar(context);
  }

  /** Puts the title bar in this stub's place and returns it. */
  public final RidgeTitleBar inflateTitleBar() {
    // The cast relies on inflate returning the view that getInflatedLayout built.
    return (RidgeTitleBar) inflate();
  }
}

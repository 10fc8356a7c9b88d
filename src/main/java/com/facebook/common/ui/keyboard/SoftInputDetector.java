/*
 * Measures the activity window's decor view against its visible display frame. A context that is
 * not an Activity, or an activity with no window, reports false.
 */
package com.facebook.common.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Tells whether the soft keyboard shows over the screen of the context: the window's visible part
 * is then shorter than its root view by more than a quarter of it.
 */
public class SoftInputDetector {
  private final Context context;

  @Inject
  public SoftInputDetector(Context context) {
    this.context = context;
  }

  public static SoftInputDetector getInstance(InjectorLike injector) {
    return new SoftInputDetector(injector.getInstance(Context.class));
  }

  public final boolean isSoftInputShown() {
    if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) {
      return false;
    }
    View root = ((Activity) context).getWindow().getDecorView();
    Rect visible = new Rect();
    root.getWindowVisibleDisplayFrame(visible);
    int rootHeight = root.getHeight();
    // With a 1920-pixel root and a 1000-pixel visible frame, the gap of 920 exceeds 480, so the
    // result is true. A root not yet laid out has height 0 and gives false.
    return rootHeight > 0 && rootHeight - visible.height() > rootHeight / 4;
  }
}

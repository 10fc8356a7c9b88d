/*
 * Static helper that finds R.id.titlebar in the activity and, when that view implements
 * FbTitleBar, copies the activity's title into it.
 */
package com.facebook.widget.titlebar;

import android.app.Activity;
import android.view.View;

import com.facebook.R;

/**
 * Sets up the title bar of screens that draw their own (no action bar): the view with id
 * titlebar in the activity's layout.
 */
public final class FbTitleBarUtil {
  private FbTitleBarUtil() {
  }

  /**
   * Shows the activity's title in its title bar. Does nothing when the layout has no title bar.
   */
  public static void setupTitleBar(Activity activity) {
    View view = activity.findViewById(R.id.titlebar);
    // A missing view is null and fails the instanceof check; a null title is skipped, so toString
    // is never called on null.
    if (view instanceof FbTitleBar && activity.getTitle() != null) {
      ((FbTitleBar) view).setTitle(activity.getTitle().toString());
    }
  }
}

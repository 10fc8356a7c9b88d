/*
 * Adds nothing to its frame layout but getBaseView, which reads the child at index 0; any later
 * child is not returned by it.
 */
package com.facebook.feed.rows.sections.offline.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps the row view of the footer of a story that was posted while offline; the footer row below it animates in. The wrapped row view is added as the only child; the offline binders
 * bind it through getBaseView().
 */
public class OfflineFooterView extends FrameLayout {

  public OfflineFooterView(Context context) {
    super(context);
  }

  /** The wrapped row view, or null before it is added. */
  public final View getBaseView() {
    return getChildAt(0);
  }
}

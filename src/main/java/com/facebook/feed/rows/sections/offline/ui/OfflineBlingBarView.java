/*
 * A plain frame layout with no behaviour of its own beyond getBaseView, which returns the child at
 * index 0.
 */
package com.facebook.feed.rows.sections.offline.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps the row view of the bling bar of a story that was posted while offline. The wrapped row view is added as the only child; the offline binders
 * bind it through getBaseView().
 */
public class OfflineBlingBarView extends FrameLayout {

  public OfflineBlingBarView(Context context) {
    super(context);
  }

  /** The wrapped row view, or null before it is added. */
  public final View getBaseView() {
    return getChildAt(0);
  }
}

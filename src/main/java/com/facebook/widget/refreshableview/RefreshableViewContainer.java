/*
 * Adds a centred, full-size message view to the pull-to-refresh container. showMessage hides every
 * other child except ProgressBars (the spinner). Any startRefresh, including one started by a
 * pull, first calls showList to bring the children back before the spinner shows.
 */
package com.facebook.widget.refreshableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A pull-to-refresh container that can also show a message in place of its list (nothing to show,
 * the fetch failed); a new refresh brings the list back.
 */
public class RefreshableViewContainer extends RefreshableListViewContainer {
  private final TextView messageView;

  public RefreshableViewContainer(Context context) {
    this(context, null);
  }

  public RefreshableViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    messageView = new TextView(context);
    messageView.setGravity(Gravity.CENTER);
    messageView.setVisibility(View.GONE);
    addView(messageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  @Override
  public void startRefresh() {
    // Runs before super so the list is visible again when the spinner comes up.
    showList();
    super.startRefresh();
  }

  /** Shows the message instead of the list. */
  public final void showMessage(int stringResId) {
    messageView.setText(stringResId);
    messageView.setVisibility(View.VISIBLE);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // ProgressBars are skipped so a running spinner stays visible.
      if (child != messageView && !(child instanceof android.widget.ProgressBar)) {
        child.setVisibility(View.GONE);
      }
    }
    messageView.bringToFront();
  }

  private void showList() {
    // With no message showing, the children's visibility is left as it is.
    if (messageView.getVisibility() != View.VISIBLE) {
      return;
    }
    messageView.setVisibility(View.GONE);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != messageView && !(child instanceof android.widget.ProgressBar)) {
        // Every child except the message and ProgressBars is shown, including one that was hidden
        // before showMessage.
        child.setVisibility(View.VISIBLE);
      }
    }
  }
}

/*
 * Builds a vertical, centred layout with a progress spinner above a message text, both hidden at
 * first. showProgress and setMessage each toggle one of them, so both, either or neither can show.
 */
package com.facebook.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * What an empty list shows: a spinner while its content loads, or a message (such as why it could
 * not be loaded).
 */
public class EmptyListViewItem extends LinearLayout {
  private final ProgressBar progressBar;
  private final TextView messageView;

  public EmptyListViewItem(Context context) {
    this(context, null);
  }

  public EmptyListViewItem(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    progressBar = new ProgressBar(context);
    progressBar.setVisibility(GONE);
    addView(progressBar);
    messageView = new TextView(context);
    messageView.setGravity(Gravity.CENTER);
    messageView.setVisibility(GONE);
    addView(messageView);
  }

  public final void showProgress(boolean contentLoading) {
    progressBar.setVisibility(contentLoading ? VISIBLE : GONE);
  }

  public final void setMessage(@Nullable CharSequence message) {
    messageView.setText(message);
    // A null or empty message hides the text view, so it takes no room under the spinner.
    messageView.setVisibility(message == null || message.length() == 0 ? GONE : VISIBLE);
  }

  public final void setMessage(int messageResId) {
    // The string resource is resolved to its text and shown like any other message.
    setMessage(getResources().getText(messageResId));
  }
}

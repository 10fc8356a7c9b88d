/*
 * A FrameLayout holding a message and an indeterminate spinner in the same centered spot, with
 * exactly one of them visible at a time.
 */
package com.facebook.ufiservices.flyout.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The row that loads more comments: the adapter's loading message, or a spinner while a page is
 * being fetched.
 */
public class BaseFlyoutCommentsFlyoutAdapter$MoreCommentsView extends FrameLayout {
  private final TextView messageView;
  private final ProgressBar progressBar;

  public BaseFlyoutCommentsFlyoutAdapter$MoreCommentsView(
      BaseFlyoutCommentsFlyoutAdapter adapter, Context context) {
    super(context);
    messageView = new TextView(context);
    // The message comes from the adapter once, at construction, and is not refreshed later.
    messageView.setText(adapter.getLoadingMessageId());
    progressBar = new ProgressBar(context);
    progressBar.setIndeterminate(true);
    // The spinner starts hidden, so a new row shows the message until setLoading(true) is called.
    progressBar.setVisibility(View.GONE);
    addView(messageView, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    addView(progressBar, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  /** While loading, the row cannot be tapped again. */
  public final void setLoading(boolean isLoading) {
    // Both visibilities come from the one flag, so the message and the spinner never show
    // together.
    messageView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    setEnabled(!isLoading);
  }
}

/*
 * Inflates the approval bar layout into itself and keeps its two buttons so callers can attach
 * click handlers; it holds no other state.
 */
package com.facebook.groups.feed.rows.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.R;

import javax.annotation.Nullable;

/**
 * The bar under a post that waits for an admin's approval: approve it, or delete it.
 */
public class ApprovalBarView extends FrameLayout {
  private final View primaryButton;
  private final View negativeButton;

  public ApprovalBarView(Context context) {
    super(context);
    // The buttons are looked up only after inflation, since before it this frame has no children
    // to find.
    inflate(context, R.layout.approval_bar_view, this);
    primaryButton = findViewById(R.id.approval_bar_primary_button);
    negativeButton = findViewById(R.id.approval_bar_negative_button);
  }

  /** The approve button's listener; null removes it. */
  public final void setPrimaryButtonListener(@Nullable OnClickListener listener) {
    primaryButton.setOnClickListener(listener);
  }

  /** The delete button's listener; null removes it. */
  public final void setNegativeButtonListener(@Nullable OnClickListener listener) {
    negativeButton.setOnClickListener(listener);
  }
}

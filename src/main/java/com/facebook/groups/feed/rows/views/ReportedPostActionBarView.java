/*
 * Inflates the reported post bar layout into itself and keeps its ignore and remove buttons so
 * callers can attach click handlers; it holds no other state.
 */
package com.facebook.groups.feed.rows.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.R;

import javax.annotation.Nullable;

/**
 * The bar under a post that members reported to the admins: keep it (ignore the report), or
 * remove it.
 */
public class ReportedPostActionBarView extends FrameLayout {
  private final View ignoreButton;
  private final View removeButton;

  public ReportedPostActionBarView(Context context) {
    super(context);
    // Inflation has to come first, because the findViewById calls below search the children it
    // adds.
    inflate(context, R.layout.reported_post_action_bar_view, this);
    ignoreButton = findViewById(R.id.reported_post_ignore_button);
    removeButton = findViewById(R.id.reported_post_remove_button);
  }

  /** The keep-post button's listener; null removes it. */
  public final void setIgnoreButtonListener(@Nullable OnClickListener listener) {
    // Setting a new listener replaces the one the button had before.
    ignoreButton.setOnClickListener(listener);
  }

  /** The remove-post button's listener; null removes it. */
  public final void setRemoveButtonListener(@Nullable OnClickListener listener) {
    removeButton.setOnClickListener(listener);
  }
}

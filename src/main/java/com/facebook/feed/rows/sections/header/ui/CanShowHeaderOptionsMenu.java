/*
 * Contract for a header view whose menu button visibility and click handling are set from outside,
 * as MenuBinderFactory's binder does.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.view.View;

import javax.annotation.Nullable;

/**
 * A story header with a button that opens the story's menu.
 */
public interface CanShowHeaderOptionsMenu {
  void setMenuButtonVisibility(int visibility);

  /**
   * The click listener of the menu button; null leaves the button inert.
   */
  void setMenuButtonOnClickListener(@Nullable View.OnClickListener listener);
}

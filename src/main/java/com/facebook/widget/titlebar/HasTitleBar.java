/*
 * A contract for a screen host whose title bar is filled in by the code it hosts. The title and
 * buttons are set first, and refreshTitleBar then shows them. setOnToolbarButtonListener receives
 * the button presses.
 */
package com.facebook.widget.titlebar;

import javax.annotation.Nullable;

/**
 * A host (usually the activity) whose title bar its fragments set up.
 */
public interface HasTitleBar {
  void setTitle(int titleResId);

  void setTitle(String title);

  /** Shows the button at the bar's end, or none for null. */
  void setPrimaryButton(@Nullable TitleBarButtonSpec buttonSpec);

  void clearButtons();

  void setOnToolbarButtonListener(FbTitleBar$OnToolbarButtonListener listener);

  /** Shows the title and buttons set so far. */
  void refreshTitleBar();
}

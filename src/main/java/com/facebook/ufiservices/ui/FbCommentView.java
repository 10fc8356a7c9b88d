package com.facebook.ufiservices.ui;

import android.content.Context;

/**
 * Interface implemented by comment views.
 */
public interface FbCommentView {
  void setText(String fbCommentText);
  /**
   * Shows or clears the pressed look of the comment.
   */
  void setIsPressed(boolean isPressed);

  /** The context of the comment's view. */
  Context getContext();

}

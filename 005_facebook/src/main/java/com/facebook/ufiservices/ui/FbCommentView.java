package com.facebook.ufiservices.ui;

/**
 * Interface implemented by comment views.
 */
public interface FbCommentView {
  void setText(String fbCommentText);
  /**
   * Shows or clears the pressed look of the comment.
   */
  void setIsPressed(boolean isPressed);

}

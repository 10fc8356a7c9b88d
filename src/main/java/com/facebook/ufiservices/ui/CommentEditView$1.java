/*
 * Focus is requested first because the input method shows the keyboard for the focused view; flag
 * 0 asks for no special behaviour.
 */
package com.facebook.ufiservices.ui;

/**
 * Puts the cursor in the editor's text field and brings up the soft keyboard for it.
 */
class CommentEditView$1 implements Runnable {
  final CommentEditView view;

  CommentEditView$1(CommentEditView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.textView.requestFocus();
    view.inputMethodManager.showSoftInput(view.textView, 0);
  }
}

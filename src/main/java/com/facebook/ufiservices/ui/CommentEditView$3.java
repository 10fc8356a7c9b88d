/*
 * With no edit-actions host set, the click skips submitting but still ends editing; the text is
 * passed in its encoded form along with the comment being edited.
 */
package com.facebook.ufiservices.ui;

import android.view.View;

/**
 * Saves the edited comment through the host, then ends editing.
 */
class CommentEditView$3 implements View.OnClickListener {
  final CommentEditView view;

  CommentEditView$3(CommentEditView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    if (view.commentEditActions != null) {
      view.commentEditActions.onEditSubmitted(view.comment, view.textView.getEncodedText());
    }
    view.finishEditing();
  }
}

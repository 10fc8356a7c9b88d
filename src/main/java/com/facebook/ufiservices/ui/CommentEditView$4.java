/*
 * Holds the CommentEditView it was built with, and any click on the view it is set on calls that
 * view's finishEditing.
 */
package com.facebook.ufiservices.ui;

import android.view.View;

/**
 * Ends editing without saving.
 */
class CommentEditView$4 implements View.OnClickListener {
  final CommentEditView view;

  CommentEditView$4(CommentEditView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.finishEditing();
  }
}

/*
 * Only afterTextChanged acts. It re-evaluates the whole text after every edit, so the button
 * follows deletions as well as insertions; the other two callbacks are required by TextWatcher and
 * do nothing.
 */
package com.facebook.ufiservices.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.common.util.StringUtil;

/**
 * Lets the comment be saved only while its text is not blank.
 */
class CommentEditView$2 implements TextWatcher {
  final CommentEditView view;

  CommentEditView$2(CommentEditView view) {
    this.view = view;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    view.updateButton.setEnabled(!StringUtil.isBlank(s.toString()));
  }
}

/*
 * Empty TextWatcher adapter: all three callbacks do nothing, so a subclass overrides only the ones
 * it uses.
 */
package com.facebook.widget.text.watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for callers that react only to the finished change: before/onTextChanged are
 * ignored, and a subclass overrides the callbacks it needs.
 */
public abstract class BaseTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable text) {
  }
}

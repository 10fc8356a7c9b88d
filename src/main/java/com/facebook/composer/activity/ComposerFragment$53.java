package com.facebook.composer.activity;

import android.text.Editable;

import com.facebook.widget.text.watcher.BaseTextWatcher;

/**
 * Passes the raw edited text to the observer without storing it in composer state.
 */
class ComposerFragment$53 extends BaseTextWatcher
{
  final ComposerFragment fragment;

  ComposerFragment$53(ComposerFragment paramComposerFragment)
  {
    this.fragment = paramComposerFragment;
  }

  public void afterTextChanged(Editable paramEditable)
  {
    this.fragment.statusTextObserver.onTextChanged(paramEditable.toString());
  }
}

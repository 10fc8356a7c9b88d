/*
 * Forwards each edit of the watched text to the status text observer as a plain string, after the
 * change has been applied.
 */
package com.facebook.composer.activity;

import android.text.Editable;

import com.facebook.widget.text.watcher.BaseTextWatcher;

class ComposerFragment$53 extends BaseTextWatcher
{
  final ComposerFragment fragment;

  ComposerFragment$53(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void afterTextChanged(Editable editable)
  {
    this.fragment.statusTextObserver.onTextChanged(editable.toString());
  }
}

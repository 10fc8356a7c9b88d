/*
 * Attaches the audience selector click handler when the lazily inflated view is created, so no
 * listener exists until inflation happens.
 */
package com.facebook.composer.activity;

import android.view.View;

import com.facebook.widget.LazyView;
import com.facebook.widget.LazyView$OnInflateRunner;

class ComposerFragment$50
  implements LazyView$OnInflateRunner
{
  final ComposerFragment fragment;

  ComposerFragment$50(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onInflate(View view)
  {
    view.setOnClickListener(new ComposerFragment$50$1(this));
  }
}

package com.facebook.composer.activity;

import android.view.View;

/**
 * Forwards clicks to the fragment's action button handler.
 */
class ComposerFragment$57
  implements View.OnClickListener
{
  final ComposerFragment fragment;

  ComposerFragment$57(ComposerFragment paramComposerFragment)
  {
    this.fragment = paramComposerFragment;
  }

  public void onClick(View paramView)
  {
    this.fragment.onActionButtonClicked();
  }
}

/*
 * Sends clicks on the view it is attached to to the fragment's action-button handler.
 */
package com.facebook.composer.activity;

import android.view.View;

class ComposerFragment$57
  implements View.OnClickListener
{
  final ComposerFragment fragment;

  ComposerFragment$57(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View view)
  {
    this.fragment.onActionButtonClicked();
  }
}

/*
 * Routes the title bar's back action to the owning activity's onBackPressed, the same handling the
 * system back key triggers.
 */
package com.facebook.composer.activity;

import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBar$OnBackPressedListener;

class ComposerFragment$48
  implements FbTitleBar$OnBackPressedListener
{
  final ComposerFragment fragment;

  ComposerFragment$48(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onBackPressed()
  {
    this.fragment.getOwnerActivity().onBackPressed();
  }
}

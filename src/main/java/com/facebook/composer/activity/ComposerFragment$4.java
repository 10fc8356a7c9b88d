/*
 * Forwards clicks on a title bar toolbar button to the fragment's single handler. The clicked view
 * and button spec are ignored, so every button this listener is attached to triggers the same
 * action.
 */
package com.facebook.composer.activity;

import android.view.View;

import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBar$OnToolbarButtonListener;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

class ComposerFragment$4 extends FbTitleBar$OnToolbarButtonListener
{
  final ComposerFragment fragment;

  ComposerFragment$4(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onButtonClicked(View view, TitleBarButtonSpec buttonSpec)
  {
    this.fragment.onTitleBarButtonClicked();
  }
}

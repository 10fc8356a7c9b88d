/*
 * Reacts to the status view's first draw by posting the controller setup to the status view and
 * recording the first-draw time.
 */
package com.facebook.composer.activity;

import android.view.ViewGroup;

import com.facebook.composer.ui.ComposerStatusView;
import com.facebook.composer.ui.ComposerStatusView$OnFirstDrawListener;

class ComposerFragment$49
  implements ComposerStatusView$OnFirstDrawListener
{
  final ComposerFragment fragment;
  final ViewGroup viewGroup;

  ComposerFragment$49(ComposerFragment fragment, ViewGroup viewGroup)
  {
    this.fragment = fragment;
    this.viewGroup = viewGroup;
  }

  public void onFirstDraw()
  {
    // Posting runs the setup on a later pass of the UI thread instead of inside the draw callback.
    this.fragment.statusView.post(new ComposerFragment$49$1(this));
    // The first-draw mark is logged immediately, before the posted setup runs.
    this.fragment.performanceLogger.markFirstDraw();
  }
}

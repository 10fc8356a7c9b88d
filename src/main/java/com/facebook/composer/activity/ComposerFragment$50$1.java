/*
 * Handles a click on the inflated audience selector view. It marks the click in the audience
 * selector performance logger first and then opens the selector.
 */
package com.facebook.composer.activity;

import android.view.View;


class ComposerFragment$50$1
  implements View.OnClickListener
{
  final ComposerFragment$50 parent;

  ComposerFragment$50$1(ComposerFragment$50 parent)
  {
    this.parent = parent;
  }

  public void onClick(View view)
  {
    this.parent.fragment.audienceSelectorPerformanceLogger.get().markSelectorClicked();
    this.parent.fragment.openAudienceSelector();
  }
}

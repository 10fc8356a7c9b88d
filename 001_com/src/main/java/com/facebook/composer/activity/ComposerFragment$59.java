package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ui.ComposerStatusView;
import com.facebook.composer.ui.ComposerStatusView$TagsChangedListener;

/**
 * Tagged users go through the fragment before ON_DATASET_CHANGE, so listeners see the current
 * tags.
 */
class ComposerFragment$59
  implements ComposerStatusView$TagsChangedListener
{
  final ComposerFragment fragment;

  ComposerFragment$59(ComposerFragment paramComposerFragment)
  {
    this.fragment = paramComposerFragment;
  }

  public final void onTagsChanged()
  {
    ComposerFragment.access$4100(this.fragment, this.fragment.composerState.content.getTaggedUsers());
    ComposerFragment.access$3400(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
  }
}

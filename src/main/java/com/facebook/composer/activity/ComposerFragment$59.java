/*
 * When tags in the status view change, stores the tagged users in the composer state and
 * broadcasts a dataset change.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ui.ComposerStatusView;
import com.facebook.composer.ui.ComposerStatusView$TagsChangedListener;

class ComposerFragment$59
  implements ComposerStatusView$TagsChangedListener
{
  final ComposerFragment fragment;

  ComposerFragment$59(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onTagsChanged()
  {
    // The list passed in is read from the current composition, not from the status view.
    ComposerFragment.updateTaggedUsers(this.fragment, this.fragment.composerState.composition.getTaggedUsers());
    ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
  }
}

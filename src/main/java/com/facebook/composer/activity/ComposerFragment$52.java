/*
 * Reacts to a mention change in the status text. It syncs the stored text, notifies the text
 * observer and content-changed handling, and then rebinds the privacy view.
 */
package com.facebook.composer.activity;

import com.facebook.tagging.graphql.utils.MentionsUtils$MentionChangeListener;

class ComposerFragment$52
  implements MentionsUtils$MentionChangeListener
{
  final ComposerFragment fragment;

  ComposerFragment$52(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onMentionChanged()
  {
    // The status view's text is copied into the state first, so the observer on the next line
    // reads the updated composition.
    ComposerFragment.updateStatusText(this.fragment, this.fragment.statusView.getStatusText());
    this.fragment.statusTextObserver.onTextChanged(this.fragment.composerState.composition.getStatusText());
    this.fragment.onContentChanged();
    // Rebinding is skipped unless the privacy view exists and is inflated, and every level of the
    // privacy data down to the selected privacy is non-null.
    if ((this.fragment.privacyView != null) && (this.fragment.privacyView.isInflated()) && (this.fragment.composerState.privacyData != null) && (this.fragment.composerState.privacyData.selectablePrivacyData != null) && (this.fragment.composerState.privacyData.selectablePrivacyData.selectedPrivacy != null))
      this.fragment.privacyView.getView().bind(this.fragment.getThemedContext(), this.fragment.composerState.privacyData);
  }
}

/*
 * Gives the draft controller the composer's current draft and decides whether that draft should be
 * saved.
 */
package com.facebook.composer.activity;

import com.facebook.composer.draft.ComposerDraft;
import com.facebook.composer.draft.ComposerDraftController;
import com.facebook.composer.draft.ComposerDraftController$DraftProvider;
import com.facebook.ipc.composer.model.ComposerType;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;

class ComposerFragment$5
  implements ComposerDraftController$DraftProvider
{
  final ComposerFragment fragment;

  ComposerFragment$5(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Nonnull
  public Optional<ComposerDraft> getDraft()
  {
    // The draft is built from the current composer state on each call, so it reflects edits made
    // since the previous call.
    return this.fragment.draftFactory.createDraft(this.fragment.composerState);
  }

  public boolean shouldSaveDraft()
  {
    // Saving requires an attached fragment and drafts that are not disabled. It is skipped for
    // album creation, edit and recommendation composers, and for a share whose preview has a
    // title. Missing share params, a missing preview or a null title all still allow saving.
    return (this.fragment.isAttached()) && (this.fragment.composerState.configuration.composerType != ComposerType.ALBUM_CREATION) && (this.fragment.composerState.configuration.composerType != ComposerType.EDIT) && (!this.fragment.isDraftDisabled()) && (this.fragment.composerState.configuration.composerType != ComposerType.RECOMMENDATION) && ((this.fragment.composerState.shareParams == null) || (this.fragment.composerState.shareParams.sharePreview == null) || (this.fragment.composerState.shareParams.sharePreview.title == null));
  }
}

/*
 * Asks the provider first whether a draft should be saved, and only then fetches the draft and
 * hands it to the store. getDraft is never called when the answer is no, and an absent Optional is
 * still passed to the store.
 */
package com.facebook.composer.draft;

/**
 * Saves the composer's draft when the composer is left: the provider builds the draft from the
 * composer's state and says whether it is to be kept.
 */
public class ComposerDraftController {
  private final ComposerDraftStore draftStore;
  private final ComposerDraftController$DraftProvider draftProvider;

  public ComposerDraftController(ComposerDraftStore draftStore,
      ComposerDraftController$DraftProvider draftProvider) {
    this.draftStore = draftStore;
    this.draftProvider = draftProvider;
  }

  public final void maybeSaveDraft() {
    if (draftProvider.shouldSaveDraft()) {
      draftStore.saveDraft(draftProvider.getDraft());
    }
  }
}

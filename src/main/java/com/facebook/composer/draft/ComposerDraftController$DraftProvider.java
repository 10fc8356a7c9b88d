/*
 * Lets the draft controller ask whether to save and what to save; the draft may be absent.
 */
package com.facebook.composer.draft;

import com.google.common.base.Optional;

/**
 * Supplies the composer's current draft, and tells whether it should be saved at all.
 */
public interface ComposerDraftController$DraftProvider {
  Optional<ComposerDraft> getDraft();

  boolean shouldSaveDraft();
}

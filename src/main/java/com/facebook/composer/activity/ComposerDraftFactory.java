/*
 * Turns the composer's model into an optional draft: an empty composition gives none, and any
 * other is wrapped with its composition.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerModel;
import com.facebook.composer.draft.ComposerDraft;
import com.google.common.base.Optional;

/**
 * Makes the draft the composer leaves behind: its composition, not yet loaded back. An empty
 * composition leaves no draft.
 */
class ComposerDraftFactory {

  final Optional<ComposerDraft> createDraft(ComposerModel model) {
    // An absent Optional tells the caller there is nothing to keep, so an untouched composer
    // leaves no draft.
    if (model.composition.isEmpty()) {
      return Optional.absent();
    }
    return Optional.of(new ComposerDraft(model.composition, 0));
  }
}

/*
 * Copies a draft's composition and load count, lets the count be replaced, and builds a new draft.
 * The composition reference is passed through unchanged.
 */
package com.facebook.composer.draft;

import com.facebook.composer.Composition;

/**
 * Makes a ComposerDraft, starting from the values of an existing one.
 */
public class ComposerDraft$Builder {
  private Composition composition;
  private int loadAttempts;

  public ComposerDraft$Builder(ComposerDraft draft) {
    this.composition = draft.composition;
    this.loadAttempts = draft.loadAttempts;
  }

  public final ComposerDraft$Builder setLoadAttempts(int loadAttempts) {
    this.loadAttempts = loadAttempts;
    return this;
  }

  public final ComposerDraft build() {
    return new ComposerDraft(composition, loadAttempts);
  }
}

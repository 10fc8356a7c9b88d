package com.facebook.composer.activity;

/** What the composer's quick camera reads from the composer. */
public interface ComposerQuickCamFragment$DataProvider {
  /** The composer edits an existing post. */
  boolean isEditing();
}

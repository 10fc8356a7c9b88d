/*
 * Read-only view of the fragment that the footer buttons query. Each call reads the fragment's
 * current state, so no values are cached here.
 */
package com.facebook.composer.activity;

/**
 * The state of the composer's footer bar as its buttons read it: how many media items are
 * selected for the post, and whether the footer can be used now (not while an overlay, such as the
 * album or publish mode selector or the audience selector, covers the composer).
 */
class ComposerFooterState {
  private final ComposerFragment fragment;

  ComposerFooterState(ComposerFragment fragment) {
    this.fragment = fragment;
  }

  final int getSelectedCount() {
    // Counts the composition's attachments, so a post with 3 photos and 1 video reports 4.
    return fragment.composerState.composition.getAttachments().size();
  }

  final boolean isFooterEnabled() {
    // Any overlay mode other than NONE disables the footer.
    return fragment.overlayMode == ComposerFragment$OverlayMode.NONE;
  }
}

/*
 * Gives the composer's status text the keyboard focus and shows the keyboard, reading the
 * fragment's fields at each call. Album creation and a fragment with no status view yet are left
 * alone.
 */
package com.facebook.composer.activity;

import com.facebook.ipc.composer.model.ComposerType;

/**
 * Where the composer puts the keyboard's focus: in the status text, once its controllers are set
 * up and again when an overlay (audience selector, album or publish mode selector) closes. An album
 * being created has no status text (its title and description take it), so it is left alone.
 */
class ComposerFocusController {
  private final ComposerFragment fragment;

  ComposerFocusController(ComposerFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Setting up is the same as restoring; there is no state to prepare beforehand.
   */
  final void initialize() {
    restoreFocus();
  }

  final void restoreFocus() {
    // statusView is null until onViewCreated runs, so an early call quietly does nothing.
    if (fragment.statusView == null
        || fragment.composerState.configuration.composerType == ComposerType.ALBUM_CREATION) {
      return;
    }
    fragment.statusView.focusStatusText();
    fragment.statusView.showKeyboard();
  }
}

/*
 * Two sticky flags, one set by the list's scroll listener and one by the search box watcher, which
 * getState reads back as a single label.
 */
package com.facebook.composer.minutiae.iconpicker;

/**
 * How the user has moved through the icon picker so far (scrolled its list, searched it, both or
 * neither); logged with the icon they select.
 */
class MinutiaeIconPickerState {
  private boolean scrolled;
  private boolean searched;

  final void onScrolled() {
    scrolled = true;
  }

  final void onSearched() {
    searched = true;
  }

  final String getState() {
    // Both flags are checked first, so the combined label wins over either one alone.
    if (scrolled && searched) {
      return "scrolled_and_searched";
    }
    if (searched) {
      return "searched";
    }
    return scrolled ? "scrolled" : "initial";
  }
}

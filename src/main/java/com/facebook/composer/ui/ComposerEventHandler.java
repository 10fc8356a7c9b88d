/*
 * One method, onEvent, through which parts of the composer hear of a state change.
 */
package com.facebook.composer.ui;

import com.facebook.composer.ComposerEvent;

/**
 * A part of the composer screen that updates itself when the composer's state changes.
 */
public interface ComposerEventHandler {
  void onEvent(ComposerEvent event);
}

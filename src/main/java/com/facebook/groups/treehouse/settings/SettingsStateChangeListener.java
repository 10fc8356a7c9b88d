/*
 * Carries no data about the change; listeners re-read whatever they show.
 */
package com.facebook.groups.treehouse.settings;

/**
 * Told when the app-wide notification settings change, so their screen can show the new state.
 */
public interface SettingsStateChangeListener {
  void onStateChanged();
}

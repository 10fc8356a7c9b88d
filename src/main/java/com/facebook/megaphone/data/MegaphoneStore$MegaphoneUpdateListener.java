/*
 * A single callback with no arguments: listeners learn only that something changed and must read
 * the new megaphone themselves.
 */
package com.facebook.megaphone.data;

/**
 * Told (on the store's handler thread) that the megaphone of the location it listens to changed.
 */
public interface MegaphoneStore$MegaphoneUpdateListener {
  void onMegaphoneUpdated();
}

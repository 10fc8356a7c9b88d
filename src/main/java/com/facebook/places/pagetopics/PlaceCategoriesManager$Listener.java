/*
 * The callback carries no data, so anything new has to be read again after it fires.
 */
package com.facebook.places.pagetopics;

/**
 * Told each time a fetch has replaced the known categories.
 */
public interface PlaceCategoriesManager$Listener {
  void onCategoriesUpdated();
}

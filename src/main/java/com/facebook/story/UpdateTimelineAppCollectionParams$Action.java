/*
 * Parcels carry a constant by its name and read it back with valueOf.
 */
package com.facebook.story;

/**
 * Whether an item is added to a timeline app collection or removed from it.
 */
public enum UpdateTimelineAppCollectionParams$Action {
  ADD,
  REMOVE,
}

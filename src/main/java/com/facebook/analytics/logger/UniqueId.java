/*
 * Marker contract: one int that packs prefix and marker, split apart by UniqueId$Util.
 */
package com.facebook.analytics.logger;

/**
 * A performance marker: one int whose high half is the prefix (the area) and low half the marker
 * within it.
 */
public interface UniqueId {
  int id();
}

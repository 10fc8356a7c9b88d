/*
 * Implementations answer through isEnabled; no state is held here.
 */
package com.facebook.photos.base.tagging;

/**
 * Decides whether tags are prefilled on photos from the faces recognised on them.
 */
public interface PrefilledTaggingActivator {
  boolean isEnabled();
}

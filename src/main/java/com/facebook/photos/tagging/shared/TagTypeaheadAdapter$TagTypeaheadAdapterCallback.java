/*
 * Two yes/no lookups: one by a freeform tag's name, and one by a tag id given as a string.
 */
package com.facebook.photos.tagging.shared;

/** Answers the tag typeahead whether the photo already holds a tag, so that none is added twice. */
public interface TagTypeaheadAdapter$TagTypeaheadAdapterCallback {
  boolean hasFreeformTagNamed(String name);

  boolean hasTagWithId(String id);
}

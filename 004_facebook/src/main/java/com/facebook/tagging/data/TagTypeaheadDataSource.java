package com.facebook.tagging.data;

/**
 * A source of profiles that tagging typeaheads offer; its source id marks the profiles it found.
 */
public interface TagTypeaheadDataSource {
  String getSourceId();
}

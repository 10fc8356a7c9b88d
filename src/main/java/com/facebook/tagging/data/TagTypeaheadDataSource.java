/*
 * MentionsTagTypeaheadFilter asks every source on its worker thread and treats a null or empty
 * answer as nothing found.
 */
package com.facebook.tagging.data;

import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

/**
 * A source of profiles that tagging typeaheads offer; its source id marks the profiles it found.
 */
public interface TagTypeaheadDataSource {
  String getSourceId();

  /** The profiles of this source that match what the viewer typed after the "@". */
  List<TaggingProfile> getProfiles(CharSequence prefix);
}

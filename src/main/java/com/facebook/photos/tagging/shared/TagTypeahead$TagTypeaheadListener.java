/*
 * TagTypeahead passes the clicked profile and its position in the filtered list shown.
 */
package com.facebook.photos.tagging.shared;

import com.facebook.tagging.model.TaggingProfile;

/**
 * Told of the profile the viewer picked in the tag typeahead, and its position in the list.
 */
public interface TagTypeahead$TagTypeaheadListener {
  void onProfileSelected(TaggingProfile profile, int position);
}

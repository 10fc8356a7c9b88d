/*
 * Gathers every suggested id into one request to the profile provider. When the profile map
 * arrives, each face box gets the profiles found for its own ids, in the order of those ids. The
 * callback runs on whichever thread completes the fetch and reads both lists again at that point,
 * so callers must not change them in the meantime.
 */
package com.facebook.photos.data.method.tagging;

import com.facebook.inject.InjectorLike;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.data.TaggingProfileProvider;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Fills in the people suggested for each face box of a photo: the server names them by id, and
 * their profiles are fetched here and set on the face boxes once known.
 */
public class FetchFaceboxSuggestions {
  private final TaggingProfileProvider profileProvider;

  public FetchFaceboxSuggestions(TaggingProfileProvider profileProvider) {
    this.profileProvider = profileProvider;
  }

  public static FetchFaceboxSuggestions getInstance(InjectorLike injector) {
    return new FetchFaceboxSuggestions(TaggingProfileProvider.getInstance(injector));
  }

  /** suggestionIds.get(i) holds the ids of the people suggested for faceBoxes.get(i). */
  public final void fetchSuggestions(final List<FaceBox> faceBoxes, final List<List<String>> suggestionIds) {
    // Ids are gathered in box order with duplicates kept; with no ids at all nothing is fetched
    // and no box's suggestions are touched.
    List<String> ids = Lists.newArrayList();
    for (List<String> boxIds : suggestionIds) {
      ids.addAll(boxIds);
    }
    if (ids.isEmpty()) {
      return;
    }
    Futures.addCallback(profileProvider.fetchProfiles(ids), new FutureCallback<Map<String, TaggingProfile>>() {
      @Override
      public void onSuccess(@Nullable Map<String, TaggingProfile> profiles) {
        if (profiles == null) {
          return;
        }
        // Stops at the shorter of the two lists. Example: boxes A and B with ids [1,2] and [3],
        // and a map holding 1 and 3, give A [profile 1] and B [profile 3]; an id missing from the
        // map is skipped.
        for (int i = 0; i < faceBoxes.size() && i < suggestionIds.size(); i++) {
          List<TaggingProfile> suggestions = Lists.newArrayList();
          for (String id : suggestionIds.get(i)) {
            TaggingProfile profile = profiles.get(id);
            if (profile != null) {
              suggestions.add(profile);
            }
          }
          faceBoxes.get(i).setSuggestions(suggestions);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // The face boxes keep no suggestions; tagging still works by typing a name.
      }
    }, MoreExecutors.directExecutor());
  }
}

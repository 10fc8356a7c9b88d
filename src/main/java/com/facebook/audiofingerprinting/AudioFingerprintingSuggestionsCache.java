/*
 * setSuggestions and setTaggableActivity each just replace one field, and getSuggestions combines
 * them on every read by filtering the kept list by the activity. Setting another activity
 * therefore changes the next read without a new list. All three lock the instance, so one read
 * works from one list and one activity.
 */
package com.facebook.audiofingerprinting;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the suggestions that the last audio match produced, for the pickers to show. With a
 * taggable activity set (the object picker of one verb) only that verb's suggestions are given;
 * without one (the verb picker) all of them. Null means no match has been kept yet.
 */
@Singleton
public class AudioFingerprintingSuggestionsCache {
  private static volatile AudioFingerprintingSuggestionsCache instance;

  @Nullable private ImmutableList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> suggestions;
  @Nullable private MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity taggableActivity;

  @Inject
  public AudioFingerprintingSuggestionsCache() {
  }

  public static AudioFingerprintingSuggestionsCache getInstance(InjectorLike injector) {
    // Rechecked under the lock so that racing threads still create only one instance.
    if (instance == null) {
      synchronized (AudioFingerprintingSuggestionsCache.class) {
        if (instance == null) {
          instance = new AudioFingerprintingSuggestionsCache();
        }
      }
    }
    return instance;
  }

  /** Keeps the suggestions of a new audio match in place of the previous ones. */
  public final synchronized void setSuggestions(
      ImmutableList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> newSuggestions) {
    suggestions = newSuggestions;
  }

  public final synchronized void setTaggableActivity(
      @Nullable MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity activity) {
    taggableActivity = activity;
  }

  @Nullable
  public final synchronized ImmutableList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> getSuggestions() {
    // When there is nothing to filter, or no activity to filter by, the field is returned
    // unchanged: either null or the whole list.
    if (suggestions == null || taggableActivity == null) {
      return suggestions;
    }
    ImmutableList.Builder<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> forActivity =
        ImmutableList.builder();
    for (MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion : suggestions) {
      // Matches on activity id. For example, activity id 7 and suggestions whose nodes name
      // activities 7, 3 and 7 give the first and third, in that order.
      if (taggableActivity.getId().equals(suggestion.getNode().getTaggableActivityFields().getId())) {
        forActivity.add(suggestion);
      }
    }
    // A new list is built on each call; it is empty rather than null when no suggestion matches.
    return forActivity.build();
  }
}

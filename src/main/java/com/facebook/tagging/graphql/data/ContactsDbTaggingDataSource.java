/*
 * Holds the viewer's default tag suggestions as TaggingProfiles and matches typed text against the
 * words of their names. getInstance starts the fetch and returns at once. Until the callback
 * fires, the list is empty and nothing is found.
 */
package com.facebook.tagging.graphql.data;

import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the tagging source over the contacts store, which is not in the build. The viewer's
 * people as the typeahead's contacts hold them: the people among the viewer's bootstrap (typeahead)
 * entities, loaded from the server when the source is made, matched on the start of a word of their
 * name.
 */
public class ContactsDbTaggingDataSource implements TagTypeaheadDataSource {
  public static final String SOURCE_ID = "contacts_db";

  /**
   * Volatile and replaced whole by the callback with an immutable copy, so a lookup iterates one
   * consistent list even if new suggestions arrive mid-loop.
   */
  private volatile List<TaggingProfile> people = ImmutableList.of();

  public static ContactsDbTaggingDataSource getInstance(InjectorLike injector) {
    final ContactsDbTaggingDataSource source = new ContactsDbTaggingDataSource();
    FetchDefaultTagSuggestions.getInstance(injector).fetch(new FetchDefaultTagSuggestions$DefaultTagSuggestionsCallback() {
      @Override
      public void onSuggestionsFetched(List<TaggingProfile> suggestions) {
        source.people = ImmutableList.copyOf(suggestions);
      }
    });
    return source;
  }

  @Override
  public final String getSourceId() {
    return SOURCE_ID;
  }

  @Override
  public final List<TaggingProfile> getProfiles(CharSequence prefix) {
    String query = prefix.toString().trim().toLowerCase(Locale.getDefault());
    List<TaggingProfile> matches = new ArrayList<TaggingProfile>();
    for (TaggingProfile profile : people) {
      // Each word of the lowercased display name is tested alone: "jo" finds "Mary Jones", but
      // "mary j" finds nobody, since no word holds a space. An empty query finds everyone.
      for (String word : profile.getName().getDisplayName().toLowerCase(Locale.getDefault()).split("\\s+")) {
        if (word.startsWith(query)) {
          matches.add(profile);
          // Stops at the first matching word, so a profile is added once.
          break;
        }
      }
    }
    return matches;
  }
}

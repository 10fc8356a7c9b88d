/*
 * Builds the TranslatedStoryMessage query, whose single parameter story_id fills the <story_id>
 * slot in the query text.
 */
package com.facebook.feed.protocol;

import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The story with the given id and its message translated for the viewer. The query has no stored
 * hash or persisted id, so it is sent by its name and text.
 */
public class FetchTranslationsGraphQL$TranslatedStoryMessageString extends TypedGraphQlQueryString<FetchTranslationsGraphQLModels$TranslatedStoryMessageModel> {
  public FetchTranslationsGraphQL$TranslatedStoryMessageString() {
    // The names array must list story_id to match both the placeholder in the query text and the
    // key that withStoryId sets.
    super(FetchTranslationsGraphQLModels$TranslatedStoryMessageModel.class, false, "TranslatedStoryMessage", "Query TranslatedStoryMessage {node(<story_id>){id,translated_message_for_viewer{text}}}", null, null, ImmutableSet.<String>of(), new String[]{"story_id"});
  }

  public final FetchTranslationsGraphQL$TranslatedStoryMessageString withStoryId(String value) {
    // Returning this lets the call chain straight off createQuery.
    this.params.set("story_id", value);
    return this;
  }
}

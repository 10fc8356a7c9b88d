/*
 * Chained setters fill the inherited key map, and a null argument removes its key.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the GroupIgnoreReportedStory call.
 */
public class GroupIgnoreReportedStoryInputData extends GraphQlCallInput {
  public final GroupIgnoreReportedStoryInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupIgnoreReportedStoryInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupIgnoreReportedStoryInputData setSource(GroupIgnoreReportedStoryInputData$Source value) {
    // Lower-cased with the US locale, so TREEHOUSE_GROUP_MALL goes out as treehouse_group_mall;
    // null clears the key.
    put("source", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }

  public final GroupIgnoreReportedStoryInputData setStoryId(String value) {
    put("story_id", value);
    return this;
  }
}

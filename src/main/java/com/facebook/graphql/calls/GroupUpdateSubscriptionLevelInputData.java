/*
 * Builds the input that changes how much of a group's activity the viewer follows, with one
 * chained put per field.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the GroupUpdateSubscriptionLevel call.
 */
public class GroupUpdateSubscriptionLevelInputData extends GraphQlCallInput {
  public final GroupUpdateSubscriptionLevelInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupUpdateSubscriptionLevelInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupUpdateSubscriptionLevelInputData setGroupId(String value) {
    put("group_id", value);
    return this;
  }

  public final GroupUpdateSubscriptionLevelInputData setSetting(GroupUpdateSubscriptionLevelInputData$Setting value) {
    // FRIEND_POSTS is written as "friend_posts": only the case changes and the underscores stay. A
    // null value is passed through as null.
    put("setting", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }
}

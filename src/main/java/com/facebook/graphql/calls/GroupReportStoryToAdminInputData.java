/*
 * Builds the input for reporting a group story to its admins, with one chained setter per
 * snake_case key, each stored through the inherited put.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the GroupReportStoryToAdmin call.
 */
public class GroupReportStoryToAdminInputData extends GraphQlCallInput {
  public final GroupReportStoryToAdminInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupReportStoryToAdminInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupReportStoryToAdminInputData setDescription(String value) {
    put("description", value);
    return this;
  }

  public final GroupReportStoryToAdminInputData setSource(GroupReportStoryToAdminInputData$Source value) {
    // Enum values go out lower-cased with Locale.US, so TREEHOUSE_GROUP_MALL becomes
    // "treehouse_group_mall" whatever the device's default locale is.
    put("source", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }

  public final GroupReportStoryToAdminInputData setStoryId(String value) {
    put("story_id", value);
    return this;
  }
}

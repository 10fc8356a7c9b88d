/*
 * Builds the input that chooses the viewer's groups-app push environment. The setters chain
 * through put, one key each.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the ViewerUpdateGroupsAppPushEnvironment call.
 */
public class ViewerUpdateGroupsAppPushEnvironmentInputData extends GraphQlCallInput {
  public final ViewerUpdateGroupsAppPushEnvironmentInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final ViewerUpdateGroupsAppPushEnvironmentInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final ViewerUpdateGroupsAppPushEnvironmentInputData setEnvironment(ViewerUpdateGroupsAppPushEnvironmentInputData$Environment value) {
    // GROUPS_SOCIAL goes out as "groups_social", underscore kept. A null environment stores null
    // rather than throwing.
    put("environment", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }
}

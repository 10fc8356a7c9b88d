package com.facebook.graphql.calls;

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

  public final ViewerUpdateGroupsAppPushEnvironmentInputData setEnvironment(String value) {
    put("environment", value);
    return this;
  }
}

/*
 * Builds the input that turns a group's push notifications on or off. Every setter writes one key
 * through put and returns this.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the GroupUpdatePushSubscriptionLevel call.
 */
public class GroupUpdatePushSubscriptionLevelInputData extends GraphQlCallInput {
  public final GroupUpdatePushSubscriptionLevelInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupUpdatePushSubscriptionLevelInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupUpdatePushSubscriptionLevelInputData setGroupId(String value) {
    put("group_id", value);
    return this;
  }

  public final GroupUpdatePushSubscriptionLevelInputData setSetting(GroupUpdatePushSubscriptionLevelInputData$Setting value) {
    // ON is sent as "on" and OFF as "off". The fixed Locale.US keeps the lower-casing independent
    // of the default locale.
    put("setting", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }
}

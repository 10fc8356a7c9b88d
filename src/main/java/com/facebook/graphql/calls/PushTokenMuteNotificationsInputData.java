/*
 * Builds the input that mutes notifications for one push token for a duration. Each setter writes
 * one key through put and returns this.
 */
package com.facebook.graphql.calls;

/**
 * The input of the PushTokenMuteNotifications call.
 */
public class PushTokenMuteNotificationsInputData extends GraphQlCallInput {
  public final PushTokenMuteNotificationsInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final PushTokenMuteNotificationsInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final PushTokenMuteNotificationsInputData setDuration(Integer value) {
    // Takes Integer rather than int, so a caller can store null here.
    put("duration", value);
    return this;
  }

  public final PushTokenMuteNotificationsInputData setPushToken(String value) {
    put("push_token", value);
    return this;
  }
}

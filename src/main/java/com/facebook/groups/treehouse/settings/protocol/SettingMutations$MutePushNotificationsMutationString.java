/*
 * Builds the typed GraphQL mutation that mutes push notifications for a push token and reads back
 * the token's muted-until time, application and owner. A caller fills its one parameter with
 * setInput, and the response is parsed into MutePushNotificationsMutationModel.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.graphql.calls.PushTokenMuteNotificationsInputData;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Mutes the viewer's push notifications on this device for the given number of seconds. The
 * mutation has no stored hash or persisted id, so it is sent by name and text.
 */
public class SettingMutations$MutePushNotificationsMutationString extends TypedGraphQLMutationString<SettingMutationsModels$MutePushNotificationsMutationModel> {
  public SettingMutations$MutePushNotificationsMutationString() {
    // The <input> placeholder is filled from the parameter named input, which is the key setInput
    // writes, so renaming one without the other breaks the mutation.
    super(SettingMutationsModels$MutePushNotificationsMutationModel.class, "MutePushNotificationsMutation",
        "Mutation MutePushNotificationsMutation : PushTokenMuteNotificationsResponsePayload {push_token_mute_notifications(<input>){client_mutation_id,push_token{muted_until_time,application{id,name,url},owner{__type__{name},id,name,url}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  public final SettingMutations$MutePushNotificationsMutationString setInput(PushTokenMuteNotificationsInputData value) {
    this.params.set("input", value);
    return this;
  }
}

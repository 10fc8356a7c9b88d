/*
 * Writes a MutePushNotificationsMutationModel as JSON under client_mutation_id and push_token, the
 * keys its deserializer reads. Loading the class registers one instance with the serializer
 * provider for this model type.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes MutePushNotificationsMutationModel with the same JSON keys its deserializer reads.
 */
public class SettingMutationsModels_MutePushNotificationsMutationModelSerializer extends JsonSerializer<SettingMutationsModels$MutePushNotificationsMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(SettingMutationsModels$MutePushNotificationsMutationModel.class, new SettingMutationsModels_MutePushNotificationsMutationModelSerializer());
  }

  @Override
  public final void serialize(SettingMutationsModels$MutePushNotificationsMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model is written as JSON null, not as an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "client_mutation_id", model.clientMutationId);
    // Keys are written in a fixed order: the mutation id first, then the nested push token.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "push_token", model.pushToken);
    jsonGenerator.writeEndObject();
  }
}

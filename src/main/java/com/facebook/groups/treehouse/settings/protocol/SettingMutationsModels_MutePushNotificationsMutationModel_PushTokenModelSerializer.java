/*
 * Writes the push token model as a JSON object with application, muted_until_time and owner, the
 * keys its deserializer reads back. Loading the class registers one instance with the serializer
 * provider for this type.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PushTokenModel with the same JSON keys its deserializer reads.
 */
public class SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModelSerializer extends JsonSerializer<SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel> {
  static {
    FbSerializerProvider.registerSerializer(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel.class, new SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModelSerializer());
  }

  @Override
  public final void serialize(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      // A null token is written as JSON null rather than as an empty object.
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "application", model.application);
    // The long time uses the writeField overload without the provider, unlike the nested
    // application and owner written around it.
    AutoGenJsonHelper.writeField(jsonGenerator, "muted_until_time", model.mutedUntilTime);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "owner", model.owner);
    jsonGenerator.writeEndObject();
  }
}

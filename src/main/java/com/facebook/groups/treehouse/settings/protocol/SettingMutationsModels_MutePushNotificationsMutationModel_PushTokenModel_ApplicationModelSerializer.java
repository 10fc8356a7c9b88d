/*
 * Turns an ApplicationModel into a JSON object that holds its id, name and url. The static block
 * registers one shared instance for the model class with the serializer provider when this class
 * is first initialized, so a lookup by model class finds this serializer only once the class has
 * been loaded.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes ApplicationModel with the same JSON keys its deserializer reads.
 */
public class SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_ApplicationModelSerializer extends JsonSerializer<SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel> {
  static {
    FbSerializerProvider.registerSerializer(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel.class, new SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_ApplicationModelSerializer());
  }

  @Override
  public final void serialize(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check comes before the null case, so it runs even when the model is null.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes a JSON null rather than an empty object, and no start or end token is
    // written.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Keys go out in the order id, name, url, and each value is handed to
    // AutoGenJsonHelper.writeField exactly as the model holds it.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "url", model.url);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes the push subscription GroupModel as a JSON object under the keys id and
 * viewer_push_subscription_level, which its deserializer maps back to fields. Loading the class
 * registers one instance with the serializer provider so that it handles this type.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupModel with the same JSON keys its deserializer reads.
 */
public class SettingMutationsModels_GroupUpdatePushSubscriptionMutationModel_GroupModelSerializer extends JsonSerializer<SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel> {
  static {
    FbSerializerProvider.registerSerializer(SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel.class, new SettingMutationsModels_GroupUpdatePushSubscriptionMutationModel_GroupModelSerializer());
  }

  @Override
  public final void serialize(SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null group is written as JSON null, not as an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    // The level enum is written under the same snake-case key that the deserializer maps to
    // viewerPushSubscriptionLevel, so change both together.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_push_subscription_level", model.viewerPushSubscriptionLevel);
    jsonGenerator.writeEndObject();
  }
}

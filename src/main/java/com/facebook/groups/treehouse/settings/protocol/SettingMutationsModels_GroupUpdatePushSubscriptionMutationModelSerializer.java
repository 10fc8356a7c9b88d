/*
 * Writes a GroupUpdatePushSubscriptionMutationModel as JSON under the same keys its deserializer
 * reads, so the output can be read back. Loading the class registers one instance with the
 * serializer provider, which is how serialize gets called for this type.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupUpdatePushSubscriptionMutationModel with the same JSON keys its deserializer reads.
 */
public class SettingMutationsModels_GroupUpdatePushSubscriptionMutationModelSerializer extends JsonSerializer<SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel.class, new SettingMutationsModels_GroupUpdatePushSubscriptionMutationModelSerializer());
  }

  @Override
  public final void serialize(SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model is written as JSON null rather than as an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group", model.group);
    jsonGenerator.writeEndObject();
  }
}

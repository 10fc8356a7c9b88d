/*
 * Writes a GroupUpdateSubscriptionMutationModel as JSON under the keys client_mutation_id and
 * group, the same ones its deserializer reads. Loading the class registers one instance with the
 * serializer provider so that it handles this model type.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupUpdateSubscriptionMutationModel with the same JSON keys its deserializer reads.
 */
public class SettingMutationsModels_GroupUpdateSubscriptionMutationModelSerializer extends JsonSerializer<SettingMutationsModels$GroupUpdateSubscriptionMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(SettingMutationsModels$GroupUpdateSubscriptionMutationModel.class, new SettingMutationsModels_GroupUpdateSubscriptionMutationModelSerializer());
  }

  @Override
  public final void serialize(SettingMutationsModels$GroupUpdateSubscriptionMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes JSON null rather than an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Fields are written in a fixed order: the mutation id first, then the nested group.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "client_mutation_id", model.clientMutationId);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group", model.group);
    jsonGenerator.writeEndObject();
  }
}

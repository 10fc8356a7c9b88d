/*
 * Registers itself with FbSerializerProvider at class load. serialize writes a null model as JSON
 * null, and otherwise writes an object with client_mutation_id then viewer, using the same keys
 * the deserializer maps.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupsUpdatePushEnvironmentMutationModel with the same JSON keys its deserializer reads.
 */
public class PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModelSerializer extends JsonSerializer<PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel.class, new PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModelSerializer());
  }

  @Override
  public final void serialize(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null test, so the provider is checked even when only null is written.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "client_mutation_id", model.clientMutationId);
    // Key order in the output follows these calls: client_mutation_id first, then viewer.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer", model.viewer);
    jsonGenerator.writeEndObject();
  }
}

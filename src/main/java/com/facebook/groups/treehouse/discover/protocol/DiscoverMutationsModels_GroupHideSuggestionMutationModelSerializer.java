/*
 * Writes a hide-suggestion result as a JSON object with a client_mutation_id key, or a JSON null
 * for a null model. It registers itself for that model class once initialized.
 */
package com.facebook.groups.treehouse.discover.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupHideSuggestionMutationModel with the same JSON keys its deserializer reads.
 */
public class DiscoverMutationsModels_GroupHideSuggestionMutationModelSerializer extends JsonSerializer<DiscoverMutationsModels$GroupHideSuggestionMutationModel> {
  static {
    // Registration happens on class initialization, not when the class literal is merely
    // referenced.
    FbSerializerProvider.registerSerializer(DiscoverMutationsModels$GroupHideSuggestionMutationModel.class, new DiscoverMutationsModels_GroupHideSuggestionMutationModelSerializer());
  }

  @Override
  public final void serialize(DiscoverMutationsModels$GroupHideSuggestionMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null check, so it covers null models too.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "client_mutation_id", model.clientMutationId);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes the approve answer as one JSON object holding client_mutation_id, or as JSON null for a
 * null model. The static block registers the serializer with FbSerializerProvider when the class
 * is loaded.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes the GroupApprovePendingMember mutation's answer with the key its deserializer reads.
 */
public class MemberRequestsMutationsModels_GroupApprovePendingMemberMutationModelSerializer extends JsonSerializer<MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel.class, new MemberRequestsMutationsModels_GroupApprovePendingMemberMutationModelSerializer());
  }

  @Override
  public final void serialize(MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check comes before any output, so nothing is written if it throws.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Reads the package-private field directly, so this class must stay in the model's package.
    AutoGenJsonHelper.writeField(jsonGenerator, "client_mutation_id", model.clientMutationId);
    jsonGenerator.writeEndObject();
  }
}

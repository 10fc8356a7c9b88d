/*
 * Writes the reject answer as one JSON object with client_mutation_id, or as JSON null when the
 * model is null. The static block registers the serializer with FbSerializerProvider on class
 * load.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes the GroupRejectPendingMember mutation's answer with the key its deserializer reads.
 */
public class MemberRequestsMutationsModels_GroupRejectPendingMemberMutationModelSerializer extends JsonSerializer<MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel.class, new MemberRequestsMutationsModels_GroupRejectPendingMemberMutationModelSerializer());
  }

  @Override
  public final void serialize(MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The check comes before anything is written, so a failure leaves no partial object.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Uses the model's package-private field, which ties this class to the model's package.
    AutoGenJsonHelper.writeField(jsonGenerator, "client_mutation_id", model.clientMutationId);
    jsonGenerator.writeEndObject();
  }
}

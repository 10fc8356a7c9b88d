/*
 * Loading the class registers one instance with FbSerializerProvider. serialize writes
 * GroupRemoveAdminMutationModel as an object holding only client_mutation_id, or writes JSON null
 * when the model is null.
 */
package com.facebook.groups.widget.memberlist.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupRemoveAdminMutationModel with the same JSON keys its deserializer reads.
 */
public class MemberAdminMutationsModels_GroupRemoveAdminMutationModelSerializer extends JsonSerializer<MemberAdminMutationsModels$GroupRemoveAdminMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(MemberAdminMutationsModels$GroupRemoveAdminMutationModel.class, new MemberAdminMutationsModels_GroupRemoveAdminMutationModelSerializer());
  }

  @Override
  public final void serialize(MemberAdminMutationsModels$GroupRemoveAdminMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null branch, so the provider is checked even for a null model.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Same key the deserializer maps to clientMutationId, so the written object can be read back.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "client_mutation_id", model.clientMutationId);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Loading the class registers one instance with FbSerializerProvider. serialize writes
 * GroupAddAdminMutationModel as an object holding only client_mutation_id, or as JSON null when
 * the model is null.
 */
package com.facebook.groups.widget.memberlist.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupAddAdminMutationModel with the same JSON keys its deserializer reads.
 */
public class MemberAdminMutationsModels_GroupAddAdminMutationModelSerializer extends JsonSerializer<MemberAdminMutationsModels$GroupAddAdminMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(MemberAdminMutationsModels$GroupAddAdminMutationModel.class, new MemberAdminMutationsModels_GroupAddAdminMutationModelSerializer());
  }

  @Override
  public final void serialize(MemberAdminMutationsModels$GroupAddAdminMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Checked before the null branch, so it runs on every call.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // This key matches the one the deserializer maps to clientMutationId, so a written model can
    // be read back.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "client_mutation_id", model.clientMutationId);
    jsonGenerator.writeEndObject();
  }
}

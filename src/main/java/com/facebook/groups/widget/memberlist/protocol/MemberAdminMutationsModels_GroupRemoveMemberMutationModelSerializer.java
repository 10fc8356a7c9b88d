/*
 * Loading the class registers one instance with FbSerializerProvider. serialize writes
 * GroupRemoveMemberMutationModel as an object holding only client_mutation_id, or writes JSON null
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
 * Writes GroupRemoveMemberMutationModel with the same JSON keys its deserializer reads.
 */
public class MemberAdminMutationsModels_GroupRemoveMemberMutationModelSerializer extends JsonSerializer<MemberAdminMutationsModels$GroupRemoveMemberMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(MemberAdminMutationsModels$GroupRemoveMemberMutationModel.class, new MemberAdminMutationsModels_GroupRemoveMemberMutationModelSerializer());
  }

  @Override
  public final void serialize(MemberAdminMutationsModels$GroupRemoveMemberMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Checked before the null branch, so it runs for every call, null model included.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The key matches the one the deserializer maps to clientMutationId, so the object can be read
    // back into that field.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "client_mutation_id", model.clientMutationId);
    jsonGenerator.writeEndObject();
  }
}

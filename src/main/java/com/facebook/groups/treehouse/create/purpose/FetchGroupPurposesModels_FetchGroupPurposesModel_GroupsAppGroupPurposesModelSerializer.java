/*
 * Turns a group-purposes result into a JSON object with two keys, custom_purpose and nodes. It
 * registers itself for that model type once the class is initialized. A null model becomes a JSON
 * null rather than an empty object.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupsAppGroupPurposesModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModelSerializer extends JsonSerializer<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel> {
  static {
    // Registration only happens when this class is initialized, so naming its class literal alone
    // does not trigger it.
    FbSerializerProvider.registerSerializer(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel.class, new FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Called before the null check, so a null model also passes through it.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "custom_purpose", model.customPurpose);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "nodes", model.nodes);
    jsonGenerator.writeEndObject();
  }
}

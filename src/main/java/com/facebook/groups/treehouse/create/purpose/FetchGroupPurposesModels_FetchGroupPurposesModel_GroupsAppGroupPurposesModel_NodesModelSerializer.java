/*
 * Writes one purpose from the nodes list as a JSON object with default_group_name, purpose_image,
 * purpose_name and visibility, or a JSON null for a null model. It registers itself for that model
 * class when initialized. The keys are those the matching deserializer maps, so the output can be
 * read back into the same fields.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes NodesModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModelSerializer extends JsonSerializer<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel> {
  static {
    // Takes effect only once this class is initialized, not when its class literal is merely
    // named.
    FbSerializerProvider.registerSerializer(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class, new FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Comes before the null check, so it also runs for null.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "default_group_name", model.defaultGroupName);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "purpose_image", model.purposeImage);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "purpose_name", model.purposeName);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "visibility", model.visibility);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a FetchGroupPurposesModel as a JSON object with the two keys its deserializer maps,
 * groups_app_group_purposes and then groups_app_group_visibility_settings. The serializer
 * registers itself with FbSerializerProvider once, when the class loads.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchGroupPurposesModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupPurposesModels_FetchGroupPurposesModelSerializer extends JsonSerializer<FetchGroupPurposesModels$FetchGroupPurposesModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupPurposesModels$FetchGroupPurposesModel.class, new FetchGroupPurposesModels_FetchGroupPurposesModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupPurposesModels$FetchGroupPurposesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Checked ahead of the null test on every call.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes JSON null, with no braces written.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "groups_app_group_purposes", model.groupsAppGroupPurposes);
    // These key names must match the deserializer's map so that a written object reads back into
    // the same fields.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "groups_app_group_visibility_settings", model.groupsAppGroupVisibilitySettings);
    jsonGenerator.writeEndObject();
  }
}

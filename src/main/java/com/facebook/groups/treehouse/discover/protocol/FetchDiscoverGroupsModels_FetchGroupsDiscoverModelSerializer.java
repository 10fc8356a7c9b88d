/*
 * Writes a discover result as a JSON object with a groups_you_should_join key, or a JSON null for
 * a null model. It registers itself for that model class once initialized.
 */
package com.facebook.groups.treehouse.discover.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchGroupsDiscoverModel with the same JSON keys its deserializer reads.
 */
public class FetchDiscoverGroupsModels_FetchGroupsDiscoverModelSerializer extends JsonSerializer<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel> {
  static {
    // Happens on class initialization, not when the class literal is only referenced.
    FbSerializerProvider.registerSerializer(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel.class, new FetchDiscoverGroupsModels_FetchGroupsDiscoverModelSerializer());
  }

  @Override
  public final void serialize(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Placed before the null check, so null models reach it too.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "groups_you_should_join", model.groupsYouShouldJoin);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a PendingStoriesModel as a JSON object with the single key count, the key its
 * deserializer reads; a count of 5 becomes {"count":5}. Registration with FbSerializerProvider
 * happens once, when the class loads, so the provider can look the serializer up by model class.
 */
package com.facebook.groups.widget.header.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PendingStoriesModel with the same JSON keys its deserializer reads.
 */
public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_PendingStoriesModelSerializer extends JsonSerializer<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel> {
  static {
    FbSerializerProvider.registerSerializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_PendingStoriesModelSerializer());
  }

  @Override
  public final void serialize(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model is written as JSON null, not as an empty object, so a reader can tell the two
    // apart.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    jsonGenerator.writeEndObject();
  }
}

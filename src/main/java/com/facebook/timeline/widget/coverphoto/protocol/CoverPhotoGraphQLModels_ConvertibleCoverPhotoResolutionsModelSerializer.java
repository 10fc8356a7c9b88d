/*
 * Writes a ConvertibleCoverPhotoResolutionsModel as a JSON object with image_lowres and
 * image_high_res entries, the same names its deserializer reads. When the class is initialized, a
 * static block registers one instance with FbSerializerProvider. serialize passes the work to
 * static helpers, which handle null and then write the fields.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel
 */
public class CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelSerializer extends JsonSerializer<CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel> {
  public CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelSerializer() {
  }

  static {
    FbSerializerProvider.register(CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel.class,
      new CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelSerializer());
  }

  @Override
  public final void serialize(CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel value, JsonGenerator jsonGenerator, SerializerProvider serializer) throws IOException {
    serializeModel(value, jsonGenerator, serializer);
  }

  private static void serializeModel(CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel value, JsonGenerator jsonGenerator,
          SerializerProvider serializer) throws IOException {
    // This runs before the null check, so it happens even when only null is written.
    AutoGenJsonHelper.prepare(serializer);
    // A null model is written as JSON null, not as an empty object.
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    // The start and end calls bracket the fields, so any field added to serializeFields must be
    // written between them.
    jsonGenerator.writeStartObject();
    serializeFields(value, jsonGenerator, serializer);
    jsonGenerator.writeEndObject();
  }

  private static void serializeFields(CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel value, JsonGenerator jsonGenerator,
          SerializerProvider serializer) throws IOException {
    // Output order follows these calls: image_lowres first, then image_high_res.
    AutoGenJsonHelper.writeField(jsonGenerator, serializer, "image_lowres", value.imageLowres);
    AutoGenJsonHelper.writeField(jsonGenerator, serializer, "image_high_res", value.imageHighRes);
  }
}

/*
 * Writes a ConvertibleLowResCoverPhotoPhotoResolutionModel as a JSON object with one image_lowres
 * entry, matching the key its deserializer reads. Loading the class registers one instance with
 * FbSerializerProvider. serialize delegates to serializeModel, which handles null and then wraps
 * serializeFields in object start and end calls.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel
 */
public class CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelSerializer extends JsonSerializer<CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel> {
  public CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelSerializer() {
  }

  static {
    FbSerializerProvider.register(CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel.class,
      new CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelSerializer());
  }

  @Override
  public final void serialize(CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel value, JsonGenerator jsonGenerator, SerializerProvider serializer) throws IOException {
    serializeModel(value, jsonGenerator, serializer);
  }

  private static void serializeModel(CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel value, JsonGenerator jsonGenerator,
          SerializerProvider serializer) throws IOException {
    // This runs before the null check, so it happens even when only null is written.
    AutoGenJsonHelper.prepare(serializer);
    // A null value is written as JSON null rather than as an empty object.
    if (value == null) {
      jsonGenerator.writeNull();
      return;
    }
    // Every field must be written between this start call and the matching end call.
    jsonGenerator.writeStartObject();
    serializeFields(value, jsonGenerator, serializer);
    jsonGenerator.writeEndObject();
  }

  private static void serializeFields(CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel value, JsonGenerator jsonGenerator,
          SerializerProvider serializer) throws IOException {
    // Only image_lowres is written; any further model field needs its own call here to appear in
    // the output.
    AutoGenJsonHelper.writeField(jsonGenerator, serializer, "image_lowres", value.imageLowres);
  }
}

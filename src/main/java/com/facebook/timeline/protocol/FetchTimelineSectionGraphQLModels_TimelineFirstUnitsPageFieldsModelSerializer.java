/*
 * Writes a FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel as JSON through
 * Jackson. When the class loads, it registers an instance with FbSerializerProvider. serialize
 * hands off to serializeModel, which prepares the provider and writes either null or an object
 * wrapper. Inside that wrapper, serializeFields emits the model's two fields in a fixed order.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsPageFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsPageFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel> {
  static {
    FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsPageFieldsModelSerializer());
  }

  public final void serialize(final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel model, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) throws IOException {
    serializeModel(model, jsonGenerator, serializerProvider);
  }

  /**
   * When model is null, i() is called and nothing else is written.
   */
  private static void serializeModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // prepare runs before the null check, so it is applied even when only a null is written.
    AutoGenJsonHelper.prepare(serializerProvider);
    if (model == null) {
      // A null model yields the JSON literal null, with no braces or fields.
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    serializeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void serializeFields(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Emits first_section and then timeline_sections. These are the same two keys the page-fields
    // deserializer maps to these fields, so renaming a key here without changing it there breaks
    // reading the output back.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "first_section", model.firstSection);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "timeline_sections", model.timelineSections);
  }
}

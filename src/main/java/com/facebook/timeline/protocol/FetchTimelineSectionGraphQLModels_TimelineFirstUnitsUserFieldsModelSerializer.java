/*
 * Writes a TimelineFirstUnitsUserFieldsModel as JSON. Initializing the class registers one
 * instance with FbSerializerProvider. Jackson then calls serialize, which hands off to
 * serializeModel. That method either writes a JSON null or opens an object, lets serializeFields
 * emit the two keys, and closes it. The class has no instance fields, so calls share no state.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsUserFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel> {
  static {
    // Registration runs in the static initializer, so the provider gets this serializer only once
    // something has caused this class to be initialized.
    FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserFieldsModelSerializer());
  }

  public final void serialize(final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel model, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) throws IOException {
    serializeModel(model, jsonGenerator, serializerProvider);
  }

  /**
   * A null model is written by i() alone and never reaches serializeFields.
   */
  private static void serializeModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // prepare runs before the null check, so it is called for null models as well as real ones.
    AutoGenJsonHelper.prepare(serializerProvider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // writeStartObject and writeEndObject must stay paired around serializeFields so that every
    // key lands inside one JSON object.
    jsonGenerator.writeStartObject();
    serializeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  /**
   * The keys written here are the same strings the deserializer maps, so they round-trip.
   */
  private static void serializeFields(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // With both fields set, the output is an object holding "first_section" then
    // "timeline_sections", each value as AutoGenJsonHelper renders it.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "first_section", model.firstSection);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "timeline_sections", model.timelineSections);
  }
}

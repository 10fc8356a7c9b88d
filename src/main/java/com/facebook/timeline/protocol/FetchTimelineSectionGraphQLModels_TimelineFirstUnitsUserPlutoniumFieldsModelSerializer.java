/*
 * Writes the plutonium variant of the first-units user model as JSON with eight keys. Initializing
 * the class registers an instance with FbSerializerProvider. serialize forwards to serializeModel,
 * which writes null for a null model and otherwise wraps the output of serializeFields in a JSON
 * object. Compared with the plain user model, it also writes "__type__", four featured or media
 * keys and "requestable_fields" around the two section keys.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsUserPlutoniumFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserPlutoniumFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel> {
  static {
    // Registration happens in the static initializer, so this serializer is known to the provider
    // only after the class has been initialized.
    FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserPlutoniumFieldsModelSerializer());
  }

  public final void serialize(final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel model, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) throws IOException {
    serializeModel(model, jsonGenerator, serializerProvider);
  }

  /**
   * If model is null, only i() runs; serializeFields is not reached.
   */
  private static void serializeModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // prepare is called before the null check, so a null model still goes through it.
    AutoGenJsonHelper.prepare(serializerProvider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // Every writeField call in serializeFields must fall between these two calls, or the keys
    // would be written outside the object.
    jsonGenerator.writeStartObject();
    serializeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  /**
   * Writes all eight keys, including "__type__", in the same order as the deserializer map. Each
   * key string must stay identical to its deserializer counterpart.
   */
  private static void serializeFields(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Writing graphqlObjectType under "__type__" keeps the type in the output, and the matching
    // deserializer maps that same key back to the same field.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "first_section", model.firstSection);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "timeline_sections", model.timelineSections);
    // Each remaining key carries one model field under the snake_case name that the deserializer's
    // jsonFieldMap binds to it. Renaming a key on only one side stops that field from reading
    // back.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "featured_about_profiles", model.featuredAboutProfiles);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "featured_friends", model.featuredFriends);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "recent_photo", model.recentPhoto);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "tagged_mediaset", model.taggedMediaset);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "requestable_fields", model.requestableFields);
  }
}

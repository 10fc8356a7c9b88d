/*
 * Writes the viewing-self actor variant of the first-units user model as JSON with four keys.
 * Initializing the class registers an instance with FbSerializerProvider. serialize passes through
 * serializeModel, which emits null for a null model or else an object whose members come from
 * serializeFields. Unlike the other serializers here, it writes "timeline_prompt".
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsUserViewingSelfActorFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfActorFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel> {
  static {
    // The static initializer does the registration, so the provider has this serializer only after
    // the class is initialized.
    FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfActorFieldsModelSerializer());
  }

  public final void serialize(final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel model, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) throws IOException {
    serializeModel(model, jsonGenerator, serializerProvider);
  }

  /**
   * After i() on a null model, the method returns before serializeFields.
   */
  private static void serializeModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // prepare runs ahead of the null check, so it is reached for null models too.
    AutoGenJsonHelper.prepare(serializerProvider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // The object is opened here and closed only after serializeFields returns, so the four keys
    // form one JSON object.
    jsonGenerator.writeStartObject();
    serializeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  /**
   * Key strings and order mirror the deserializer map, including "__type__" and "timeline_prompt".
   */
  private static void serializeFields(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "first_section", model.firstSection);
    // "timeline_prompt" sits between the two section keys. It must keep the same key string as the
    // deserializer's entry for timelinePrompt, or the value will not read back into that field.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "timeline_prompt", model.timelinePrompt);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "timeline_sections", model.timelineSections);
  }
}

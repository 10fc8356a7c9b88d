/*
 * Writes the header facepile model as a JSON object with facepile_large, facepile_small and
 * facepile_single, the same three keys its deserializer reads. Registration with the serializer
 * provider happens at class load. serialize forwards to serializeModel, which checks the provider,
 * writes null for a null model, and otherwise wraps writeFields in object start and end tokens.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FetchTimelineHeaderGraphQLModels_TimelineHeaderFacepileFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderFacepileFieldsModelSerializer());
  }

  public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel o, JsonGenerator gen, SerializerProvider provider) throws IOException {
    serializeModel(o, gen, provider);
  }

  private static void serializeModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkProvider(provider);

    if (model == null) {
      gen.writeNull();
      return;
    }

    // object
    gen.writeStartObject();

    writeFields(model, gen, provider);

    gen.writeEndObject();
  }

  /**
   * Each size goes through the object helper together with the provider; the order of these calls
   * is the key order in the output.
   */
  private static void writeFields(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.writeObjectField(gen, provider, "facepile_large", model.facepileLarge);
    AutoGenJsonHelper.writeObjectField(gen, provider, "facepile_small", model.facepileSmall);
    AutoGenJsonHelper.writeObjectField(gen, provider, "facepile_single", model.facepileSingle);
  }
}

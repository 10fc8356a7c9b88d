/*
 * Writes the cover media set model to JSON as an object holding one key, "timeline_media", the
 * same key the companion deserializer reads. Registration with the serializer provider happens
 * once at class load. serialize hands off to a static routine that checks the provider, emits null
 * for a null model, and otherwise wraps the field writes in object start and end tokens.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaNodesSetFieldsModelSerializer extends JsonSerializer<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel.class, new FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaNodesSetFieldsModelSerializer());
  }

  @Override
  public final void serialize(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    serializeModel(model, gen, provider);
  }

  private static void serializeModel(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    // The provider check comes before the null test, so it runs even when only a null is written.
    AutoGenJsonHelper.checkProvider(provider);

    if (model == null) {
      gen.writeNull();
      return;
    }

    // object
    gen.writeStartObject();

    writeFields(model, gen, provider);

    // Pairs with writeStartObject above; a field write placed after this line would fall outside
    // the object.
    gen.writeEndObject();
  }

  private static void writeFields(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.writeObjectField(gen, provider, "timeline_media", model.timelineMedia);
  }
}

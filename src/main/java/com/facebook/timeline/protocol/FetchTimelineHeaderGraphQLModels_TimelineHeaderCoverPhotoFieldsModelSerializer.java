/*
 * Serializes the cover photo model into a JSON object whose eleven keys are the ones the companion
 * deserializer maps, written in a fixed order. The class registers itself with the serializer
 * provider when loaded. serialize delegates to a static method that validates the provider, writes
 * JSON null for a null model, and otherwise brackets writeFields between object start and end.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FetchTimelineHeaderGraphQLModels_TimelineHeaderCoverPhotoFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderCoverPhotoFieldsModelSerializer());
  }

  public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    serializeModel(model, gen, provider);
  }

  private static void serializeModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkProvider(provider);

    // A null model yields the literal null rather than an empty object, so a reader sees no keys
    // at all.
    if (model == null) {
      gen.writeNull();
      return;
    }

    // object
    gen.writeStartObject();

    writeFields(model, gen, provider);

    gen.writeEndObject();
  }

  private static void writeFields(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    // Keys come out in this order; "__type__" is read from graphqlObjectType, the one field whose
    // name differs from its key.
    AutoGenJsonHelper.writeObjectField(gen, provider, "__type__", model.graphqlObjectType);
    // id is written through the string helper and every other field through the object helper,
    // which also receives the provider.
    AutoGenJsonHelper.writeStringField(gen, "id", model.id);
    AutoGenJsonHelper.writeObjectField(gen, provider, "album", model.album);
    AutoGenJsonHelper.writeObjectField(gen, provider, "image_lowres", model.imageLowres);
    AutoGenJsonHelper.writeObjectField(gen, provider, "image_high_res", model.imageHighRes);
    AutoGenJsonHelper.writeObjectField(gen, provider, "image", model.image);
    AutoGenJsonHelper.writeObjectField(gen, provider, "image_tiny", model.imageTiny);
    AutoGenJsonHelper.writeObjectField(gen, provider, "image_low", model.imageLow);
    AutoGenJsonHelper.writeObjectField(gen, provider, "image_medium", model.imageMedium);
    AutoGenJsonHelper.writeObjectField(gen, provider, "image_high", model.imageHigh);
    AutoGenJsonHelper.writeObjectField(gen, provider, "focus", model.focus);
  }
}

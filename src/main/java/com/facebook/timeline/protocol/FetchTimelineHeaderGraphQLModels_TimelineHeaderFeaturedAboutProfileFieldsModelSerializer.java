/*
 * Serializes the featured about profile model into a JSON object with the five keys its
 * deserializer maps. The class registers with the serializer provider at load time. serialize
 * hands the model to serializeModel, which checks the provider, writes null for a null model, and
 * otherwise opens an object, writes the fields, and closes it.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfileFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfileFieldsModelSerializer());
  }

  public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel o, JsonGenerator gen, SerializerProvider provider) throws IOException {
    serializeModel(o, gen, provider);
  }

  private static void serializeModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkProvider(provider);

    // Nothing else is written for a null model, so no empty object appears in its place.
    if (model == null) {
      gen.writeNull();
      return;
    }

    // object
    gen.writeStartObject();

    writeFields(model, gen, provider);

    gen.writeEndObject();
  }

  private static void writeFields(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel model, JsonGenerator gen, SerializerProvider provider) throws IOException {
    // __type__ comes first, from graphqlObjectType; the silhouette flag goes through the boolean
    // helper without the provider, and the three facepile fields through the object helper with
    // it.
    AutoGenJsonHelper.writeObjectField(gen, provider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeBooleanField(gen, "profile_picture_is_silhouette", model.profilePictureIsSilhouette);
    AutoGenJsonHelper.writeObjectField(gen, provider, "facepile_large", model.facepileLarge);
    AutoGenJsonHelper.writeObjectField(gen, provider, "facepile_small", model.facepileSmall);
    AutoGenJsonHelper.writeObjectField(gen, provider, "facepile_single", model.facepileSingle);
  }
}

/*
 * Writes a LargeImageModel to a Jackson generator as a one-key JSON object, or as JSON null for a
 * null value. The public serialize call hands off to a static helper, which checks the provider
 * and then brackets the field writer between object start and end calls.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Registered on class load as the serializer for LargeImageModel.
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_LargeImageModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel> {
  static {
    // One instance is registered; it has no fields, so each call works only on its arguments.
    FbSerializerProvider.registerSerializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_LargeImageModelSerializer());
  }

  public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializeLargeImageModel(value, jgen, provider);
  }

  private static void serializeLargeImageModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel value, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // The check runs before the null test, so null values pass through it too.
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // A null model yields the literal null, not an empty object, and the field writer is skipped.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    // Only the scalar uri is written, so the provider is not forwarded.
    writeLargeImageModelFields(value, jgen);
    // Closes the object opened above; an exception from the field writer skips this and leaves it
    // open.
    jgen.writeEndObject();
  }

  private static void writeLargeImageModelFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel value, JsonGenerator jgen) throws IOException {
    // The key uri matches the deserializer's map entry, so a round trip keeps the value.
    AutoGenJsonHelper.writeField(jgen, "uri", value.uri);
  }
}

/*
 * Writes a slide node model as a JSON object through a Jackson serializer that registers itself
 * with FbSerializerProvider when the class is initialized. Jackson calls serialize, which hands
 * off to serializeNodesModel. That method checks the provider, writes a JSON null for a null
 * model, and otherwise wraps writeNodesModelFields between start and end object markers. The keys
 * written are slide_type, title, message and photos.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel> {
  static {
    // Registration runs once, during class initialization, so the mapping exists only after
    // something has loaded this class.
    FbSerializerProvider.registerSerializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModelSerializer());
  }

  public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializeNodesModel(value, jgen, provider);
  }

  private static void serializeNodesModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel value, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // A null model becomes a JSON null rather than an empty object, and no field helper runs.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    writeNodesModelFields(value, jgen, serializerProvider);
    jgen.writeEndObject();
  }

  private static void writeNodesModelFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel value, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // Keys come out in the order of these calls, so reordering the lines reorders the JSON object.
    // All four calls use the overload that takes the provider.
    AutoGenJsonHelper.writeField(jgen, serializerProvider, "slide_type", value.slideType);
    AutoGenJsonHelper.writeField(jgen, serializerProvider, "title", value.title);
    AutoGenJsonHelper.writeField(jgen, serializerProvider, "message", value.message);
    AutoGenJsonHelper.writeField(jgen, serializerProvider, "photos", value.photos);
  }
}

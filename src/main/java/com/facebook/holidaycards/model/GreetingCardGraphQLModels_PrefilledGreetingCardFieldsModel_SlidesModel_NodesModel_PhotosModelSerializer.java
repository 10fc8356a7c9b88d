/*
 * Writes the photos model as a JSON object with one key, nodes, using a Jackson serializer
 * registered with FbSerializerProvider during class initialization. serialize passes straight to
 * serializePhotosModel. That method checks the provider, writes a JSON null for a null model, and
 * otherwise opens an object, lets writePhotosModelFields emit the field, and closes the object.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel> {
  static {
    // Runs once at class initialization, so this serializer is registered only after the class is
    // loaded.
    FbSerializerProvider.registerSerializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelSerializer());
  }

  public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializePhotosModel(value, jgen, provider);
  }

  private static void serializePhotosModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel value, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // A null model yields a JSON null with no start or end object markers.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    writePhotosModelFields(value, jgen, serializerProvider);
    jgen.writeEndObject();
  }

  private static void writePhotosModelFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel value, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // The nodes value goes through the writeField overload that takes the provider, which is why
    // the provider is threaded down to this method.
    AutoGenJsonHelper.writeField(jgen, serializerProvider, "nodes", value.nodes);
  }
}

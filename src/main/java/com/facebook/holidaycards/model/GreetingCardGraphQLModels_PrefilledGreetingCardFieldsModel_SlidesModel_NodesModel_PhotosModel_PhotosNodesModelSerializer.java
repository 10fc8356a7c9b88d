/*
 * Writes a photo node model as a JSON object with the keys id, url, large_image and medium_image,
 * using a Jackson serializer registered with FbSerializerProvider during class initialization.
 * serialize delegates to serializePhotosNodesModel. That method checks the provider, writes null
 * for a null model, and otherwise places writePhotosNodesModelFields between start and end object
 * markers.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel> {
  static {
    // Registration is a side effect of class initialization and happens once.
    FbSerializerProvider.registerSerializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModelSerializer());
  }

  public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializePhotosNodesModel(value, jgen, provider);
  }

  private static void serializePhotosNodesModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel value, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // A null model is written as a JSON null, and no keys are emitted.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    writePhotosNodesModelFields(value, jgen, serializerProvider);
    jgen.writeEndObject();
  }

  private static void writePhotosNodesModelFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel value, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // id and url use the overload without the provider, while the two image fields pass it. Keys
    // keep the spelling used by the matching deserializer, so for example the largeImage field is
    // written as large_image.
    AutoGenJsonHelper.writeField(jgen, "id", value.id);
    AutoGenJsonHelper.writeField(jgen, "url", value.url);
    // These two lines must keep their keys in step with the deserializer map; otherwise written
    // output would not read back into largeImage and mediumImage.
    AutoGenJsonHelper.writeField(jgen, serializerProvider, "large_image", value.largeImage);
    AutoGenJsonHelper.writeField(jgen, serializerProvider, "medium_image", value.mediumImage);
  }
}

package com.facebook.holidaycards.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Registered on class load as the serializer for PhotosModel.
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel> {
  static {
    FbSerializerProvider.registerSerializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModelSerializer());
  }

  public final void serialize(Object value, JsonGenerator jgen, SerializerProvider provider) {
    serializePhotosModel((GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel) value, jgen, provider);
  }

  private static void serializePhotosModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel value, JsonGenerator jgen, SerializerProvider serializerProvider) {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    if (value == null) {
      jgen.i();
    }
    jgen.g();
    // The provider is passed through because nodes holds nested models that need their own
    // serializers.
    writePhotosModelFields(value, jgen, serializerProvider);
    jgen.h();
  }

  private static void writePhotosModelFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel value, JsonGenerator jgen, SerializerProvider serializerProvider) {
    // The nodes collection is written under the same key the deserializer reads, so both sides
    // stay symmetric.
    AutoGenJsonHelper.writeField(jgen, serializerProvider, "nodes", value.nodes);
  }
}

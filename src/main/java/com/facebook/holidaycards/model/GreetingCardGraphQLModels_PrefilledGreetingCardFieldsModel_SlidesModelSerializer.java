/*
 * Writes a SlidesModel as JSON through Jackson. Loading the class registers one instance with the
 * provider, and serialize hands each value to serializeModel. That method checks the provider,
 * writes null for a null model, and otherwise wraps serializeFields between an object start and
 * end. The single key nodes matches the key the slides deserializer maps, so the output reads back
 * into the same field.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel}
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel> {
  static {
    // Registered with the provider when the class loads.
    FbSerializerProvider.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModelSerializer());
  }

  @Override
  public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializeModel(value, jgen, provider);
  }

  private static void serializeModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // The provider is checked before the null test, so even a null model goes through this check.
    AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
    // A null model writes a null and nothing else.
    if (model == null) {
      jgen.writeNull();
      return;
    }
    // The start and end calls must stay paired around the field writes, or the generator is left
    // inside an open object.
    jgen.writeStartObject();
    serializeFields(model, jgen, serializerProvider);
    jgen.writeEndObject();
  }

  private static void serializeFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // nodes goes through the provider, which serializes each nested element.
    AutoGenJsonHelper.writeObjectField(jgen, serializerProvider, "nodes", model.nodes);
  }
}

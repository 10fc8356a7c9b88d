/*
 * Writes a PrefilledGreetingCardFieldsModel as a JSON object holding theme, slides and
 * greeting_card_template, in that order. Loading the class registers an instance with
 * FbSerializerProvider. serialize passes to serializeModel, which checks the provider and writes
 * either null or a complete object by way of serializeFields.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel}
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel> {
  static {
    FbSerializerProvider.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModelSerializer());
  }

  @Override
  public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializeModel(value, jgen, provider);
  }

  private static void serializeModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // The provider check comes before the null test, so it runs for null models as well.
    AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
    // A null model writes a null and nothing else.
    if (model == null) {
      jgen.writeNull();
      // Returning here skips the object markers, so a null model produces a bare null, not {}.
      return;
    }
    jgen.writeStartObject();
    serializeFields(model, jgen, serializerProvider);
    jgen.writeEndObject();
  }

  private static void serializeFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // theme goes through writeField, which takes no serializer provider.
    AutoGenJsonHelper.writeField(jgen, "theme", model.theme);
    // slides and greeting_card_template go through writeObjectField, which also receives the
    // serializer provider.
    AutoGenJsonHelper.writeObjectField(jgen, serializerProvider, "slides", model.slides);
    AutoGenJsonHelper.writeObjectField(jgen, serializerProvider, "greeting_card_template", model.greetingCardTemplate);
  }
}

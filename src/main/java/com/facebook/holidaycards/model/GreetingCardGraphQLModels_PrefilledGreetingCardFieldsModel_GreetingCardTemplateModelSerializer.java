/*
 * Writes a GreetingCardTemplateModel as a JSON object with a single id member. Loading the class
 * registers an instance with FbSerializerProvider. serialize delegates to serializeModel, which
 * checks the provider, writes null for a null model, and otherwise brackets serializeFields with
 * the object markers.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel}
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_GreetingCardTemplateModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel> {
  static {
    FbSerializerProvider.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_GreetingCardTemplateModelSerializer());
  }

  @Override
  public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializeModel(value, jgen, provider);
  }

  private static void serializeModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // The provider check runs even when the model is null.
    AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
    // A null model writes a null and nothing else.
    if (model == null) {
      jgen.writeNull();
      // No object markers are written for a null model; the output is just null.
      return;
    }
    jgen.writeStartObject();
    // serializeFields takes no provider here, because its only call, writeField, does not need
    // one.
    serializeFields(model, jgen);
    jgen.writeEndObject();
  }

  private static void serializeFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel model, JsonGenerator jgen) throws IOException {
    // A template with id x yields {"id": x}.
    AutoGenJsonHelper.writeField(jgen, "id", model.id);
  }
}

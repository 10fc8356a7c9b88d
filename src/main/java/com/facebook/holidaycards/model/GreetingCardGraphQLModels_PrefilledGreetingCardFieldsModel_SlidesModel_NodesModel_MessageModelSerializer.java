/*
 * Writes the message model as a JSON object holding a single text key, using a Jackson serializer
 * registered with FbSerializerProvider during class initialization. serialize delegates to
 * serializeMessageModel. That method checks the provider, emits null for a null model, and
 * otherwise brackets writeMessageModelFields with start and end object markers.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_MessageModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel> {
  static {
    // Registration happens once, when the class is initialized, and the instance created here is
    // the one registered.
    FbSerializerProvider.registerSerializer(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_MessageModelSerializer());
  }

  public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializeMessageModel(value, jgen, provider);
  }

  private static void serializeMessageModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel value, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // A null model produces a JSON null, not an empty object.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    // Only the generator is passed on, because the single field is written with the writeField
    // overload that takes no provider.
    writeMessageModelFields(value, jgen);
    jgen.writeEndObject();
  }

  private static void writeMessageModelFields(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel value, JsonGenerator jgen) throws IOException {
    AutoGenJsonHelper.writeField(jgen, "text", value.text);
  }
}

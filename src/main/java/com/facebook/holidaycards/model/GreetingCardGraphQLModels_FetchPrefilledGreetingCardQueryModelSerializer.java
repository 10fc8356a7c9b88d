/*
 * Writes a FetchPrefilledGreetingCardQueryModel as a JSON object with one member,
 * prefilled_greeting_card. Loading the class registers an instance with FbSerializerProvider.
 * serialize delegates to serializeModel, which checks the provider, writes null for a null model,
 * and otherwise wraps serializeFields between the start-object and end-object calls.
 */
package com.facebook.holidaycards.model;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for {@link com.facebook.holidaycards.model.GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel}
 */
public class GreetingCardGraphQLModels_FetchPrefilledGreetingCardQueryModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel> {
  static {
    FbSerializerProvider.register(GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel.class, new GreetingCardGraphQLModels_FetchPrefilledGreetingCardQueryModelSerializer());
  }

  @Override
  public final void serialize(GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    serializeModel(value, jgen, provider);
  }

  private static void serializeModel(GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // The check runs before the null test, so it applies to null models too.
    AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
    // A null model writes a null and nothing else.
    if (model == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    serializeFields(model, jgen, serializerProvider);
    // The end marker must come after the fields. A non-null model yields
    // {"prefilled_greeting_card": ...}.
    jgen.writeEndObject();
  }

  private static void serializeFields(GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
    // writeObjectField receives the serializer provider along with the nested value.
    AutoGenJsonHelper.writeObjectField(jgen, serializerProvider, "prefilled_greeting_card", model.prefilledGreetingCard);
  }
}

/*
 * Writes the address model as a JSON object whose single key is full_address. The static block
 * registers one instance with FbSerializerProvider when the class loads. serialize forwards to
 * writeModel, which emits JSON null for a null model and otherwise wraps writeFields in object
 * start and end tokens.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelSerializer());
  }

  public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(model, jsonGenerator, serializerProvider);
  }

  private static void writeModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // A null model yields a bare null, not {}, and skips writeFields entirely.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // writeFields takes no provider, because its one value goes through writeField rather than
    // writeObjectField.
    FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_AddressModelSerializer.writeFields(model, jsonGenerator);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel model, JsonGenerator jsonGenerator) throws IOException {
    // A model whose fullAddress holds the string s is written as {"full_address": s}.
    AutoGenJsonHelper.writeField(jsonGenerator, "full_address", model.fullAddress);
  }
}

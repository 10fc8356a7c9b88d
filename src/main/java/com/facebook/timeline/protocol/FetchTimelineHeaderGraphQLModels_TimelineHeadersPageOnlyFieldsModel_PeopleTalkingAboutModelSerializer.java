/*
 * Writes the people talking about model as a JSON object with the single key count. The static
 * block registers one shared instance with FbSerializerProvider when the class loads. serialize
 * calls writeModel, which emits null for a null model and otherwise writes the start token, then
 * writeFields, then the end token.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PeopleTalkingAboutModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PeopleTalkingAboutModelSerializer());
  }

  public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(model, jsonGenerator, serializerProvider);
  }

  private static void writeModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // A null model produces a bare JSON null instead of an object, and writeFields is skipped.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // writeFields gets no provider, because its only value is an int written with writeField.
    FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PeopleTalkingAboutModelSerializer.writeFields(model, jsonGenerator);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel model, JsonGenerator jsonGenerator) throws IOException {
    // Integer.valueOf boxes the int for writeField, so a count of 150 is written as {"count":150}
    // and zero is written as {"count":0}.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", Integer.valueOf(model.count));
  }
}

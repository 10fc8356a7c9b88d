/*
 * Writes the page visits model as a JSON object holding only count. The static block registers one
 * instance with FbSerializerProvider at class load. serialize forwards to writeModel, which writes
 * null for a null model and otherwise calls writeFields between the object start and end tokens.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageVisitsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageVisitsModelSerializer());
  }

  public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(model, jsonGenerator, serializerProvider);
  }

  private static void writeModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // The null branch writes a bare null and returns before any field is read, so writeFields
    // never sees null.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // No provider is passed on, since writeFields writes its one value through writeField.
    FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PageVisitsModelSerializer.writeFields(model, jsonGenerator);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel model, JsonGenerator jsonGenerator) throws IOException {
    // The primitive count is boxed with Integer.valueOf, so a count of 7 is written as
    // {"count":7}, and a count of zero is still written rather than dropped.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", Integer.valueOf(model.count));
  }
}

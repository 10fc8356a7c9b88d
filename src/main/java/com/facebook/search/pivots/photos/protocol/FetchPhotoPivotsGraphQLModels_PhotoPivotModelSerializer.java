/*
 * Writes a pivot model as one JSON object holding query_function, query_title and results, in that
 * order, and registers itself for that model when the class loads.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for FetchPhotoPivotsGraphQLModels$PhotoPivotModel: its fields under the names the deserializer reads.
 */
public class FetchPhotoPivotsGraphQLModels_PhotoPivotModelSerializer extends JsonSerializer<FetchPhotoPivotsGraphQLModels$PhotoPivotModel> {

  static {
    FbSerializerProvider.register(FetchPhotoPivotsGraphQLModels$PhotoPivotModel.class, new FetchPhotoPivotsGraphQLModels_PhotoPivotModelSerializer());
  }

  @Override
  public final void serialize(FetchPhotoPivotsGraphQLModels$PhotoPivotModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    AutoGenJsonHelper.prepareProvider(provider);
    // A null model becomes a JSON null rather than an empty object; otherwise the three fields go
    // between start and end, and the nested title and results models pass through writeField with
    // the same provider.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    AutoGenJsonHelper.writeField(jgen, provider, "query_function", value.queryFunction);
    AutoGenJsonHelper.writeField(jgen, provider, "query_title", value.queryTitle);
    AutoGenJsonHelper.writeField(jgen, provider, "results", value.results);
    jgen.writeEndObject();
  }
}

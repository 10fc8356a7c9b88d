/*
 * Writes a pivot's results model as a JSON object with just an edges entry, and registers itself
 * for that model when the class loads.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel: its fields under the names the deserializer reads.
 */
public class FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModelSerializer extends JsonSerializer<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel> {

  static {
    FbSerializerProvider.register(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel.class, new FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModelSerializer());
  }

  @Override
  public final void serialize(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // A null model writes JSON null and stops; otherwise the object holds one key, edges, whose
    // list is passed to writeField with the same generator and provider.
    AutoGenJsonHelper.prepareProvider(provider);
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    AutoGenJsonHelper.writeField(jgen, provider, "edges", value.edges);
    jgen.writeEndObject();
  }
}

/*
 * Writes a pivot title model as a JSON object with text and then fragments, the keys its
 * deserializer reads, and registers itself with the serializer provider when the class loads.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel: its fields under the names the deserializer reads.
 */
public class FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModelSerializer extends JsonSerializer<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel> {

  static {
    FbSerializerProvider.register(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel.class, new FetchPhotoPivotsGraphQLModels_PhotoPivotModel_QueryTitleModelSerializer());
  }

  @Override
  public final void serialize(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // The provider is prepared before the null check, so it is set up even when the value is null
    // and only a JSON null is written.
    AutoGenJsonHelper.prepareProvider(provider);
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    AutoGenJsonHelper.writeField(jgen, provider, "text", value.text);
    AutoGenJsonHelper.writeField(jgen, provider, "fragments", value.fragments);
    jgen.writeEndObject();
  }
}

/*
 * Turns the image model into a JSON object with "uri", "height" and "width", the same keys its
 * deserializer reads, and writes JSON null for a null image. Loading the class registers one
 * shared instance with FbSerializerProvider.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel: its fields under the names the deserializer reads.
 */
public class FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModel_ImageModelSerializer extends JsonSerializer<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel> {

  static {
    FbSerializerProvider.register(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel.class, new FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModel_ImageModelSerializer());
  }

  @Override
  public final void serialize(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // As in the node serializer, the provider is prepared before the null check, so every call
    // sets it up first.
    AutoGenJsonHelper.prepareProvider(provider);
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    // The key order is fixed: uri, then height, then width. Each value goes through writeField
    // with the same provider.
    AutoGenJsonHelper.writeField(jgen, provider, "uri", value.uri);
    AutoGenJsonHelper.writeField(jgen, provider, "height", value.height);
    AutoGenJsonHelper.writeField(jgen, provider, "width", value.width);
    jgen.writeEndObject();
  }
}

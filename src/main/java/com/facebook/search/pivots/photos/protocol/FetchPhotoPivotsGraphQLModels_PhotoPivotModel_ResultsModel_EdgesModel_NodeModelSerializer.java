/*
 * Turns a photo-pivot result node into a JSON object with two keys, "__type__" taken from its
 * GraphQL object type and "image", and writes JSON null for a null node. Loading the class
 * registers one shared instance with FbSerializerProvider, and that registration is how the
 * serializer is found for the node class.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel: its fields under the names the deserializer reads.
 */
public class FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModelSerializer extends JsonSerializer<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel> {

  static {
    FbSerializerProvider.register(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel.class, new FetchPhotoPivotsGraphQLModels_PhotoPivotModel_ResultsModel_EdgesModel_NodeModelSerializer());
  }

  @Override
  public final void serialize(FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // The provider is prepared before the null check, so it is set up even when only null is
    // written.
    AutoGenJsonHelper.prepareProvider(provider);
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    // Keys go out in this order. The image value is handed to writeField with the same generator
    // and provider rather than being written here field by field.
    AutoGenJsonHelper.writeField(jgen, provider, "__type__", value.graphqlObjectType);
    AutoGenJsonHelper.writeField(jgen, provider, "image", value.image);
    jgen.writeEndObject();
  }
}

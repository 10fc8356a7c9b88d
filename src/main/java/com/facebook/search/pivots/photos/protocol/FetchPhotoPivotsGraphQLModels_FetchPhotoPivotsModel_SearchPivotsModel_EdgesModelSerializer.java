/*
 * Writes one search-pivot edge as JSON and registers one instance with the serializer provider
 * when the class loads. serialize goes through serializeModel, which prepares the provider and
 * writes null for a null edge. Otherwise it writes an object holding the node field.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel
*/ 
public class FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelSerializer extends JsonSerializer<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel> {

  static {
    // Register serializer 
    FbSerializerProvider.register(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel.class, new FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelSerializer());
  }

  public FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModel_EdgesModelSerializer() {
  }

  @Override
  public final void serialize(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    serializeModel(value, jgen, provider);
  }

  private static void serializeModel(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // Preparation comes before the null check, so it runs for null edges as well.
    AutoGenJsonHelper.prepareProvider(provider);
    // A null edge is written as a JSON null and nothing else.
    if (value == null){
      jgen.writeNull();
      return;
    }
    // Start and end markers bracket serializeFields, so the node key always sits inside this
    // edge's object.
    jgen.writeStartObject();
    serializeFields(value, jgen, provider);
    jgen.writeEndObject();
  }

  private static void serializeFields(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // The node key matches the single name that the edge deserializer maps, so written edges read
    // back into the same field.
    AutoGenJsonHelper.writeField(jgen, provider, "node", value.node);
  }

}

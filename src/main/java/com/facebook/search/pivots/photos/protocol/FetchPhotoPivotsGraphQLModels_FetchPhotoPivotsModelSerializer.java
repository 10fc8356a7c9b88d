/*
 * Writes the top-level pivots model as JSON through the Jackson generator. Loading the class
 * registers one instance with the serializer provider. serialize prepares the provider, then emits
 * either null or an object holding the type and search pivots fields. These are the same two keys
 * that the matching deserializer maps back to fields.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel
*/ 
public class FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelSerializer extends JsonSerializer<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel> {

  static {
    // Register serializer 
    FbSerializerProvider.register(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel.class, new FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelSerializer());
  }

  public FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModelSerializer() {
  }

  @Override
  public final void serialize(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    serializeModel(value, jgen, provider);
  }

  private static void serializeModel(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // This runs before the null check, so the provider is prepared even when only null is written.
    AutoGenJsonHelper.prepareProvider(provider);
    // A null value is written as a JSON null and nothing else.
    if (value == null){
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    serializeFields(value, jgen, provider);
    jgen.writeEndObject();
  }

  private static void serializeFields(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // Fields are written in this fixed order, type first, and each value is handed to
    // AutoGenJsonHelper together with the provider.
    AutoGenJsonHelper.writeField(jgen, provider, "__type__", value.graphqlObjectType);
    AutoGenJsonHelper.writeField(jgen, provider, "search_pivots", value.searchPivots);
  }

}

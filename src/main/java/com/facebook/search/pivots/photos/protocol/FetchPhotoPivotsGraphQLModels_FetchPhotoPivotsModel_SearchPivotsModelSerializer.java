/*
 * Writes the search pivots model as JSON and registers one instance with the serializer provider
 * when the class loads. serialize delegates to serializeModel, which prepares the provider and
 * writes null for a null model. Otherwise it wraps the single edges field in an object.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel
*/ 
public class FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelSerializer extends JsonSerializer<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel> {

  static {
    // Register serializer 
    FbSerializerProvider.register(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel.class, new FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelSerializer());
  }

  public FetchPhotoPivotsGraphQLModels_FetchPhotoPivotsModel_SearchPivotsModelSerializer() {
  }

  @Override
  public final void serialize(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    serializeModel(value, jgen, provider);
  }

  private static void serializeModel(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // Preparation comes before the null check, so it also happens when the model is null.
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

  private static void serializeFields(FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel value, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    // Only the edges key is written. The search pivots deserializer maps that same key back to its
    // edges field, so the output reads back through that map.
    AutoGenJsonHelper.writeField(jgen, provider, "edges", value.edges);
  }

}

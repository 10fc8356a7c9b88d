/*
 * Writes the image model as a JSON object with its uri string, using the key the image
 * deserializer reads; loading the class registers this serializer with the provider.
 */
package com.facebook.groups.treehouse.search.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes ImageModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelSerializer extends JsonSerializer<FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel> {
  static {
    // Registration happens once, when the class is initialized, using a single shared instance.
    FbSerializerProvider.registerSerializer(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel.class, new FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // Null models short-circuit to a JSON null after the provider check.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // A null uri still goes to writeField; how it is written is left to that helper.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "uri", model.uri);
    jsonGenerator.writeEndObject();
  }
}

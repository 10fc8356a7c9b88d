/*
 * Writes a cover photo model as a one-key JSON object whose key matches the deserializer's;
 * loading the class registers the serializer with the provider.
 */
package com.facebook.groups.treehouse.search.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupItemCoverPhotoModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModelSerializer extends JsonSerializer<FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel.class, new FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model yields a JSON null instead of an empty object, and nothing else is written for
    // it.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested photo model goes through writeField with the same provider, between the object's
    // start and end markers.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "photo", model.photo);
    jsonGenerator.writeEndObject();
  }
}

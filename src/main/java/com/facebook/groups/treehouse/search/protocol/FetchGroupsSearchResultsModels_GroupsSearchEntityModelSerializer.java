/*
 * Writes a search entity as a JSON object, registering itself with the serializer provider when
 * the class loads; a null model becomes JSON null.
 */
package com.facebook.groups.treehouse.search.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupsSearchEntityModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchEntityModelSerializer extends JsonSerializer<FetchGroupsSearchResultsModels$GroupsSearchEntityModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupsSearchResultsModels$GroupsSearchEntityModel.class, new FetchGroupsSearchResultsModels_GroupsSearchEntityModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupsSearchResultsModels$GroupsSearchEntityModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null check, so the provider is checked even when only null is written.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Keys are written in alphabetical order, matching the deserializer's table; the nested cover
    // photo model is handed to writeField together with the provider.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_item_cover_photo", model.groupItemCoverPhoto);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    jsonGenerator.writeEndObject();
  }
}

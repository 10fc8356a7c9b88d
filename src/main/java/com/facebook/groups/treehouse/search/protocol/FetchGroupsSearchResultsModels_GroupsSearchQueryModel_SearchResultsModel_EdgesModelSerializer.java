/*
 * Writes one result edge as a JSON object with category, node and subtext, in the order and under
 * the keys the edge deserializer reads; a null edge becomes JSON null. Loading the class registers
 * the serializer.
 */
package com.facebook.groups.treehouse.search.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes EdgesModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_EdgesModelSerializer extends JsonSerializer<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel.class, new FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModel_EdgesModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Checked before the null branch, so every call goes through it.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "category", model.category);
    // The node is a nested entity model and is passed with the provider; the two strings go
    // through the same helper.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "node", model.node);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "subtext", model.subtext);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes the query root as a JSON object with its search results under search_results, the key its
 * deserializer reads; loading the class registers it with the provider.
 */
package com.facebook.groups.treehouse.search.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupsSearchQueryModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchQueryModelSerializer extends JsonSerializer<FetchGroupsSearchResultsModels$GroupsSearchQueryModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupsSearchResultsModels$GroupsSearchQueryModel.class, new FetchGroupsSearchResultsModels_GroupsSearchQueryModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupsSearchResultsModels$GroupsSearchQueryModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Always runs first, whether or not the model is null.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested results model is passed on with the provider rather than written field by field
    // here.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "search_results", model.searchResults);
    jsonGenerator.writeEndObject();
  }
}

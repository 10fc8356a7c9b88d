/*
 * Writes a results page as a JSON object with edges then page_info, the keys the matching
 * deserializer reads; a null page becomes JSON null. Loading the class registers the serializer
 * with the provider.
 */
package com.facebook.groups.treehouse.search.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SearchResultsModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModelSerializer extends JsonSerializer<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel.class, new FetchGroupsSearchResultsModels_GroupsSearchQueryModel_SearchResultsModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      // Nothing but the null token is written for a null page.
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The edge list is passed whole to writeField with the provider, so its elements are written
    // by that helper, not here.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "edges", model.edges);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "page_info", model.pageInfo);
    jsonGenerator.writeEndObject();
  }
}

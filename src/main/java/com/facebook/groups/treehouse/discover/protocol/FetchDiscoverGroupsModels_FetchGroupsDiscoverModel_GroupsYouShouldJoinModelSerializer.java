/*
 * Turns a GroupsYouShouldJoinModel into one JSON object for Jackson. Loading the class registers
 * it as the writer for that model type, and serialize writes count, edges and page_info in that
 * order. A null model becomes JSON null, not an empty object.
 */
package com.facebook.groups.treehouse.discover.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupsYouShouldJoinModel with the same JSON keys its deserializer reads.
 */
public class FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModelSerializer extends JsonSerializer<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel.class, new FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModelSerializer());
  }

  @Override
  public final void serialize(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // This check runs before the null check, so the provider is checked even when only null is
    // written.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    // edges and page_info pass the provider so their nested values can be written through it,
    // while count is written without one.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "edges", model.edges);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "page_info", model.pageInfo);
    jsonGenerator.writeEndObject();
  }
}

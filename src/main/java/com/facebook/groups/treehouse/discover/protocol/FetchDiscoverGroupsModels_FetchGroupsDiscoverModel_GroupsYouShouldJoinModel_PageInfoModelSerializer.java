/*
 * Writes a PageInfoModel as one JSON object under the keys its deserializer maps, in this order:
 * delta_cursor, end_cursor, has_next_page, has_previous_page, start_cursor. Loading the class
 * registers it with FbSerializerProvider for that model type.
 */
package com.facebook.groups.treehouse.discover.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PageInfoModel with the same JSON keys its deserializer reads.
 */
public class FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModel_PageInfoModelSerializer extends JsonSerializer<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel.class, new FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModel_PageInfoModelSerializer());
  }

  @Override
  public final void serialize(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model is written as JSON null, and the provider check above runs first either way.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The three cursors pass the provider, while the two has_ flags are written without one.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "delta_cursor", model.deltaCursor);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "end_cursor", model.endCursor);
    AutoGenJsonHelper.writeField(jsonGenerator, "has_next_page", model.hasNextPage);
    AutoGenJsonHelper.writeField(jsonGenerator, "has_previous_page", model.hasPreviousPage);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "start_cursor", model.startCursor);
    // Any key added between the start and end calls needs a matching entry in the deserializer's
    // table, since the two sides share these names.
    jsonGenerator.writeEndObject();
  }
}

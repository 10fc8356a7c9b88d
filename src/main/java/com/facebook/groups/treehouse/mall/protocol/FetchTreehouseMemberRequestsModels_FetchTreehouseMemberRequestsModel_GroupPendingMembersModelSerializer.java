/*
 * Writes GroupPendingMembersModel as a JSON object with count, nodes and page_info, or as JSON
 * null for a null model. The static block registers this serializer with FbSerializerProvider when
 * the class loads.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupPendingMembersModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModelSerializer extends JsonSerializer<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel.class, new FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // Keys are written in alphabetical order, the same keys as the deserializer's map.
    jsonGenerator.writeStartObject();
    // count is an int and goes through the overload without a provider, while the list and the
    // nested page-info model go through the one that takes it.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "nodes", model.nodes);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "page_info", model.pageInfo);
    jsonGenerator.writeEndObject();
  }
}

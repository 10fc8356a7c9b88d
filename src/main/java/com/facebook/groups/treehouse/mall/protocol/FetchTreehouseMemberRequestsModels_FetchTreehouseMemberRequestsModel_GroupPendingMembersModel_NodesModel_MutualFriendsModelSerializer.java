/*
 * Writes MutualFriendsModel as a JSON object holding only count, or as JSON null when the model is
 * null. The static block registers this serializer with FbSerializerProvider when the class loads.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes MutualFriendsModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_MutualFriendsModelSerializer extends JsonSerializer<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel.class, new FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_MutualFriendsModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check comes first, so it applies even when the model is null.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // count is an int, so it uses the overload that takes no provider, the same one the other
    // serializers here use for ints.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes one pending member as a JSON object with the keys id, mutual_friends, name,
 * profile_picture and url in alphabetical order, or as JSON null when the model is null. The
 * static block registers the serializer with FbSerializerProvider when the class loads.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes NodesModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModelSerializer extends JsonSerializer<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel.class, new FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // This runs ahead of the null check, so every call is checked, including calls with a null
    // model.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    // The nested mutual-friends and profile-picture models and all three strings use the overload
    // that takes the provider; no primitive fields are written here.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "mutual_friends", model.mutualFriends);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "profile_picture", model.profilePicture);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "url", model.url);
    jsonGenerator.writeEndObject();
  }
}

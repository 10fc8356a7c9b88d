/*
 * Writes ProfilePictureModel as a JSON object with height, uri and width, or as JSON null when the
 * model is null. The static block registers this serializer with FbSerializerProvider when the
 * class loads.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes ProfilePictureModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_ProfilePictureModelSerializer extends JsonSerializer<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel.class, new FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_ProfilePictureModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // This is checked before the null test, so a null model still goes through the provider check.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // height and width are ints and use the overload without the provider, and only uri passes it.
    // The keys are in alphabetical order, so uri sits between the two sizes.
    AutoGenJsonHelper.writeField(jsonGenerator, "height", model.height);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "uri", model.uri);
    AutoGenJsonHelper.writeField(jsonGenerator, "width", model.width);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes the EdgesModel nested in PossibleJoinApprovalSettingsModel as a JSON object with
 * display_name and node, or as JSON null when the model is null. The static block registers one
 * instance with FbSerializerProvider.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes EdgesModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleJoinApprovalSettingsModel_EdgesModelSerializer extends JsonSerializer<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel.class, new FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleJoinApprovalSettingsModel_EdgesModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // This runs first, so the provider is checked on every call, null model included.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The key is display_name, not the Java name displayName, which matches the key the
    // deserializer maps; both values go through the overload that takes the provider.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "display_name", model.displayName);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "node", model.node);
    jsonGenerator.writeEndObject();
  }
}

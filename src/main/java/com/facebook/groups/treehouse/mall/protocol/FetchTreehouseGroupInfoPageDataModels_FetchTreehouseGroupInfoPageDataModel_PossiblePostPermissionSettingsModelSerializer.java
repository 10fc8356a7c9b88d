/*
 * Emits PossiblePostPermissionSettingsModel as a JSON object with count, then edges, or as JSON
 * null for a null model. Loading the class registers one instance with FbSerializerProvider.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PossiblePostPermissionSettingsModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossiblePostPermissionSettingsModelSerializer extends JsonSerializer<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel.class, new FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossiblePostPermissionSettingsModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // On null, only the null token is written, and the method returns before any object is
    // started.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    // edges uses the writeField overload that receives the provider; its key must match the edges
    // key in the deserializer's table.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "edges", model.edges);
    // This closes the object opened before count; dropping it leaves the generator inside an
    // unclosed object.
    jsonGenerator.writeEndObject();
  }
}

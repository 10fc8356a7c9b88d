/*
 * Writes FetchTreehouseMemberRequestsModel as a JSON object with the keys group_pending_members,
 * id and name in alphabetical order, and a null model becomes JSON null. The static block
 * registers the instance with FbSerializerProvider when the class loads.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchTreehouseMemberRequestsModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModelSerializer extends JsonSerializer<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel.class, new FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // This check comes before the null test, so it also runs for a null model.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested pending-members model is passed on together with the provider, as are the two
    // strings.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_pending_members", model.groupPendingMembers);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    jsonGenerator.writeEndObject();
  }
}

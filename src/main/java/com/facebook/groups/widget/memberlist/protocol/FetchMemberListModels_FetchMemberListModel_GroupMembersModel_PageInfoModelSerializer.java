/*
 * Loading the class registers one instance with FbSerializerProvider for PageInfoModel. serialize
 * then writes a model as a single JSON object of five fields, or writes JSON null when the model
 * is null.
 */
package com.facebook.groups.widget.memberlist.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PageInfoModel with the same JSON keys its deserializer reads.
 */
public class FetchMemberListModels_FetchMemberListModel_GroupMembersModel_PageInfoModelSerializer extends JsonSerializer<FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel.class, new FetchMemberListModels_FetchMemberListModel_GroupMembersModel_PageInfoModelSerializer());
  }

  @Override
  public final void serialize(FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null check, so the provider is checked even when only null is written.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Keys are written in this fixed order and match the deserializer's table; for example
    // endCursor goes out as end_cursor and is read back into endCursor.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "delta_cursor", model.deltaCursor);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "end_cursor", model.endCursor);
    // The two page flags use the writeField overload that takes no provider.
    AutoGenJsonHelper.writeField(jsonGenerator, "has_next_page", model.hasNextPage);
    AutoGenJsonHelper.writeField(jsonGenerator, "has_previous_page", model.hasPreviousPage);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "start_cursor", model.startCursor);
    jsonGenerator.writeEndObject();
  }
}

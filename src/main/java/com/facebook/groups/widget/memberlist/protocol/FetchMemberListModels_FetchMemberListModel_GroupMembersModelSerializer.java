/*
 * Writes one page of members as a JSON object with count, edges and page_info, and registers
 * itself with FbSerializerProvider when the class loads. The key names match the fields the query
 * asks for under group_members.
 */
package com.facebook.groups.widget.memberlist.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupMembersModel with the same JSON keys its deserializer reads.
 */
public class FetchMemberListModels_FetchMemberListModel_GroupMembersModelSerializer extends JsonSerializer<FetchMemberListModels$FetchMemberListModel$GroupMembersModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchMemberListModels$FetchMemberListModel$GroupMembersModel.class, new FetchMemberListModels_FetchMemberListModel_GroupMembersModelSerializer());
  }

  @Override
  public final void serialize(FetchMemberListModels$FetchMemberListModel$GroupMembersModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null page becomes JSON null, so an absent group_members is written as null.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    // The list and the page info are objects and take the provider; count is a plain int and is
    // written without it.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "edges", model.edges);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "page_info", model.pageInfo);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a FetchMemberListModel as a JSON object with group_members and is_viewer_admin, the keys
 * its deserializer reads. It registers itself with FbSerializerProvider when the class loads.
 */
package com.facebook.groups.widget.memberlist.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchMemberListModel with the same JSON keys its deserializer reads.
 */
public class FetchMemberListModels_FetchMemberListModelSerializer extends JsonSerializer<FetchMemberListModels$FetchMemberListModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchMemberListModels$FetchMemberListModel.class, new FetchMemberListModels_FetchMemberListModelSerializer());
  }

  @Override
  public final void serialize(FetchMemberListModels$FetchMemberListModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model yields JSON null, not an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested page is passed the provider because it is an object to be serialized in turn; the
    // boolean below is written directly.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_members", model.groupMembers);
    AutoGenJsonHelper.writeField(jsonGenerator, "is_viewer_admin", model.isViewerAdmin);
    jsonGenerator.writeEndObject();
  }
}

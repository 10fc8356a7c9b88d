/*
 * Writes a GroupCommonDataPageInfoModel as a JSON object with the keys end_cursor, delta_cursor,
 * start_cursor and has_next_page, in that order. The static block registers an instance with
 * FbSerializerProvider when the class loads.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes the groups page info with the same JSON keys its deserializer reads.
 */
public class GroupsCommonDataModels_GroupCommonDataPageInfoModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCommonDataPageInfoModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class, new GroupsCommonDataModels_GroupCommonDataPageInfoModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCommonDataPageInfoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes a JSON null with no object tokens.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // These four calls pass only the generator, the key and the value, not the provider. They
    // write snake_case keys for the camelCase fields, matching the deserializer's map.
    AutoGenJsonHelper.writeField(jsonGenerator, "end_cursor", model.endCursor);
    AutoGenJsonHelper.writeField(jsonGenerator, "delta_cursor", model.deltaCursor);
    AutoGenJsonHelper.writeField(jsonGenerator, "start_cursor", model.startCursor);
    AutoGenJsonHelper.writeField(jsonGenerator, "has_next_page", model.hasNextPage);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a LastViewTimeModel as {"last_view_time": value}, or as JSON null when the model is null,
 * using an instance registered with FbSerializerProvider when the class is initialized.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes LastViewTimeModel with the same JSON keys its deserializer reads.
 */
public class GroupsCommonDataModels_GroupCommonDataModel_LastViewTimeModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel.class, new GroupsCommonDataModels_GroupCommonDataModel_LastViewTimeModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // Returning here skips writeStartObject, so a null model never produces an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Uses the writeField form without the provider, as the unseen_count serializer does, and the
    // key must stay equal to the one the deserializer maps.
    AutoGenJsonHelper.writeField(jsonGenerator, "last_view_time", model.lastViewTime);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Registers a serializer for ProfilePictureModel on class initialization. It writes the model as
 * an object with one "uri" key, the same key its deserializer maps back to the field.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes ProfilePictureModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_ProfilePictureModelSerializer extends JsonSerializer<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel.class, new GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_ProfilePictureModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Checked before anything is written, null model or not.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      // A null model is written as a JSON null value and the method returns without opening an
      // object.
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Unlike the count serializers, this writeField call passes the provider along with the value.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "uri", model.uri);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a profile picture model as a JSON object holding one key, uri. A static block registers a
 * shared instance with FbSerializerProvider at class load. serialize delegates to writeModel,
 * which emits null for a null model or else wraps writeFields between object start and end
 * markers.
 */
package com.facebook.groups.widget.membersbar.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelSerializer extends JsonSerializer<MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel> {
  static {
    FbSerializerProvider.registerSerializer(MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel.class, new MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelSerializer());
  }

  @Override
  public final void serialize(MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel model, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    writeModel(model, jsonGenerator, serializerProvider);
  }
  private static void writeModel(MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    // The check comes before the null test, so it runs even when the model is null.
    AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
    // A missing picture is written as a JSON null, not as an object with no keys.
    if (modelObject == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Unlike the member serializer, writeFields gets no provider here, because uri is written with
    // the plain writeField overload.
    writeFields(modelObject, jsonGenerator);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel modelObject, JsonGenerator jsonGenerator) throws IOException {
    // The key matches the "uri" entry in the profile picture deserializer's table, so written
    // output reads back into the same field.
    AutoGenJsonHelper.writeField(jsonGenerator, "uri", modelObject.uri);
  }
}

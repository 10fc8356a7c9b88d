package com.facebook.groups.widget.membersbar.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes a profile picture as a JSON object holding only the "uri" key.
 */
public class MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelSerializer extends JsonSerializer<ProfilePictureModel> {
  static {
    // Registers this serializer for the picture model when the class is loaded.
    FbSerializerProvider.a(ProfilePictureModel.class, new MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelSerializer());
  }

  public final void a(Object obj, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) {
    writeModel((ProfilePictureModel) obj, jsonGenerator, serializerProvider);
  }
  private static void writeModel(ProfilePictureModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.a(serializerProvider);
    if (modelObject == null) {
      jsonGenerator.writeNull();
    }
    jsonGenerator.writeStartObject();
    // Unlike the other models here, the field writer takes no provider, because its one field is
    // written directly.
    writeFields(modelObject, jsonGenerator);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(ProfilePictureModel modelObject, JsonGenerator jsonGenerator) throws IOException {
    AutoGenJsonHelper.a(jsonGenerator, "uri", modelObject.uri);
  }
}

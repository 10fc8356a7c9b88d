/*
 * Writes a group member model as a JSON object with five keys: its type, id, name, whether the
 * viewer is a friend, and its profile picture. A static block registers one shared instance with
 * FbSerializerProvider when the class loads. serialize hands off to writeModel, which writes null
 * for a missing model or else wraps writeFields between object start and end markers.
 */
package com.facebook.groups.widget.membersbar.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$GroupMemberDataModel;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class MembersBarDataModels_GroupMemberDataModelSerializer extends JsonSerializer<MembersBarDataModels$GroupMemberDataModel> {
  static {
    // Registration runs once, at class load, and nothing else in this class registers the
    // serializer.
    FbSerializerProvider.registerSerializer(MembersBarDataModels$GroupMemberDataModel.class, new MembersBarDataModels_GroupMemberDataModelSerializer());
  }

  @Override
  public final void serialize(MembersBarDataModels$GroupMemberDataModel model, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    writeModel(model, jsonGenerator, serializerProvider);
  }
  private static void writeModel(MembersBarDataModels$GroupMemberDataModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    // The provider check runs before the null test, so it applies even when only a JSON null is
    // written.
    AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
    // A null model becomes a JSON null rather than an empty object.
    if (modelObject == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(modelObject, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(MembersBarDataModels$GroupMemberDataModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    // Keys are written in this fixed order. The type and the profile picture use the overload that
    // also takes the provider, unlike the three plain fields.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", modelObject.graphqlObjectType);
    AutoGenJsonHelper.writeField(jsonGenerator, "id", modelObject.id);
    AutoGenJsonHelper.writeField(jsonGenerator, "name", modelObject.name);
    // The friend flag is boxed to a Boolean before writing, so it is always emitted as true or
    // false.
    AutoGenJsonHelper.writeField(jsonGenerator, "is_viewer_friend", Boolean.valueOf(modelObject.isViewerFriend));
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "profile_picture", modelObject.profilePicture);
  }
}

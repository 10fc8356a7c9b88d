/*
 * Writes an edge model as a JSON object with is_group_admin and node, the same keys the edges
 * deserializer reads. The static block registers an instance with FbSerializerProvider at class
 * load. serialize calls writeModel, which writes null for a null edge or else wraps writeFields
 * between object markers.
 */
package com.facebook.groups.widget.membersbar.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class MembersBarDataModels_MembersBarDataModel_EdgesModelSerializer extends JsonSerializer<MembersBarDataModels$MembersBarDataModel$EdgesModel> {
  static {
    // Registration happens once, when the class loads, with a single shared instance.
    FbSerializerProvider.registerSerializer(MembersBarDataModels$MembersBarDataModel$EdgesModel.class, new MembersBarDataModels_MembersBarDataModel_EdgesModelSerializer());
  }

  @Override
  public final void serialize(MembersBarDataModels$MembersBarDataModel$EdgesModel model, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    writeModel(model, jsonGenerator, serializerProvider);
  }
  private static void writeModel(MembersBarDataModels$MembersBarDataModel$EdgesModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    // The check runs before the null test, so even a null edge passes through it.
    AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
    // A null edge becomes a JSON null rather than an empty object.
    if (modelObject == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(modelObject, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(MembersBarDataModels$MembersBarDataModel$EdgesModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    // The admin flag is boxed to a Boolean, so it is always written as true or false. Its key is
    // the snake_case name that the deserializer table maps back to isGroupAdmin.
    AutoGenJsonHelper.writeField(jsonGenerator, "is_group_admin", Boolean.valueOf(modelObject.isGroupAdmin));
    // node uses the overload that takes the provider, like the other nested values written in
    // these serializers.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "node", modelObject.node);
  }
}

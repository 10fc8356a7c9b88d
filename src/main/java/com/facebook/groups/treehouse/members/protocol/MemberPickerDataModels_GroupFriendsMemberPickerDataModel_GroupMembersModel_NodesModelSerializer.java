/*
 * Writes a NodesModel as a JSON object holding only its "id" string, and registers itself with
 * FbSerializerProvider at class load. serialize delegates to serializeModel, which readies the
 * provider and writes null for a null model. Otherwise it surrounds serializeId with object start
 * and end tokens.
 */
package com.facebook.groups.treehouse.members.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModel_NodesModelSerializer extends JsonSerializer<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel> {
  
  static {
    FbSerializerProvider.register(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel.class, new MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModel_NodesModelSerializer());
  }
  
  public final void serialize(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    serializeModel(object, jsonGenerator, serializerProvider);
    
  }
  
  private static void serializeModel(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel nodesmodel, JsonGenerator jsongenerator, SerializerProvider serializerprovider) throws IOException {
    AutoGenJsonHelper.prepareProvider(serializerprovider);
    // Returning early keeps writeEndObject from running without a matching start.
    if (nodesmodel == null) {
      jsongenerator.writeNull();
      return;
      }
    jsongenerator.writeStartObject();
    
    // Unlike the two outer serializers, no provider is passed on, because id is written as a plain
    // string field.
    serializeId(nodesmodel, jsongenerator);
    
    jsongenerator.writeEndObject();
    
    }
    
    
  private static void serializeId(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel nodesmodel, JsonGenerator jsongenerator) throws IOException {
    AutoGenJsonHelper.writeStringField(jsongenerator, "id", nodesmodel.id);
    
    }
    
    
}

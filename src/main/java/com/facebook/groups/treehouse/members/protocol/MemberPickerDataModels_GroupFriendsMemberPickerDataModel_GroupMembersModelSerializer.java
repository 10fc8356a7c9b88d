/*
 * Writes a GroupMembersModel as a JSON object with a single "nodes" entry and registers itself
 * with FbSerializerProvider at class load. The public serialize method forwards to serializeModel,
 * which readies the provider and emits null for a null model. Otherwise it wraps serializeNodes in
 * start-object and end-object calls. This is the middle level between the top model and its
 * NodesModel entries.
 */
package com.facebook.groups.treehouse.members.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModelSerializer extends JsonSerializer<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel> {
  
  static {
    FbSerializerProvider.register(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel.class, new MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModelSerializer());
  }
  
  public final void serialize(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    serializeModel(object, jsonGenerator, serializerProvider);
    
  }
  
  private static void serializeModel(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel groupmembersmodel, JsonGenerator jsongenerator, SerializerProvider serializerprovider) throws IOException {
    AutoGenJsonHelper.prepareProvider(serializerprovider);
    // The null check comes after prepareProvider, so the provider is readied even when only null
    // is written.
    if (groupmembersmodel == null) {
      jsongenerator.writeNull();
      return;
      }
    jsongenerator.writeStartObject();
    
    serializeNodes(groupmembersmodel, jsongenerator, serializerprovider);
    
    jsongenerator.writeEndObject();
    
    }
    
    
  private static void serializeNodes(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel groupmembersmodel, JsonGenerator jsongenerator, SerializerProvider serializerprovider) throws IOException {
    AutoGenJsonHelper.writeField(jsongenerator, serializerprovider, "nodes", groupmembersmodel.nodes);
    
    }
    
    
}

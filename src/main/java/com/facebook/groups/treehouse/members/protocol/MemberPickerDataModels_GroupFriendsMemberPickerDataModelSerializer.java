/*
 * Writes a GroupFriendsMemberPickerDataModel as a JSON object holding one "group_members" entry,
 * and registers itself with FbSerializerProvider when the class loads. serialize delegates to
 * serializeModel, which prepares the provider and writes JSON null for a null model. Otherwise
 * serializeModel writes the object's start token, then serializeGroupMembers, then the end token.
 */
package com.facebook.groups.treehouse.members.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class MemberPickerDataModels_GroupFriendsMemberPickerDataModelSerializer extends JsonSerializer<MemberPickerDataModels$GroupFriendsMemberPickerDataModel> {
  
  static {
    FbSerializerProvider.register(MemberPickerDataModels$GroupFriendsMemberPickerDataModel.class, new MemberPickerDataModels_GroupFriendsMemberPickerDataModelSerializer());
  }
  
  public final void serialize(MemberPickerDataModels$GroupFriendsMemberPickerDataModel object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    serializeModel(object, jsonGenerator, serializerProvider);
    
  }
  
  private static void serializeModel(MemberPickerDataModels$GroupFriendsMemberPickerDataModel groupfriendsmemberpickerdatamodel, JsonGenerator jsongenerator, SerializerProvider serializerprovider) throws IOException {
    AutoGenJsonHelper.prepareProvider(serializerprovider);
    // A null model yields a bare null token rather than an empty object, so readers see null, not
    // {}.
    if (groupfriendsmemberpickerdatamodel == null) {
      jsongenerator.writeNull();
      return;
      }
    jsongenerator.writeStartObject();
    
    serializeGroupMembers(groupfriendsmemberpickerdatamodel, jsongenerator, serializerprovider);
    
    jsongenerator.writeEndObject();
    
    }
    
    
  private static void serializeGroupMembers(MemberPickerDataModels$GroupFriendsMemberPickerDataModel groupfriendsmemberpickerdatamodel, JsonGenerator jsongenerator, SerializerProvider serializerprovider) throws IOException {
    // The provider is passed along because groupMembers is a nested model, not a plain string;
    // compare the innermost id, which is written with writeStringField and no provider.
    AutoGenJsonHelper.writeField(jsongenerator, serializerprovider, "group_members", groupfriendsmemberpickerdatamodel.groupMembers);
    
    }
    
    
}

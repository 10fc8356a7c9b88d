/*
 * Binds the JSON key "id" to the id field of NodesModel, the innermost member-picker model, and
 * registers this deserializer in the global cache on class load. getJsonField looks a key up in
 * this one-entry table first and then asks the parent deserializer. getJsonFields returns both key
 * sets merged into a new set.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModel_NodesModelDeserializer extends FbJsonDeserializer {
  
  public static final Map<String, FbJsonField> fieldMap;
  
  static {
    GlobalAutoGenDeserializerCache.register(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel.class, new MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModel_NodesModelDeserializer());
  }
  
  static {
    Map<String, FbJsonField> map;
    try {
      map = Maps.newHashMap();
      // Unlike nodes one level up, id needs no value class, so only the reflected field is passed.
      map.put("id", FbJsonField.jsonField(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel.class.getDeclaredField("id")));
      
      } catch (Exception e) {
        throw Throwables.propagate(e);
      }
      
    fieldMap = Collections.unmodifiableMap(map);
    
  }
  
   @Override
  public final FbJsonField getJsonField(String name) {
    // A null lookup means the key is not id, so resolution passes to the parent deserializer.
    FbJsonField field = fieldMap.get(name);
    return field != null ? field : super.getJsonField(name);
    
  }
  
  
   public static Set<String> getJsonFields() {
    Set<String> keys = Sets.newHashSet();
    keys.addAll(fieldMap.keySet());
    Set<String> parentKeys = FbJsonDeserializer.getJsonFields();
    if (parentKeys != null) {
      keys.addAll(parentKeys);
      
      }
    return keys;
    
  }
  
  public MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModel_NodesModelDeserializer() {
    init(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel.class);
    
  }
  
  
}

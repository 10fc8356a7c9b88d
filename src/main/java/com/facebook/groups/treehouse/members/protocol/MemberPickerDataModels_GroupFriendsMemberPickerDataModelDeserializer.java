/*
 * Maps the JSON key "group_members" onto the model's groupMembers field and registers an instance
 * of this deserializer in a global cache when the class loads. The field table is built once at
 * class load. getJsonField looks a key up in that table first and falls back to the parent
 * deserializer for any other key. getJsonFields returns the union of both key sets.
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

public class MemberPickerDataModels_GroupFriendsMemberPickerDataModelDeserializer extends FbJsonDeserializer {
  
  public static final Map<String, FbJsonField> fieldMap;
  
  static {
    GlobalAutoGenDeserializerCache.register(MemberPickerDataModels$GroupFriendsMemberPickerDataModel.class, new MemberPickerDataModels_GroupFriendsMemberPickerDataModelDeserializer());
  }
  
  static {
    Map<String, FbJsonField> map;
    try {
      map = Maps.newHashMap();
      map.put("group_members", FbJsonField.jsonField(MemberPickerDataModels$GroupFriendsMemberPickerDataModel.class.getDeclaredField("groupMembers")));
      
      } catch (Exception e) {
        // If the model has no declared field named groupMembers, getDeclaredField throws, the
        // exception is rethrown unchecked, and class initialization fails.
        throw Throwables.propagate(e);
      }
      
    fieldMap = Collections.unmodifiableMap(map);
    
  }
  
   @Override
  public final FbJsonField getJsonField(String name) {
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
  
  public MemberPickerDataModels_GroupFriendsMemberPickerDataModelDeserializer() {
    init(MemberPickerDataModels$GroupFriendsMemberPickerDataModel.class);
    
  }
  
  
}

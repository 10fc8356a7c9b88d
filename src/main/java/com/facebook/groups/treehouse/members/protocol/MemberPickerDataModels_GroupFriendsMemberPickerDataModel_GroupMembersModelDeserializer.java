/*
 * Maps the JSON key "nodes" onto the nodes field of GroupMembersModel, telling the field binding
 * that its values are NodesModel, and registers this deserializer in the global cache at class
 * load. getJsonField checks this one-entry table first and falls back to the parent for unknown
 * keys. getJsonFields merges both key sets.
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

public class MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModelDeserializer extends FbJsonDeserializer {
  
  public static final Map<String, FbJsonField> fieldMap;
  
  static {
    GlobalAutoGenDeserializerCache.register(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel.class, new MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModelDeserializer());
  }
  
  static {
    Map<String, FbJsonField> map;
    try {
      map = Maps.newHashMap();
      // The second argument names NodesModel as the value type for nodes, which links this level
      // to the deserializer one level down; a missing nodes field makes getDeclaredField throw.
      map.put("nodes", FbJsonField.jsonField(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel.class.getDeclaredField("nodes"), MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel.class));
      
      } catch (Exception e) {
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
    // The parent's key set may be null, hence the check; the returned set is a fresh set that the
    // caller may change.
    Set<String> parentKeys = FbJsonDeserializer.getJsonFields();
    if (parentKeys != null) {
      keys.addAll(parentKeys);
      
      }
    return keys;
    
  }
  
  public MemberPickerDataModels_GroupFriendsMemberPickerDataModel_GroupMembersModelDeserializer() {
    init(MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel.class);
    
  }
  
  
}

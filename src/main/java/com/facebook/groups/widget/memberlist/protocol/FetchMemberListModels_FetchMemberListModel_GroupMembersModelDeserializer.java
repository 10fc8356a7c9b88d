/*
 * Binds JSON keys for the group members model to that model's declared fields. Loading the class
 * registers one instance in a global deserializer cache and builds the key map once. Lookups then
 * try that map and fall back to the base deserializer for any other key.
 */
package com.facebook.groups.widget.memberlist.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchMemberListModels_FetchMemberListModel_GroupMembersModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.put(FetchMemberListModels$FetchMemberListModel$GroupMembersModel.class, new FetchMemberListModels_FetchMemberListModel_GroupMembersModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            // The extra class argument gives the model type used for each entry under edges.
            map.put("edges", FbJsonField.jsonField(FetchMemberListModels$FetchMemberListModel$GroupMembersModel.class.getDeclaredField("edges"), MembersBarDataModels$MembersBarDataModel$EdgesModel.class));
            // The JSON key page_info and the Java field pageInfo differ, and this entry is where
            // the two are linked.
            map.put("page_info", FbJsonField.jsonField(FetchMemberListModels$FetchMemberListModel$GroupMembersModel.class.getDeclaredField("pageInfo")));
            map.put("count", FbJsonField.jsonField(FetchMemberListModels$FetchMemberListModel$GroupMembersModel.class.getDeclaredField("count")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // getDeclaredField throws if a named field is missing. propagate rethrows it
            // unchecked, which inside a static initializer makes loading this class fail.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Keys not in this class's map go to the base deserializer, which may still resolve them.
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        if (fbJsonField == null) {
            return super.getJsonField(name);
        }
        return fbJsonField;
    }

    /**
     * Returns a new mutable set: this class's keys joined with the base class's static set, which
     * is skipped when null.
     */
    public static Set<String> getJsonFields() {
        Set fields = Sets.newHashSet();
        fields.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            fields.addAll(jsonFields);
        }
        return fields;
    }

    /**
     * Ties this deserializer to the group members model class through init.
     */
    public FetchMemberListModels_FetchMemberListModel_GroupMembersModelDeserializer() {
        init(FetchMemberListModels$FetchMemberListModel$GroupMembersModel.class);
    }
}

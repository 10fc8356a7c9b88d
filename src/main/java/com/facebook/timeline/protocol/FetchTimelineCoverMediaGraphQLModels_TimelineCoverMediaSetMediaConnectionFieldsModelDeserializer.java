/*
 * Maps the two JSON names of the cover media set connection model to its fields and registers
 * itself as that model's deserializer when the class loads, falling back to the base deserializer
 * for any other name.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Registration and the constructor's init run here, before the later static block assigns
        // jsonFieldMap.
        GlobalAutoGenDeserializerCache.register(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.class, new FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelDeserializer());
    }

    public FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelDeserializer() {
        init(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set<String> set = Sets.newHashSet();
        // The result is a new set on each call, joining this map's keys with the base class names
        // when those exist.
        set.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    static {
        Map map;
        try {
            map = Maps.newHashMap();
            // Unlike page_info, this entry also passes the TimelineCoverMediaFieldsModel class,
            // whose own JSON names are mapped by that model's deserializer; both lookups stop
            // class initialization if a field is renamed.
            map.put("timeline_media", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.class.getDeclaredField("timelineMedia"), FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class));
            map.put("page_info", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.class.getDeclaredField("pageInfo")));
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

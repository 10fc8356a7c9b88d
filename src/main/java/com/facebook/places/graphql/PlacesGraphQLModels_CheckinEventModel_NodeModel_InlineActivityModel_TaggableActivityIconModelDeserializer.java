/*
 * Maps JSON keys for the taggable-activity-icon model onto its Java fields so a shared
 * deserializer base can fill the model. The static block registers an instance in
 * GlobalAutoGenDeserializerCache and builds a read-only map holding the single key "image", bound
 * by reflection to the model's field of that name. getJsonField looks there first and then defers
 * to the base class, and getJsonFields reports the union of both key sets.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModelDeserializer());
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("image", FbJsonField.jsonField(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel.class.getDeclaredField("image")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // A missing or inaccessible field is rethrown unchecked, so class initialization fails
            // instead of leaving jsonFieldMap unset.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // Any key other than "image" falls through to the base class lookup.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        // The base set may be null, and then only "image" is returned.
        if (jsonFields != null) {
            fields.addAll(jsonFields);
        }
        return fields;
    }

    public PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModelDeserializer() {
        init(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel.class);
    }
}

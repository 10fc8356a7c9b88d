/*
 * Reads JSON into the cover photo model by mapping two JSON keys, id and image_lowres, to that
 * model's declared fields found by reflection. The static block registers an instance in a global
 * cache and then builds FIELDS. getJsonField checks FIELDS before asking the base class, and
 * getJsonFields merges both key sets.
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

public class FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELDS;

    // Registers this deserializer and maps JSON keys to the model's declared fields.
    static {
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.class, new FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelDeserializer());
        try {
            Map builder = Maps.newHashMap();
            builder.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.class.getDeclaredField("id")));
            builder.put("image_lowres", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.class.getDeclaredField("imageLowres")));
            FIELDS = Collections.unmodifiableMap(builder);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = FIELDS.get(name);
        // Keys in FIELDS win over any base mapping with the same name; a key unknown to both
        // yields whatever the base lookup returns.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        // Returns a new mutable set on every call, so callers may change it without touching
        // FIELDS; a key present in both sources appears once.
        Set fields = Sets.newHashSet();
        fields.addAll(FIELDS.keySet());
        Set baseFields = FbJsonDeserializer.getJsonFields();
        if (baseFields != null) {
            fields.addAll(baseFields);
        }
        return fields;
    }

    public FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.class);
    }
}

/*
 * Maps the single JSON key uri to the uri field of the profile picture model, and registers an
 * instance in GlobalAutoGenDeserializerCache when the class loads. During a parse,
 * FbJsonDeserializer calls getJsonField for each key, and this class answers uri from its own
 * table and defers every other name to the parent.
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

/**
 * Reads a TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModel_ProfilePictureModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds one entry once the second static block has run, and is null before that.
     */
    public static final Map<String, FbJsonField> JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel.class, new TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModel_ProfilePictureModelDeserializer());
    }

    public TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModel_ProfilePictureModelDeserializer() {
        // Runs during the registration block, before the field table is assigned.
        init(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = JSON_FIELD_MAP.get(name);
        // A name other than uri gets whatever super.getJsonField returns.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh set of uri plus the parent's names, so callers cannot alter the shared
        // table through it.
        Set<String> names = Sets.newHashSet(JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("uri", FbJsonField.jsonField(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel.class.getDeclaredField("uri")));
        } catch (NoSuchFieldException e) {
            // If the model lacks a uri field, the class cannot initialize.
            throw Throwables.propagate(e);
        }
        JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}

/*
 * Maps JSON keys to reflective handles on the model's declared fields so that FbJsonDeserializer
 * can fill a model instance key by key. The two static blocks run in source order: the first
 * creates and registers an instance with GlobalAutoGenDeserializerCache, and only then does the
 * second build the name-to-field map, so the map is still null while that instance's constructor
 * runs. getJsonField checks the map first and defers to the base class for any other name.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderIdentityFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name, with the model's Java field as the value; it is unmodifiable once
     * assigned, so all instances share it read-only.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderIdentityFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderIdentityFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Returns the mapped field for known keys and lets the base class decide the rest, e.g.
        // "name" resolves here while an unlisted key goes to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * Static, so it hides the base method rather than overriding it; each call returns a new
     * mutable set holding this class's nine keys plus the base class's names, with duplicates
     * merged.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("alternate_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("alternateName")));
            map.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("id")));
            map.put("is_memorialized", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("isMemorialized")));
            map.put("is_partial", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("isPartial")));
            map.put("is_verified", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("isVerified")));
            map.put("is_work_user", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("isWorkUser")));
            map.put("name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("name")));
            map.put("structured_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel.class.getDeclaredField("structuredName")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate wraps the checked exception in a RuntimeException, and thrown
            // from a static initializer that surfaces as ExceptionInInitializerError, so a renamed
            // model field makes this class unusable.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

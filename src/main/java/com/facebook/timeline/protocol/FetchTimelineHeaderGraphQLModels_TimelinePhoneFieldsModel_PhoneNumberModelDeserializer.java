/*
 * Maps "display_number" and "universal_number" to the nested phone-number model's fields and
 * registers a deserializer for that nested class at class initialization; getJsonField checks this
 * table first and otherwise asks the base class.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModel_PhoneNumberModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // The nested class gets its own registration, apart from the enclosing phone model's
        // deserializer; static blocks run in source order, so this runs before jsonFieldMap is
        // assigned.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel.class, new FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModel_PhoneNumberModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModel_PhoneNumberModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A miss, such as "phone_type", is answered by super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh set of these two names plus the base class's, so callers cannot alter
        // jsonFieldMap through it.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("display_number", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel.class.getDeclaredField("displayNumber")));
            map.put("universal_number", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel.class.getDeclaredField("universalNumber")));
        } catch (NoSuchFieldException e) {
            // A renamed displayNumber or universalNumber field makes class initialization fail
            // here.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

/*
 * Reads JSON into the phone number model by mapping each JSON key to a field of that model found
 * by reflection. The static block registers an instance in a global cache and then builds the
 * FIELDS table. getJsonField consults that table first and falls back to the base class for keys
 * it does not hold, while getJsonFields reports the union of both key sets.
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

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELDS;

    // Registers this deserializer and maps JSON keys to the model's declared fields.
    static {
        // The instance is built and registered before FIELDS is assigned, so nothing its
        // constructor runs may read FIELDS.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelDeserializer());
        try {
            Map builder = Maps.newHashMap();
            builder.put("display_number", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.class.getDeclaredField("displayNumber")));
            FIELDS = Collections.unmodifiableMap(builder);
        } catch (Exception e) {
            // A missing declared field surfaces here, and rethrowing from the static block makes
            // loading this class fail.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = FIELDS.get(name);
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set fields = Sets.newHashSet();
        fields.addAll(FIELDS.keySet());
        Set baseFields = FbJsonDeserializer.getJsonFields();
        if (baseFields != null) {
            fields.addAll(baseFields);
        }
        return fields;
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.class);
    }
}

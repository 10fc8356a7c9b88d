/*
 * Tells the shared deserializer machinery which Java field each JSON key of the privacy options
 * model fills. One static block registers an instance in the global cache and a second builds the
 * key map. At run time getJsonField checks that map before deferring to FbJsonDeserializer, and
 * getJsonFields reports both name sets together.
 */
package com.facebook.reviews.protocol.graphql;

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
 * Reads a ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned once during class initialization and unmodifiable after that, so lookups need no
     * locking.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonField;

    static {
        // Static blocks run in textual order, so this instance is created and registered while
        // fieldNameToJsonField is still null. The map is set before class initialization ends.
        GlobalAutoGenDeserializerCache.register(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel.class, new ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModelDeserializer());
    }

    public ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModelDeserializer() {
        init(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonField.get(name);
        // A key found in the map wins, and any other key is resolved by the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new set is built on every call, so a caller can change it without touching the map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonField.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Reflection ties the JSON key to the Java field. If the field is renamed,
            // getDeclaredField throws, and propagate rethrows the error unchecked so the class
            // fails to initialize.
            map.put("edges", FbJsonField.jsonField(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel.class.getDeclaredField("edges")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonField = Collections.unmodifiableMap(map);
    }
}

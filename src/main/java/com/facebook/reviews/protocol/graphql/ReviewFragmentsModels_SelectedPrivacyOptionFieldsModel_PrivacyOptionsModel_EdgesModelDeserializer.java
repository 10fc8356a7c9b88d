/*
 * Tells the shared deserializer machinery which Java field each JSON key of an edge of the privacy
 * options fills. The first static block registers an instance, and the second builds the
 * snake_case-to-field map. getJsonField checks that map before falling back to FbJsonDeserializer,
 * and getJsonFields merges the two name sets.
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
 * Reads a ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModel_EdgesModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled once in the later static block and unmodifiable from then on, so concurrent readers
     * see a fixed map.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonField;

    static {
        // Runs before the map below is assigned, because static initializers run top to bottom.
        GlobalAutoGenDeserializerCache.register(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel.class, new ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModel_EdgesModelDeserializer());
    }

    public ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModel_EdgesModelDeserializer() {
        init(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonField.get(name);
        // For example, "node" returns its own field handle, while a key this map lacks goes to
        // super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonField.keySet());
        // The result is a fresh copy, so adding to it leaves fieldNameToJsonField unchanged.
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key and the Java name differ here: "is_currently_selected" fills the field
            // isCurrentlySelected.
            map.put("is_currently_selected", FbJsonField.jsonField(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel.class.getDeclaredField("isCurrentlySelected")));
            // The key and the field share the name "node".
            map.put("node", FbJsonField.jsonField(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel.class.getDeclaredField("node")));
        } catch (NoSuchFieldException e) {
            // A missing field is rethrown unchecked, so a renamed field fails at class
            // initialization instead of at parse time.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonField = Collections.unmodifiableMap(map);
    }
}

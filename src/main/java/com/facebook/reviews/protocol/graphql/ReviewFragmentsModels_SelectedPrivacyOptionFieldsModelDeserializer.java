/*
 * Maps the "icon_image" and "privacy_options" JSON keys onto the iconImage and privacyOptions
 * fields of the selected-privacy-option model. A static block fills a read-only table,
 * getJsonField checks it before deferring to FbJsonDeserializer, and getJsonFields unions both
 * levels' names. An instance goes into GlobalAutoGenDeserializerCache when the class initializes.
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
 * Reads a ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ReviewFragmentsModels_SelectedPrivacyOptionFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Two entries keyed by JSON name. They are read-only once built, so puts through this public
     * field throw.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonField;

    static {
        // Registered before the map is built, because static blocks run in source order.
        GlobalAutoGenDeserializerCache.register(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.class, new ReviewFragmentsModels_SelectedPrivacyOptionFieldsModelDeserializer());
    }

    public ReviewFragmentsModels_SelectedPrivacyOptionFieldsModelDeserializer() {
        init(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // "icon_image" returns iconImage. A name other than the two table keys is looked up in the
        // base class.
        FbJsonField field = fieldNameToJsonField.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The copy keeps the unmodifiable table untouched while base names are added.
        Set<String> names = Sets.newHashSet(fieldNameToJsonField.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("icon_image", FbJsonField.jsonField(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.class.getDeclaredField("iconImage")));
            map.put("privacy_options", FbJsonField.jsonField(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.class.getDeclaredField("privacyOptions")));
        } catch (NoSuchFieldException e) {
            // Reached only if iconImage or privacyOptions is not declared on the model. The
            // unchecked rethrow fails class initialization.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonField = Collections.unmodifiableMap(map);
    }
}

/*
 * Supplies the JSON-key-to-field mapping for the image model nested in the taggable activity icon.
 * Loading the class registers an instance with GlobalAutoGenDeserializerCache and fills
 * jsonFieldMap with one entry, "uri", found by reflection on the model's declared field.
 * getJsonField consults that map before the base class, getJsonFields merges both key sets into a
 * fresh set, and the constructor binds the deserializer to the image model class through init.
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

public class PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModel_ImageModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModel_ImageModelDeserializer());
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("uri", FbJsonField.jsonField(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel.class.getDeclaredField("uri")));
            // The map is wrapped read-only before it is published in the public static field, so
            // callers cannot add keys.
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // Only "uri" resolves locally; any other name is answered by the base class.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        // A new set is built on each call, so callers may change it without touching jsonFieldMap.
        Set<String> fields = Sets.newHashSet();
        fields.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            fields.addAll(jsonFields);
        }
        return fields;
    }

    public PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModel_ImageModelDeserializer() {
        init(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel.class);
    }
}

/*
 * Maps JSON field names to the model's Java fields through reflection. A static table is built
 * once when the class loads, and getJsonField looks names up in it, falling back to the base class
 * for names it lacks. Loading the class also registers an instance in the global deserializer
 * cache under the model class.
 */
package com.facebook.groups.feed.protocol;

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
 * Reads a FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FeedStoryMutationsModels_GroupReportStoryToAdminMutationModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD;

    static {
        GlobalAutoGenDeserializerCache.register(FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel.class, new FeedStoryMutationsModels_GroupReportStoryToAdminMutationModelDeserializer());
    }

    public FeedStoryMutationsModels_GroupReportStoryToAdminMutationModelDeserializer() {
        init(FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD.get(name);
        // A name missing from the table is left to FbJsonDeserializer's getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Each call returns a new mutable set that joins this class's names with the base class's,
        // so a caller may change it freely.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Found by reflection on the declared field name, so renaming clientMutationId in the
            // model breaks class loading here.
            map.put("client_mutation_id", FbJsonField.jsonField(FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel.class.getDeclaredField("clientMutationId")));
        } catch (NoSuchFieldException e) {
            // A missing field is rethrown unchecked, so the class fails to initialize instead of
            // reading JSON silently wrong.
            throw Throwables.propagate(e);
        }
        // Made read-only, so the shared table can't be changed after the class loads.
        FIELD_NAME_TO_JSON_FIELD = Collections.unmodifiableMap(map);
    }
}

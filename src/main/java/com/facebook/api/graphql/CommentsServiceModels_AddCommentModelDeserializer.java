/*
 * Maps the JSON keys "comment" and "feedback" to the same-named fields of AddCommentModel for the
 * shared JSON reader. The map is built by reflection when the class is initialized, and
 * getJsonField checks it first. One instance of this class is registered in
 * GlobalAutoGenDeserializerCache.
 */
package com.facebook.api.graphql;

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
 * Reads a CommentsServiceModels$AddCommentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CommentsServiceModels_AddCommentModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This static block comes first in the source, so the instance is created and registered
        // while fieldNameToJsonFieldMap is still unassigned.
        GlobalAutoGenDeserializerCache.register(CommentsServiceModels$AddCommentModel.class, new CommentsServiceModels_AddCommentModelDeserializer());
    }

    public CommentsServiceModels_AddCommentModelDeserializer() {
        init(CommentsServiceModels$AddCommentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "feedback" resolves here, while a name outside the two keys falls through
        // to the superclass.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns the union of both keys and the base class's names as a fresh mutable copy.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("comment", FbJsonField.jsonField(CommentsServiceModels$AddCommentModel.class.getDeclaredField("comment")));
            map.put("feedback", FbJsonField.jsonField(CommentsServiceModels$AddCommentModel.class.getDeclaredField("feedback")));
        } catch (NoSuchFieldException e) {
            // A missing field makes getDeclaredField throw; propagating it unchecked fails class
            // loading, so both strings must follow the model's field names.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

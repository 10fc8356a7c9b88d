/*
 * Maps seven JSON keys of the taggable-object fields model to reflected Java fields, including the
 * special "__type__" key. It registers an instance in GlobalAutoGenDeserializerCache and resolves
 * names from that map before falling back to FbJsonDeserializer. getJsonFields merges these keys
 * with the base class's names.
 */
package com.facebook.composer.minutiae.graphql;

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
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned once in the last static block and wrapped read-only; maps each JSON name to its
     * reflected field.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Executes before fieldMap is assigned, because static blocks run in the order they are
        // written.
        GlobalAutoGenDeserializerCache.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModelDeserializer());
    }

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModelDeserializer() {
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set holding the seven local keys plus the base class's names, with
        // duplicates merged.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getDeclaredField("id")));
            map.put("is_verified", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getDeclaredField("isVerified")));
            map.put("name", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getDeclaredField("name")));
            // An example of the naming rule: "open_graph_composer_preview" becomes
            // openGraphComposerPreview.
            map.put("open_graph_composer_preview", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getDeclaredField("openGraphComposerPreview")));
            map.put("page", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getDeclaredField("page")));
            map.put("profile_picture", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getDeclaredField("profilePicture")));
            // This is the one key whose Java field name does not follow the JSON name: "__type__"
            // fills graphqlObjectType, so renaming either side means updating this entry.
            map.put("__type__", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getDeclaredField("graphqlObjectType")));
        } catch (NoSuchFieldException e) {
            // A missing field among the seven aborts class initialization through the wrapped
            // exception.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}

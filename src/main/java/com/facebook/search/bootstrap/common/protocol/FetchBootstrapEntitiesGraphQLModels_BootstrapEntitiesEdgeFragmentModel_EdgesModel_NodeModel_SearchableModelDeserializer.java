/*
 * Reads a SearchableModel from JSON through a fixed, read-only map from ten JSON names to model
 * fields, built in a static block. Most snake-case keys map to camel-case fields, for example
 * "is_viewer_friend" to isViewerFriend, and "__type__" maps to graphqlObjectType. Another static
 * block registers this deserializer globally under SearchableModel when the class loads.
 * getJsonField tries the local map first and otherwise asks the base class, while getJsonFields
 * reports local and base names together. Every mapped field name is checked by reflection at load
 * time, so a mismatch shows up then rather than while parsing.
 */
package com.facebook.search.bootstrap.common.protocol;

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
 * Reads a FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once and then wrapped unmodifiable. All instances share it.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // An instance is cached globally for SearchableModel as soon as this class initialises.
        GlobalAutoGenDeserializerCache.register(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class, new FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModelDeserializer());
    }

    public FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModelDeserializer() {
        // Associates this instance with SearchableModel in the base class.
        init(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Any of the ten mapped names is answered here. Any other name goes to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new set, so callers may change it without affecting the frozen map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        // Merges in the base names. A name that appears in both sets is kept once.
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key "__type__" does not resemble its field name, so renaming
            // graphqlObjectType must also update this string.
            map.put("__type__", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("graphqlObjectType")));
            // Snake case to camel case: name_search_tokens becomes nameSearchTokens. The
            // serializer writes the same key.
            map.put("name_search_tokens", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("nameSearchTokens")));
            map.put("is_verified", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("isVerified")));
            map.put("profile_picture", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("profilePicture")));
            map.put("contact", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("contact")));
            // The key and the field share the same name here and on the next line.
            map.put("id", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("name")));
            map.put("is_viewer_friend", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("isViewerFriend")));
            map.put("does_viewer_like", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("doesViewerLike")));
            // If any of these getDeclaredField calls finds no such field, the catch below fires
            // and no later entry is added.
            map.put("viewer_saved_state", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class.getDeclaredField("viewerSavedState")));
        } catch (NoSuchFieldException e) {
            // Propagating unchecked makes class initialisation fail, which stops this deserializer
            // from being used with a partial map.
            throw Throwables.propagate(e);
        }
        // Assigned only after all ten entries were added.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

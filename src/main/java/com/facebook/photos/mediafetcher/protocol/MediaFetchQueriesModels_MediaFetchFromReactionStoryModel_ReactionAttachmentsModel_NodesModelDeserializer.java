/*
 * Supplies the shared deserializer with the key-to-field mapping for one reaction-story attachment
 * node, whose JSON carries "__type__" and "photo". The static block registers an instance with
 * GlobalAutoGenDeserializerCache and builds an unmodifiable map by reflection. getJsonField
 * answers from that map or defers to the superclass. getJsonFields merges these keys with the base
 * set.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // This instance is constructed before jsonFieldMap is assigned below.
        GlobalAutoGenDeserializerCache.registerDeserializer(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel.class, new MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            // "__type__" is the only key here whose field name differs, filling graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel.class.getDeclaredField("graphqlObjectType")));
            map.put("photo", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel.class.getDeclaredField("photo")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // If either declared field is missing, the rethrown exception stops class
            // initialization.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // For "photo" the map entry is returned; an unknown name such as "nodes" goes to
        // super.getJsonField.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            // Skipped for a null base set, so the result is then just __type__ and photo.
            set.addAll(jsonFields);
        }
        return set;
    }

    public MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelDeserializer() {
        init(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel.class);
    }
}

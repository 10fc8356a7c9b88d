/*
 * Tells the shared deserializer which fields of the reaction-story attachments model the JSON keys
 * "nodes" and "page_info" fill. The static block registers an instance with
 * GlobalAutoGenDeserializerCache, then builds an unmodifiable map by reflection. getJsonField
 * consults that map first and falls back to FbJsonDeserializer. getJsonFields returns the union of
 * both key sets.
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

public class MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // The constructor runs here, before jsonFieldMap below is assigned.
        GlobalAutoGenDeserializerCache.registerDeserializer(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel.class, new MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            // nodes gets a second class argument naming the NodesModel type, whose own
            // deserializer maps "__type__" and "photo".
            map.put("nodes", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel.class.getDeclaredField("nodes"), MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel.class));
            // Key and field names differ: page_info fills pageInfo.
            map.put("page_info", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel.class.getDeclaredField("pageInfo")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // A missing declared field aborts class initialization via an unchecked rethrow.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            // With a null base set this is skipped and the result is just nodes and page_info.
            set.addAll(jsonFields);
        }
        return set;
    }

    public MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelDeserializer() {
        init(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel.class);
    }
}

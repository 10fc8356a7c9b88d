/*
 * Maps the JSON keys of the media-set-token media model to its Java fields for the shared
 * deserializer. On class load the static block registers an instance with
 * GlobalAutoGenDeserializerCache and fills an unmodifiable map with "nodes" and "page_info".
 * getJsonField answers from that map first and otherwise defers to FbJsonDeserializer.
 * getJsonFields merges both key sets.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModel_MediaModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // The instance is built before jsonFieldMap is assigned below.
        GlobalAutoGenDeserializerCache.registerDeserializer(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel.class, new MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModel_MediaModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            // nodes is the only entry given a second class argument, naming
            // PhotosMetadataGraphQLModels$MediaMetadataModel; page_info is described by its field
            // alone.
            map.put("nodes", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel.class.getDeclaredField("nodes"), PhotosMetadataGraphQLModels$MediaMetadataModel.class));
            // The JSON key uses snake case while the field is pageInfo, so the map, not the field
            // name, links them.
            map.put("page_info", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel.class.getDeclaredField("pageInfo")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // A renamed or removed field makes getDeclaredField throw, and the unchecked rethrow
            // aborts class initialization.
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
        // addAll on a null set would throw, so the guard skips it; the result then holds only
        // nodes and page_info.
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    public MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModel_MediaModelDeserializer() {
        init(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel.class);
    }
}

/*
 * Maps the paging block of a media result onto its model: two flags and three cursors, each under
 * a snake-case key. The static block registers an instance and then freezes the five-entry table.
 * getJsonField looks keys up there before asking the base class, and getJsonFields returns both
 * name sets joined. Renaming a model field breaks class loading, and renaming a key breaks round
 * trips with the serializer.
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

/**
 * Maps the JSON keys of MediaFetchQueriesModels$MediaPageInfoModel onto its fields by reflection; registers itself in the global
 * deserializer cache when loaded.
 */
public class MediaFetchQueriesModels_MediaPageInfoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(MediaFetchQueriesModels$MediaPageInfoModel.class, new MediaFetchQueriesModels_MediaPageInfoModelDeserializer());
        // A renamed or removed model field makes getDeclaredField throw; class initialisation
        // then fails instead of leaving the map unset.
        try {
            Map map = Maps.newHashMap();
            // Keys map to fields by snake-case to camel-case, so delta_cursor fills deltaCursor
            // and has_next_page fills hasNextPage.
            map.put("delta_cursor", FbJsonField.jsonField(MediaFetchQueriesModels$MediaPageInfoModel.class.getDeclaredField("deltaCursor")));
            map.put("end_cursor", FbJsonField.jsonField(MediaFetchQueriesModels$MediaPageInfoModel.class.getDeclaredField("endCursor")));
            map.put("has_next_page", FbJsonField.jsonField(MediaFetchQueriesModels$MediaPageInfoModel.class.getDeclaredField("hasNextPage")));
            map.put("has_previous_page", FbJsonField.jsonField(MediaFetchQueriesModels$MediaPageInfoModel.class.getDeclaredField("hasPreviousPage")));
            map.put("start_cursor", FbJsonField.jsonField(MediaFetchQueriesModels$MediaPageInfoModel.class.getDeclaredField("startCursor")));
            // The table has five entries; a sixth model field needs its own put here and a
            // matching write in the serializer.
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // Example: "end_cursor" returns the endCursor entry, while "cursor" is not in the table
        // and goes to the base class.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    public MediaFetchQueriesModels_MediaPageInfoModelDeserializer() {
        init(MediaFetchQueriesModels$MediaPageInfoModel.class);
    }
}

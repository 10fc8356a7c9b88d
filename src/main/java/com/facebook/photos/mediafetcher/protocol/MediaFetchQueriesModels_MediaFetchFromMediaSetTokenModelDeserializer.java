/*
 * Tells the shared JSON deserializer which Java field of the media-set-token model each JSON key
 * fills. The static block registers an instance with GlobalAutoGenDeserializerCache and builds an
 * unmodifiable key-to-field map. getJsonField consults that map before falling back to the
 * superclass. getJsonFields reports the keys that this class and FbJsonDeserializer know together.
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

public class MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Registration comes first, so this instance is constructed while jsonFieldMap is still
        // unassigned.
        GlobalAutoGenDeserializerCache.registerDeserializer(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel.class, new MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            // The JSON key differs from the field name here: "__type__" fills graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel.class.getDeclaredField("graphqlObjectType")));
            map.put("media", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel.class.getDeclaredField("media")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // A missing field makes getDeclaredField throw; it is rethrown unchecked, so the class
            // fails to initialize instead of running with a partial map.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // For example "media" resolves from the map, while any other name goes to
        // super.getJsonField.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        // The base set may be null; the guard then returns just this class's two keys.
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    public MediaFetchQueriesModels_MediaFetchFromMediaSetTokenModelDeserializer() {
        init(MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel.class);
    }
}

/*
 * Gives the shared JSON deserializer the key-to-field mapping for the reaction-story model, whose
 * JSON has "__type__" and "reaction_attachments". Loading the class registers an instance with
 * GlobalAutoGenDeserializerCache and builds an unmodifiable map. getJsonField looks there before
 * asking the superclass. getJsonFields merges these keys with the base ones.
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

public class MediaFetchQueriesModels_MediaFetchFromReactionStoryModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Happens before the map is built, so the registered instance is created while
        // jsonFieldMap is unassigned.
        GlobalAutoGenDeserializerCache.registerDeserializer(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel.class, new MediaFetchQueriesModels_MediaFetchFromReactionStoryModelDeserializer());
        try {
            Map map = Maps.newHashMap();
            map.put("__type__", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel.class.getDeclaredField("graphqlObjectType")));
            // reaction_attachments fills reactionAttachments, and no second class argument is
            // passed for it.
            map.put("reaction_attachments", FbJsonField.jsonField(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel.class.getDeclaredField("reactionAttachments")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked exception and stops class
            // initialization.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // A name absent from the map, for example "photo", falls through to super.getJsonField.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            // Skipped when the base set is null, leaving only __type__ and reaction_attachments.
            set.addAll(jsonFields);
        }
        return set;
    }

    public MediaFetchQueriesModels_MediaFetchFromReactionStoryModelDeserializer() {
        init(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel.class);
    }
}

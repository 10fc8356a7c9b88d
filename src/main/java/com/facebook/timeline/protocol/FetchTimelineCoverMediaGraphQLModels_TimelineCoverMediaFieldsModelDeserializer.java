/*
 * Maps the JSON names of a timeline cover media model onto its Java fields and registers itself as
 * that model's deserializer when the class loads. Lookups try this map first and fall back to the
 * base deserializer, and getJsonFields reports both sets together. The map is built once by
 * reflection and then wrapped as unmodifiable.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // This block runs before the one that fills jsonFieldMap, since static blocks run in
        // textual order.
        GlobalAutoGenDeserializerCache.register(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class, new FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelDeserializer());
    }

    public FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelDeserializer() {
        init(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // For example, "image_tiny" finds the imageTiny entry, while a name absent here, such as
        // one only the base class handles, goes to super.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set<String> set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        // The base set may be null; then only this model's names are returned.
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    static {
        Map map;
        try {
            map = Maps.newHashMap();
            // Ten names map to fields, and each JSON name except "__type__" is the snake_case form
            // of its field, for example "image_low" to imageLow; "__type__" goes to
            // graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("id")));
            map.put("image_high_res", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("imageHighRes")));
            map.put("image", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("image")));
            map.put("image_tiny", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("imageTiny")));
            map.put("image_low", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("imageLow")));
            map.put("image_medium", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("imageMedium")));
            map.put("image_high", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("imageHigh")));
            map.put("focus", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("focus")));
            map.put("timeline_media_tags", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class.getDeclaredField("timelineMediaTags")));
        } catch (Exception e) {
            // A missing field stops class initialization, so renaming any of these fields requires
            // changing its entry here.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

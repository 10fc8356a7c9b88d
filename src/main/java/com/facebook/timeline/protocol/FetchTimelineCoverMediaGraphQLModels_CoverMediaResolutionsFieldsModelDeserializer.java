/*
 * Tells the JSON reader which Java field of the cover media resolutions model each JSON name
 * fills, and registers itself as that model's deserializer when the class loads. Names it does not
 * map fall back to the base deserializer.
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

public class FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in textual order, so this registration and the constructor's init call
        // happen before jsonFieldMap is assigned below.
        GlobalAutoGenDeserializerCache.register(FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel.class, new FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelDeserializer());
    }

    public FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelDeserializer() {
        init(FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        Set<String> set = Sets.newHashSet();
        // Returns a fresh set joining this model's names with any names the base class knows, so
        // callers may change it freely.
        set.addAll(jsonFieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    static {
        Map map;
        try {
            map = Maps.newHashMap();
            map.put("__type__", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("image_high_res", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel.class.getDeclaredField("imageHighRes")));
        } catch (Exception e) {
            // getDeclaredField fails if a model field is renamed, and the wrapped exception then
            // makes this class fail to initialize.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

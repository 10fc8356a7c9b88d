/*
 * Maps end_cursor and has_next_page onto the paging model's endCursor and hasNextPage fields, so a
 * JSON reader can set them. On load the class registers one instance in the global cache and then
 * builds its read-only key map. getJsonField consults that map before the base class.
 */
package com.facebook.reviews.protocol.graphql;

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
 * Reads a PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageReviewsFragmentsModels_PageReviewsModel_PageInfoModelDeserializer extends FbJsonDeserializer {
    /**
     * Has two entries, keyed by the snake-case JSON names rather than the Java names.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel.class, new PageReviewsFragmentsModels_PageReviewsModel_PageInfoModelDeserializer());
    }

    public PageReviewsFragmentsModels_PageReviewsModel_PageInfoModelDeserializer() {
        init(PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A lookup for hasNextPage, the Java name, misses this map and goes to the base class;
        // only the JSON spellings hit.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("end_cursor", FbJsonField.jsonField(PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel.class.getDeclaredField("endCursor")));
            map.put("has_next_page", FbJsonField.jsonField(PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel.class.getDeclaredField("hasNextPage")));
        } catch (NoSuchFieldException e) {
            // Rethrown unchecked, so a renamed model field stops class initialization instead of
            // silently dropping one key.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

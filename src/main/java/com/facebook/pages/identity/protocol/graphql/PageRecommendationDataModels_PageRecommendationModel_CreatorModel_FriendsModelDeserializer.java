/*
 * Lets the FbJsonDeserializer base read a friends count object by mapping its one JSON key, count,
 * to the FriendsModel field of the same name. Class loading first registers an instance in
 * GlobalAutoGenDeserializerCache, and the later static block then fills the lookup map used by
 * getJsonField.
 */
package com.facebook.pages.identity.protocol.graphql;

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
 * Reads a PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageRecommendationDataModels_PageRecommendationModel_CreatorModel_FriendsModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds exactly one entry after class initialization and cannot be modified through this
     * reference.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map's static block, because Java executes static initializers in textual
        // order.
        GlobalAutoGenDeserializerCache.register(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel.class, new PageRecommendationDataModels_PageRecommendationModel_CreatorModel_FriendsModelDeserializer());
    }

    public PageRecommendationDataModels_PageRecommendationModel_CreatorModel_FriendsModelDeserializer() {
        init(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Only count is answered here; every other name is resolved by the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Combines count with the base class's names in a new set, leaving the shared map
        // untouched.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("count", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel.class.getDeclaredField("count")));
        } catch (NoSuchFieldException e) {
            // A missing count field turns into an unchecked exception, so this class fails to
            // initialize.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

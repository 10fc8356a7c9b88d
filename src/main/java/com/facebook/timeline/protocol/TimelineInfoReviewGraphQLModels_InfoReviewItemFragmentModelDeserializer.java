/*
 * Maps eleven JSON keys of an info-review item onto the model's fields: mostly snake_case keys
 * onto camelCase fields, plus "__type__" onto graphqlObjectType. Loading the class registers one
 * instance in GlobalAutoGenDeserializerCache and then fills jsonFieldMap in the second static
 * block. getJsonField answers from that map and defers every other name to FbJsonDeserializer.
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

/**
 * Reads a TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class TimelineInfoReviewGraphQLModels_InfoReviewItemFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Unlike the sibling deserializers, this one names its map jsonFieldMap. The map is public, so
     * other code can read it, but the unmodifiable wrapper rejects writes.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run top to bottom, so this constructor call happens before jsonFieldMap is
        // set.
        GlobalAutoGenDeserializerCache.register(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class, new TimelineInfoReviewGraphQLModels_InfoReviewItemFragmentModelDeserializer());
    }

    public TimelineInfoReviewGraphQLModels_InfoReviewItemFragmentModelDeserializer() {
        init(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, "is_expanded" yields the isExpanded entry, while an unmapped key such as
        // "foo" goes to the superclass.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set holding these eleven names plus the base class's names, and leaves
        // jsonFieldMap untouched.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each getDeclaredField call looks up a field declared on the model class itself. If
            // one name is missing, building the map and class initialization both fail.
            map.put("icon_image", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("iconImage")));
            // The JSON key "__type__" is bound to graphqlObjectType, not to a field named like the
            // key.
            map.put("__type__", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("id")));
            map.put("is_expanded", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("isExpanded")));
            map.put("item_token", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("itemToken")));
            map.put("profile_question", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("profileQuestion")));
            map.put("redirect_url", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("redirectUrl")));
            map.put("session", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("session")));
            map.put("subtitle", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("subtitle")));
            map.put("timeline_review_item_type", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("timelineReviewItemType")));
            map.put("title", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class.getDeclaredField("title")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

/*
 * Maps the JSON names icon, prompt and url onto the declared fields of InfoReviewOverflowLinkModel
 * through reflection, and registers an instance with GlobalAutoGenDeserializerCache. getJsonField
 * answers from that map first and defers to FbJsonDeserializer for any other name.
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
 * Reads a TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class TimelineInfoReviewGraphQLModels_InfoReviewOverflowLinkModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel.class, new TimelineInfoReviewGraphQLModels_InfoReviewOverflowLinkModelDeserializer());
    }

    public TimelineInfoReviewGraphQLModels_InfoReviewOverflowLinkModelDeserializer() {
        init(TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel.class);
    }

    /**
     * Own names win. For example, "url" returns the field built below, while a name not in the
     * map, such as "href", is looked up by the base class.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * Returns a fresh set, so callers may change it; a name found in both sets appears once.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField sees only fields declared on the model class itself. Renaming one
            // of these makes this throw, and then the class fails to initialize.
            map.put("icon", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel.class.getDeclaredField("icon")));
            map.put("prompt", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel.class.getDeclaredField("prompt")));
            map.put("url", FbJsonField.jsonField(TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel.class.getDeclaredField("url")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

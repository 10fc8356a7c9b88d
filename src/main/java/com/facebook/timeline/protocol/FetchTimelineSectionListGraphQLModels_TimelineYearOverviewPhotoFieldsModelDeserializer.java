/*
 * Builds a table from JSON keys to reflected fields of the year overview photo model, so that
 * FbJsonDeserializer can fill that model from JSON. A shared instance is registered in
 * GlobalAutoGenDeserializerCache under the model class. The static block runs once at class load:
 * it registers the instance, looks up the twelve fields with getDeclaredField, and then freezes
 * the map. getJsonField checks this map first and falls back to the base class, and getJsonFields
 * returns the union of both key sets.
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

public class FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotoFieldsModelDeserializer extends FbJsonDeserializer {
    /** Maps JSON keys to the model's fields. */
    public static final Map<String, FbJsonField> FIELDS;

    static {
        // The registration runs before the map is filled, as the first step of class
        // initialization.
        GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class, new FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotoFieldsModelDeserializer());
        Map<String, FbJsonField> map;
        try {
            map = Maps.newHashMap();
            // getDeclaredField looks fields up by their Java name, which differs from the JSON key
            // for snake_case keys. For example, "image_tiny" maps to imageTiny and "__type__" to
            // graphqlObjectType. Renaming a model field without changing its string here makes
            // this lookup throw NoSuchFieldException.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("image", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("image")));
            map.put("image_tiny", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("imageTiny")));
            map.put("image_low", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("imageLow")));
            map.put("image_medium", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("imageMedium")));
            map.put("image_high", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("imageHigh")));
            map.put("focus", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("focus")));
            map.put("image_yolo_low", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("imageYoloLow")));
            map.put("image_yolo_medium", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("imageYoloMedium")));
            map.put("image_yolo_hight", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("imageYoloHight")));
            map.put("feedback", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("feedback")));
            map.put("id", FbJsonField.jsonField(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class.getDeclaredField("id")));
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked. This makes class initialization fail,
            // so the deserializer never runs with a partial map.
            throw Throwables.propagate(e);
        }
        // Wrapping the map as unmodifiable stops callers from changing this public static table.
        FIELDS = Collections.unmodifiableMap(map);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = FIELDS.get(name);
        // Keys in the local map take precedence. A key not found here is passed to
        // super.getJsonField, and whatever that returns, including null, is returned unchanged.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    /**
     * Returns a new set on each call, so callers can change it without affecting FIELDS. A key
     * that is both local and inherited appears only once.
     */
    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(FIELDS.keySet());
        Set<String> inheritedFields = FbJsonDeserializer.getJsonFields();
        // If the base class returns no inherited set, the result holds only the twelve local keys.
        if (inheritedFields != null) {
            fields.addAll(inheritedFields);
        }
        return fields;
    }

    public FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotoFieldsModelDeserializer() {
        // init receives the model class, which ties this instance to the model type it fills.
        init(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class);
    }
}

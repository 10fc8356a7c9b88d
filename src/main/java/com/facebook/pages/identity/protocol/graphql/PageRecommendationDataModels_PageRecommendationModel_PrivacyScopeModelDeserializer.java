/*
 * Gives the FbJsonDeserializer base the reflected fields of PrivacyScopeModel under their JSON
 * keys. Two keys are mapped, and both differ from the Java names: icon_image fills iconImage and
 * privacy_options fills privacyOptions. A shared instance is registered in
 * GlobalAutoGenDeserializerCache first, then the later static block builds the map getJsonField
 * checks.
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
 * Reads a PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModelDeserializer extends FbJsonDeserializer {
    /**
     * Two read-only entries keyed by JSON name, assigned once in the last static block.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Precedes the map's assignment, since static blocks run in source order.
        GlobalAutoGenDeserializerCache.register(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel.class, new PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModelDeserializer());
    }

    public PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModelDeserializer() {
        init(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A name not among the two keys, or not known to this class, goes to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a new set each call from the map's keys plus the base names, so callers may
        // modify it.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("icon_image", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel.class.getDeclaredField("iconImage")));
            map.put("privacy_options", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel.class.getDeclaredField("privacyOptions")));
        } catch (NoSuchFieldException e) {
            // If iconImage or privacyOptions is absent, the rethrown unchecked exception prevents
            // this class from initializing.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

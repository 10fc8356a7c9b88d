/*
 * Binds seven JSON keys to the edge model's fields through reflection: cursor,
 * custom_icon_suggestions, display_name, icon_image_large, node, show_attachment_preview and
 * subtext. It registers an instance in the global deserializer cache when the class is first
 * initialized. Static blocks run in source order, so that registration runs before
 * fieldNameToJsonFieldMap is assigned in the later block.
 */
package com.facebook.composer.minutiae.graphql;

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
 * Reads a FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds the seven entries built below. It is unmodifiable once set.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class, new FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModelDeserializer());
    }

    public FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModelDeserializer() {
        init(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Names outside these seven keys are handed to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new set because the map's key set is unmodifiable, then merges in
        // the base class's names.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // JSON keys use snake case and Java fields use camel case. For example,
            // "custom_icon_suggestions" maps to customIconSuggestions. A field rename without a
            // matching change here throws NoSuchFieldException during class initialization.
            map.put("cursor", FbJsonField.jsonField(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class.getDeclaredField("cursor")));
            map.put("custom_icon_suggestions", FbJsonField.jsonField(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class.getDeclaredField("customIconSuggestions")));
            map.put("display_name", FbJsonField.jsonField(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class.getDeclaredField("displayName")));
            map.put("icon_image_large", FbJsonField.jsonField(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class.getDeclaredField("iconImageLarge")));
            map.put("node", FbJsonField.jsonField(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class.getDeclaredField("node")));
            map.put("show_attachment_preview", FbJsonField.jsonField(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class.getDeclaredField("showAttachmentPreview")));
            map.put("subtext", FbJsonField.jsonField(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel.class.getDeclaredField("subtext")));
        } catch (NoSuchFieldException e) {
            // The wrapped exception makes class initialization fail, so no edge can be
            // deserialized.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

/*
 * Maps eight JSON keys of the home-residence query result onto model fields and registers one
 * instance in the global deserializer cache when the class loads. Nested values such as address,
 * city and profile_picture have their own deserializers in this package. The map field here has a
 * lower-camel name, unlike most siblings, but is used the same way.
 */
package com.facebook.places.graphql;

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
 * Reads a PlacesGraphQLModels$HomeResidenceQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_HomeResidenceQueryModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled in the second static block and wrapped unmodifiable, so reads after class
     * initialization see all eight entries.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$HomeResidenceQueryModel.class, new PlacesGraphQLModels_HomeResidenceQueryModelDeserializer());
    }

    public PlacesGraphQLModels_HomeResidenceQueryModelDeserializer() {
        init(PlacesGraphQLModels$HomeResidenceQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "privacy_option" yields the privacyOption entry. "street" belongs to the
        // address model, is not here, and goes to the base.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is the eight keys here plus the base's names, collected in a fresh set.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // JSON __type__ is stored in graphqlObjectType, and the other keys are snake_case
            // forms of their camelCase fields.
            map.put("__type__", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("name", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel.class.getDeclaredField("name")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("neighborhood_name", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel.class.getDeclaredField("neighborhoodName")));
            map.put("profile_picture", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel.class.getDeclaredField("profilePicture")));
            map.put("address", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel.class.getDeclaredField("address")));
            map.put("city", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel.class.getDeclaredField("city")));
            map.put("privacy_option", FbJsonField.jsonField(PlacesGraphQLModels$HomeResidenceQueryModel.class.getDeclaredField("privacyOption")));
        } catch (NoSuchFieldException e) {
            // A missing declared field surfaces as an unchecked throw out of the static block,
            // which stops the class from initializing.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

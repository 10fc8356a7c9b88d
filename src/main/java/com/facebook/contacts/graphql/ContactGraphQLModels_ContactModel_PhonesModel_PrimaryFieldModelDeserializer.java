/*
 * Binds four JSON keys of a phone primary-field model to Java fields for FbJsonDeserializer.
 * "__type__" maps to graphqlObjectType, and "id", "label" and "phone" map to fields of the same
 * names. getJsonField consults this fixed map before the base class. getJsonFields merges both
 * name sets into a fresh set.
 */
package com.facebook.contacts.graphql;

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
 * Reads a ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ContactGraphQLModels_ContactModel_PhonesModel_PrimaryFieldModelDeserializer extends FbJsonDeserializer {
    /**
     * Public and unmodifiable once assigned. It is null until the second static block finishes.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This block runs first, so the instance it registers is constructed before the map
        // exists.
        GlobalAutoGenDeserializerCache.register(ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel.class, new ContactGraphQLModels_ContactModel_PhonesModel_PrimaryFieldModelDeserializer());
    }

    public ContactGraphQLModels_ContactModel_PhonesModel_PrimaryFieldModelDeserializer() {
        init(ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "__type__" yields the graphqlObjectType field even though no Java field has
        // that name. "foo" falls back to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The copy comes first because the key set of an unmodifiable map cannot take addAll.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // This is the only entry where the JSON key and the Java field name differ completely.
            // The serializer writes the same "__type__" key from graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel.class.getDeclaredField("id")));
            map.put("label", FbJsonField.jsonField(ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel.class.getDeclaredField("label")));
            map.put("phone", FbJsonField.jsonField(ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel.class.getDeclaredField("phone")));
        } catch (NoSuchFieldException e) {
            // One missing field aborts the whole block, so none of the four mappings is published.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

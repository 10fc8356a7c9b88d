/*
 * Registers a JSON reader for a phone number, mapping "display_number" and "universal_number" to
 * the displayNumber and universalNumber fields. Any other name goes to the base deserializer.
 */
package com.facebook.profile.inforequest.graphql;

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
 * Reads a ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModel_PhoneNumberModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Executes at class load, ahead of the static block that assigns fieldMap, so the map is
        // not yet set while this instance is constructed.
        GlobalAutoGenDeserializerCache.register(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel.class, new ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModel_PhoneNumberModelDeserializer());
    }

    public ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModel_PhoneNumberModelDeserializer() {
        init(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // For example, "universal_number" comes from fieldMap, while a name not in it is resolved
        // by FbJsonDeserializer.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a fresh mutable set of this class's keys plus the base names, because fieldMap
        // itself cannot be modified.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Reflection ties each key to a Java field name. Renaming displayNumber or
            // universalNumber throws NoSuchFieldException here, which Throwables.propagate turns
            // into an unchecked failure of class initialization.
            map.put("display_number", FbJsonField.jsonField(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel.class.getDeclaredField("displayNumber")));
            map.put("universal_number", FbJsonField.jsonField(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel$PhoneNumberModel.class.getDeclaredField("universalNumber")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}

/*
 * Registers a JSON reader for one phone entry, mapping the keys "phone_number" and "phone_type" to
 * the phoneNumber and phoneType fields. Other names go to the base deserializer.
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
 * Reads a ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Runs when the class loads and before the later static block, so fieldMap is still unset
        // while this instance is built.
        GlobalAutoGenDeserializerCache.register(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class, new ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModelDeserializer());
    }

    public ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModel_AllPhonesModelDeserializer() {
        init(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // For example, "phone_type" resolves here, while an unmapped name such as "id" is looked
        // up by FbJsonDeserializer.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new set before adding the base names, which leaves the
        // unmodifiable fieldMap unchanged.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each key is bound by Java field name. If either field is renamed,
            // Throwables.propagate wraps the NoSuchFieldException and class initialization fails.
            map.put("phone_number", FbJsonField.jsonField(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class.getDeclaredField("phoneNumber")));
            map.put("phone_type", FbJsonField.jsonField(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class.getDeclaredField("phoneType")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}

/*
 * Maps JSON field names of the availability mutation's root result onto its model. A static block
 * registers one deserializer instance for the model class and builds a read-only table with the
 * single key "story". getJsonField looks names up there before deferring to the parent class, and
 * getJsonFields reports every name known here or in the parent.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModelDeserializer extends FbJsonDeserializer {
    // JSON field name to the model field it fills
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModelDeserializer());
        Map map;
        try {
            map = Maps.newHashMap();
            // getDeclaredField throws if the model has no field named story, and the catch below
            // turns that into an unchecked failure of class initialization.
            map.put("story", FbJsonField.jsonField(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel.class.getDeclaredField("story")));
            fieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = fieldMap.get(name);
        // Example: "story" returns the entry built above, while any other name, such as "id",
        // falls through to super.getJsonField.
        return fbJsonField != null ? fbJsonField : super.getJsonField(name);
    }

    public static Set<String> getJsonFields() {
        Set fields = Sets.newHashSet();
        fields.addAll(fieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            fields.addAll(jsonFields);
        }
        return fields;
    }

    public GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModelDeserializer() {
        init(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel.class);
    }
}

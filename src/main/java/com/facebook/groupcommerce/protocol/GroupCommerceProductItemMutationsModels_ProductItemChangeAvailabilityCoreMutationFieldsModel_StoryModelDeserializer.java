/*
 * Resolves JSON names for the story level of the mutation result. When the class initializes, it
 * registers an instance with GlobalAutoGenDeserializerCache for StoryModel and builds an
 * unmodifiable table whose only key is "attachments". getJsonField consults that table first and
 * the parent class second, and getJsonFields merges both name sets into a fresh set.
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

public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModelDeserializer extends FbJsonDeserializer {
    // JSON field name to the model field it fills
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModelDeserializer());
        Map map;
        try {
            map = Maps.newHashMap();
            // Unlike the root and value entries, this one also passes AttachmentsModel.class,
            // tying the attachments field to that nested model class.
            map.put("attachments", FbJsonField.jsonField(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel.class.getDeclaredField("attachments"), GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel.class));
            fieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = fieldMap.get(name);
        return fbJsonField != null ? fbJsonField : super.getJsonField(name);
    }

    public static Set<String> getJsonFields() {
        Set fields = Sets.newHashSet();
        fields.addAll(fieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        // The parent may report no names, and the null check then leaves just "attachments"; a
        // name found in both sources collapses to one entry in the set.
        if (jsonFields != null) {
            fields.addAll(jsonFields);
        }
        return fields;
    }

    public GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModelDeserializer() {
        init(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel.class);
    }
}

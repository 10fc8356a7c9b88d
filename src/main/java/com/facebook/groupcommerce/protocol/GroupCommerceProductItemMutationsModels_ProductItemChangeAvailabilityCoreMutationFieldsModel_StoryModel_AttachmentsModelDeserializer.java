/*
 * Looks up JSON names for an attachment of the story result. A static block registers an instance
 * under AttachmentsModel and maps "properties" to the model's field of that name, carrying
 * PropertiesModel.class as a second argument. getJsonField answers from that map or, for anything
 * else, from the parent class, while getJsonFields lists the union of both.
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

public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModelDeserializer extends FbJsonDeserializer {
    // JSON field name to the model field it fills
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModelDeserializer());
        Map map;
        try {
            map = Maps.newHashMap();
            map.put("properties", FbJsonField.jsonField(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel.class.getDeclaredField("properties"), GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel.class));
            fieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Throwables.propagate rethrows checked exceptions such as NoSuchFieldException as
            // unchecked ones, so a renamed properties field stops this class from loading at all.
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
        // A new HashSet is built on each call, so callers may change the result without touching
        // the unmodifiable fieldMap; for example, it holds "properties" plus whatever names the
        // parent adds.
        fields.addAll(fieldMap.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            fields.addAll(jsonFields);
        }
        return fields;
    }

    public GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModelDeserializer() {
        init(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel.class);
    }
}

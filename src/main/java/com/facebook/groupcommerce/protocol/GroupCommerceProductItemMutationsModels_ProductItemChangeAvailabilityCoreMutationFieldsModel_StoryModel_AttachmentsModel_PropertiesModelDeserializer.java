/*
 * Supplies JSON name lookup for an attachment property. At class initialization an instance is
 * registered in GlobalAutoGenDeserializerCache for PropertiesModel, and an unmodifiable map gets
 * the single key "value", bound to the model field of that name. getJsonField prefers that map and
 * defers unknown names to the parent, and getJsonFields merges both name sets.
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

public class GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModelDeserializer extends FbJsonDeserializer {
    // JSON field name to the model field it fills
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel.class, new GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModelDeserializer());
        Map map;
        try {
            map = Maps.newHashMap();
            // This entry has no second class argument, unlike the entries for attachments and
            // properties in the two deserializers above it.
            map.put("value", FbJsonField.jsonField(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel.class.getDeclaredField("value")));
            fieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = fieldMap.get(name);
        // Example: getJsonField("value") returns the map entry, while getJsonField("text") is not
        // in this map and so gets the parent's answer, because "text" belongs to the value model's
        // own deserializer.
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

    public GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModelDeserializer() {
        init(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel.class);
    }
}

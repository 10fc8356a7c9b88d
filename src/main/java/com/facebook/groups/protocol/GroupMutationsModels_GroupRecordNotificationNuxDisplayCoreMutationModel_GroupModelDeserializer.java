/*
 * Maps the group returned by the GroupRecordNotificationNuxDisplayCore mutation, "id" to id and
 * "should_show_notif_settings_transition_nux" to shouldShowNotifSettingsTransitionNux, and leaves
 * every other key to FbJsonDeserializer. The two-entry table is built during class initialization
 * and wrapped read-only. getJsonField prefers it over the base class, and getJsonFields reports
 * both key sets merged.
 */
package com.facebook.groups.protocol;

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
 * Reads a GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModel_GroupModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Registration runs first, since static blocks execute in source order, so the table below
        // is still unassigned at this point.
        GlobalAutoGenDeserializerCache.register(GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel.class, new GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModel_GroupModelDeserializer());
    }

    public GroupMutationsModels_GroupRecordNotificationNuxDisplayCoreMutationModel_GroupModelDeserializer() {
        init(GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "id" returns the table entry, while "group" is not mapped here and goes to
        // the superclass.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copied into a new HashSet so that callers can add or remove names without touching the
        // unmodifiable table.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel.class.getDeclaredField("id")));
            // The JSON key is snake_case while the field is camelCase; renaming the field without
            // changing this string makes getDeclaredField throw.
            map.put("should_show_notif_settings_transition_nux", FbJsonField.jsonField(GroupMutationsModels$GroupRecordNotificationNuxDisplayCoreMutationModel$GroupModel.class.getDeclaredField("shouldShowNotifSettingsTransitionNux")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

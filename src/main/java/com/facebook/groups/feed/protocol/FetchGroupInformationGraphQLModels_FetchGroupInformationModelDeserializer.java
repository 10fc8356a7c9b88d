/*
 * Maps the JSON keys of the group-information response to reflected fields of
 * FetchGroupInformationGraphQLModels$FetchGroupInformationModel so the shared deserialization base
 * can fill them. One static block registers an instance in GlobalAutoGenDeserializerCache, and a
 * second builds the read-only name table. getJsonField consults that table first and defers to the
 * base class otherwise, and getJsonFields reports the union of both name sets. The fifteen JSON
 * keys here must stay equal to those its serializer writes.
 */
package com.facebook.groups.feed.protocol;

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
 * Reads a FetchGroupInformationGraphQLModels$FetchGroupInformationModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupInformationGraphQLModels_FetchGroupInformationModelDeserializer extends FbJsonDeserializer {
    /**
     * Read-only table from snake_case JSON key to field; assigned once, in the last static block,
     * and never changed afterwards.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Java runs static blocks in textual order, so this registration, including the
        // constructor's init call, happens before fieldNameToJsonFieldMap is assigned below.
        GlobalAutoGenDeserializerCache.register(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class, new FetchGroupInformationGraphQLModels_FetchGroupInformationModelDeserializer());
    }

    public FetchGroupInformationGraphQLModels_FetchGroupInformationModelDeserializer() {
        init(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A key in the table wins, and any other name goes to the base class lookup; for example
        // "cover_photo" yields the entry for the Java field coverPhoto.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies into a new HashSet so adding the base class names never touches the unmodifiable
        // table; duplicate names collapse into one entry.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField looks up the Java field by exact name, so renaming a model field
            // without updating its string here throws NoSuchFieldException.
            map.put("parent_group", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("parentGroup")));
            map.put("cover_photo", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("coverPhoto")));
            map.put("group_pending_stories", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("groupPendingStories")));
            map.put("group_members", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("groupMembers")));
            map.put("group_purposes", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("groupPurposes")));
            map.put("group_pinned_stories", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("groupPinnedStories")));
            map.put("group_owner_authored_stories", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("groupOwnerAuthoredStories")));
            map.put("viewer_join_state", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("viewerJoinState")));
            map.put("is_viewer_admin", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("isViewerAdmin")));
            map.put("viewer_post_status", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("viewerPostStatus")));
            map.put("should_show_notif_settings_transition_nux", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("shouldShowNotifSettingsTransitionNux")));
            map.put("id", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("name")));
            map.put("visibility", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("visibility")));
            map.put("url", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class.getDeclaredField("url")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the checked exception unchecked; inside a static
            // initializer that makes class initialization fail, so a missing field stops the whole
            // class from loading.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

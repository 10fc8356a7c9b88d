/*
 * Lets the JSON reader fill a TimelineHeaderCommonFieldsModel from twenty-one keys covering the
 * viewer permission flags, identity (id, name, alternate_name, structured_name), photos and
 * account flags. A static block resolves each model field once through reflection and stores it
 * under its JSON key. getJsonField serves per-key lookups from that map before the base class, and
 * getJsonFields reports all matchable keys. Registration in GlobalAutoGenDeserializerCache happens
 * when the class is initialized.
 */
package com.facebook.timeline.protocol;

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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderCommonFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map block below because static initializers run in source order, so the
        // map is still null while this constructor executes.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderCommonFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderCommonFieldsModelDeserializer() {
        // Hands the model class to the base class; it must be the same class whose declared fields
        // the map entries below are read from.
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Local entries win: a key in both this map and the base class resolves here. For example,
        // "id" returns the id field entry without asking the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the twenty-one local keys into a new HashSet, then adds the base class names; a
        // name present in both appears once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("alternate_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("alternateName")));
            map.put("can_viewer_block", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("canViewerBlock")));
            map.put("can_viewer_message", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_poke", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("canViewerPoke")));
            map.put("can_viewer_post", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("canViewerPost")));
            map.put("can_viewer_report", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("canViewerReport")));
            map.put("cover_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("coverPhoto")));
            map.put("friendship_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("friendshipStatus")));
            // Entries go into a HashMap, so their order has no effect; __type__ is the only key
            // not derived from its field name.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("id")));
            map.put("is_memorialized", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("isMemorialized")));
            map.put("is_partial", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("isPartial")));
            map.put("is_verified", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("isVerified")));
            map.put("is_work_user", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("isWorkUser")));
            map.put("name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("name")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("profile_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("profilePhoto")));
            map.put("profile_picture", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("structured_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("structuredName")));
            // Each getDeclaredField call must name a field declared on the model class itself,
            // since getDeclaredField does not find inherited fields.
            map.put("subscribe_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCommonFieldsModel.class.getDeclaredField("subscribeStatus")));
        } catch (NoSuchFieldException e) {
            // Any missing field aborts the whole map: the unchecked rethrow makes class
            // initialization fail with ExceptionInInitializerError, and later uses of the class
            // throw NoClassDefFoundError.
            throw Throwables.propagate(e);
        }
        // Assigned only after every put has succeeded; the unmodifiable wrapper stops users of the
        // public field from changing entries.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}

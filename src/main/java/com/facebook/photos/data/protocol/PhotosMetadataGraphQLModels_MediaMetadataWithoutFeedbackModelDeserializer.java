/*
 * Maps the JSON keys of a MediaMetadataWithoutFeedbackModel onto its fields. The 26 keys are those
 * of MediaMetadataModel without "feedback". An instance is registered in
 * GlobalAutoGenDeserializerCache when the class loads, and the later static block builds the
 * read-only key-to-field table by reflection. getJsonField answers from the table and passes other
 * names to the base class. getJsonFields returns the table's keys merged with the base class's
 * names.
 */
package com.facebook.photos.data.protocol;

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
 * Reads a PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds 26 entries after init, one per put below, and cannot be changed through this
     * reference.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs before the map block below, so jsonFieldMap is still unassigned when this instance
        // is registered.
        GlobalAutoGenDeserializerCache.register(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class, new PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModelDeserializer());
    }

    public PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModelDeserializer() {
        init(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A "feedback" key is not in this table, so it goes to super rather than to a field of
        // this model.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new HashSet on every call; with the base class's names added, a name present in both
        // sources is kept only once.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // Lookups only read this map, so the order of the puts below has no effect on lookups.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // "__type__" fills graphqlObjectType; the JSON key and the Java name differ.
            map.put("__type__", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("graphqlObjectType")));
            // The can_viewer_* keys map to camel-case fields, for example
            // "can_viewer_make_profile_picture" to canViewerMakeProfilePicture.
            map.put("can_viewer_delete", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("canViewerDelete")));
            map.put("can_viewer_make_cover_photo", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("canViewerMakeCoverPhoto")));
            map.put("can_viewer_make_profile_picture", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("canViewerMakeProfilePicture")));
            map.put("can_viewer_add_tags", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("canViewerAddTags")));
            map.put("can_viewer_untag", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("canViewerUntag")));
            map.put("can_viewer_report", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("canViewerReport")));
            // "created_time" sits among the permission flags but fills its own field, createdTime.
            map.put("created_time", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("createdTime")));
            map.put("can_viewer_export", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("canViewerExport")));
            map.put("can_viewer_edit", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("canViewerEdit")));
            // The plain "image" and the four sized variants below are five separate fields, each
            // with its own key.
            map.put("image", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("image")));
            map.put("image_tiny", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("imageTiny")));
            map.put("image_low", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("imageLow")));
            map.put("image_medium", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("imageMedium")));
            map.put("image_high", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("imageHigh")));
            map.put("focus", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("focus")));
            map.put("album", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("album")));
            map.put("message", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("message")));
            map.put("owner", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("owner")));
            // "face_boxes" fills faceBoxes; like the entries around it, the value's structure
            // comes from the model field's type, not from this table.
            map.put("face_boxes", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("faceBoxes")));
            map.put("tags", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("tags")));
            map.put("creation_story", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("creationStory")));
            // "inline_activities" fills the field inlineActivities.
            map.put("inline_activities", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("inlineActivities")));
            map.put("with_tags", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("withTags")));
            map.put("explicit_place", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("explicitPlace")));
            // "id" is the final entry here, so the table ends without the "feedback" entry that
            // MediaMetadataModel's table has.
            map.put("id", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class.getDeclaredField("id")));
        } catch (NoSuchFieldException e) {
            // getDeclaredField failing for any of the 26 names stops class init with an unchecked
            // exception.
            throw Throwables.propagate(e);
        }
        // Assigned only after every put succeeds, so the published table is always complete.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

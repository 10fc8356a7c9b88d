/*
 * Maps the 27 JSON keys of a MediaMetadataModel, which cover viewer permission flags, several
 * image sizes, tags, owner, album, feedback and more, onto the model's Java fields. An instance is
 * registered in GlobalAutoGenDeserializerCache when the class loads. The later static block builds
 * the key-to-field table by reflection and publishes it read-only. getJsonField answers from that
 * table and hands any other name to the base class. getJsonFields returns the table's keys plus
 * the base class's names as a new set.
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
 * Reads a PhotosMetadataGraphQLModels$MediaMetadataModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PhotosMetadataGraphQLModels_MediaMetadataModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled once in the last static block and then wrapped read-only; it holds one entry per
     * map.put call below, 27 in all.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // This block comes first in the text, so the instance is registered while jsonFieldMap is
        // still unassigned.
        GlobalAutoGenDeserializerCache.register(PhotosMetadataGraphQLModels$MediaMetadataModel.class, new PhotosMetadataGraphQLModels_MediaMetadataModelDeserializer());
    }

    public PhotosMetadataGraphQLModels_MediaMetadataModelDeserializer() {
        init(PhotosMetadataGraphQLModels$MediaMetadataModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A table hit takes priority; a name such as "image_high_orig", which is not in this
        // table, goes on to super.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying into a HashSet keeps the unmodifiable map out of callers' reach and collapses
        // names that appear in both sources.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // A local HashMap keeps key order irrelevant; only the name-to-field pairs matter for
        // lookups.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // "__type__" is stored in graphqlObjectType, so the JSON key and the field name are
            // unrelated here.
            map.put("__type__", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("graphqlObjectType")));
            // The can_viewer_* keys each fill the field with the same words in camel case, for
            // example "can_viewer_delete" to canViewerDelete.
            map.put("can_viewer_delete", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("canViewerDelete")));
            map.put("can_viewer_make_cover_photo", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("canViewerMakeCoverPhoto")));
            map.put("can_viewer_make_profile_picture", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("canViewerMakeProfilePicture")));
            map.put("can_viewer_add_tags", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("canViewerAddTags")));
            map.put("can_viewer_untag", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("canViewerUntag")));
            map.put("can_viewer_report", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("canViewerReport")));
            map.put("created_time", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("createdTime")));
            map.put("can_viewer_export", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("canViewerExport")));
            map.put("can_viewer_edit", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("canViewerEdit")));
            // The image sizes are separate fields, so "image" and the four image_* keys below each
            // fill a field of their own.
            map.put("image", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("image")));
            map.put("image_tiny", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("imageTiny")));
            map.put("image_low", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("imageLow")));
            map.put("image_medium", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("imageMedium")));
            map.put("image_high", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("imageHigh")));
            map.put("focus", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("focus")));
            map.put("album", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("album")));
            map.put("message", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("message")));
            map.put("owner", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("owner")));
            // From this key on, nested objects and lists are mapped too, but still only by field
            // name; their element types are set on the model fields themselves.
            map.put("face_boxes", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("faceBoxes")));
            map.put("tags", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("tags")));
            map.put("creation_story", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("creationStory")));
            map.put("inline_activities", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("inlineActivities")));
            map.put("with_tags", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("withTags")));
            map.put("explicit_place", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("explicitPlace")));
            map.put("id", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("id")));
            // Last entry, so a JSON "feedback" key sets this model's feedback field; the model
            // without feedback has no such entry.
            map.put("feedback", FbJsonField.jsonField(PhotosMetadataGraphQLModels$MediaMetadataModel.class.getDeclaredField("feedback")));
        } catch (NoSuchFieldException e) {
            // A missing or renamed field on the model throws here and makes the class fail to
            // initialise, instead of leaving some keys unmapped.
            throw Throwables.propagate(e);
        }
        // Assigned only after all 27 puts succeed, so a reader never sees part of the table.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}

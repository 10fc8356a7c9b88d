/*
 * Writes a MediaMetadataModel as one JSON object whose 27 keys are the same ones its deserializer
 * maps, so output read back fills the same fields. It registers itself with FbSerializerProvider
 * when the class loads. Each field is written through AutoGenJsonHelper.writeField, whether it
 * holds a flag, an image, a list or a nested model.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$MediaMetadataModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_MediaMetadataModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$MediaMetadataModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$MediaMetadataModel.class, new PhotosMetadataGraphQLModels_MediaMetadataModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$MediaMetadataModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null, and neither prepareProvider nor the object
        // markers run.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs once per non-null model, before the object is opened and before any field is
        // written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // graphqlObjectType is written under "__type__", the key the deserializer maps back to
        // that field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        // The keys follow the deserializer's order, although reading does not depend on key order
        // because lookups go through a map.
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_delete", model.canViewerDelete);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_make_cover_photo", model.canViewerMakeCoverPhoto);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_make_profile_picture", model.canViewerMakeProfilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_add_tags", model.canViewerAddTags);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_untag", model.canViewerUntag);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_report", model.canViewerReport);
        AutoGenJsonHelper.writeField(generator, provider, "created_time", model.createdTime);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_export", model.canViewerExport);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_edit", model.canViewerEdit);
        // Each image size goes under its own key, so a model with only imageHigh set still passes
        // the other image fields to writeField.
        AutoGenJsonHelper.writeField(generator, provider, "image", model.image);
        AutoGenJsonHelper.writeField(generator, provider, "image_tiny", model.imageTiny);
        AutoGenJsonHelper.writeField(generator, provider, "image_low", model.imageLow);
        AutoGenJsonHelper.writeField(generator, provider, "image_medium", model.imageMedium);
        AutoGenJsonHelper.writeField(generator, provider, "image_high", model.imageHigh);
        AutoGenJsonHelper.writeField(generator, provider, "focus", model.focus);
        AutoGenJsonHelper.writeField(generator, provider, "album", model.album);
        AutoGenJsonHelper.writeField(generator, provider, "message", model.message);
        AutoGenJsonHelper.writeField(generator, provider, "owner", model.owner);
        AutoGenJsonHelper.writeField(generator, provider, "face_boxes", model.faceBoxes);
        AutoGenJsonHelper.writeField(generator, provider, "tags", model.tags);
        AutoGenJsonHelper.writeField(generator, provider, "creation_story", model.creationStory);
        // inlineActivities is handed over as it stands; writeField is given the same key the
        // deserializer reads for it.
        AutoGenJsonHelper.writeField(generator, provider, "inline_activities", model.inlineActivities);
        AutoGenJsonHelper.writeField(generator, provider, "with_tags", model.withTags);
        AutoGenJsonHelper.writeField(generator, provider, "explicit_place", model.explicitPlace);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "feedback", model.feedback);
        // Closes the object after all 27 fields; adding a field means adding a writeField call
        // before this line and a matching put in the deserializer.
        generator.writeEndObject();
    }
}

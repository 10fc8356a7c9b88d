/*
 * Turns a FetchGroupInformationGraphQLModels$FetchGroupInformationModel into one JSON object with
 * fifteen keys, reading the model's fields directly. A static block registers an instance with
 * FbSerializerProvider when this class is initialized. serialize writes null for a null model;
 * otherwise it prepares the provider, then emits each field through AutoGenJsonHelper.writeField
 * between the object's start and end markers.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$FetchGroupInformationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_FetchGroupInformationModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$FetchGroupInformationModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class, new FetchGroupInformationGraphQLModels_FetchGroupInformationModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$FetchGroupInformationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and no field is read.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before writeStartObject so the provider is prepared before any value is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this call order; each key must match the one the deserializer maps,
        // such as "parent_group" for parentGroup, or the deserializer's table will not map it back
        // to the field.
        AutoGenJsonHelper.writeField(generator, provider, "parent_group", model.parentGroup);
        AutoGenJsonHelper.writeField(generator, provider, "cover_photo", model.coverPhoto);
        AutoGenJsonHelper.writeField(generator, provider, "group_pending_stories", model.groupPendingStories);
        AutoGenJsonHelper.writeField(generator, provider, "group_members", model.groupMembers);
        AutoGenJsonHelper.writeField(generator, provider, "group_purposes", model.groupPurposes);
        AutoGenJsonHelper.writeField(generator, provider, "group_pinned_stories", model.groupPinnedStories);
        AutoGenJsonHelper.writeField(generator, provider, "group_owner_authored_stories", model.groupOwnerAuthoredStories);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_join_state", model.viewerJoinState);
        AutoGenJsonHelper.writeField(generator, provider, "is_viewer_admin", model.isViewerAdmin);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_post_status", model.viewerPostStatus);
        AutoGenJsonHelper.writeField(generator, provider, "should_show_notif_settings_transition_nux", model.shouldShowNotifSettingsTransitionNux);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "visibility", model.visibility);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        // Must pair with writeStartObject; an IOException from any writeField call above skips it
        // and leaves the object unclosed in the generator.
        generator.writeEndObject();
    }
}

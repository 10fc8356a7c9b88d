/*
 * Turns a timeline header user model into one flat JSON object of 27 keys, and registers itself as
 * that model class's serializer when this class is initialized. serialize is the only path: null
 * check, provider preparation, then one writeField per model field between the object's start and
 * end markers.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderUserFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel> {
    static {
        // Registration is a side effect of class initialization, so it does not take place until
        // this class is loaded.
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderUserFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null and nothing else; prepareProvider is skipped in
        // that case.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once per non-null model, before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        // Every writeField call below must stay between this start and the matching
        // writeEndObject, otherwise those keys are not inside this object.
        generator.writeStartObject();
        // Keys are written in the order of these calls, which matches the order the deserializer's
        // table is filled in; each key is spelled exactly as that table expects, so a typo here
        // yields JSON the deserializer does not map back to the field.
        AutoGenJsonHelper.writeField(generator, provider, "cover_photo", model.coverPhoto);
        AutoGenJsonHelper.writeField(generator, provider, "featured_about_profiles", model.featuredAboutProfiles);
        AutoGenJsonHelper.writeField(generator, provider, "featured_friends", model.featuredFriends);
        AutoGenJsonHelper.writeField(generator, provider, "recent_photo", model.recentPhoto);
        AutoGenJsonHelper.writeField(generator, provider, "tagged_mediaset", model.taggedMediaset);
        AutoGenJsonHelper.writeField(generator, provider, "bylines", model.bylines);
        AutoGenJsonHelper.writeField(generator, provider, "all_phones", model.allPhones);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture_is_silhouette", model.profilePictureIsSilhouette);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_message", model.canViewerMessage);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_post", model.canViewerPost);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_poke", model.canViewerPoke);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_report", model.canViewerReport);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_block", model.canViewerBlock);
        AutoGenJsonHelper.writeField(generator, provider, "friendship_status", model.friendshipStatus);
        AutoGenJsonHelper.writeField(generator, provider, "subscribe_status", model.subscribeStatus);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "alternate_name", model.alternateName);
        AutoGenJsonHelper.writeField(generator, provider, "is_partial", model.isPartial);
        AutoGenJsonHelper.writeField(generator, provider, "is_verified", model.isVerified);
        AutoGenJsonHelper.writeField(generator, provider, "is_work_user", model.isWorkUser);
        AutoGenJsonHelper.writeField(generator, provider, "is_memorialized", model.isMemorialized);
        // Written under "__type__", not a snake_case form of graphqlObjectType, to match the
        // deserializer's key.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        // Nested models such as structuredName go to writeField as they are; this method does not
        // open an object for them itself.
        AutoGenJsonHelper.writeField(generator, provider, "structured_name", model.structuredName);
        AutoGenJsonHelper.writeField(generator, provider, "posted_item_privacy_scope", model.postedItemPrivacyScope);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "profile_photo", model.profilePhoto);
        generator.writeEndObject();
    }
}

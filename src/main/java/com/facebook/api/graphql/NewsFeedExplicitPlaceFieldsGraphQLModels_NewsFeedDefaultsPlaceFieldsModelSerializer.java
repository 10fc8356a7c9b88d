/*
 * Turns one NewsFeedDefaultsPlaceFieldsModel into a JSON object and makes that converter findable
 * by model type. Initializing the class registers a single shared instance, and each serialize
 * call then writes sixteen named fields between one start marker and one end marker.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModelSerializer extends JsonSerializer<NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel> {
    static {
        // Runs once, when the class is initialized, so this type has no registered serializer
        // until something has loaded this class.
        FbSerializerProvider.register(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class, new NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModelSerializer());
    }

    @Override
    public final void serialize(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null, and the method returns before the provider is
        // prepared or any brace is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys go out in call order, with is_owned first. The NewsFeedExplicitPlaceFieldsModel
        // deserializer matches keys by name, not by position, and these sixteen keys are its
        // seventeen minus category_names.
        AutoGenJsonHelper.writeField(generator, provider, "is_owned", model.isOwned);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "overall_star_rating", model.overallStarRating);
        AutoGenJsonHelper.writeField(generator, provider, "page_visits", model.pageVisits);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture_is_silhouette", model.profilePictureIsSilhouette);
        AutoGenJsonHelper.writeField(generator, provider, "saved_collection", model.savedCollection);
        AutoGenJsonHelper.writeField(generator, provider, "super_category_type", model.superCategoryType);
        AutoGenJsonHelper.writeField(generator, provider, "has_viewer_saved", model.hasViewerSaved);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_saved_state", model.viewerSavedState);
        AutoGenJsonHelper.writeField(generator, provider, "should_show_reviews_on_profile", model.shouldShowReviewsOnProfile);
        // This is the only key that differs from its field's Java name by more than the switch
        // from camel case to underscores: __type__ carries graphqlObjectType.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_visits", model.viewerVisits);
        generator.writeEndObject();
    }
}

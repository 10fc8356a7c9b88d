/*
 * Writes a CreatorModel as one JSON object, sending its seven fields in a fixed order through
 * AutoGenJsonHelper under the same keys the companion deserializer maps back. Loading the class
 * registers a single shared instance with FbSerializerProvider for the model class.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationModel$CreatorModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationModel_CreatorModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationModel$CreatorModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class, new PageRecommendationDataModels_PageRecommendationModel_CreatorModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationModel$CreatorModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null rather than an empty object, and prepareProvider is
        // skipped in that case.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Start and end must stay paired; if a field write throws IOException the object is left
        // open and the exception reaches the caller.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "friends", model.friends);
        // graphqlObjectType is written under __type__, the key the deserializer maps back to that
        // same field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "mutual_friends", model.mutualFriends);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "friendship_status", model.friendshipStatus);
        generator.writeEndObject();
    }
}

/*
 * Writes the friends-reviews model as an object with the single key friends_reviews, whose value
 * is a page of reviews. The serializer registers itself when the class loads.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageReviewsFragmentsModels$ReviewsFromFriendsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageReviewsFragmentsModels_ReviewsFromFriendsModelSerializer extends JsonSerializer<PageReviewsFragmentsModels$ReviewsFromFriendsModel> {
    static {
        FbSerializerProvider.register(PageReviewsFragmentsModels$ReviewsFromFriendsModel.class, new PageReviewsFragmentsModels_ReviewsFromFriendsModelSerializer());
    }

    @Override
    public final void serialize(PageReviewsFragmentsModels$ReviewsFromFriendsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a JSON null and skips provider setup.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested page is handed whole to writeField, so its own edges and page_info are not
        // written here.
        AutoGenJsonHelper.writeField(generator, provider, "friends_reviews", model.friendsReviews);
        generator.writeEndObject();
    }
}

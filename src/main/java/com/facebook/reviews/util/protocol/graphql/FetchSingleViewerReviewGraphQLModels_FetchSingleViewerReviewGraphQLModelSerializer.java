/*
 * Writes the single viewer review model as a JSON object holding only its type and the viewer's
 * recommendation. The serializer registers itself with FbSerializerProvider when the class loads.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FetchSingleViewerReviewGraphQLModels_FetchSingleViewerReviewGraphQLModelSerializer extends JsonSerializer<FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel> {
    static {
        // Runs once when the class loads.
        FbSerializerProvider.register(FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel.class, new FetchSingleViewerReviewGraphQLModels_FetchSingleViewerReviewGraphQLModelSerializer());
    }

    /** Writes the model with the keys the deserializer reads; a null model is written as null. */
    public final void serialize(FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup runs before the null check, so the provider is prepared even when only null is
        // written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        // Uses viewer_recommendation as the key with no alias, matching the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "viewer_recommendation", model.viewerRecommendation);
        generator.writeEndObject();
    }
}

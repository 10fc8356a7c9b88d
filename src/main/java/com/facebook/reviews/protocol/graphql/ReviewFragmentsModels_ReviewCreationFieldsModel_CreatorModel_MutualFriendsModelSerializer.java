/*
 * Writes a mutual-friends model as a JSON object containing only its count. A single instance is
 * registered with FbSerializerProvider in the static block when the class initializes. Each
 * serialize call writes null for a null model, and otherwise wraps one count entry in object start
 * and end markers.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModel_MutualFriendsModelSerializer extends JsonSerializer<ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel> {
    static {
        FbSerializerProvider.register(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel.class, new ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModel_MutualFriendsModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes JSON null and returns, skipping prepareProvider and the braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Uses the same "count" key the mutual-friends deserializer looks up, which keeps a
        // write-then-read round trip intact.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}

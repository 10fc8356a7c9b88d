/*
 * Writes one model as a JSON object holding only "source", or as JSON null when there is no model.
 * The key matches the one the matching deserializer maps. A static block registers one instance
 * with FbSerializerProvider when the class is initialized.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionViewNearbyFriendsActionFieldsModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel> {
    static {
        // Runs once, at class initialization, not per call.
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel.class, new FetchReactionGraphQLModels_ReactionViewNearbyFriendsActionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a bare JSON null, and prepareProvider is not called.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The only key written for a non-null model, whatever source holds.
        AutoGenJsonHelper.writeField(generator, provider, "source", model.source);
        generator.writeEndObject();
    }
}

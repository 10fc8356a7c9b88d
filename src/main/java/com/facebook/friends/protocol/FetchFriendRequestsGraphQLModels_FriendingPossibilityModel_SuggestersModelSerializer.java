/*
 * Writes a SuggestersModel as a one-key JSON object through Jackson and registers itself with
 * FbSerializerProvider when the class is loaded. A null model becomes a bare JSON null. Otherwise
 * the name is written under "name", the key the deserializer maps back to the same field.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchFriendRequestsGraphQLModels_FriendingPossibilityModel_SuggestersModelSerializer extends JsonSerializer<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel> {
    static {
        FbSerializerProvider.register(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel.class, new FetchFriendRequestsGraphQLModels_FriendingPossibilityModel_SuggestersModelSerializer());
    }

    @Override
    public final void serialize(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives a single null token and no object, so prepareProvider is skipped as well.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Done before the object is opened, so the writeField call below gets the prepared
        // provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // A null name is still passed on; how it appears in the output is decided by writeField.
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}

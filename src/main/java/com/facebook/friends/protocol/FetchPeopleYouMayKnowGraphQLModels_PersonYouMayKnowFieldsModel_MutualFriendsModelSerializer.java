/*
 * Writes a mutual-friends model as a one-key JSON object, {"count": ...}, using the key that the
 * matching deserializer maps to its count field. A static block registers an instance with
 * FbSerializerProvider, and serialize writes a JSON null for a null model.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_MutualFriendsModelSerializer extends JsonSerializer<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel> {
    static {
        // The provider can find this serializer only after this class has been initialized.
        FbSerializerProvider.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_MutualFriendsModelSerializer());
    }

    @Override
    public final void serialize(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$MutualFriendsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces no object and no prepareProvider call; the output is just null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must stay "count" to match the deserializer's table.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}

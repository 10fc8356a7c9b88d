/*
 * Turns a person-you-may-know model into one JSON object whose keys are fixed strings, so any
 * reader of that JSON must use the same names. A static block registers one shared instance with
 * FbSerializerProvider. serialize then writes a JSON null for a missing model. Otherwise it opens
 * an object, passes each field to AutoGenJsonHelper.writeField in a fixed order, and closes the
 * object.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModelSerializer extends JsonSerializer<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel> {
    static {
        // The provider knows of this serializer only after this class has been initialized,
        // because registration runs in the static initializer.
        FbSerializerProvider.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and the provider is then
        // not prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for a non-null model, and before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The GraphQL type goes first, under the key __type__; the keys come out in this order on
        // every call.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "friendship_status", model.friendshipStatus);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "mutual_friends", model.mutualFriends);
        // Nested values such as profile_picture and mutual_friends are passed to the helper as
        // whole objects, not flattened.
        AutoGenJsonHelper.writeField(generator, provider, "timeline_context_items", model.timelineContextItems);
        generator.writeEndObject();
    }
}

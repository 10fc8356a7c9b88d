/*
 * Turns an ActorModel into a JSON object holding its groups and its type, or into JSON null when
 * there is no model. Loading the class registers one shared instance with FbSerializerProvider.
 * serialize then writes the fields in a fixed order between the start and end markers.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupsQueryModel$ActorModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupsQueryModel_ActorModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupsQueryModel$ActorModel> {
    static {
        // Runs once, when the class is initialized, so no instance is registered until something
        // loads this class.
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupsQueryModel$ActorModel.class, new FetchGroupGraphQLModels_GroupsQueryModel_ActorModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupsQueryModel$ActorModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "groups", model.groups);
        // The model's graphqlObjectType goes out under the key "__type__", not under its field
        // name, and after groups.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        generator.writeEndObject();
    }
}

/*
 * Turns a GroupsModel into a JSON object with the single key "nodes", or into JSON null when the
 * model is null. Loading the class registers a shared instance with FbSerializerProvider.
 * serialize prepares the provider before opening the object, then writes the one field and closes
 * it.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupsQueryModel_ActorModel_GroupsModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel> {
    static {
        // Runs once on class initialization; until then no instance is registered.
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel.class, new FetchGroupGraphQLModels_GroupsQueryModel_ActorModel_GroupsModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupsQueryModel$ActorModel$GroupsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the "nodes" entry that the GroupsModel deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}

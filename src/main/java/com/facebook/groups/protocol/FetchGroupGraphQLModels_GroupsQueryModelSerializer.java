/*
 * Writes a groups query model as {"actor": ...}, handing the nested actor model to writeField, or
 * writes null for a null model. The static block registers this serializer once.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupsQueryModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupsQueryModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupsQueryModel.class, new FetchGroupGraphQLModels_GroupsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Handled before provider preparation, so nothing else is touched for null input.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This is the only field written, and its key matches the "actor" entry the deserializer
        // reads.
        AutoGenJsonHelper.writeField(generator, provider, "actor", model.actor);
        generator.writeEndObject();
    }
}

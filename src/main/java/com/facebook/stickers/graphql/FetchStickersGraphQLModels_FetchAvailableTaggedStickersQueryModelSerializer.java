/*
 * Registers an instance with FbSerializerProvider when the class loads; serialize then emits a
 * null model as JSON null and any other model as an object with its two fields, __type__ first and
 * tagged_stickers second.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchAvailableTaggedStickersQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel.class, new FetchStickersGraphQLModels_FetchAvailableTaggedStickersQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields the JSON literal null, not an empty object, and skips provider
        // setup.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end calls must stay paired around the field writes so the object is
        // closed.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "tagged_stickers", model.taggedStickers);
        generator.writeEndObject();
    }
}

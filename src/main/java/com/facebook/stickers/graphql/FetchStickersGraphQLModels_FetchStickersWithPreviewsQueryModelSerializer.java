/*
 * Writes a FetchStickersWithPreviewsQueryModel as a JSON object of six keys in a fixed order,
 * starting with "__type__", or as JSON null when the model is null. An instance is registered with
 * FbSerializerProvider for this model class on load.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchStickersWithPreviewsQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class, new FetchStickersGraphQLModels_FetchStickersWithPreviewsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null case writes a bare null token and never opens an object, so no unmatched brace
        // is left.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The type key is written first, ahead of id and the image fields, and each key here
        // matches an entry in the deserializer's table.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "pack", model.pack);
        AutoGenJsonHelper.writeField(generator, provider, "preview_image", model.previewImage);
        AutoGenJsonHelper.writeField(generator, provider, "animated_image", model.animatedImage);
        AutoGenJsonHelper.writeField(generator, provider, "thread_image", model.threadImage);
        generator.writeEndObject();
    }
}

/*
 * Writes the model as a JSON object with the single key sticker_store, holding the model's
 * stickerStore value. When the class loads, it registers itself with FbSerializerProvider for that
 * model class. The key matches the one the paired deserializer maps, so the output can be read
 * back into the same field.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel.class, new FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The field is read directly rather than through a getter, so it must stay visible to this
        // package.
        AutoGenJsonHelper.writeField(generator, provider, "sticker_store", model.stickerStore);
        generator.writeEndObject();
    }
}

/*
 * Writes the pack model as a JSON object holding only "id". The static block registers this
 * serializer with FbSerializerProvider under the pack model class.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$StickerFieldsModel$PackModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_StickerFieldsModel_PackModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$StickerFieldsModel$PackModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$StickerFieldsModel$PackModel.class, new FetchStickersGraphQLModels_StickerFieldsModel_PackModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$StickerFieldsModel$PackModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null in gives JSON null out and an early return.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared first, because writeField receives it.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // "id" is the key the pack deserializer maps back.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}

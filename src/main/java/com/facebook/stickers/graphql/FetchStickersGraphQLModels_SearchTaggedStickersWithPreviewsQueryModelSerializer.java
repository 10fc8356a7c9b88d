/*
 * Writes the with-previews search query model as a JSON object holding "sticker_results". The
 * static block registers this serializer with FbSerializerProvider for that model class.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel.class, new FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, with no object braces and no provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must stay "sticker_results", the name the deserializer maps back to
        // stickerResults.
        AutoGenJsonHelper.writeField(generator, provider, "sticker_results", model.stickerResults);
        generator.writeEndObject();
    }
}

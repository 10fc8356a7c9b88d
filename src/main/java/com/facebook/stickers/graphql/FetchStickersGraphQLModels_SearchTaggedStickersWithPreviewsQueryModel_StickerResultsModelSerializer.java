/*
 * Writes the with-previews sticker-results model as a JSON object with a "nodes" key. The static
 * block registers the serializer with FbSerializerProvider so it is found through the model class.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModel_StickerResultsModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel.class, new FetchStickersGraphQLModels_SearchTaggedStickersWithPreviewsQueryModel_StickerResultsModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input yields a JSON null and an early return.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before the object is opened and then passed to writeField.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keep "nodes" in step with the key the matching deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}

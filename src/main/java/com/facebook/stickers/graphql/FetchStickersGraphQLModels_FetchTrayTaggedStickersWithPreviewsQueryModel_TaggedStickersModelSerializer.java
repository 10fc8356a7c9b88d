/*
 * Serializes the tray tagged-stickers-with-previews list model as a JSON object with one key,
 * "nodes". When this class is initialized, a single shared instance is registered with
 * FbSerializerProvider for the model class. Each call writes a JSON null for a null model and
 * otherwise writes the one-field object.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModel_TaggedStickersModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel> {
    static {
        // Keyed by the model class, so this serializer is found for that exact type.
        FbSerializerProvider.register(FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel.class, new FetchStickersGraphQLModels_FetchTrayTaggedStickersWithPreviewsQueryModel_TaggedStickersModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model returns right after writing null, skipping prepareProvider and the object
        // markers.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nodes value is written under the same name the Java field uses.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        // Skipped if writeField throws, which leaves the object unterminated in the generator.
        generator.writeEndObject();
    }
}

/*
 * Writes the normal tray button image model as a JSON object holding only "uri", or JSON null for
 * a null model. Loading the class registers one shared instance with FbSerializerProvider, and
 * serialize prepares the provider before opening the object.
 */
package com.facebook.stickers.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchStickersGraphQLModels_StickerPackFieldsModel_TrayButtonModel_NormalModelSerializer extends JsonSerializer<FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel> {
    static {
        FbSerializerProvider.register(FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel.class, new FetchStickersGraphQLModels_StickerPackFieldsModel_TrayButtonModel_NormalModelSerializer());
    }

    @Override
    public final void serialize(FetchStickersGraphQLModels$StickerPackFieldsModel$TrayButtonModel$NormalModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, and the method returns before prepareProvider
        // runs.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // "uri" is the key the matching deserializer maps, so this output can be read back by it.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}

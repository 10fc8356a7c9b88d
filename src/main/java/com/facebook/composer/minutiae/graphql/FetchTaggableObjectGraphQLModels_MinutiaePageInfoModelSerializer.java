/*
 * Writes a page-info model as a JSON object with "end_cursor" and "has_next_page", the keys its
 * deserializer reads. An instance is registered with FbSerializerProvider when the class is
 * initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTaggableObjectGraphQLModels_MinutiaePageInfoModelSerializer extends JsonSerializer<FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel> {
    static {
        FbSerializerProvider.register(FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel.class, new FetchTaggableObjectGraphQLModels_MinutiaePageInfoModelSerializer());
    }

    @Override
    public final void serialize(FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // A null cursor is handed to writeField as it is. The keys here must match the
        // deserializer's map for the values to read back.
        AutoGenJsonHelper.writeField(generator, provider, "end_cursor", model.endCursor);
        // The primitive boolean always gets a value, false by default.
        AutoGenJsonHelper.writeField(generator, provider, "has_next_page", model.hasNextPage);
        generator.writeEndObject();
    }
}

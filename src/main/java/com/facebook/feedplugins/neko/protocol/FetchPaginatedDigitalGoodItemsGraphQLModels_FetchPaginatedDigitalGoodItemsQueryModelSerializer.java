/*
 * A Jackson serializer that writes the query model as one JSON object. Loading the class registers
 * an instance with FbSerializerProvider, and serialize writes the single field under the same key
 * the deserializer reads, so the JSON round-trips.
 */
package com.facebook.feedplugins.neko.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPaginatedDigitalGoodItemsGraphQLModels_FetchPaginatedDigitalGoodItemsQueryModelSerializer extends JsonSerializer<FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel> {
    static {
        FbSerializerProvider.register(FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel.class, new FetchPaginatedDigitalGoodItemsGraphQLModels_FetchPaginatedDigitalGoodItemsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before any field is written, because writeField is given this
        // provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key "additional_neko_ads" must stay equal to the key in the deserializer's map, or
        // the data written here will not be read back.
        AutoGenJsonHelper.writeField(generator, provider, "additional_neko_ads", model.additionalNekoAds);
        generator.writeEndObject();
    }
}

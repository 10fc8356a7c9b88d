/*
 * Writes FetchBoostedPostLocationsFragmentModel as a JSON object of eight fields, using the
 * snake_case keys its deserializer reads, or as a JSON null for a null model. A static block
 * registers one shared instance with FbSerializerProvider on load. serialize prepares the provider
 * and writes every field, in a fixed order, between the object markers.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostLocationsFragmentModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel> {
    static {
        // Registered once when the class loads and reused for all writes of this model type.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostLocationsFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null handling comes first, so no object markers are written for a missing model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each key string is paired with its field by hand, for example country_code with
        // countryCode, and must match the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "country_code", model.countryCode);
        AutoGenJsonHelper.writeField(generator, provider, "key", model.key);
        AutoGenJsonHelper.writeField(generator, provider, "location_type", model.locationType);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "region", model.region);
        AutoGenJsonHelper.writeField(generator, provider, "region_key", model.regionKey);
        // The two supports flags are written last but one and last, in the same order the
        // deserializer's map lists them.
        AutoGenJsonHelper.writeField(generator, provider, "supports_city", model.supportsCity);
        AutoGenJsonHelper.writeField(generator, provider, "supports_region", model.supportsRegion);
        // Closes the object only after all eight fields have been written.
        generator.writeEndObject();
    }
}

/*
 * Turns a last-used targeting model into JSON. A static block registers one shared instance of
 * this serializer with FbSerializerProvider when the class is initialized. serialize then writes
 * either a JSON null or a single object holding min_age, max_age, genders, interests and
 * geo_locations, in that order.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel> {
    static {
        // This runs once, at class initialization, and a new instance is built for the
        // registration.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes the JSON literal null rather than an empty object, and the provider
        // is left untouched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before any field is written, because every writeField call
        // below receives it.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "min_age", model.minAge);
        AutoGenJsonHelper.writeField(generator, provider, "max_age", model.maxAge);
        AutoGenJsonHelper.writeField(generator, provider, "genders", model.genders);
        AutoGenJsonHelper.writeField(generator, provider, "interests", model.interests);
        AutoGenJsonHelper.writeField(generator, provider, "geo_locations", model.geoLocations);
        // This closes the object opened above. Start and end must stay paired, or the generator's
        // output is left unbalanced.
        generator.writeEndObject();
    }
}

/*
 * Turns a geo locations model into JSON. A static block registers one instance with
 * FbSerializerProvider for the model class. serialize writes either JSON null or an object with
 * the single property "nodes", the same name the matching deserializer maps back onto the field.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModel_GeoLocationsModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel> {
    static {
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModel_GeoLocationsModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel$GeoLocationsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model gives the literal null, not an empty object, and returns before the
        // provider is prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // This must happen before writeField, which is handed the same provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nodes value is passed on unchanged; AutoGenJsonHelper.writeField decides how it is
        // written.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        // This closes the object opened above; it must pair with writeStartObject.
        generator.writeEndObject();
    }
}

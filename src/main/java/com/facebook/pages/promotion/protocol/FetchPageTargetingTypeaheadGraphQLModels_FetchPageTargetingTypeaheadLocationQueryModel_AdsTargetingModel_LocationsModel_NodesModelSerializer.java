/*
 * Registers one instance with FbSerializerProvider when the class loads. It writes a location node
 * as a flat JSON object whose eight keys match the ones the deserializer's table reads, so a
 * written node can be read back.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModel_NodesModelSerializer extends JsonSerializer<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class, new FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null node becomes JSON null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called before the object is opened, ahead of every field write.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields go out in this fixed order. Each key must stay identical to its entry in the
        // deserializer's map, or reading the object back will not find that value.
        AutoGenJsonHelper.writeField(generator, provider, "country_code", model.countryCode);
        AutoGenJsonHelper.writeField(generator, provider, "key", model.key);
        AutoGenJsonHelper.writeField(generator, provider, "location_type", model.locationType);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "region", model.region);
        AutoGenJsonHelper.writeField(generator, provider, "region_key", model.regionKey);
        AutoGenJsonHelper.writeField(generator, provider, "supports_city", model.supportsCity);
        AutoGenJsonHelper.writeField(generator, provider, "supports_region", model.supportsRegion);
        generator.writeEndObject();
    }
}

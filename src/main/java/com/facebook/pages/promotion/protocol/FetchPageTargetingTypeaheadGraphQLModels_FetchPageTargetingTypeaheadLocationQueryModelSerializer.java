/*
 * Writes a location query model as a JSON object under the key its deserializer reads, and
 * registers an instance with FbSerializerProvider when the class loads.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModelSerializer extends JsonSerializer<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel> {
    static {
        FbSerializerProvider.register(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel.class, new FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null, not {}.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Comes before the object opens and any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Output: {"ads_targeting": ...}, with the nested value left to AutoGenJsonHelper.
        AutoGenJsonHelper.writeField(generator, provider, "ads_targeting", model.adsTargeting);
        generator.writeEndObject();
    }
}

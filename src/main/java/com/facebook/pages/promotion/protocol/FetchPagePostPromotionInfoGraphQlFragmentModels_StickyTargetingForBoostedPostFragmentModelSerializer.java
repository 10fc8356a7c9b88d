/*
 * Writes a StickyTargetingForBoostedPostFragmentModel as JSON. One instance is registered with
 * FbSerializerProvider at class initialization. serialize writes either null or an object with the
 * single key "last_used_targeting".
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel> {
    static {
        // The serializer is stateless, so this one instance is reused for every model.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes a JSON null and returns before any object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // lastUsedTargeting goes out under "last_used_targeting", the key the matching
        // deserializer maps back; nested rendering is left to writeField.
        AutoGenJsonHelper.writeField(generator, provider, "last_used_targeting", model.lastUsedTargeting);
        generator.writeEndObject();
    }
}

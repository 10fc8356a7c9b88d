/*
 * Turns a NodesModel into a JSON object with the keys content and targeting_descriptors, or into a
 * bare JSON null when there is no model. A static block registers one shared instance with
 * FbSerializerProvider as the class loads. serialize then prepares the provider and writes each
 * field in a fixed order between the object's start and end markers.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModel_TargetingDescriptionModel_NodesModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel> {
    static {
        // One instance serves every call, so serialize must keep no per-call state in fields.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModel_TargetingDescriptionModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and the provider is never
        // prepared for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this order on every call; renaming a key string changes the JSON
        // that readers of this output see.
        AutoGenJsonHelper.writeField(generator, provider, "content", model.content);
        AutoGenJsonHelper.writeField(generator, provider, "targeting_descriptors", model.targetingDescriptors);
        // Closes the object opened above; an exception from either writeField leaves the object
        // unclosed in the generator.
        generator.writeEndObject();
    }
}

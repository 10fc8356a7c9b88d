/*
 * Writes a TargetingDescriptorsNodesModel as a JSON object with the single key text, or as a JSON
 * null when the model is absent. A static block registers one shared instance with
 * FbSerializerProvider when the class loads. Each call checks for null, prepares the provider
 * through AutoGenJsonHelper and emits the start marker, the field and the end marker in that
 * order.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModel_TargetingDescriptionModel_NodesModel_TargetingDescriptorsModel_TargetingDescriptorsNodesModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel> {
    static {
        // Registration happens once per class load; the same instance then serves every later
        // write.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModel_TargetingDescriptionModel_NodesModel_TargetingDescriptorsModel_TargetingDescriptorsNodesModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Handles a null model before any object is started, so the output is a plain null token
        // rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called on every non-null write, before any tokens for the object are emitted.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key string must match the text key the deserializer reads, or the field would not
        // survive a round trip.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}

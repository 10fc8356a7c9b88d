/*
 * Writes an interest node as a JSON object with id then name, the keys its deserializer maps, and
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
 * Writes a FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModel_InterestsModel_NodesModelSerializer extends JsonSerializer<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel.class, new FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModel_InterestsModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null node is written as JSON null and nothing else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before either field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys appear in call order, giving {"id": ..., "name": ...}; whether a null value is
        // written or omitted is left to AutoGenJsonHelper.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}

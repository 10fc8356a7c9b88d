/*
 * Registers one instance with FbSerializerProvider for the model class when the class loads.
 * serialize then writes the model's two fields under the same keys the deserializer maps, so a
 * written model reads back into the same fields.
 */
package com.facebook.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchCurationFlowGraphQLModels$FetchCurationFlowModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchCurationFlowGraphQLModels_FetchCurationFlowModelSerializer extends JsonSerializer<FetchCurationFlowGraphQLModels$FetchCurationFlowModel> {
    static {
        FbSerializerProvider.register(FetchCurationFlowGraphQLModels$FetchCurationFlowModel.class, new FetchCurationFlowGraphQLModels_FetchCurationFlowModelSerializer());
    }

    @Override
    public final void serialize(FetchCurationFlowGraphQLModels$FetchCurationFlowModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null instead of an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this fixed order, __type__ first; each value, including the nested
        // flow step model, goes through AutoGenJsonHelper.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "feed_curation_flow_step", model.feedCurationFlowStep);
        generator.writeEndObject();
    }
}

/*
 * Registers one instance with FbSerializerProvider when the class loads. Each call writes null for
 * a null model, or else an object holding edit_history and then __type__.
 */
package com.facebook.ui.edithistory.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModelSerializer extends JsonSerializer<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel> {
    static {
        FbSerializerProvider.register(FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel.class, new FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Written under the JSON names rather than the Java names, so the output matches what the
        // deserializer's map reads.
        AutoGenJsonHelper.writeField(generator, provider, "edit_history", model.editHistory);
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        generator.writeEndObject();
    }
}

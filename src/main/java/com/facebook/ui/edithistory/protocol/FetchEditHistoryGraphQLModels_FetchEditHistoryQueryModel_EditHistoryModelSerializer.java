/*
 * Turns an edit-history model into JSON. A static block registers one instance of this serializer
 * with FbSerializerProvider for the model class when the class is loaded. serialize writes a null
 * model as JSON null; otherwise it writes an object holding the count and nodes fields, in that
 * order.
 */
package com.facebook.ui.edithistory.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModel_EditHistoryModelSerializer extends JsonSerializer<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel> {
    static {
        FbSerializerProvider.register(FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel.class, new FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModel_EditHistoryModelSerializer());
    }

    @Override
    public final void serialize(FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and nothing else is
        // written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}

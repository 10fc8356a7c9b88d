/*
 * Loading the class registers one instance with FbSerializerProvider. serialize writes JSON null
 * for a null model, and otherwise an object with the single field client_mutation_id.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FeedStoryMutationsModels_GroupReportStoryToAdminMutationModelSerializer extends JsonSerializer<FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel> {
    static {
        FbSerializerProvider.register(FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel.class, new FeedStoryMutationsModels_GroupReportStoryToAdminMutationModelSerializer());
    }

    @Override
    public final void serialize(FeedStoryMutationsModels$GroupReportStoryToAdminMutationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared before any field is written, since writeField is given the same provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the name the deserializer maps, so the output reads back into
        // clientMutationId.
        AutoGenJsonHelper.writeField(generator, provider, "client_mutation_id", model.clientMutationId);
        generator.writeEndObject();
    }
}

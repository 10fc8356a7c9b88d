/*
 * Writes the reported-story mutation model as a one-field JSON object, and registers itself with
 * FbSerializerProvider when the class is loaded.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModelSerializer extends JsonSerializer<ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel> {
    static {
        FbSerializerProvider.register(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel.class, new ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModelSerializer());
    }

    @Override
    public final void serialize(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes JSON null, so a missing model is not written as an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Only group is written, the same single name the matching deserializer's table holds.
        AutoGenJsonHelper.writeField(generator, provider, "group", model.group);
        generator.writeEndObject();
    }
}

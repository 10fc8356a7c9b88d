/*
 * Turns one model into a JSON object with a page_info key followed by a nodes key, or into a bare
 * JSON null when there is no model. Loading the class registers one shared instance with
 * FbSerializerProvider for the model class. After that, serialize does all the work on each call
 * and keeps no state between calls.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendIdsModelSerializer extends JsonSerializer<TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel> {
    static {
        FbSerializerProvider.register(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel.class, new TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendIdsModelSerializer());
    }

    @Override
    public final void serialize(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model ends the call at once, so no object is opened and the provider is never
        // prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Both keys must be written between writeStartObject and writeEndObject. Their order here,
        // page_info then nodes, is the order they appear in the output.
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}

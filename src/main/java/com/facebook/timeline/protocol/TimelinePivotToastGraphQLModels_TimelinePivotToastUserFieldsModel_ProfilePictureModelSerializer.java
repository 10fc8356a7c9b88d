/*
 * Writes the profile picture model as an object with a single uri key, the key that the matching
 * deserializer reads back into uri. An instance is registered with FbSerializerProvider as the
 * class loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModel_ProfilePictureModelSerializer extends JsonSerializer<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel> {
    static {
        FbSerializerProvider.register(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel.class, new TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModel_ProfilePictureModelSerializer());
    }

    @Override
    public final void serialize(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // No model means JSON null, and the method returns before touching the provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before the object opens, for the writeField call below.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // uri is the only field written, so the object has exactly one key.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}

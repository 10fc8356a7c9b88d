/*
 * Turns one group-purposes information model into a JSON object with a single group_purposes key.
 * The serializer registers itself with FbSerializerProvider when the class loads, so a lookup by
 * model class finds it only after that load.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupPurposesInformationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupPurposesInformationModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel.class, new FetchGroupInformationGraphQLModels_GroupPurposesInformationModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, not as an empty object, and the method returns
        // before the provider is prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "group_purposes", model.groupPurposes);
        generator.writeEndObject();
    }
}
